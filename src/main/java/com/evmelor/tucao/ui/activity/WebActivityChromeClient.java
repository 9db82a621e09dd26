/*
 * Keeps WebActivity's title text in step with the page: each title the WebView reports is written
 * to tvTitle after the default handling.
 */
package com.evmelor.tucao.ui.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebActivityChromeClient extends WebChromeClient {
    final WebActivity activity;

    WebActivityChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        this.activity.tvTitle.setText(title);
    }
}
