/*
 * Reads the launch ad from the intent, titles the screen with it and loads its target URL when one
 * is set. The back key walks the WebView's history before leaving the screen.
 */
package com.vallero.jjzx.ui.activity.scholl;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.vallero.util.StringUtils;
import com.vallero.data.api.result.LunchImg;
import com.vallero.jjzx.R;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.ui.base.BaseActivityBlue;

/**
 * Page of the tapped launch ad: the LUNCHADS extra's target URL in a WebView, titled with the
 * ad's title. An ad without a target shows an empty page.
 */
public class ActivityAdvertisedDetail extends BaseActivityBlue {
    WebView mWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as ActivityCollegeDetail, which holds the webview id.
        setContentView(R.layout.activity_scholl_detail);
        ButterKnife.bind(this);
        initLeftButton();

        // The extra must hold a serializable LunchImg; its title and target URL drive the rest of
        // onCreate.
        LunchImg lunchAds = (LunchImg) getIntent().getSerializableExtra("LUNCHADS");
        setTitle(lunchAds.getTitle());
        mWebview.getSettings().setJavaScriptEnabled(true);
        // Links open inside this WebView.
        mWebview.setWebViewClient(new WebViewClient());
        if (!StringUtils.isEmpty(lunchAds.getTargetUrl())) {
            mWebview.loadUrl(lunchAds.getTargetUrl());
        }
    }

    @Override
    public void onBackPressed() {
        // Back first retraces pages visited inside the ad. Example: after following two links, two
        // presses return to the first page and a third closes the screen.
        if (mWebview.canGoBack()) {
            mWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
