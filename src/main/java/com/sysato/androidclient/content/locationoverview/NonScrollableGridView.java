package com.sysato.androidclient.content.locationoverview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * A grid that takes the full height of its rows instead of scrolling, for use inside a scrolling
 * list.
 */
public class NonScrollableGridView extends GridView {

    public NonScrollableGridView(final Context context) {
        super(context);
    }

    public NonScrollableGridView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollableGridView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The largest AT_MOST height lets the grid measure all of its rows.
        final int expandedHeightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandedHeightSpec);
    }
}
