/*
 * Shows one news item in detail: its title, time, source, HTML body in a WebView and an optional
 * video, with a comment list, a collect toggle and sharing to WeChat and QQ. onCreate binds the
 * views, reads the item id from the intent, injects the presenter and asks it for data. The
 * presenter answers through the InfoDetailView callbacks such as showDetail, showComments and
 * showMessage. showDetail stores infoDetail, and both share paths return without sending anything
 * until it is set. likeStatus holds the collect state used by the collect button, the comment bar
 * and the presenter's replies, while fullscreen links the video callbacks to the back key and to
 * the page layout.
 */
package com.vallero.jjzx.ui.activity.info;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vallero.util.StringUtils;
import com.vallero.data.api.ApiConfig;
import com.vallero.data.api.result.CommentModel;
import com.vallero.data.api.result.InfoDetailModel;
import com.vallero.data.api.result.UserInfo;
import com.vallero.data.session.UserSession;
import com.vallero.jjzx.R;
import com.vallero.jjzx.di.component.InfoDetailComponentImpl;
import com.vallero.jjzx.di.module.ProfileModule;
import com.vallero.jjzx.adapter.CommentAdapter;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.presenter.InfoDetailPresenter;
import com.vallero.jjzx.bean.MsgInfo;
import com.vallero.jjzx.ui.activity.usercent.ActivityLogin;
import com.vallero.jjzx.ui.base.BaseActivityLignt;
import com.vallero.jjzx.util.DensityUtil;
import com.vallero.jjzx.view.CommentDialog;
import com.vallero.jjzx.view.CommentView;
import com.vallero.jjzx.view.FullyLinearLayoutManager;
import com.vallero.jjzx.view.ToastHelper;
import com.vallero.jjzx.view.popview.SharePopup;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Acts as the presenter's view and as the listener for the comment bar, comment dialog, share
 * popup and video player, so all of their callbacks arrive on this one activity.
 */
