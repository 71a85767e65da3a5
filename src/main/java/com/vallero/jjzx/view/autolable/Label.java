/*
 * Built in code only, with a fixed look: centred single-line text, padding around it and a white
 * rounded box with a grey outline.
 */
package com.vallero.jjzx.view.autolable;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One tappable word in an AutoLabelUI, drawn as a rounded outlined box.
 */
public class Label extends TextView {

    public Label(Context context, String text) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setText(text);
        setSingleLine(true);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        setTextColor(0xFF333333);
        setPadding((int) (12 * density), (int) (5 * density), (int) (12 * density), (int) (5 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        // The stroke width is the density truncated to whole pixels, so it is 1 px at density 1.5.
        background.setStroke((int) density, 0xFFCCCCCC);
        background.setCornerRadius(14 * density);
        setBackground(background);
    }
}
