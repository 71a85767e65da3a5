/*
 * Acts as the launch screen: it stays up for at least three seconds and then routes onward.
 * onCreate injects a SignUpPresenter, then either passes through or shows a terms dialog,
 * depending on a stored flag. It also refreshes consult types and asks the presenter for the
 * splash ad, which showSignUp stores as a LunchImg. showLoading5, which is reached through the
 * view interface, the agree button and a MainMenuEvent, schedules jumpToNextPage for whatever
 * remains of the three seconds. jumpToNextPage then picks the ad screen, the guide or home, and
 * the clauseAgreed flag blocks it while the dialog is open.
 */
package com.vallero.jjzx.ui.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.os.Process;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vallero.util.VersionManager;
import com.vallero.data.api.result.LunchImg;
import com.vallero.data.repository2.ConsultRepository;
import com.vallero.jjzx.R;
import com.vallero.jjzx.di.component.MainComponentImpl;
import com.vallero.jjzx.di.component.ServiceComponent;
import com.vallero.jjzx.di.component.ServiceDependencyImpl;
import com.vallero.jjzx.di.module.ServiceModule;
import com.vallero.jjzx.di.module.StreamModule;
import com.vallero.jjzx.event.MainMenuEvent;
import com.vallero.jjzx.presenter.BasePresenter;
import com.vallero.jjzx.presenter.SignUpPresenter;
import com.vallero.jjzx.ui.base.ActivityStack;
import com.vallero.jjzx.ui.base.BaseActivityBlue;
import com.vallero.jjzx.util.ClauseClickableSpan;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityMain extends BaseActivityBlue implements SignUpPresenter.SignUpView {
    @Inject
    SignUpPresenter presenter;

    private long startTime;
    private Timer timer;
    private LunchImg lunchImg;
    /**
     * Starts true so that a user who agreed earlier passes straight through; showClauseDialog sets
     * it to false until Agree is tapped.
     */
    private boolean clauseAgreed = true;

    private void jumpToNextPage() {
        if (! clauseAgreed) {
            return;
        }

        // An incoming Intent that carries "MSGTYPE" is reused so its extras reach the next screen;
        // otherwise a fresh Intent is built.
        Intent intent = getIntent();
        if(intent != null && intent.hasExtra("MSGTYPE")){
            intent.setClass(this, ActivityHome.class);
        }else{
            intent = new Intent(this, ActivityHome.class);
        }
        // The ad takes precedence: when an ad is loaded, the guide check is skipped here and
        // ActivityLunch runs it later.
        if (lunchImg != null){
            intent.setClass(this, ActivityLunch.class);
            intent.putExtra("LUNCHIMG", lunchImg);

        } else if (VersionManager.getInstance(getApplicationContext()).updateVersion(2025122602)) {
            intent.setClass(this, AcitvityGuide.class);
        }
        startActivity(intent);
        getPresenter().stop();
        ActivityStack.getInstance().remove(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        EventBus.getDefault().register(this);
        // Start of the minimum display time that showLoading5 measures against.
        startTime = System.currentTimeMillis();
        ButterKnife.bind(this);
        ServiceComponent serviceComponent = ServiceDependencyImpl.builder()
                .setModule(new ServiceModule())
                .build();
        MainComponentImpl.builder()
                .setDependency(serviceComponent)
                .setModule(new StreamModule(this))
                .build()
                .inject(this);

        SharedPreferences sp = getSharedPreferences("first_pref", MODE_PRIVATE);
        // This key must match the one written by the Agree button.
        if (sp.getBoolean("clauee_check", false)) {
            onClauseAccepted();
        } else {
            showClauseDialog();
        }

        new ConsultRepository().clearConsultTypes();
        new ConsultRepository().syncConsultTypes();
        presenter.loadSignUp();
    }

    /**
     * 展示用户协议对话框
     */
    private void showClauseDialog() {
        this.clauseAgreed = false;
        final Dialog dialog = new Dialog(this);
        // The dialog cannot be cancelled, so the user must choose agree or decline.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.abn_clause_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ((TextView)dialog.findViewById(R.id.dialog_title)).getPaint().setFakeBoldText(true);
        String clauseString = getString(R.string.new_user_clause);
        SpannableString spanString = new SpannableString(clauseString);

        // The span covers exactly the bracketed title, so the resource text must contain that
        // title verbatim.
        int startIndex = clauseString.indexOf("《江教在线APP用户协议及隐私政策》");
        ClauseClickableSpan clauseClickableSpan = new ClauseClickableSpan(this);
        spanString.setSpan(clauseClickableSpan, startIndex, startIndex + "《江教在线APP用户协议及隐私政策》".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView)dialog.findViewById(R.id.tv_clause_conent)).setText(spanString);
        ((TextView)dialog.findViewById(R.id.tv_clause_conent)).setMovementMethod(LinkMovementMethod.getInstance());

        dialog.findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sp = getSharedPreferences("first_pref", MODE_PRIVATE);
                // The choice is stored so the dialog is skipped on later launches.
                sp.edit().putBoolean("clauee_check", true).apply();

                clauseAgreed = true;
                onClauseAccepted();
                // A jump attempted while the dialog was open returned early, so agreeing schedules
                // it again.
                showLoading5();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_unagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //退出程序
                Process.killProcess(Process.myPid());
                // Declining ends the whole process.
                System.exit(0);
            }
        });
        dialog.show();
    }

    /**
     * 用户同意协义，后续业务
     */
    private void onClauseAccepted() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Results for request code 0 are ignored; every other code goes to the base class.
            case 0:
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showSignUp(String lunchUrl, String targetUrl, String title, String id) {
        // A non-null lunchImg routes jumpToNextPage to the ad screen, but only if it is set before
        // the jump runs.
        lunchImg = new LunchImg();
        lunchImg.setLunchUrl(lunchUrl);
        lunchImg.setTargetUrl(targetUrl);
        lunchImg.setTitle(title);
        lunchImg.setId(id);
    }

    @Override
    public void showLoading5() {
        long delta =  (System.currentTimeMillis() - startTime);
        // Both the load and the agree call this: a jump still scheduled is replaced, not doubled.
        if (timer != null) {
            timer.cancel();
        }
        // Example: if 1200 ms have passed, the jump is scheduled 1800 ms later; at 3000 ms or more
        // it happens immediately.
        if(delta < 3000){
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's own thread, so the navigation is posted back
                    // to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            jumpToNextPage();
                        }
                    });
                }
            }, 3000 - delta);
        }else{
            jumpToNextPage();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaving with Back cancels any jump still pending.
        if (timer != null){
            timer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑定
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMenuSelect(MainMenuEvent event) {
        // A menu event also starts the delayed jump.
        showLoading5();
    }
}
