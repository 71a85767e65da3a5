/*
 * A clickable, focusable compound view that shows an icon and a label from an inflated layout;
 * setters change the icon image, the icon size and the text.
 */
package com.vallero.jjzx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallero.jjzx.R;

public class ImageTextButton extends LinearLayout {

    private ImageView icon;
    private TextView nameText;


    public ImageTextButton(Context context) {
        super(context);
    }

    public ImageTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with attachToRoot true makes the layout's views children of this LinearLayout;
        // the icon and label views are looked up only in this constructor.
        LayoutInflater.from(context).inflate(R.layout.common_share_view, this, true);

        icon = (ImageView) findViewById(R.id.iv_third);
        nameText = (TextView) findViewById(R.id.tv_share_name);

        setClickable(true);
        setFocusable(true);
    }

    /**
     * 设置图标的大小
     *
     * @param size 像素
     */
    public void setImageSize(int size) {
        // The new params replace the icon's earlier ones, so any margins or weight from the layout
        // are lost; the size is in pixels, so 48 gives a 48 × 48 icon.
        LayoutParams lp = new LayoutParams(size, size);
        icon.setLayoutParams(lp);
    }

    public void setImgResource(int imgRes) {
        icon.setImageResource(imgRes);
    }

    public void setTexts(String name) {
        nameText.setText(name);
    }
}
