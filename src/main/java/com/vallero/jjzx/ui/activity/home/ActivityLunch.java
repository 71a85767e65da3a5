/*
 * Shows a splash advertisement image with a countdown and then moves on. onCreate loads the
 * LunchImg passed as "LUNCHIMG", logs a view event, and starts a background thread that posts the
 * values 4 down to 0, one second apart, to a Handler on the main thread. The handler writes each
 * value into the countdown text and calls jumpToHome at 0. Tapping the skip text jumps at once,
 * while tapping the image logs a click and opens the home screen with the ad attached. The jumped
 * flag and the cleared weak reference keep the screen from navigating twice.
 */
package com.vallero.jjzx.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vallero.util.VersionManager;
import com.vallero.data.DataHelper;
import com.vallero.data.api.result.LunchImg;
import com.vallero.jjzx.R;
import com.vallero.jjzx.ui.base.ActivityStack;
import com.vallero.jjzx.util.RequestParams;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;

public class ActivityLunch extends AppCompatActivity{
    /**
     * Static and holding only a weak reference, so queued messages do not keep a finished activity
     * alive.
     */
    private static class LunchHandler extends Handler{
        /**
         * Left non-final because the image tap and onDestroy set it to null, which makes later
         * ticks do nothing.
         */
        private WeakReference<ActivityLunch> activityRef;

        public LunchHandler(ActivityLunch activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only messages tagged 10001 are handled. A null activityRef means the image was
            // tapped or the screen was destroyed, and the countdown is abandoned.
            if (msg.what == 10001 && activityRef != null) {
                ActivityLunch activity = activityRef.get();
                if (activity == null) {
                    // The activity has already been collected, so the tick is dropped.
                    super.handleMessage(msg);
                    return;
                }

                // arg1 carries the seconds left: the first message shows "4 S", and the fifth
                // shows "0 S" and triggers the jump.
                int time = msg.arg1;
                activity.mTextTime.setText(time + " S");
                if (time == 0){
                    activity.jumpToHome();
                }
            }
        }
    }

    ImageView mImgLunch;
    TextView mTextTime;
    TextView mTextTime1;

    /**
     * Created while the activity is constructed on the main thread, so ticks sent from the
     * countdown thread are handled on the UI thread.
     */
    private final LunchHandler handler = new LunchHandler(this);

    private Thread countdownThread;

    /**
     * 是否已执行跳转
     */
    private boolean jumped = false;

    private void jumpToHome(){
        // Both the skip tap and the countdown reaching zero can get here, and only the first of
        // them navigates.
        if (jumped){
            return;
        }
        jumped = true;
        // The incoming Intent is reused so that its extras pass on to the next screen; only its
        // target class changes.
        Intent intent = getIntent();
        intent.setClass(this, ActivityHome.class);
        // If updateVersion with this fixed argument returns true, the guide screen opens instead
        // of home.
        if (VersionManager.getInstance(getApplicationContext()).updateVersion(2025122602)) {
            intent.setClass(this, AcitvityGuide.class);
        }
        startActivity(intent);
        ActivityStack.getInstance().finish(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_lunch);
        ButterKnife.bind(this);
        // The launching screen must supply this extra; its id and title feed both log events
        // below.
        final LunchImg lunchImg = (LunchImg) getIntent().getSerializableExtra("LUNCHIMG");

        Picasso.with(this)
                .load(lunchImg.getLunchUrl())
                .fit()
                .placeholder(R.mipmap.splash)
                .into(mImgLunch);


        RequestParams params = new RequestParams.Builder()
                .setViewType("View")
                .setMainType("ad")
                .setMainId(lunchImg.getId())
                .setMainName(lunchImg.getTitle())
                .setMainArea("139")
                .build();
        // The view event is logged once per creation of this screen.
        DataHelper.uploadLog(params.getParams());

        mTextTime1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToHome();
            }
        });
        mImgLunch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestParams params = new RequestParams.Builder()
                        .setViewType("Click")
                        .setMainType("ad")
                        .setMainId(lunchImg.getId())
                        .setMainName(lunchImg.getTitle())
                        .setMainArea("139")
                        .build();
                DataHelper.uploadLog(params.getParams());
                Intent intent = new Intent(ActivityLunch.this, ActivityHome.class);
                intent.putExtra("LUNCHADS", lunchImg);
                startActivity(intent);

                // Dropping pending ticks and the weak reference stops the countdown from opening a
                // second screen; finish then leads to onDestroy, which interrupts the thread.
                handler.removeMessages(10001);
                handler.activityRef = null;
                finish();
            }
        });
        countdownThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Five messages are sent, 4 through 0, one second apart, so the automatic jump
                // comes about four seconds after start.
                for (int i = 4; i >= 0; i--) {
                    Message message = new Message();
                    message.arg1 = i;
                    message.what = 10001;
                    handler.sendMessage(message);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        // An interrupt from onDestroy ends the countdown early.
                        return;
                    }
                }
            }
        });
        countdownThread.start();

        DataHelper.applyGrayscale(getWindow().getDecorView());
    }

    @Override
    protected void onDestroy() {
        // Same cleanup as the image tap, so a tick still in the queue cannot touch the views of a
        // destroyed screen.
        handler.removeMessages(10001);
        handler.activityRef = null;
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        super.onDestroy();
    }
}
