package com.evmelor.tucao.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;

import com.evmelor.R;
import com.evmelor.tucao.ui.base.BaseActivity;

/**
 * In-app web page for the URL in EXTRA_URL. Links open in the same view, and the toolbar shows the
 * page's title.
 */
public class WebActivity extends BaseActivity {

    public static final String EXTRA_URL = "WebActivity.url";

    @Bind(R.id.app_bar)
    AppBarLayout appBar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.web_view)
    WebView webView;

    @Override
    public int getLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        adaptStatusBar(appBar);
        setToolbarTitle("  ");
        webView.setWebViewClient(new WebActivityViewClient(this));
        webView.setWebChromeClient(new WebActivityChromeClient(this));
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

}
