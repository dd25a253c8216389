package com.just.agentweb;

/** Stand-in for AgentWeb's WebViewClient (AgentWeb is not served here): the platform WebViewClient. */
public class WebViewClient extends android.webkit.WebViewClient {
}
