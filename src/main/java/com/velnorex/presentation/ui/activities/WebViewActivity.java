/*
 * Shows one web page inside the app, under a toolbar with a title. getCallingIntent stores the URL
 * and title as intent extras under the two public keys. After binding the views, onCreate reads
 * them back: the title goes to the toolbar text and the URL to the WebView, with JavaScript
 * enabled. back simply finishes the activity.
 */
package com.velnorex.presentation.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnorex.presentation.R;

public class WebViewActivity extends PortraitBaseActivity {

    public static final String WEBVIEW_URL = "WEBVIEW_URL";
    public static final String WEBVIEW_TITLE = "WEBVIEW_TITLE";

    @BindView(R.id.webview)
    WebView mWebView;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.text_toolbar_webView)
    TextView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.web_view);
        ButterKnife.bind(this);

        setActionBarToolbar(mToolbar);

        // Both steps read the intent extras, and both need the views bound above.
        setTitle();
        loadUrl();
    }

    private void setTitle() {
        String title = getIntent().getStringExtra(WEBVIEW_TITLE);
        mTitle.setText(title);
    }

    private void loadUrl() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing links
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());

        String url = getIntent().getStringExtra(WEBVIEW_URL);

        mWebView.loadUrl(url);
    }

    @Override
    public void back() {
        finish();
    }

    public static Intent getCallingIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(WEBVIEW_TITLE, title);
        intent.putExtra(WEBVIEW_URL, url);
        return intent;
    }
}
