/*
 * Stand-in for com.just.agentweb.WebViewClient (AgentWeb, not served here): the WebViewClient an app hands to
 * AgentWeb; AgentWeb's DefaultWebClient passes the page events on to it.
 */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
