/*
 * Shows PollenItem rows, each inflated from the pollen_item layout as a PollenItemView. The one
 * ForecastAdapterDataItem supplies the adapter's context and is passed to every view holder.
 * Because of that, tapping a row can open that item's details together with the location data.
 */
package com.sysato.androidclient.content.pollen.impl;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sysato.androidclient.R;
import com.sysato.base.adapter.BaseViewHolder;
import com.sysato.base.adapter.RecyclerViewAdapter;

import java.util.List;

/**
 * Adapter to present a cities pollen forecast details.
 */
public class HealthItemAdapter extends RecyclerViewAdapter<PollenItem, HealthItemAdapter.ViewHolder> {

    private final ForecastAdapterDataItem forecastAdapterDataItem;

    /**
     * Expects a non-null data item, because its context is read at once for the superclass.
     */
    HealthItemAdapter(@NonNull final ForecastAdapterDataItem forecastAdapterDataItem,
                      @NonNull final List<PollenItem> pollenItems) {
        super(forecastAdapterDataItem.getContext(), pollenItems);
        this.forecastAdapterDataItem = forecastAdapterDataItem;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // The cast assumes that the root view of pollen_item is a PollenItemView; any other root
        // would throw a ClassCastException here.
        @SuppressWarnings("all")
        final PollenItemView layout =
                (PollenItemView) LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.pollen_item, parent, false);

        return new ViewHolder(layout, forecastAdapterDataItem);
    }

    static class ViewHolder extends BaseViewHolder<PollenItem> {

        private final ForecastAdapterDataItem forecastAdapterDataItem;

        ViewHolder(@NonNull final PollenItemView pollenItemView,
                   @NonNull final ForecastAdapterDataItem forecastAdapterDataItem) {
            super(pollenItemView);
            this.forecastAdapterDataItem = forecastAdapterDataItem;
        }

        /**
         * The click listener is set again on every bind, so a recycled holder always opens the
         * item it currently shows.
         */
        @Override
        public void onBind(@NonNull final PollenItem pollenItem) {
            ((PollenItemView) itemView).bind(pollenItem);
            itemView.setOnClickListener(v -> pollenItem.showPollenDetails(itemView.getContext(), forecastAdapterDataItem));
        }
    }

}
