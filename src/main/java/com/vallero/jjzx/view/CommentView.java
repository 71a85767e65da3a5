/*
 * A comment bar holding a text prompt and comment, store and share icons. initView inflates the
 * layout and registers this view as the click listener for all four. onClick dispatches by view
 * id: tapping the prompt opens a CommentDialog with the stored send callback, but only if
 * LoginStatusListener reports a logged-in user. Each icon forwards to its own listener interface.
 * The listeners come from setters and must be set before their element is clicked, because they
 * are called without a null check.
 */
package com.vallero.jjzx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallero.jjzx.R;

public class CommentView extends LinearLayout implements View.OnClickListener {
    private TextView commentText;
    private LayoutInflater inflater;
    private Context context;
    private ImageView commentIcon;
    private ImageView storeIcon;
    private ImageView shareIcon;
    private LoginStatusListener loginStatusListener;
    private CommentDialog commentDialog;
    private CommentDialog.OnCommentSendListener onSendClickListener;
    private ShareListener shareListener;
    private LinearLayout rootLayout;
    private CommentListener commentListener;
    private StoreClickListener storeClickListener;

    public CommentView(Context context) {
        super(context);
        initView(context);
    }

    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Builds a new dialog on every tap, so it uses whichever send callback is stored at that
     * moment. The callback is set before show.
     */
    private void showCommentDialog() {
        commentDialog = new CommentDialog(context, 1);
        commentDialog.setCommentCallback(onSendClickListener);
        commentDialog.show();
    }

    /**
     * Keeps the context so dialogs can be created later. Inflating with attach set to true makes
     * rootView this view itself.
     */
    private void initView(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        View rootView = inflater.inflate(R.layout.layout_comment,this,true);
        commentText = (TextView) rootView.findViewById(R.id.commentTxt);
        commentIcon = (ImageView) rootView.findViewById(R.id.commenticon);
        storeIcon = (ImageView) rootView.findViewById(R.id.storeicon);
        shareIcon = (ImageView) rootView.findViewById(R.id.shareicon);
        rootLayout = (LinearLayout) rootView.findViewById(R.id.rootLayout);

        commentText.setOnClickListener(this);
        commentIcon.setOnClickListener(this);
        storeIcon.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
    }

    /**
     * The notify methods call their listener directly; each must be set through its setter before
     * the matching icon is clicked.
     */
    private void notifyStoreClick() {
        storeClickListener.onStoreClick();
    }

    private void notifyShareClick() {
        shareListener.onShareClick();
    }

    private void notifyCommentClick() {
        commentListener.onCommentClick();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commentTxt:
                // A LoginStatusListener must be set before the prompt is tapped. When it reports a
                // logged-out user, the tap does nothing.
                if (loginStatusListener.isLoggedIn()) {
                    showCommentDialog();
                }
                break;
            case R.id.commenticon:
                notifyCommentClick();
                break;
            case R.id.storeicon:

                notifyStoreClick();
                break;
            case R.id.shareicon:
                notifyShareClick();
                break;
            default:
                break;
        }
    }

    public void setCommentListener(CommentListener listener) {
        commentListener = listener;
    }

    public void setLoginStatusListener(LoginStatusListener listener) {
        loginStatusListener = listener;
    }

    /**
     * Takes effect for dialogs opened after this call; a dialog that is already showing keeps its
     * callback.
     */
    public void setOnSendClickListener(CommentDialog.OnCommentSendListener onSendClickListener) {
        this.onSendClickListener = onSendClickListener;
    }

    public void setShareListener(ShareListener listener) {
        shareListener = listener;
    }

    public void setStoreClickListener(StoreClickListener listener) {
        storeClickListener = listener;
    }


    public interface LoginStatusListener{
        boolean isLoggedIn();
    }

    public interface CommentListener{
        void onCommentClick();
    }

    public interface ShareListener{
        void onShareClick();
    }

    public interface StoreClickListener{
        void onStoreClick();
    }
}
