/*
 * A circle page indicator bound to a RecyclerView that snaps one page at a time, and it hides its
 * dots when there is only one page.
 */
package com.sysato.androidclient.utils.display;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import me.relex.circleindicator.CircleIndicator2;

public class IndicatorForRecyclerView extends CircleIndicator2 {
    public IndicatorForRecyclerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorForRecyclerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public static IndicatorForRecyclerView create(final ViewGroup parent, final int resource, final RecyclerView recyclerView) {
        final IndicatorForRecyclerView indicator = (IndicatorForRecyclerView)LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);

        // attach both together
        final PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        // The same PagerSnapHelper is attached to the list and passed to the indicator, so the
        // selected dot follows the page the helper snaps to.
        pagerSnapHelper.attachToRecyclerView(recyclerView);


        indicator.attachToRecyclerView(recyclerView, pagerSnapHelper);

        return indicator;
    }


    /**
     * hide indicator if there is only one
     */
    @Override public void createIndicators(final int count, final int currentItem) {
        // A single item gets zero dots, so no indicator shows; e.g. a count of 1 becomes 0, while
        // a count of 3 at item 2 passes through unchanged.
        if (count == 1) {
            super.createIndicators(0, 0);
        }
        else {
            super.createIndicators(count, currentItem);
        }
    }
}
