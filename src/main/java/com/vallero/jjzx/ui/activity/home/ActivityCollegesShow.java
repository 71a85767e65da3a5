/*
 * Displays a web page whose title and URL arrive as the COLLEGESTITLE and COLLEGESURL extras, as
 * sent by ActivityVolunteerHelper.onInfo. onCreate binds the WebView first. readIntentExtras then
 * configures and loads it only when both extras are present; otherwise the view stays empty.
 */
package com.vallero.jjzx.ui.activity.home;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.vallero.jjzx.R;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.ui.base.BaseActivityLignt;

public class ActivityCollegesShow extends BaseActivityLignt {

     WebView mWebview;

     private String title ;
     private String url;
     private void readIntentExtras() {
          Intent intent =this.getIntent();

          if(intent.hasExtra("COLLEGESTITLE")){
               title = intent.getStringExtra("COLLEGESTITLE");
          }
          if(intent.hasExtra("COLLEGESURL")){
               url = intent.getStringExtra("COLLEGESURL");
          }
          // A missing title or URL leaves the screen title unset and the WebView blank.
          if(title!=null&&url!=null) {
              setupWebView();
          }
     }

     private void setupWebView() {
        this.setTitle(title);
          WebSettings setting = mWebview.getSettings();
          setting.setSupportZoom(true);
          setting.setJavaScriptEnabled(true);
          mWebview.loadUrl(url);
          int mDensity = getResources().getDisplayMetrics().densityDpi;
         // Picks the default zoom from screen density: 120 dpi gets CLOSE, 160 dpi gets MEDIUM,
         // and anything else, for example 320 dpi, gets FAR.
         switch (mDensity) {
             case DisplayMetrics.DENSITY_LOW:
                 setting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
                 break;
             case DisplayMetrics.DENSITY_MEDIUM:
                 setting.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
                 break;
             default:
                 setting.setDefaultZoom(WebSettings.ZoomDensity.FAR);
                 break;
         }
         //自适应屏幕
         setting.setUseWideViewPort(true);
         setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
         setting.setLoadWithOverviewMode(true);

          mWebview.setWebViewClient(new WebViewClient() {
               @Override
               public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Any certificate error aborts the load instead of proceeding.
                    handler.cancel();
               }

               @Override
               public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true after loading here keeps followed links inside this same
                    // WebView.
                    view.loadUrl(url);
                    return true;
               }
          });
          mWebview.setWebChromeClient(new WebChromeClient() {
               @Override
               public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
               }
          });
     }

     @Override
     protected BasePresenter getPresenter() {
          // This screen has no presenter.
          return null;
     }

     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          this.setContentView(R.layout.activity_line_detail);
          ButterKnife.bind(this);
          // Must come after ButterKnife.bind, since setupWebView uses mWebview.
          this.readIntentExtras();
          this.initLeftButton();
     }

}
