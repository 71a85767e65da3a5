/*
 * Shows one college's page in a WebView. onCreate binds the views, then loadCollegeFromIntent
 * builds a page URL from the College in the HELPCOLLEGE extra and hands it to loadCollegeUrl.
 * loadCollegeUrl turns on JavaScript, starts the load and installs clients that route some URL
 * schemes out to other apps. The back key steps back through the WebView history before it closes
 * the screen.
 */
package com.vallero.jjzx.ui.activity.scholl;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.vallero.data.api.ApiConfig;
import com.vallero.data.api.result.College;
import com.vallero.jjzx.R;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.ui.base.BaseActivityBlue;

public class ActivityCollegeDetail extends BaseActivityBlue {
	WebView mWebview;

	private void loadCollegeUrl(String url) {
		WebSettings webSettings = mWebview.getSettings();
		webSettings.setJavaScriptEnabled(true);

		mWebview.loadUrl(url);
		// An SSL error cancels the load. Links starting with mqqwpa or tel leave the WebView, and
		// every other link loads inside it.
		mWebview.setWebViewClient(new WebViewClient() {
			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				handler.cancel();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (url.startsWith("mqqwpa")) {
					ActivityCollegeDetail.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					return true;
				}

				if (url.startsWith("tel")) {
					String number = url.replace("/", "");
					ActivityCollegeDetail.this.dialNumber(number);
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

	private void loadCollegeFromIntent() {
		Intent intent = getIntent();
		College college = null;

		if (intent.hasExtra("HELPCOLLEGE")) {
			college = intent.getParcelableExtra("HELPCOLLEGE");

			setTitle(college.getClg_name());
		}

		// Without a HELPCOLLEGE extra the page loads with no query parameters.
		String url = ApiConfig.baseUrl+"/jjzx-wx/html/volunteer_in.html";

		if(college != null) {
			// The id and name are concatenated as they are, so id 7 and name A give ?id=7&name=A.
			url += "?id=" + college.getId() + "&name=" + college.getClg_name();
		}

		loadCollegeUrl(url);
	}

	public void dialNumber(String number) {
		Uri uri = Uri.parse(number);
		Intent intent = new Intent(Intent.ACTION_DIAL, uri);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//ACTIVITY的启动模式
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scholl_detail);

		ButterKnife.bind(this);
		initLeftButton();
		loadCollegeFromIntent();
	}

	@Override
	public void onBackPressed() {
		// Back moves through the page history first and leaves the activity only when there is
		// nothing to go back to.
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
