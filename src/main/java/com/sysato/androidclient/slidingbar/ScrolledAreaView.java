/*
 * A horizontal strip of tab views that sizes itself to the sum of its children's widths and keeps
 * track of which child is the active tab. onLayout first re-measures every child with unspecified
 * specs so each takes its natural size, and the next onMeasure adds up the children's laid-out
 * widths into the layout params. The owning bar sets the visible width, the active index and the
 * selection listener, and reads them back when it scrolls the strip.
 */
package com.sysato.androidclient.slidingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ScrolledAreaView extends LinearLayout {
	private int visibleAreaWidth = 0;
	private OnItemSelected onItemSelectedListener;
	/**
	 * -1 means no tab is active; getActiveTabTag needs this to be a valid child index, because
	 * getChildAt returns null outside the range.
	 */
	private int activeTabIndex = -1;

	public interface OnItemSelected {
		public void itemSelected(Object tabTag);
	}

	public ScrolledAreaView(Context context) {
		super(context);
	}

	public ScrolledAreaView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		View v;
		// Unspecified specs let each child measure to its own content width, unconstrained by this
		// strip.
		int heightMeasureSpec = MeasureSpec.makeMeasureSpec(0,
				MeasureSpec.UNSPECIFIED);
		int widthMeasureSpec = MeasureSpec.makeMeasureSpec(0,
				MeasureSpec.UNSPECIFIED);
		for (int i = 0; i < getChildCount(); i++) {
			v = getChildAt(i);
			v.measure(widthMeasureSpec, heightMeasureSpec);
		}
		super.onLayout(changed, l, t, r, b);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = 0;
		for (int i = 0; i < getChildCount(); i++) {
			// getWidth is the size from the last layout, so before the first layout every term is
			// 0; e.g. three tabs of 80, 120 and 100 px give 300.
			width += getChildAt(i).getWidth();
		}
		// A sum of 0 leaves the width from the layout params untouched until the children have
		// been laid out.
		if (width != 0) {
			ViewGroup.LayoutParams layout = getLayoutParams();
			layout.width = width;
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public void setVisibleAreaWidth(int visibleAreaWidth) {
		this.visibleAreaWidth = visibleAreaWidth;
	}

	public int getVisibleAreaWidth() {
		return visibleAreaWidth;
	}

	public void setOnItemSelectedListener(OnItemSelected onItemSelectedListener) {
		this.onItemSelectedListener = onItemSelectedListener;
	}

	public OnItemSelected getOnItemSelectedListener() {
		return onItemSelectedListener;
	}

	public void setActiveTabIndex(int activeTabIndex) {
		this.activeTabIndex = activeTabIndex;
	}

	public int getActiveTabIndex() {
		return activeTabIndex;
	}
	
	public Object getActiveTabTag() {
		return getChildAt(activeTabIndex).getTag();
	}
	
	public boolean isValidTabIndex(int tabIndex) {
		// With 4 children only 0 to 3 pass, so -1 (no active tab) is rejected.
		return (tabIndex >= 0 && tabIndex < getChildCount());
	}
}
