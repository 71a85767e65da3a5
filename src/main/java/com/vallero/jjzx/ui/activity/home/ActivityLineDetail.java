/*
 * Shows one timeline entry's web page in a WebView. onCreate binds the views, reads the TimeLine
 * passed under the "LINEDETAIL" extra, and only when one is present does it title the screen with
 * the entry's content, configure the WebView and load the entry's URL. A WebViewClient logs load,
 * HTTP and SSL failures and keeps followed links inside the same WebView, while a WebChromeClient
 * logs loading progress. onDestroy destroys the WebView.
 */
package com.vallero.jjzx.ui.activity.home;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.vallero.data.api.result.TimeLine;
import com.vallero.jjzx.R;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.ui.base.BaseActivityLignt;

public class ActivityLineDetail extends BaseActivityLignt{
    /**
     * Set by the generated binding during ButterKnife.bind, so initWebView may only run after
     * binding.
     */
    WebView mWebview;

    private TimeLine lineDetail;

    private void readIntentExtras(){
        Intent intent = getIntent();
        // Without this extra, lineDetail stays null and the WebView is left unconfigured and
        // blank.
        if (intent.hasExtra("LINEDETAIL")){
            lineDetail = intent.getParcelableExtra("LINEDETAIL");
        }
        if (lineDetail != null){
            initWebView();
        }
    }

    private void initWebView() {
        setTitle(lineDetail.getContent());

        WebSettings settings = mWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Wide viewport together with overview mode zooms out pages laid out for a wider width so
        // that they fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);

        settings.setMediaPlaybackRequiresUserGesture(false);
        // Mixed-content mode exists only from Lollipop on; there, HTTP resources inside an HTTPS
        // page are blocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        mWebview.loadUrl(lineDetail.getUrl());

        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.e("***dream","Error code: " + errorCode + ", Description: " + description +", URL: " + failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // WebResourceError.getDescription needs API 23, so on older versions this overload
                // logs nothing and the four-argument overload above reports errors instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Log.e("***dream","Error: " + error.getDescription());
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                Log.e("***dream","HTTP error code: " + errorResponse.getStatusCode());
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Log.e("***dream","Error code: " + error.getPrimaryError());
                // Cancelling stops the load, so a page with any certificate error is not shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps followed links in this screen
                // instead of handing them to another app.
                view.loadUrl(url);
                return true;
            }
        });

        mWebview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Log.e("***dream","progress: " + newProgress);
            }
        });
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter backs this screen, so the base class is given null.
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_detail);
        ButterKnife.bind(this);
        readIntentExtras();
        initLeftButton();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is released after the base teardown and must not be used after this.
        mWebview.destroy();
    }
}
