/*
 * Shows short, centred toasts with the app's own layout through one process-wide instance, which
 * reuses a single Toast and view for every message.
 */
package com.vallero.jjzx.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.vallero.jjzx.R;
import com.vallero.util.StringUtils;

/**
 * 统一提示
 */
public class ToastHelper {

    /**
     * Volatile together with the double check in getInstance, so only one instance is created even
     * when first calls race, and other threads see it fully built.
     */
    private static volatile ToastHelper instance;
    private Toast toast;
    private View toastView;
    private TextView toastText;

    /**
     * The application context is used so that the shared instance does not keep the first caller's
     * Activity alive.
     */
    private ToastHelper(Context context) {
        LayoutInflater inflate = (LayoutInflater)
                context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        toastView = inflate.inflate(R.layout.common_toast_layout, null);
        toastText = (TextView) toastView.findViewById(R.id.tv_toast);
        toast = new Toast(context.getApplicationContext());
    }

    public static ToastHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (ToastHelper.class) {
                if (instance == null) {
                    instance = new ToastHelper(context);
                }
            }
        }
        return instance;
    }

    public void showToast(String msg) {
        // When StringUtils.isEmpty reports the message empty, the text view is hidden and the
        // toast is still shown with the bare layout.
        if (StringUtils.isEmpty(msg)) {
            toastText.setVisibility(View.GONE);
        } else {
            toastText.setVisibility(View.VISIBLE);
            toastText.setText(msg);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(toastView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();

    }

}