public class ActivityInfoDetail extends BaseActivityLignt implements InfoDetailPresenter.InfoDetailView, CommentView.CommentListener,
        CommentView.LoginStatusListener, CommentView.ShareListener, CommentView.StoreClickListener,CommentDialog.OnCommentSubmitListener,
        CommentDialog.OnCommentSendListener, SharePopup.ShareListener, UniversalVideoView.VideoViewCallback {

    /**
     * These four video player callbacks are left empty; among the video callbacks, only
     * onScaleChange changes anything.
     */
    @Override
    public void onPause(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onStart(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onBufferingStart(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onBufferingEnd(MediaPlayer mediaPlayer) {

    }

    /**
     * Reports a QQ share outcome with a toast: one on completion, another on error, and none on
     * cancel.
     */
    class QQShareListener implements IUiListener {
        int requestType;

        QQShareListener(int type) {
            requestType = type;
        }

        @Override
        public void onComplete(Object response) {
            JSONObject result = (JSONObject) response;
            showToast("分享成功");
        }

        @Override
        public void onError(UiError error) {
            showToast("分享失败");
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * Filled by the generated view binding during onCreate; every view field is null before that
     * call and again after unbind.
     */
    WebView webView;
    TextView mInfoTitle;
    TextView mInfoTime;
    TextView mInfoFrom;
    TextView mInfoCollect;
    UniversalVideoView mVideoView;
    UniversalMediaController mMediaController;
    FrameLayout mVideoLayout;
    RelativeLayout mRlHead;

    LinearLayout mRoot;
    View mVShare;
    TextView mBtnRight;
    View infoView;
    NestedScrollView scrollView;
    CommentView mCommentView;
    LinearLayout commentDivider;
    RecyclerView mRecyclerView;

    private CommentAdapter commentAdapter;

    /**
     * Set by the component in onCreate after initViews has run, so code that runs before the
     * injection step must not call it.
     */
    @Inject
    InfoDetailPresenter presenter;

    private String infoId;
    private int infoFrom;
    private String commentOpen;
    private InfoDetailModel infoDetail;
    /**
     * Share link prefix. A random number from 0 to 99 goes into the date parameter once per
     * instance, and infoId is appended at each share. onCreate swaps the page name when infoFrom
     * is not 0.
     */
    private String shareUrl = ApiConfig.baseUrl + "/jjzx/jjzx-wx/html/coll_info_in.html?date=" + (int) (Math.random() * 100) + "&id=";

    private Tencent tencent;
    private IWXAPI wxApi;

    private SharePopup sharePopup;

    /**
     * True while the video is fullscreen; onScaleChange sets it and onBackPressed reads it.
     */
    private boolean fullscreen;
    /**
     * Inline video height in pixels, computed in playVideo and reused when the player leaves
     * fullscreen.
     */
    private int videoHeight;
    /**
     * Player position recorded in onPause and kept across instance state under SEEK_POSITION_KEY.
     */
    private int seekPosition;

    /**
     * Collect state: 0 means not collected, and updateCollectButton shows any other value as
     * collected.
     */
    private int likeStatus = 0;

    /**
     * Last HTML body and last video URL shown, so showDetail reloads the WebView or restarts
     * playback only when the value changes.
     */
    private String lastContent = "";
    private String lastVideoUrl = "";

    /**
     * Encodes the bitmap as PNG, where the quality of 100 has no effect, and can recycle it.
     * Recycling comes after compress, when the bytes are already held in the stream.
     */
    private byte[] bitmapToBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        if (recycle) {
            bitmap.recycle();
        }

        byte[] bytes = stream.toByteArray();

        // Closing a ByteArrayOutputStream does nothing, so the ignored IOException cannot change
        // the returned bytes.
        try {
            stream.close();
        } catch (IOException e) {
        }

        return bytes;
    }

    /**
     * Fullscreen hides the title, info block, web body and header and drops the 10dp side padding
     * so the video can fill the screen; leaving fullscreen shows them again and restores the
     * padding.
     */
    private void setFullscreenLayout(boolean isFullscreen) {
        if (!isFullscreen) {
            mInfoTitle.setVisibility(View.VISIBLE);
            infoView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            mRlHead.setVisibility(View.VISIBLE);
            mRoot.setPadding(DensityUtil.dp2px(10F, getResources()), 0, DensityUtil.dp2px(10F, getResources()), 0);
        } else {
            mInfoTitle.setVisibility(View.GONE);
            infoView.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            mRlHead.setVisibility(View.GONE);
            mRoot.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Nothing is shared until showDetail has set infoDetail, whose title is read here. A new
     * thumbnail is decoded from the app icon on every share and recycled after encoding.
     */
    private void shareToWeChat(boolean isTimeline) {
        if (infoDetail == null) {
            return;
        }
        // When WeChat is not installed, only a toast is shown and no request is sent.
        if (!this.wxApi.isWXAppInstalled()) {
            showToast("未安装微信,无法进行分享");
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareUrl + infoId;
            WXMediaMessage message = new WXMediaMessage(webpage);
            message.title = infoDetail.getTitle();
            message.description = shareUrl + infoId;
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon);
            message.thumbData = bitmapToBytes(icon, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the transaction tag for this request.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = message;
            // Scene 1 is used by onMomentsShare to post to the timeline, and scene 0 by
            // onWechatShare to send to a chat.
            if (isTimeline) {
                req.scene = 1;
            } else {
                req.scene = 0;
            }

            this.wxApi.sendReq(req);
        }
    }

    /**
     * Wraps the fragment in a page whose style caps every element at 100% width with auto height,
     * so wide images shrink to fit the WebView instead of scrolling sideways.
     */
    private String wrapHtml(String body) {
        StringBuilder builder = new StringBuilder();
        builder.append("<html>");
        builder.append("<head>");
        builder.append("<style>");
        builder.append("*{max-width: 100%; width:auto; height: auto;}");
        builder.append("</style>");
        builder.append("</head>");
        builder.append("<body>");
        builder.append(body);
        builder.append("</body>");
        builder.append("</html>");
        return builder.toString();
    }

    /**
     * Wires up the controller and this activity as the callback, sizes the container to 16:9 of
     * the screen width minus 10dp, then starts playback at once.
     */
    private void playVideo(String url) {
        mVideoView.setMediaController(mMediaController);
        mVideoView.setVideoViewCallback(this);
        // For example, on a 1080 px wide screen where 10dp is 30 px, this gives (1080 − 30) × 9 /
        // 16 = 590.625, which the cast truncates to 590.
        videoHeight = (int) ((DensityUtil.getScreenSize(this).getWidth() - DensityUtil
                .dp2px(10F, getResources())) * 9F / 16F);
        ViewGroup.LayoutParams params = mVideoLayout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = videoHeight;
        mVideoLayout.setLayoutParams(params);
        mVideoView.setVideoPath(url);
        mVideoView.requestFocus();
        mVideoView.start();
    }

    /**
     * Loads the wrapped body as data with no base URL. JavaScript is enabled, and the
     * single-column layout fits the text to the view's width.
     */
    private void loadHtmlContent(String content) {
        System.out.println("****htmlData = " + content);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.loadDataWithBaseURL(null, wrapHtml(content), "text/html", "UTF-8", null);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView webView,
                                        WebResourceRequest request,
                                        WebResourceError error) {
                String errorString;
                // WebResourceError.getDescription needs API 23; lower levels fall back to
                // toString.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    errorString = "Error: " + error.getDescription();
                } else {
                    errorString = "Error: " + error.toString();
                }
                Log.e("WebViewError", errorString);
            }

            // Every link the page tries to open is handed to an external viewer through
            // ACTION_VIEW, and returning true keeps the WebView on the article.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                //通过隐式意图调用系统浏览器
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
            }
        });
    }

    private void initTencent() {
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
    }

    /**
     * Creates the WeChat API with signature checking enabled and registers the app id before any
     * share request is made.
     */
    private void initWXApi() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Connects every comment bar listener and the share button to this activity. It also sets up
     * the comment list with a FullyLinearLayoutManager and turns nested scrolling off, so the list
     * lays out inside the NestedScrollView, which handles the scrolling.
     */
    private void initViews() {
        mBtnRight.setBackgroundResource(R.mipmap.ic_share);
        mBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSharePopup();
            }
        });

        mCommentView.setShareListener(this);
        mCommentView.setCommentListener(this);
        mCommentView.setStoreClickListener(this);
        mCommentView.setOnSendClickListener(this);
        mCommentView.setLoginStatusListener(this);

        commentAdapter = new CommentAdapter(this);
        commentAdapter.setListener(this);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(itemAnimator);
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setHasFixedSize(true);
        DividerItemDecoration divider = new DividerItemDecoration(this, manager.getOrientation());
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(commentAdapter);
    }

    /**
     * Builds the popup on first use and reuses the same instance afterwards.
     */
    private void showSharePopup() {
        if (sharePopup == null) {
            sharePopup = new SharePopup(this, mRoot, mVShare);
            sharePopup.setListener(this);
        }
        sharePopup.show();
    }

    private void updateCollectButton() {
        if (likeStatus == 0) {
            mInfoCollect.setBackgroundResource(R.drawable.btn_uncollect);
            mInfoCollect.setTextColor(getResources().getColor(R.color.back_yellow));
        } else {
            mInfoCollect.setBackgroundResource(R.drawable.btn_collect);
            mInfoCollect.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Reads the item id, the source flag and the comment switch. PUSHDATA is checked after
     * INFODETAILID, so a push message's id wins when both are present. This must run after view
     * binding because it may hide the comment bar.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent.hasExtra("INFODETAILID")) {
            infoId = intent.getStringExtra("INFODETAILID");
        }
        if (intent.hasExtra("INFOFROM")) {
            infoFrom = intent.getIntExtra("INFOFROM", 0);
        }
        if (intent.hasExtra("PUSHDATA")) {
            infoId = ((MsgInfo) intent.getParcelableExtra("PUSHDATA")).getMsg_id();
        }
        // Only a value other than "1" hides the comment bar and divider; a missing extra or a null
        // value leaves them shown.
        if (intent.hasExtra("COMMENT_OPEN")) {
            commentOpen = intent.getStringExtra("COMMENT_OPEN");
            if (commentOpen != null && !commentOpen.equals("1")) {
                mCommentView.setVisibility(View.GONE);
                commentDivider.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called after comments arrive and when the comment icon is tapped; it scrolls the page to its
     * bottom end.
     */
    private void scrollToComments() {
        scrollView.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Order matters here: views are bound before readIntentExtras touches the comment bar, and the
     * presenter is injected before anything calls it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_detail);
        ButterKnife.bind(this);
        setTitle(getString(R.string.info_detail));
        initLeftButton();
        readIntentExtras();
        initViews();
        InfoDetailComponentImpl.builder().setModule(new ProfileModule(this)).build().inject(this);
        initTencent();
        initWXApi();

        // An infoFrom of 0 calls loadDetail. Any other value calls likeInfo instead and switches
        // shareUrl to the coll_info_in1 page.
        if (infoFrom == 0) {
            presenter.loadDetail(infoId);
        } else {
            presenter.likeInfo(infoId);
            shareUrl = ApiConfig.baseUrl + "/jjzx/jjzx-wx/html/coll_info_in1.html?date=" + (int) (Math.random() * 100) + "&id=";
        }
        System.out.println("****ActivityInfoDetail--InfoFrom=" + infoFrom + ", detailId=" + infoId);
        // A logged-out user is sent as an empty user id.
        UserInfo user = UserSession.getInstance().getDefaultUser();
        String userId = "";
        if (user != null) {
            userId = user.getUserid();
        }
        presenter.replyComment(infoId, userId, "1");
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView once the activity is being destroyed.
        webView.destroy();
    }

    @Override
    public void showPublishFailed() {
        ToastHelper.getInstance(this).showToast("发布评论失败");
    }

    /**
     * After showing the message, it calls replyComment again with the same arguments onCreate
     * uses.
     */
    @Override
    public void showError(String message) {
        ToastHelper.getInstance(this).showToast(message);
        UserInfo user = UserSession.getInstance().getDefaultUser();
        String userId = "";
        if (user != null) {
            userId = user.getUserid();
        }
        presenter.replyComment(infoId, userId, "1");
    }

    /**
     * A title that StringUtils reports as empty drops the whole update, so infoDetail keeps its
     * earlier value, or stays null and shares keep returning early.
     */
    @Override
    public void showDetail(InfoDetailModel info) {
        if (StringUtils.isEmpty(info.getTitle())) return;
        infoDetail = info;
        // A like value that is not an integer throws NumberFormatException here, before any view
        // is updated.
        likeStatus = Integer.parseInt(info.getLike());
        mInfoTitle.setText(info.getTitle());
        mInfoTime.setText(info.getTime());
        mInfoFrom.setText(getString(R.string.info_from, info.getFromoper()));
        updateCollectButton();
        infoView.setVisibility(View.VISIBLE);
        if (!StringUtils.isEmpty(info.getContent())) {
            // If the body matches the last one shown, the WebView is not reloaded.
            if (!lastContent.equals(info.getContent())) {
                webView.setVisibility(View.VISIBLE);
                lastContent = info.getContent();
                loadHtmlContent(lastContent);
            }
        } else {
            webView.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(info.getContent_url())) {
            // A new URL restarts playback through playVideo; the same URL leaves the current
            // player running.
            if (!lastVideoUrl.equals(info.getContent_url())) {
                mVideoLayout.setVisibility(View.VISIBLE);
                lastVideoUrl = info.getContent_url();
                playVideo(lastVideoUrl);
            }
        } else {
            mVideoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Click handler for the collect button, bound in the view binding. With a user id it flips
     * likeStatus, sends the new value and restyles the button right away; without one it opens the
     * login screen.
     */
    void likeIt() {
        UserInfo user = UserSession.getInstance().getDefaultUser();
        if (user != null && !StringUtils.isEmpty(user.getUserid())) {
            likeStatus = likeStatus == 0 ? 1 : 0;
            presenter.submitComment("" + infoId, "" + likeStatus);
            updateCollectButton();
        } else {
            startActivity(new Intent(this, ActivityLogin.class));
        }
    }

    /**
     * Takes a state string from the presenter and flips likeStatus if the two are equal. For
     * example, likeStatus 1 with state "1" becomes 0, while state "0" leaves it at 1. A state that
     * is not an integer throws NumberFormatException.
     */
    @Override
    public void showMessage(String state) {
        if (likeStatus == Integer.parseInt(state)) {
            likeStatus = likeStatus == 0 ? 1 : 0;
        }
        updateCollectButton();
    }

    @Override
    public void showComments(List<CommentModel.ResultBean> commentModels) {
        // Replaces the list contents, then scrolls to the bottom of the page.
        commentAdapter.setItems(commentModels);
        scrollToComments();
    }

    /**
     * A reply from the dialog sends the item id, the user id (empty when logged out), the reply
     * target and the text through submitReport.
     */
    @Override
    public void onSubmit(String content, String replyId) {
        UserInfo user = UserSession.getInstance().getDefaultUser();
        String userId = user == null ? "" : user.getUserid();
        Map<String, String> map = new HashMap<>();
        map.put("zixun_id", infoId);
        map.put("user_id", userId);
        map.put("reply_id", replyId);
        map.put("content", content);
        presenter.submitReport(map);
    }

    @Override
    public void showLikeState(String state) {
        // 65535 marks no match. A one-character string hashes to its char code, so 48 and 49 are
        // the hashes of "0" and "1", and equals rules out any other string with the same hash. Any
        // other state shows no toast.
        char choice = 65535;
        switch (state.hashCode()) {
            case 48:
                if (state.equals("0")) {
                    choice = 0;
                }
                break;
            case 49:
                if (state.equals("1")) {
                    choice = 1;
                }
        }
        switch (choice) {
            case 0:
                showToast(getString(R.string.unlike_success));
                break;
            case 1:
                showToast(getString(R.string.like_success));
                break;
            default:
                break;
        }
    }

    @Override
    public void onWechatShare() {
        shareToWeChat(false);
    }

    @Override
    public void onMomentsShare() {
        shareToWeChat(true);
    }

    @Override
    public void onQqShare() {
        // Without loaded detail there is no title to send, so nothing is shared.
        if (infoDetail == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", infoDetail.getTitle());   //标题
        params.putString("summary", shareUrl + infoId);   //摘要
        params.putString("targetUrl", shareUrl + infoId);   //内容地址
        params.putString("imageUrl", ApiConfig.baseUrl + "/jjzx/img/jjzx_logo.jpg");   //网络图片地址
        params.putString("appName", getString(R.string.app_name));   //应用名称
        // The share result comes back to QQShareListener, which reports it as a toast.
        tencent.shareToQQ(this, params, new QQShareListener(0));
    }

    @Override
    public void onShareClick() {
        showSharePopup();
    }

    @Override
    public void onCommentClick() {
        scrollToComments();
    }

    /**
     * Same toggle as likeIt, reached from the store icon on the comment bar.
     */
    @Override
    public void onStoreClick() {
        UserInfo user = UserSession.getInstance().getDefaultUser();
        if (user != null && !StringUtils.isEmpty(user.getUserid())) {
            likeStatus = likeStatus == 0 ? 1 : 0;
            presenter.submitComment("" + infoId, "" + likeStatus);
            updateCollectButton();
        } else {
            startActivity(new Intent(this, ActivityLogin.class));
        }
    }

    /**
     * A new top-level comment: reply_id is empty and the map goes through submitForm.
     */
    @Override
    public void onSend(String content) {
        UserInfo user = UserSession.getInstance().getDefaultUser();
        String userId = user == null ? "" : user.getUserid();
        Map<String, String> map = new HashMap<>();
        map.put("zixun_id", infoId);
        map.put("user_id", userId);
        map.put("reply_id", "");
        map.put("content", content);
        presenter.submitForm(map);
    }

    /**
     * Returns false and opens the login screen when there is no user or the user id is empty, so
     * the caller does not have to start login itself.
     */
    @Override
    public boolean isLoggedIn() {
        UserInfo user = UserSession.getInstance().getDefaultUser();
        if (user != null && !StringUtils.isEmpty(user.getUserid())) {
            return true;
        } else {
            this.startActivity(new Intent(this, ActivityLogin.class));
            return false;
        }
    }

    // Resizes the video area when the player enters or leaves fullscreen.
    @Override
    public void onScaleChange(boolean isFullscreen) {
        // Fullscreen sets the container to the screen's pixel size. Leaving it restores
        // match-parent width and videoHeight, which is 0 if playVideo never ran.
        fullscreen = isFullscreen;
        if (fullscreen) {
            DensityUtil.ScreenSize screenSize = DensityUtil.getScreenSize(this);
            ViewGroup.LayoutParams params = mVideoLayout.getLayoutParams();
            params.width = screenSize.getWidth();
            params.height = screenSize.getHeight();
            mVideoLayout.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = mVideoLayout.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = videoHeight;
            mVideoLayout.setLayoutParams(params);
        }
        setFullscreenLayout(isFullscreen);
    }

    /**
     * While the video is fullscreen, back only leaves fullscreen through the player, and the
     * activity closes on a later press.
     */
    @Override
    public void onBackPressed() {
        if (fullscreen) {
            mVideoView.setFullscreen(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt("SEEK_POSITION_KEY", seekPosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        seekPosition = savedInstanceState.getInt("SEEK_POSITION_KEY");
    }

    /**
     * Pauses a playing video and records its position; a player that is not playing leaves
     * seekPosition unchanged.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null && mVideoView.isPlaying()) {
            seekPosition = mVideoView.getCurrentPosition();
            mVideoView.pause();
        }
    }

}
