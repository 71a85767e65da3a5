/*
 * Binds the activity's view fields to views in the layout by id and routes clicks on the collect
 * view to likeIt. findRequiredView and findRequiredViewAsType throw when a view is missing or has
 * another type, so a layout that drops one of these ids fails at binding time. unbind clears each
 * field and the click listener, and it may run only once, because a second call throws.
 */
package com.vallero.jjzx.ui.activity.info;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.vallero.jjzx.R;
import com.vallero.jjzx.view.CommentView;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

public class ActivityInfoDetail_ViewBinding<T extends ActivityInfoDetail> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View collectView;

    /**
     * Each lookup passes a description naming its field, so an error about a missing or mistyped
     * view points to the field involved.
     */
    public ActivityInfoDetail_ViewBinding(T target, View source) {
        this.target = target;

        target.webView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.webview_clause, "field 'webView'", WebView.class);
        target.mInfoTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.info_title, "field 'mInfoTitle'", TextView.class);
        target.mInfoTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.info_time, "field 'mInfoTime'", TextView.class);
        target.mInfoFrom = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.info_from, "field 'mInfoFrom'", TextView.class);
        // Looked up once, then used both as the field value and as the click target.
        View view = butterknife.internal.Utils.findRequiredView(source, R.id.info_collect, "field 'mInfoCollect' and method 'likeIt'");
        target.mInfoCollect = butterknife.internal.Utils.castView(view, R.id.info_collect, "field 'mInfoCollect'", TextView.class);
        collectView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first one, so a fast double tap toggles the collect state only once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.likeIt();
            }
        });
        target.mVideoView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", UniversalVideoView.class);
        target.mMediaController = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mMediaController'", UniversalMediaController.class);
        target.mVideoLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'mVideoLayout'", FrameLayout.class);
        target.mRlHead = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'mRlHead'", RelativeLayout.class);
        target.mRoot = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", LinearLayout.class);
        target.mVShare = butterknife.internal.Utils.findRequiredView(source, R.id.v_share, "field 'mVShare'");
        target.mBtnRight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", TextView.class);
        target.infoView = butterknife.internal.Utils.findRequiredView(source, R.id.layout_detailinfo, "field 'infoView'");
        target.scrollView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", NestedScrollView.class);
        target.mCommentView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.commentView, "field 'mCommentView'", CommentView.class);
        target.commentDivider = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.commentDivider, "field 'commentDivider'", LinearLayout.class);
        target.mRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.commentlist, "field 'mRecyclerView'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of this method, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.webView = null;
        target.mInfoTitle = null;
        target.mInfoTime = null;
        target.mInfoFrom = null;
        target.mInfoCollect = null;
        target.mVideoView = null;
        target.mMediaController = null;
        target.mVideoLayout = null;
        target.mRlHead = null;
        target.mRoot = null;
        target.mVShare = null;
        target.mBtnRight = null;
        target.infoView = null;
        target.scrollView = null;
        target.mCommentView = null;
        target.commentDivider = null;
        target.mRecyclerView = null;

        // Detaches the listener so that the view no longer holds a reference to the activity
        // through it.
        collectView.setOnClickListener(null);
        collectView = null;

        this.target = null;
    }
}
