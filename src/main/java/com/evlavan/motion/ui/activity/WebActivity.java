/*
 * Loads a single page, given by the url extra, in a WebView with JavaScript on. The header with
 * the name extra shows only when isShow is 1; otherwise it is gone, including when the extra is
 * missing.
 */
package com.evlavan.motion.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.evlavan.motion.R;
import com.evlavan.motion.ui.BaseActivity;

/**
 * Shows the web page of the extra "url"; with "isShow" 1 the title bar shows the extra "name".
 */
public class WebActivity extends BaseActivity {
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initData(Bundle data) {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("name"));
        findViewById(R.id.header).setVisibility(getIntent().getIntExtra("isShow", 0) == 1 ? View.VISIBLE : View.GONE);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void initListener() {
        findViewById(R.id.reBack).setOnClickListener(v -> finish());
    }
}
