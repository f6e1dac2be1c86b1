/*
 * Holds an HourlyForecastItemView built in code from the parent's context for ordinary hourly
 * entries, passing data and placeholder requests straight to that view.
 */
package com.sysato.androidclient.content.locationoverview.hourly.views;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sysato.androidclient.content.locationoverview.model.HourlyForecast;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;

public class HourlyItemViewHolder extends HourlyViewHolder {

    private final HourlyForecastItemView view;

    /**
     * View type 0, distinguishing this holder from the sun holder's type 1.
     */
    public static int TYPE = 0;

    private HourlyItemViewHolder(@NonNull HourlyForecastItemView itemView) {
        super(itemView);
        view = itemView;
    }

    public static HourlyItemViewHolder create(ViewGroup parent) {
        final HourlyForecastItemView hourlyForecastItemView = new HourlyForecastItemView(parent.getContext());

        return new HourlyItemViewHolder(hourlyForecastItemView);
    }


    @Override
    public void bind(HourlyForecast hourlyForecast, MyFavorite favorite) {
        this.view.bind(hourlyForecast, favorite);
    }

    @Override
    public void bindPlaceholder(boolean loading, boolean lastItem) {
        // The loading flag is ignored; only whether this is the last item reaches the view.
        this.view.setPlaceholders(lastItem);
    }
}
