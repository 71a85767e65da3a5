/*
 * Shows a college's admissions page in a WebView, built from two intent extras. loadZsFromIntent
 * reads an optional SearchCondition from HELPSC and a College from HELPCOLLEGE. It appends their
 * values as query parameters only when both are present, then passes the URL to loadZsUrl.
 * loadZsUrl fits the page to the screen width, starts the load, and installs clients that send
 * mqqwpa and tel links to other apps.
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
import com.vallero.jjzx.commen.SearchCondition;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.ui.base.BaseActivityBlue;

public class ActivityCollegeZsDetail extends BaseActivityBlue {
	WebView mWebview;

	private void loadZsUrl(String url) {
		WebSettings webSettings = mWebview.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// Single-column layout, a wide viewport and overview mode together render the page zoomed
		// out to the screen width.
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);

		mWebview.loadUrl(url);
		mWebview.setWebViewClient(new WebViewClient() {
			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				handler.cancel();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (url.startsWith("mqqwpa")) {
					ActivityCollegeZsDetail.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					return true;
				}

				if (url.startsWith("tel")) {
					String number = url.replace("/", "");
					ActivityCollegeZsDetail.this.dialNumber(number);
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

	private void loadZsFromIntent() {
		Intent intent = getIntent();
		SearchCondition search = null;
		College college = null;

		if (intent.hasExtra("HELPSC")) {
			search = intent.getParcelableExtra("HELPSC");
		}

		if (intent.hasExtra("HELPCOLLEGE")) {
			college = intent.getParcelableExtra("HELPCOLLEGE");

			setTitle(college.getClg_name());
		}

		String url = ApiConfig.baseUrl+"/jjzx/jjzx-wx/html/volunteer_zs.html";

		// If either extra is missing, the page loads bare. Otherwise the values are concatenated
		// unencoded in the order id, name, year, type, num (the score), ext, sing, batchId.
		if(search != null && college != null) {
			url += "?id=" + college.getId() + "&name=" + college.getClg_name() +
					"&year=" + search.getYear() +
					"&type=" + search.getType() +
					"&num=" + search.getScore() +
					"&ext=" + search.getExt() +
					"&sing=" + search.getSing() +
					"&batchId=" + search.getBatch();
		}

		loadZsUrl(url);
	}

	public void dialNumber(String number) {
		// ACTION_DIAL opens the dialer with the number filled in but does not place the call
		// itself.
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
		loadZsFromIntent();
	}

	@Override
	protected BasePresenter getPresenter() {
		return null;
	}
}
