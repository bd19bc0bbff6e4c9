/*
 * Stand-in for com.just.agentweb.WebChromeClient (AgentWeb, not served here): the WebChromeClient an app hands
 * to AgentWeb; AgentWeb moves its progress indicator and passes the events on to it.
 */
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
