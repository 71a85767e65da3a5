/*
 * Shows a fixed server page inside a WebView. onCreate sets the layout, title and back button,
 * then loads the clause page under ApiConfig.baseUrl with JavaScript enabled.
 */
package com.vallero.jjzx.ui.activity.home;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.vallero.data.api.ApiConfig;
import com.vallero.jjzx.R;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.ui.base.BaseActivityLignt;

/**
 * The user agreement and privacy policy page, served beside the app's other web pages.
 */
public class ActivityClauseDetail extends BaseActivityLignt {
    WebView mWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the line detail layout, as ActivityCollegesShow does.
        setContentView(R.layout.activity_line_detail);
        ButterKnife.bind(this);
        setTitle("用户协议及隐私政策");
        initLeftButton();

        mWebview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        mWebview.setWebViewClient(new WebViewClient());
        mWebview.loadUrl(ApiConfig.baseUrl + "/jjzx/jjzx-wx/html/clause.html");
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter: the page loads nothing beyond the web content.
        return null;
    }
}
