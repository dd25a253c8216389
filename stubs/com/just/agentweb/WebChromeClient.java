package com.just.agentweb;

/** Stand-in for AgentWeb's WebChromeClient (AgentWeb is not served here): the platform WebChromeClient. */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
