/*
 * Combines a horizontal RecyclerView with a CircleIndicator2 dot row so items page one at a time
 * and the dots track the current page. Both children are found in this view's inflated layout in
 * onFinishInflate, so every other method relies on that having run. setAdapter wires the snap
 * helper, indicator and adapter observer together; the rest forward scroll calls to the inner
 * list.
 */
package com.sysato.androidclient.content.releasenotes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.sysato.androidclient.R;

import me.relex.circleindicator.CircleIndicator2;
import me.relex.circleindicator.Config;

public class RecyclerViewWithIndicator extends LinearLayout {
    private RecyclerView recyclerView;
    private CircleIndicator2 circleIndicator;

    public RecyclerViewWithIndicator(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewWithIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewWithIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must supply both IDs; a missing recycler_view fails on the next line, a
        // missing indicator on the first indicator call.
        circleIndicator = findViewById(R.id.circle_indicator);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), HORIZONTAL, false));
    }

    public void setCircleIndicatorConfig(@NonNull Config config) {
        circleIndicator.initialize(config);
    }

    public void setAdapter(@NonNull RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        // PagerSnapHelper stops each fling on a single item, and sharing it with the indicator
        // lets the selected dot follow the snapped position.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        circleIndicator.attachToRecyclerView(recyclerView, snapHelper);
        // Lets the indicator redraw its dots when the adapter's item count changes later.
        adapter.registerAdapterDataObserver(
                circleIndicator.getAdapterDataObserver()
        );
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        recyclerView.addOnScrollListener(listener);
    }

    public void smoothScrollToPosition(int pageIndex) {
        recyclerView.smoothScrollToPosition(pageIndex);
    }
}
