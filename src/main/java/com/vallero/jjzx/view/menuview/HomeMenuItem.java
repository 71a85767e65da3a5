/*
 * Holds the icon resource, title and type of one home-menu entry. Nothing can change after
 * construction, and getMenuId and getType both return the same type value, so an entry's id in the
 * bar and the tab it opens cannot differ.
 */
package com.vallero.jjzx.view.menuview;

/**
 * One entry of the home menu bar. Its type tells the tab it opens and also identifies the entry
 * in the bar.
 */
public class HomeMenuItem {

    private final int iconResId;
    private final String title;
    private final int type;

    public HomeMenuItem(int iconResId, String title, int type) {
        this.iconResId = iconResId;
        this.title = title;
        this.type = type;
    }

    public int getMenuId() {
        return type;
    }

    public int getType() {
        return type;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }
}
