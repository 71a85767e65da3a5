/*
 * Builds a simple vertical form in code from a map: each entry becomes a row with a label and a
 * single-line text field, followed by a one-pixel divider. getInstance hands out a shared FormView
 * tied to one context. buildForm clears that instance's single container, refills it and returns
 * it. Because the same container is returned every time, a new form replaces the rows of any form
 * the instance built earlier. Each field's tag holds the entry's value, so callers can tell the
 * fields apart after the form is built.
 */
package com.vallero.jjzx.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallero.jjzx.R;

import java.util.Map;

/**
 * 表单布局
 *
 */
@SuppressWarnings({"unused", "deprecation"})
public class FormView {
    private Context context;
    private Resources resources;
    // The one container that buildForm fills and returns; it is created once per FormView and
    // reused on every call.
    private LinearLayout container;
    // One shared instance keeps the latest context and a single container. Building a new form
    // replaces the previous one.
    private static FormView instance;

    public FormView(Context context) {
        container = new LinearLayout(context);
        container.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundResource(R.color.white);
        this.context = context;
        this.resources = this.context.getResources();
    }

    // A different context replaces the instance with a new one.
    public static FormView getInstance(Context context) {
        try {
            // The check compares contexts by identity, so each new context object gets a fresh
            // instance and container, while repeated calls with the same context share one.
            if (instance == null || instance.context != context) {
                instance = new FormView(context);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return instance;
    }

    /**
     * @param data 键值对，键为标签文字，值作为输入框的tag
     * @return 表单视图
     */
    @SuppressWarnings("rawtypes")
    public View buildForm(Map<String, String> data) {

        // Removing index 0 until the container is empty clears the rows and dividers of the
        // previous form before the new ones are added.
        while (container.getChildCount() > 0) {
            container.removeViewAt(0);
        }
        try {
            // Rows appear in the map's iteration order, so a LinkedHashMap keeps insertion order
            // while a HashMap gives no fixed order. A null map, or any failure inside the loop, is
            // printed and caught, and the container is returned with the rows added so far.
            for (Map.Entry entry : data.entrySet()) {
                LinearLayout layout = new LinearLayout(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // Side margins come from a dimension resource converted to pixels by getDimension;
                // the top 10 and bottom 1 are raw pixels.
                layoutParams.setMargins(
                        (int) resources.getDimension(R.dimen.dp_13),
                        10,
                        (int) resources.getDimension(R.dimen.dp_13),
                        1);
                /**
                 * 每个条目
                 */
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layout.setLayoutParams(layoutParams);
                layout.setBackgroundResource(R.color.white);
                layout.setGravity(Gravity.CENTER_VERTICAL);

                TextView label = new TextView(context);
                label.setText((CharSequence) entry.getKey());
                label.setTextSize(15);
                label.setTextColor(context.getResources().getColor(R.color.titile_lingt));
                label.setGravity(Gravity.CENTER_VERTICAL);
                LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams(new LinearLayout.LayoutParams(
                        (int) resources.getDimension(R.dimen.dp_100),
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ));
                textViewLayoutParams.setMargins((int) resources.getDimension(R.dimen.dp_13), 0, 0, 0);
                layout.addView(label);

                EditText editText = new EditText(context);
                // The hint is the fixed prefix followed by the label text, so every field's hint
                // names its own label.
                editText.setHint("请输入" + (String) entry.getKey());
                editText.setTextSize(15);
                editText.setTextColor(context.getResources().getColor(R.color.titile_lingt));
                editText.setSingleLine();
                // The tag carries the map value rather than the label, so the label can be display
                // text while the tag identifies the field.
                editText.setTag(entry.getValue());
                editText.setGravity(Gravity.CENTER_VERTICAL);
                LinearLayout.LayoutParams editLayoutParams = new LinearLayout.LayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ));
                editLayoutParams.setMargins(
                        (int) resources.getDimension(R.dimen.dp_13),
                        0,
                        (int) resources.getDimension(R.dimen.dp_13),
                        0
                );
                editText.setLayoutParams(editLayoutParams);
                // Clearing the background removes the EditText's default underline, leaving the
                // dividers as the only separators between rows.
                editText.setBackground(null);
                layout.addView(editText);
                container.addView(layout);

                /**
                 * 一条分割线
                 */
                View divideLine = new View(context);
                divideLine.setBackgroundResource(R.color.page_background);
                // A view 1 pixel high across the full width, in the page background colour,
                // separates each row from the next.
                divideLine.setLayoutParams(new LinearLayout.LayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        1
                )));
                container.addView(divideLine);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        return container;
    }
}
