/*
 * Runs an in-app update screen whose download URL arrives as the "UPDATEURL" intent extra. The
 * negative button checks storage write permission, then startDownload takes a file name from the
 * URL and runs DownloadTask on a pooled thread. Progress returns only as DownLoadEvents, delivered
 * on the main thread to onMenuSelect, which ends in install, failure or cancel handling. The
 * downloading flag decides whether the positive button cancels or leaves the screen. EventBus
 * registration in onCreate has to happen before the first event, and onDestroy undoes it.
 */
package com.vallero.jjzx.ui.activity.home;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.vallero.jjzx.R;
import com.vallero.jjzx.event.DownLoadEvent;
import com.vallero.jjzx.event.MainMenuEvent;
import com.vallero.jjzx.util.DownloadTask;
import com.vallero.jjzx.util.FileUtils;
import com.vallero.jjzx.util.PermissionIntents;
import com.vallero.jjzx.util.ThreadPools;
import com.vallero.jjzx.view.CustomDialog;
import com.vallero.jjzx.view.NumberProgressBar;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 软件更新
 */

public class ActivityUpdate extends Activity implements View.OnClickListener {
    /**
     * Set by ActivityUpdate_ViewBinding during ButterKnife.bind in onCreate, so they are null
     * before that call.
     */
    NumberProgressBar number_progress_bar;
    Button positiveButton;
    Button negativeButton;
    ProgressBar prpgress_bar_update;

    /**
     * Byte total from the START event, used as the divisor for every DOWNLOAD percentage.
     */
    private long totalLength;
    private String updateUrl;
    /**
     * Set true in startDownload and cleared by all three reset paths. It blocks a second start
     * from the negative button and turns the positive button into a cancel action.
     */
    private boolean downloading = false;
    private String downloadFileName;

    /**
     * Runs on a STOP event. It puts the buttons back to their idle labels and zeroes the bar so
     * the user can start again, then shows an auto-dismissing notice.
     */
    private void showCancelDialog() {
        downloading = false;

        negativeButton.setText(R.string.updatenow);
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setEnabled(true);
        positiveButton.setText(R.string.updatenext);
        prpgress_bar_update.setProgress(0);

        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("取消更新")
                .setAutoDismiss(1);
        builder.build().show();
    }

    /**
     * Runs on an ERRO event. It does the same reset as showCancelDialog and differs only in the
     * dialog title.
     */
    private void showFailedDialog() {
        downloading = false;

        negativeButton.setText(R.string.updatenow);
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setEnabled(true);
        positiveButton.setText(R.string.updatenext);
        prpgress_bar_update.setProgress(0);

        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("下载失败")
                .setAutoDismiss(1);
        builder.build().show();
    }

    /**
     * Runs on SUCCESS. It rebuilds the path the file was saved to, matching the "jjzx/app"
     * directory and file name passed to DownloadTask, then opens it with the package-archive MIME
     * type so the installer handles it.
     */
    private void installApk() {
        downloading = false;

        negativeButton.setText(R.string.updatenow);
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setEnabled(true);
        positiveButton.setText(R.string.updatenext);

        String apkFile = FileUtils.basePath+"jjzx/app/" + downloadFileName;
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(FileUtils.getUriForFile(this,new File(apkFile)),
                "application/vnd.android.package-archive");
        // From Android N on, the app opening the installer intent can read the URI only if it is
        // given this read grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivity(i);
    }

    private void startDownload() {
        System.out.println("***downLoad  updateUrl=" + updateUrl);
        downloading = true;
        // The file name is the last path segment, e.g. "a/b/app.apk" splits into
        // ["a","b","app.apk"] and gives "app.apk". installApk later rebuilds the path from it.
        String pathSegment[] = updateUrl.split("/");
        downloadFileName = pathSegment[pathSegment.length - 1];
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);
        System.out.println("***downLoad  sdCardExist=" + sdCardExist + ", downFileName=" + downloadFileName);
        // Without mounted external storage nothing is downloaded. Confirming the dialog closes the
        // activity, while downloading stays true.
        if (sdCardExist) {
            positiveButton.setText(R.string.Cancel);
            // The download runs off the main thread and reports back only through DownLoadEvents.
            ThreadPools.getInstance().getExecutor().submit(new Runnable() {
                @Override
                public void run() {
                    DownloadTask downloadTask = new DownloadTask();
                    downloadTask.downloadFile(updateUrl, "jjzx/app", downloadFileName);
                }
            });
        } else {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle("下载失败，没有找到可用的SD卡")
                    .setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });
            builder.build().show();
        }
    }

    /**
     * Shared start point for the button tap and the permission callback.
     */
    void startUpdate() {
        startDownload();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.negativeButton:
                // If permission is missing, the code requests it with request code 0 and stops
                // here. onRequestPermissionsResult resumes with startUpdate once the permission is
                // granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},0);

                    return;
                }
                // Taps during a running download are ignored.
                if (!downloading)
                    startUpdate();
                break;
            case R.id.positiveButton:
                // During a download this posts STOP instead of closing. This activity also
                // receives that event in onMenuSelect, which runs showCancelDialog.
                if (downloading) {
                    EventBus.getDefault().post(new DownLoadEvent(0L, DownLoadEvent.MileageType.STOP));
                    prpgress_bar_update.setProgress(0);
                    return;
                }
                // With no download running, this tells subscribers through MainMenuEvent and
                // closes the screen.
                EventBus.getDefault().post(new MainMenuEvent());
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);

        // Registered before any download can start, so no START or DOWNLOAD event is missed.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        updateUrl = getIntent().getStringExtra("UPDATEURL");

        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    /**
     * Back returns false without calling super, which skips the default back handling. The screen
     * is left only through its buttons.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * MAIN mode moves these view updates onto the UI thread, even though the events come from the
     * pool thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMenuSelect(DownLoadEvent event) {
        switch (event.getType()) {
            case START:
                positiveButton.setText("取消");
                totalLength = event.getBytes();
                break;
            case DOWNLOAD:
                // The float cast avoids integer division. For example, 500000 of 2000000 bytes
                // gives 0.25 × 100 = 25.0, which is shown as 25.
                float n = (float) event.getBytes() / totalLength * 100;
                number_progress_bar.setProgress((int) n);
                prpgress_bar_update.setProgress((int) n);
                break;
            case SUCCESS:
                installApk();
                break;
            case ERRO:
                showFailedDialog();
                break;
            case STOP:
                showCancelDialog();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 0 matches the request made in onClick.
        if (requestCode == 0) {
            // An empty result array counts as a denial. The dialog then offers the system settings
            // screen from PermissionIntents.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startUpdate();
            } else {
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("需要开启权限后才能使用")
                        .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent appIntent = PermissionIntents.getSettingsIntent(ActivityUpdate.this);
                                startActivity(appIntent);
                            }
                        }).setNegativeButton("取消", null).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Returning true consumes every touch that reaches the activity itself.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
