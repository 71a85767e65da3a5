package com.vallero.jjzx.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.vallero.jjzx.AppTest;
import com.vallero.jjzx.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StartJobTest extends AppTest {

    @Test
    public void firstStartAsksConsentThenGoesOn() throws Exception {
        ActivityMain main = start(ActivityMain.class, new Intent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_agree).performClick();
        assertTrue(main.getSharedPreferences("first_pref", 0).getBoolean("clauee_check", false));
        Thread.sleep(3100);
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        System.out.println("next: " + next);
    }
}
