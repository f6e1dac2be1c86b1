/*
 * Holds an HourlyForecastSunItemView, built in code from the parent's context, for sun entries in
 * the hourly list. Binding passes the forecast and favorite to that view, while placeholder
 * requests are not drawn.
 */
package com.sysato.androidclient.content.locationoverview.hourly.views;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sysato.androidclient.content.locationoverview.model.HourlyForecast;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;

public class HourlySunItemViewHolder extends HourlyViewHolder {

    private final HourlyForecastSunItemView view;

    /**
     * View type 1, distinguishing this holder from the ordinary item holder's type 0.
     */
    public static int TYPE = 1;

    private HourlySunItemViewHolder(@NonNull HourlyForecastSunItemView itemView) {
        super(itemView);
        view = itemView;
    }

    public static HourlySunItemViewHolder create(ViewGroup parent) {
        final HourlyForecastSunItemView hourlyForecastSunItemView = new HourlyForecastSunItemView(parent.getContext());
        return new HourlySunItemViewHolder(hourlyForecastSunItemView);
    }

    @Override
    public void bind(HourlyForecast hourlyForecast, MyFavorite favorite) {
        this.view.bind(hourlyForecast, favorite);
    }

    @Override
    public void bindPlaceholder(boolean loading, boolean lastItem) {
        // No placeholder is drawn. The call is reported to the exception tracker and the view
        // keeps whatever it last showed.
        WeatherExceptionHandler.trackException("bindPlaceholder not support for SunItemView");
    }

}
