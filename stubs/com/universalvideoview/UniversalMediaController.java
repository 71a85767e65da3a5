/*
 * Stand-in for UniversalVideoView's UniversalMediaController: a bar along the bottom of the
 * video with a play/pause button and a fullscreen button.
 */
package com.universalvideoview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Has only two text buttons, always shown; the library's controller also has a seek bar, times, a
 * title and a loading view, uses icon buttons and hides itself after a timeout.
 */
public class UniversalMediaController extends FrameLayout {

    private final TextView playButton;
    private final TextView fullscreenButton;
    private UniversalVideoView player;

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0x99000000);
        playButton = button(context, bar);
        fullscreenButton = button(context, bar);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
            }
        });
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.setFullscreen(!player.isFullscreen());
                }
            }
        });
        update();
    }

    private static TextView button(Context context, LinearLayout bar) {
        TextView button = new TextView(context);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setTextColor(Color.WHITE);
        bar.addView(button);
        return button;
    }

    void setMediaPlayer(UniversalVideoView player) {
        this.player = player;
        update();
    }

    /** Shows the buttons' words for the player's current state. */
    void update() {
        playButton.setText(player != null && player.isPlaying() ? "暂停" : "播放");
        fullscreenButton.setText(player != null && player.isFullscreen() ? "退出全屏" : "全屏");
    }
}
