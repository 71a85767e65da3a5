/*
 * Builds a row of menu entries, each an icon above a label, from a list of HomeMenuItem and tracks
 * which entries are selected. setMenuItemList must be called first. It creates the view lists and
 * calls rebuildMenu. rebuildMenu makes one view per item through createItemView, tags the view
 * with its item and selects the first item. Taps and the initial build go through updateSelection,
 * which marks matching entries selected and posts their item on the default EventBus.
 * setSelectedMenu changes only the marking and posts nothing.
 */
package com.vallero.jjzx.view.menuview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallero.jjzx.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeMenuView extends LinearLayout {

    protected List<HomeMenuItem> menuItems;
    /**
     * Holds the tagged entry roots in item order, while iconViews and labelViews collect the
     * children that createItemView makes.
     */
    protected List<View> menuViews;
    protected List<View> iconViews;
    protected List<TextView> labelViews;

    public HomeMenuView(Context context) {
        super(context);
    }

    public HomeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The list is kept by reference, and an empty list makes rebuildMenu throw on get(0).
     */
    public void setMenuItemList(List<HomeMenuItem> items) {
        this.menuItems = items;
        this.menuViews = new ArrayList<>();
        this.iconViews = new ArrayList<>();
        this.labelViews = new ArrayList<>();
        rebuildMenu();
    }

    protected void rebuildMenu() {
        removeAllViews();
        for (HomeMenuItem item : menuItems) {
            View view = createItemView(item);
            addView(view);
            // The tag is how setSelectedMenu and updateSelection map an entry back to its item.
            view.setTag(item);
            menuViews.add(view);
        }
        // Selecting the first item also posts it, so subscribers learn the initial choice on every
        // rebuild.
        updateSelection(menuItems.get(0).getMenuId());
    }

    protected View createItemView(final HomeMenuItem item) {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        // Width 0 with weight 1 splits the row equally when it lays out horizontally, which is
        // LinearLayout's default: four items in 1080 px get 270 px each.
        root.setLayoutParams(new LinearLayout.LayoutParams(0, getMenuHeight(), 1.0f));
        root.setOrientation(VERTICAL);
        root.setGravity(Gravity.CENTER);
        View icon = createIconView(context, item);
        iconViews.add(icon);
        root.addView(icon);
        TextView label = createLabelView(context, item);
        labelViews.add(label);
        root.addView(label);
        root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an entry that is already selected posts its item again.
                updateSelection(item.getMenuId());
            }
        });
        return root;
    }

    /**
     * Subclasses can override this to give every entry a fixed height instead of wrapping its
     * content.
     */
    protected int getMenuHeight() {
        return LayoutParams.WRAP_CONTENT;
    }

    protected View createIconView(Context context, HomeMenuItem item) {
        View v = new View(context);
        v.setLayoutParams(new LayoutParams(getResources().getDimensionPixelSize(R.dimen.home_menu_size),
                getResources().getDimensionPixelSize(R.dimen.home_menu_size)));
        // The icon is drawn as a background, so it stretches to fill the home_menu_size square.
        v.setBackgroundResource(item.getIconResId());
        return v;
    }

    protected TextView createLabelView(Context context, HomeMenuItem item) {
        TextView tv = new TextView(context);
        tv.setPadding(0, getResources().getDimensionPixelSize(R.dimen.home_menu_padding), 0, 0);
        tv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A color state list lets the label color follow the selected state that setSelected on
        // the entry root passes down to its children.
        tv.setTextColor(getResources().getColorStateList(R.color.home_menu_text_color_04));
        // The size is given in raw pixels because getDimension has already converted the resource
        // to pixels.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.min_txt_size));
        tv.setText(item.getTitle());
        return tv;
    }

    public void setSelectedMenu(int menu) {
        for (View view : menuViews) {
            view.setSelected(((HomeMenuItem) view.getTag()).getMenuId() == menu);
        }
    }

    /**
     * Each entry whose id matches is marked selected and has its item posted, and all other
     * entries are cleared. An id that matches nothing leaves no entry selected and posts nothing.
     */
    private void updateSelection(int menu) {
        for (View view : menuViews) {
            final HomeMenuItem item = (HomeMenuItem) view.getTag();
            boolean hasSelect = false;
            if (item.getMenuId() == menu) {
                hasSelect = true;
                postMenuSelection(item);
            }
            view.setSelected(hasSelect);
        }
    }

    protected void postMenuSelection(HomeMenuItem item) {
        // Subscribers receive the HomeMenuItem object itself and are matched by its type.
        EventBus.getDefault().post(item);
    }
}
