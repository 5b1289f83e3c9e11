package com.gzsll.jsbridge;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Small replacement for the WVJB JavaScript bridge (com.gzsll.jsbridge), written for this project:
 * the WebViewClient that sets up the bridge of a {@link WVJBWebView} on every page. Subclasses
 * that override its methods must call through to them.
 */
public class WVJBWebViewClient extends WebViewClient {

    /** The URL pages load (often in a hidden iframe) to ask for the bridge. */
    private static final String BRIDGE_LOADED_URL = "wvjbscheme://__BRIDGE_LOADED__";

    private final WVJBWebView webView;

    public WVJBWebViewClient(WVJBWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        webView.resetBridge();
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        webView.injectBridge();
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.equalsIgnoreCase(BRIDGE_LOADED_URL)) {
            webView.injectBridge();
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
