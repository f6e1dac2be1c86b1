/*
 * A single tab whose first child is a TextView holding the title and whose second child is shown
 * only while the tab is selected, so the inflated layout must keep that child order.
 */
package com.sysato.androidclient.slidingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TabItemView extends RelativeLayout {


	public TabItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public TabItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TabItemView(Context context) {
		super(context);
	}
	
	public void setText(String text) {
		((TextView)getChildAt(0)).setText(text);
	}
	
	/**
	 * Marks the text selected and shows the second child; deselect undoes both, using GONE so the
	 * hidden child takes no space.
	 */
	public void select() {
		getChildAt(0).setSelected(true);
		getChildAt(1).setVisibility(View.VISIBLE);

	}
	public void deselect() {
		getChildAt(0).setSelected(false);
		getChildAt(1).setVisibility(View.GONE);
	}

}
