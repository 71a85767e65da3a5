/*
 * A numeric stepper made of a text field between decrease and increase buttons. The constructor
 * inflates the layout, reads step, bounds and sizes from attributes, and sizes the three children.
 * Each click goes through onClick to changeValue with plus or minus step; changeValue clamps the
 * result, writes it back as text, and updateButtons disables whichever button has reached its
 * bound. getValue parses the current text.
 */
package com.vallero.jjzx.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallero.jjzx.R;
import com.vallero.jjzx.Styleables;

public class AmountView extends LinearLayout implements View.OnClickListener {
    private TextView amountText;
    private Button decreaseButton;
    private Button increaseButton;

    private int maxValue;
    private int minValue;
    private int step;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        amountText = (TextView) findViewById(R.id.etAmount);
        decreaseButton = (Button) findViewById(R.id.btnDecrease);
        increaseButton = (Button) findViewById(R.id.btnIncrease);
        decreaseButton.setOnClickListener(this);
        increaseButton.setOnClickListener(this);

        // Attributes are read by index: 0 is step, 1 the button size, 2 max, 3 min and 4 the text
        // width. Missing integers default to 0 and missing sizes to 80 px.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, Styleables.Styleable.AmountView);
        int height = ta.getDimensionPixelSize(1,80);
        int width = ta.getDimensionPixelSize(4,80);
        maxValue = ta.getInteger(2, 0);
        minValue = ta.getInteger(3, 0);
        step = ta.getInteger(0, 0);
        ta.recycle();

        // The value read as height becomes each button's width; the buttons' height matches the
        // parent.
        LayoutParams layoutParams = new LayoutParams(height,LayoutParams.MATCH_PARENT);
        decreaseButton.setLayoutParams(layoutParams);
        increaseButton.setLayoutParams(layoutParams);
        amountText.setLayoutParams(new LayoutParams(width,LayoutParams.MATCH_PARENT));
    }

    private void changeValue(int step) {
        // The text must hold a valid int or this throws NumberFormatException. The sum is
        // clamped: from 8 with step 3 and max 10 it shows 10.
        int newValue = Integer.parseInt(amountText.getText().toString());
        newValue = newValue + step;
        if (step > 0)
            newValue = Math.min(newValue, maxValue);
        else if (step < 0)
            newValue = Math.max(newValue, minValue);
        amountText.setText(String.valueOf(newValue));
        updateButtons(newValue);
    }

    /**
     * Called only from changeValue, so the enabled state reflects the bounds only after the first
     * click. With max 10 and value 10, increase is disabled and decrease stays enabled if min is
     * below 10.
     */
    private void updateButtons(int newValue) {
        if (newValue >= maxValue)
            increaseButton.setEnabled(false);
        else
            increaseButton.setEnabled(true);

        if (newValue <= minValue)
            decreaseButton.setEnabled(false);
        else
            decreaseButton.setEnabled(true);
    }

    /**
     * Parses the text with the same rule as changeValue, so non-numeric text throws here too.
     */
    public int getValue() {
        return Integer.parseInt(amountText.getText().toString());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDecrease:
                // Decrease passes the negated step, which makes changeValue clamp against minValue
                // instead of maxValue.
                changeValue(-step);
                break;
            case R.id.btnIncrease:
                changeValue(step);
                break;
            default:
                break;
        }
    }
}
