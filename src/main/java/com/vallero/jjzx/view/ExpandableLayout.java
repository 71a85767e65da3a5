/*
 * A header that toggles an animated reveal of a content view below it. initView inflates the
 * container, inflates the header and content layouts named by attributes into two FrameLayouts,
 * hides the content and wires a click on the header. A click expands or collapses depending on the
 * content's visibility, and the clicking flag ignores further clicks for one animation duration.
 * expand and collapse animate the layout height with a custom Animation, set expanded only when it
 * finishes, and notify ExpandListener right away at the start.
 */
package com.vallero.jjzx.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.vallero.jjzx.R;
import com.vallero.jjzx.Styleables;

public class ExpandableLayout extends RelativeLayout {

    private FrameLayout contentLayout;
    private FrameLayout headerLayout;
    private Animation animation;
    ExpandListener listener;
    private Boolean expanded = false;
    private Integer animDuration;
    private Boolean clicking = false;

    /**
     * This constructor skips initView, so no layouts are inflated and both getters return null.
     */
    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {

        View view = View.inflate(context, R.layout.view_expandable, this);
        headerLayout = (FrameLayout) view.findViewById(R.id.view_expandable_headerlayout);
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.Styleable.ExpandableLayout);
        // Index 2 is the header layout, 0 the content layout and 1 the duration. A default of -1
        // marks a missing attribute.
        int header = ta.getResourceId(2, -1);
        int content = ta.getResourceId(0, -1);
        contentLayout = (FrameLayout) view.findViewById(R.id.view_expandable_contentLayout);

        // Both layouts are required. This check runs before the edit-mode return, so it applies in
        // the layout editor too.
        if (header == -1 || content == -1) throw new IllegalArgumentException("HeaderLayout and ContentLayout cannot be null!");

        // In the editor, setup stops after the containers are found, so nothing is inflated into
        // them.
        if (isInEditMode()) {
            return;
        }

        // The duration defaults to the platform's short animation time.
        animDuration = ta.getInt(1, getContext().getResources().getInteger(android.R.integer.config_shortAnimTime));

        View headerView = View.inflate(context, header, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerLayout.addView(headerView);

        View contentView = View.inflate(context, content, null);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentLayout.addView(contentView);

        contentLayout.setVisibility(View.GONE);

        headerLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks clicks until a Handler clears the flag after animDuration ms, matching
                // the animation length, so a double tap mid-animation is ignored.
                if (!clicking) {
                    if (contentLayout.getVisibility() == VISIBLE) {
                        collapse(contentLayout);
                    } else {
                        expand(contentLayout);
                    }
                    clicking = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clicking = false;
                        }
                    }, animDuration);
                }
            }
        });

        ta.recycle();
    }

    /**
     * expand contentLayout
     * @param v contentLayout
     */
    private void expand(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The target height is read from this measurement before the height is forced to 0.
        final int targetHeight = v.getMeasuredHeight();

        // Setting the height to 0 before making the view visible keeps the first frame from
        // showing the full content.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    expanded = true;
                }
                // At the end the height becomes WRAP_CONTENT, so the content can resize later.
                // With a 300 px target at interpolated time 0.5, the height is 150.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int)(targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(animDuration);
        v.startAnimation(animation);

        // The listener hears the new state when the animation starts, before expanded changes.
        if (listener != null) {
            listener.onExpandChanged(true);
        }
    }

    /**
     * collapse contentLayout
     * @param v contentLayout
     */
    private void collapse(final View v) {

        // Collapses from the last measured height.
        final int initialHeight = v.getMeasuredHeight();

        animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At the end the view becomes GONE instead of being left at height 0. Before that,
                // a 300 px start at time 0.25 gives 300 - 75 = 225.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                    expanded = false;
                } else {
                    v.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(animDuration);
        v.startAnimation(animation);

        if (listener != null) {
            listener.onExpandChanged(false);
        }
    }

    public FrameLayout getContentLayout() {
        return contentLayout;
    }

    public FrameLayout getHeaderLayout() {
        return headerLayout;
    }

    @Override
    public void setLayoutAnimationListener(Animation.AnimationListener listener) {
        if (animation != null) {
            animation.setAnimationListener(listener);
        }
    }

    public void setListener(ExpandListener listener) {
        this.listener = listener;
    }

    public interface ExpandListener {
        void onExpandChanged(boolean isExpanded);
    }
}
