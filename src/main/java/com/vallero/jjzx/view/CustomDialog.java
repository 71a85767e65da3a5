/*
 * Builds the app's common alert dialog from one layout: an optional title, a message or a custom
 * content view, up to two buttons, and an optional timed close. Callers fill a Builder with
 * chained setters and then call build. build creates the dialog, inflates the layout, shows or
 * hides each part depending on which fields were set, and returns the dialog without showing it.
 * Each dialog's constructor caches the screen width in a static field, and build reads it to set
 * the minimum width. When auto-dismiss is set, a DismissTask is scheduled each time the dialog is
 * shown.
 */
package com.vallero.jjzx.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vallero.jjzx.R;
import com.vallero.jjzx.util.DensityUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 *
 * 通用自定义对话框
 * 统一弹框
  **/
@SuppressLint("InflateParams")
@SuppressWarnings({"FieldCanBeLocal", "SameReturnValue", "ConstantConditions", "UnusedReturnValue", "unused"})
public class CustomDialog extends Dialog {

    // Shared by all instances and overwritten by every constructor; build reads it right after
    // creating its dialog, so it reflects that dialog's context.
    private static int screenWidth;

    // Kept so code holding the dialog can reach the message view after build; build sets it even
    // when a custom content view is used instead of a message.
    private TextView messageView;

    public CustomDialog(Context context, int theme) {
        super(context, theme);
        readScreenWidth(context);
    }

    private void readScreenWidth(Context context) {
        screenWidth = DensityUtil.getScreenSize(context).getWidth();
    }

    public void setMessageView(TextView messageView) {
        this.messageView = messageView;
    }

    /**
     * 定时关闭对话框
     */
    static class DismissTask extends TimerTask {

        private Dialog dialog;

        DismissTask(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void run() {
            // The isShowing check skips a dialog that was already closed before the delay ran out.
            // Because cancel is used rather than dismiss, any cancel listener on the dialog also
            // fires.
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
        }
    }

    // Collects dialog settings through chained setters; nothing is inflated until build, so
    // setters may be called in any order. Unset fields keep their defaults: null text hides the
    // related view, and zero turns off line spacing and auto-dismiss.
    public static class Builder {

        private Context context;
        private CharSequence message;
        private CharSequence title;
        private int lineSpacing;
        private SpannableStringBuilder richMessage;
        private int autoDismissSeconds;

        private View contentView;

        private String positiveText;
        private OnClickListener positiveListener;

        private String negativeText;
        private OnClickListener negativeListener;


        public Builder(Context context) {
            this.context = context;
        }

        public CustomDialog build() {
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater =
                    (LayoutInflater) context.getSystemService
                            (Context.LAYOUT_INFLATER_SERVICE);
            // The dialog is created before the width is read because its constructor refreshes the
            // static screenWidth used just below.
            final CustomDialog dialog =
                    new CustomDialog(context, R.style.MyDialogStyle);
            // Touches outside the dialog do not close it; the back key is left to the Dialog
            // defaults.
            dialog.setCanceledOnTouchOutside(false);

            View layout = inflater.inflate(R.layout.common_dialog_layout, null);


            //set dialog min width to 3/4 of screen width
            layout.setMinimumWidth(screenWidth * 3 / 4);
            // Worked example of the minimum width set above: a 1080-pixel-wide screen gives 1080 *
            // 3 / 4 = 810 pixels, and integer division truncates, so a 1081-pixel screen also
            // gives 810.
            bindButtons(dialog, layout);

            TextView messageView = (TextView) layout.findViewById(R.id.message);
            dialog.setMessageView(messageView);

            // set the content message
            if (message != null || this.richMessage != null) {
                // A plain message wins when both are present; the rich message is used only when
                // message is null. The title is handled only in this branch, so a dialog built
                // with a content view leaves the title view as the layout defines it.
                messageView.setText(message == null ? richMessage : message);
                if (!TextUtils.isEmpty(title)) {
                    layout.findViewById(R.id.title).setVisibility(View.VISIBLE);
                    ((TextView) layout.findViewById(R.id.title)).setText(title);
                } else {
                    // if no title set
                    // the title will be gone
                    layout.findViewById(R.id.title).setVisibility(View.GONE);
                }
            } else if (contentView != null) {
                // if no message set
                // add the contentView to the dialog body
                ((ScrollView) layout.findViewById(R.id.content))
                        .removeAllViews();
                ((ScrollView) layout.findViewById(R.id.content))
                        .addView(contentView, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.FILL_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // Spacing is added in pixels with a multiplier of 1, so 6 adds 6 px between lines of
            // the message view; 0 keeps the layout's spacing.
            if (lineSpacing != 0) {
                messageView.setLineSpacing(lineSpacing, 1);
            }

            dialog.setContentView(layout);

            // Seconds become milliseconds when the timer is scheduled: 3 gives a 3000 ms delay,
            // counted from the moment the dialog appears rather than from build. Each show creates
            // a new Timer, so showing the dialog again schedules another close.
            if (autoDismissSeconds != 0) {
                dialog.setOnShowListener(new OnShowListener() {

                    @Override
                    public void onShow(DialogInterface di) {
                        new Timer().schedule(new DismissTask(dialog), autoDismissSeconds * 1000);
                    }
                });
            }

            return dialog;
        }

        /**
         * Each button is shown only when its text is set; the listener is optional, and without
         * one the button gets no click handler. Listeners receive the dialog and BUTTON_POSITIVE
         * or BUTTON_NEGATIVE, and nothing here closes the dialog, so a listener must dismiss it
         * itself.
         */
        private void bindButtons(final CustomDialog dialog, View layout) {

            // set the positive button
            if (positiveText != null) {
                ((Button) layout.findViewById(R.id.positiveButton)).setText(positiveText);
                if (positiveListener != null) {
                    layout.findViewById(R.id.positiveButton).setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    positiveListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
                // Whichever button has text makes the action row visible; if neither does, the row
                // keeps the visibility given in the layout.
                layout.findViewById(R.id.customdialog_action_layout).setVisibility(View.VISIBLE);
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.positiveButton)
                        .setVisibility(View.GONE);
            }

            // set the negative button
            if (negativeText != null) {
                ((Button) layout.findViewById(R.id.negativeButton)).setText(negativeText);
                if (negativeListener != null) {
                    layout.findViewById(R.id.negativeButton).setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    negativeListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
                layout.findViewById(R.id.customdialog_action_layout).setVisibility(View.VISIBLE);
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.negativeButton)
                        .setVisibility(View.GONE);
            }
            // The divider between the buttons appears only when both have text, for example OK
            // plus Cancel, and is hidden when there is a single button.
            if (positiveText != null && negativeText != null) {
                layout.findViewById(R.id.view_dialogline)
                    .setVisibility(View.VISIBLE);
            } else {
                layout.findViewById(R.id.view_dialogline)
                    .setVisibility(View.GONE);
            }
        }

        /**
         * Zero, the default, means no timed close.
         */
        public Builder setAutoDismiss(int seconds) {
            autoDismissSeconds = seconds;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setNegativeButton(String negativeText,
                                         OnClickListener listener) {
            this.negativeText = negativeText;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveText,
                                         OnClickListener listener) {
            this.positiveText = positiveText;
            this.positiveListener = listener;
            return this;
        }
    }

}
