/*
 * Keeps link navigation inside WebActivity's WebView: each URL load is taken over here, DOM
 * storage is switched on, and the URL is loaded in the same view.
 */
package com.evmelor.tucao.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebActivityViewClient extends WebViewClient {
    final WebActivity activity;

    WebActivityViewClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        this.activity.webView.getSettings().setDomStorageEnabled(true);
        view.loadUrl(url);
        // Returning true marks the load as handled here rather than by the default handler.
        return true;
    }
}
