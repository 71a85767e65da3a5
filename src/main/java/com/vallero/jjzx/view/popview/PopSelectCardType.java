/*
 * Shows a drop-down popup below an anchor view for choosing between two card types and reports the
 * choice as 0 or 1 to a CardTypeListener. The constructor inflates popup_cardtype and binds it at
 * once, so the generated binding routes both option clicks to identitySelect. After that, show and
 * hide only toggle the prebuilt window.
 */
package com.vallero.jjzx.view.popview;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vallero.jjzx.R;

public class PopSelectCardType {
    private Context context;
    /**
     * 锚定点 , popwindow将基于此view
     */
    private View anchorView;

    private PopupWindow popupWindow;
    private CardTypeListener listener;


    public PopSelectCardType(Context context, View anchorView, CardTypeListener listener) {
        this.context = context;
        this.anchorView = anchorView;
        this.listener = listener;
        initPopup();
    }

    private void initPopup() {
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_cardtype, null);
        ButterKnife.bind(this, popupView);
        popupWindow = new PopupWindow(popupView,
                RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key input, so the back key closes it. The empty background
        // together with outside touchable lets a tap outside close it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // 设置动画效果
        popupWindow.setAnimationStyle(R.style.popwin_anim_class_style);
    }

    public void show() {
        popupWindow.showAsDropDown(anchorView, 0, 0);
    }

    public void hide() {
        popupWindow.dismiss();
    }

    void identitySelect(TextView view) {
        // type_studentid maps to 0 and type_examid maps to 1. Any other id returns early and
        // leaves the popup open.
        switch (view.getId()) {
            case R.id.type_studentid:
                listener.onCardTypeSelected(0);
                break;
            case R.id.type_examid:
                listener.onCardTypeSelected(1);
                break;
            default:
                return;
        }
        hide();
    }

    public interface CardTypeListener {
        void onCardTypeSelected(int type);
    }
}
