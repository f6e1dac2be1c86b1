/*
 * Combines a horizontal RecyclerView with a CircleIndicator2 that shows one dot per page. Both
 * children are found by id in onFinishInflate, so the view has to be inflated from a layout that
 * has them before any other method is called. setAdapter adds page-by-page snapping and links the
 * indicator to the adapter, so the dots follow both scrolling and data changes.
 */
package com.sysato.androidclient.utils.display;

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
    private CircleIndicator2 indicator;

    public RecyclerViewWithIndicator(@NonNull final Context context) {
        super(context);
    }

    public RecyclerViewWithIndicator(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewWithIndicator(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        indicator = findViewById(R.id.view_indicator);
        recyclerView = findViewById(R.id.view_indicator_recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    }

    public void setCircleIndicatorConfig(@NonNull final Config config) {
        indicator.initialize(config);
    }

    public void setAdapter(@NonNull final RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);

        // A PagerSnapHelper makes each fling stop on a single item, which is what lets the
        // indicator map the scroll position to one dot.
        final SnapHelper snapHelper = new PagerSnapHelper();
        // A second setAdapter call would attach another snap helper, which RecyclerView rejects
        // because a fling listener is already set, so this is called once per view.
        snapHelper.attachToRecyclerView(recyclerView);

        indicator.attachToRecyclerView(recyclerView, snapHelper);
        // Without this observer, the number of dots would not change when items are added or
        // removed.
        adapter.registerAdapterDataObserver(indicator.getAdapterDataObserver());
    }

    public void addOnScrollListener(final RecyclerView.OnScrollListener scrollListener) {
        recyclerView.addOnScrollListener(scrollListener);
    }
}
