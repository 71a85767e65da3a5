/*
 * A GridView that measures itself at the full height of all its rows, so it can sit inside a
 * ScrollView and leave the scrolling to that outer view.
 */
package com.vallero.jjzx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 *可滚动GridView
 * 默认：ScrollView 包含 GridView，GridView默认展示不全
 *滚动不出来
 */
public class ScrollGridView extends GridView {

	public ScrollGridView(Context context) {
		super(context);
	}

	public ScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// AT_MOST with a very large bound lets the grid take as much height as its rows need; the
		// shift keeps the size within the bits a MeasureSpec leaves after its mode bits.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,//536870911
				MeasureSpec.AT_MOST
		);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
