/*
 * Shows a web page whose URL and title come from a serialized ExamUrlBean in the PUSHDATA extra.
 * onCreate binds the WebView, reads the bean and sets the title from its cremark, then loads its
 * cvalue URL with JavaScript enabled. A back press steps back through the WebView history until
 * the current page's original URL equals that starting URL, and then closes the activity.
 */
package com.vallero.jjzx.ui.activity.home;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.vallero.data.api.result.ExamUrlBean;
import com.vallero.jjzx.R;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.ui.base.BaseActivityBlue;

public class ActivityExamQueryDetail extends BaseActivityBlue {
    WebView mWebview;

    /**
     * Read from the PUSHDATA extra; it stays null if the extra is absent, and the title is then
     * set from a null pageTitle.
     */
    private ExamUrlBean examData;
    private String pageTitle;

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    public void loadExamData(){
        initLeftButton();

        examData = (ExamUrlBean)getIntent().getSerializableExtra("PUSHDATA");
        if(null != examData){
            pageTitle = examData.getCremark();
        }
        setTitle(pageTitle);
    }

    private void loadWebPage(String url) {
        mWebview.getSettings().setJavaScriptEnabled(true);
        System.out.println("***webview url--" + url);
        mWebview.loadUrl(url);
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancels the load on any SSL certificate error, so such a page is not shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                System.out.println("****shouldOverrideUrlLoading--->" + url);
                // Below Android O the client loads the link itself and returns true; from O on it
                // returns false and lets the WebView load it.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;

                }
                return false;

            }
        });
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    private void loadExamUrl(){
        loadWebPage(examData.getCvalue());
    }

    @Override
    public void onBackPressed() {
        try {
            // Reading the history can throw, for example when getCurrentItem returns null; the
            // catch then simply closes the activity.
            String url = mWebview.copyBackForwardList().getCurrentItem().getOriginalUrl();
            System.out.println("*****onBackPressed--" + url);
            // Stepping back stops at the start URL, so the next back press leaves the screen
            // instead of showing pages loaded before it.
            if (mWebview.canGoBack() && !url.equals(examData.getCvalue())) {
                System.out.println("*****onBackPressed--canGoBack");
                mWebview.goBack();
            } else {
                System.out.println("*****onBackPressed--onBackPressed");
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_query_detail);
        ButterKnife.bind(this);

        loadExamData();
        loadExamUrl();
    }
}
