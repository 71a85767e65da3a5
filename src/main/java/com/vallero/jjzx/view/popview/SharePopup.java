/*
 * Shows a full-screen share sheet at the bottom of the anchor's window with three buttons, and
 * uses a mask view supplied by the caller while the sheet is open. setupPopup builds the window
 * once from the constructor and wires the buttons and the root area. show is guarded by the
 * dismissed flag. Every dismissal ends in the dismiss listener, which hides the mask and resets
 * the flag. A button tap calls the matching ShareListener method, if a listener is set, and then
 * closes the sheet.
 */
package com.vallero.jjzx.view.popview;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.vallero.jjzx.R;
import com.vallero.jjzx.view.ImageTextButton;

public class SharePopup {
    private Context context;
    /**
     * 锚定点 , popwindow将基于此view
     */
    private View anchorView;
    /**
     * The caller owns this view. This class only switches it to VISIBLE while the sheet is shown
     * and to GONE after dismissal.
     */
    private View maskView;

    /**
     * Starts true so the first show() runs, and stays false only while the popup is on screen.
     */
    private boolean dismissed = true;

    private PopupWindow popupWindow;

    public SharePopup(Context context, View anchorView, View maskView) {
        this.context = context;
        this.anchorView = anchorView;
        this.maskView = maskView;
        setupPopup();
    }

    private void bindButtons(View contentView) {
        ImageTextButton itbWX = (ImageTextButton) contentView.findViewById(R.id.itb_wx);
        ImageTextButton itbWXFriend = (ImageTextButton) contentView.findViewById(R.id.itb_wx_friend);
        ImageTextButton itbQQ = (ImageTextButton) contentView.findViewById(R.id.itb_qq);

        itbWX.setImgResource(R.mipmap.weix);
        itbWX.setTexts(context.getString(R.string.share_wx));
        itbWXFriend.setImgResource(R.mipmap.pyq);
        itbWXFriend.setTexts(context.getString(R.string.share_wx_f));
        itbQQ.setImgResource(R.mipmap.qq);
        itbQQ.setTexts(context.getString(R.string.share_qq));

        // Each button gets its own listener instance, and the switch on the view id picks which
        // callback runs.
        itbWX.setOnClickListener(new ShareButtonListener());
        itbWXFriend.setOnClickListener(new ShareButtonListener());
        itbQQ.setOnClickListener(new ShareButtonListener());
    }

    private void setupPopup() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwin_share, null);

        // The window fills the screen, so closing on a tap beside the buttons relies on the
        // ll_root click listener rather than on outside touch.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                maskView.setVisibility(View.GONE);
                dismissed = true;
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置动画效果
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);

        bindButtons(contentView);
        LinearLayout llRoot = (LinearLayout) contentView.findViewById(R.id.ll_root);
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void show() {
        // A second show while the sheet is visible returns here, so the window and mask are not
        // shown twice.
        if (!dismissed) {
            return;
        }
        dismissed = false;
        // Gravity.BOTTOM with zero offsets places the sheet at the bottom of the anchor's window.
        // The anchor only identifies which window to use.
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        maskView.setVisibility(View.VISIBLE);
    }

    /**
     * Stays null until setListener is called, and while it is null a button tap only closes the
     * sheet.
     */
    private ShareListener listener;

    public interface ShareListener {
        void onWechatShare();

        void onMomentsShare();

        void onQqShare();
    }

    public void setListener(ShareListener listener) {
        this.listener = listener;
    }

    /**
     * Hides the popup; its dismiss listener, which the back key reaches too, hides the mask and
     * sets the flag back, so the next show() works again.
     */
    public void dismiss() {
        popupWindow.dismiss();
    }

    class ShareButtonListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.itb_wx:
                    if (listener!=null) {
                        listener.onWechatShare();
                    }
                    break;
                case R.id.itb_wx_friend:
                    if (listener!=null) {
                        listener.onMomentsShare();
                    }
                    break;
                case R.id.itb_qq:
                    if (listener!=null) {
                        listener.onQqShare();
                    }
                    break;
                default:
                    break;
            }
            // Runs after the callback for every id, so the mask is still visible while the
            // callback executes.
            dismiss();
        }
    }
}
