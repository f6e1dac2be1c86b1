/*
 * Pairs one pollen type with its forecast values for today and tomorrow and forwards text, image
 * and calendar lookups to that type. The two values are read from the forecast list once, in the
 * constructor. It can also open the pollen details screen for a forecast data item's location.
 */
package com.sysato.androidclient.content.pollen.impl;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.sysato.androidclient.content.pollen.data.PollenForecastList;
import com.sysato.androidclient.content.pollen.data.PollenType;
import com.sysato.androidclient.content.pollen.data.PollenUtilsKt;
import com.sysato.androidclient.content.pollen.data.PollenValue;
import com.sysato.data.uimodel.PollenForecast;

public class PollenItem {

    private final PollenType pollenType;
    /**
     * Stays INVALID when the list has no forecast for that day, so a missing day gives INVALID
     * rather than null.
     */
    private PollenValue pollenValueToday = PollenValue.INVALID;
    private PollenValue pollenValueTomorrow = PollenValue.INVALID;

    public PollenItem(@NonNull PollenType pollenType, @NonNull PollenForecastList forecastList) {
        this.pollenType = pollenType;
        // Looked up only here, so the stored values reflect the list as it was at construction.
        PollenForecast pollenForecast = forecastList.tryGetToday();
        if (pollenForecast != null) {
            pollenValueToday = PollenUtilsKt.getValueForType(pollenType, pollenForecast);
        }
        pollenForecast = forecastList.tryGetTomorrow();
        if (pollenForecast != null) {
            pollenValueTomorrow = PollenUtilsKt.getValueForType(pollenType, pollenForecast);
        }
    }

    @StringRes
    public int getInfoText() {
        return pollenType.getInfoText();
    }

    @StringRes
    public int getTypeName() {
        return pollenType.getName();
    }

    @DrawableRes
    public int getImageMedium() {
        return pollenType.getImageMedium();
    }

    @DrawableRes
    public int getImageLarge() {
        return pollenType.getImageLarge();
    }

    @NonNull
    public PollenValue[] getPollenLevelCalendar() {
        return pollenType.getPollenLevelCalendar();
    }

    public void showPollenDetails(@NonNull Context context, @NonNull ForecastAdapterDataItem item) {
        // Builds the details intent from the data item's health, city name and pollen-location
        // coordinates, and starts it with the given context.
        Intent intent = PollenDetailsActivityController.buildPollenDetailsIntent(
                context,
                item.getHealth(),
                item.getCityName(),
                item.getPollenLocation().getLatitude(),
                item.getPollenLocation().getLongitude(),
                true);
        context.startActivity(intent);
    }

    @NonNull
    public PollenValue getPollenValueToday() {
        return pollenValueToday;
    }

    @NonNull
    public PollenValue getPollenValueTomorrow() {
        return pollenValueTomorrow;
    }
}
