/*
 * Holds the resolved ARGB colours and flags for the table header and row striping. TableView
 * creates one of these per view. Callers can replace only the header text and background colours;
 * the odd and even row colours stay as they were resolved at construction.
 */
package com.talmelia.tableview;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

public class HeaderStyle {

    /**
     * These are colour ints, not resource ids: the constructor and TableView's setters resolve
     * resources before storing them here.
     */
    private int textColor;
    private int backgroundColor;
    private int oddRowColor;
    private int evenRowColor;
    /**
     * striped and selected are set only in the constructor, and only selected has a getter.
     */
    private boolean striped;
    private boolean selected;

    /**
     * White text on the table's divider colour. Colors are resolved once, here.
     */
    HeaderStyle(Context context) {
        this.textColor = Color.WHITE;
        this.backgroundColor = ContextCompat.getColor(context, AppResources.ColorResources.table_divider_color);
        this.oddRowColor = ContextCompat.getColor(context, AppResources.ColorResources.table_item_background);
        this.evenRowColor = ContextCompat.getColor(context, AppResources.ColorResources.table_item_background2);
        this.striped = true;
        this.selected = false;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * Package-private, so only code in this package, such as TableView, changes the header
     * colours, passing an already-resolved colour.
     */
    void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getOddRowColor() {
        return oddRowColor;
    }

    public int getEvenRowColor() {
        return evenRowColor;
    }

    public boolean isSelected() {
        return selected;
    }
}
