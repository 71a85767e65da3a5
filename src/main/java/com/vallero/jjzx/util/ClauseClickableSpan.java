/*
 * A span to set on part of a TextView's text, which also needs a movement method such as
 * LinkMovementMethod before taps arrive. The text calls updateDrawState while drawing it and
 * onClick on a tap, which starts the clause detail activity with no extras.
 */
package com.vallero.jjzx.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.vallero.jjzx.R;
import com.vallero.jjzx.ui.activity.home.ActivityClauseDetail;

/**
 * The clause title inside a text: drawn in the main colour without underline, a tap opens the
 * clause page.
 */
public class ClauseClickableSpan extends ClickableSpan {

    private final Context context;

    public ClauseClickableSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        context.startActivity(new Intent(context, ActivityClauseDetail.class));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so the default link colour and underline are never applied; only
        // these two settings shape the look.
        ds.setColor(context.getResources().getColor(R.color.main_color));
        ds.setUnderlineText(false);
    }
}
