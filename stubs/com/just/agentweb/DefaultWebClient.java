package com.just.agentweb;

/** Stand-in for AgentWeb's DefaultWebClient (AgentWeb is not served here): only its choice of how other apps open. */
public class DefaultWebClient {
    public enum OpenOtherPageWays {
        ASK
    }
}
