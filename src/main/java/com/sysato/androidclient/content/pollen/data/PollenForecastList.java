/*
 * Wraps a list of pollen forecasts, which may be null, and answers day-based questions about it.
 * It uses PollenUtilsKt to decide whether an entry is for today or tomorrow. A null list and an
 * empty list count as empty. A list with entries but no entry for today is not empty, yet it shows
 * no pollen module and has no maximum value.
 */
package com.sysato.androidclient.content.pollen.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.data.uimodel.PollenForecast;

import java.util.List;

public class PollenForecastList {

    /**
     * Null stands for "no health data" and is handled by every method, so callers never need to
     * check for it.
     */
    @Nullable
    private final List<PollenForecast> wrappedList;

    private PollenForecastList(@Nullable final List<PollenForecast> wrappedRawList) {
        this.wrappedList = wrappedRawList;
    }

    @NonNull
    public static PollenForecastList from(@Nullable final List<PollenForecast> pollenForecasts) {
        return new PollenForecastList(pollenForecasts);
    }

    /**
     * Same result as from(null); gives callers an explicit way to say that no health data exists.
     */
    @NonNull
    public static PollenForecastList forNullHealth() {
        return new PollenForecastList(null);
    }

    /**
     * True only when at least one entry is for today; for example, a list holding only tomorrow's
     * forecast returns false.
     */
    public boolean willShowPollenModule() {
        if (wrappedList == null || wrappedList.size() == 0) {
            return false;
        }

        for (final PollenForecast pollenForecast : wrappedList) {
            if (PollenUtilsKt.isToday(pollenForecast)) {
                return true;
            }
        }

        return false;
    }

    public boolean isEmpty() {
        return (wrappedList == null) || wrappedList.isEmpty();
    }

    /**
     * Reads today's forecast and falls back to PollenValue.INVALID when there is none, so callers
     * always get a value and never null.
     */
    @NonNull
    public PollenValue getMaxValue() {
        final PollenForecast todayPollenForecast = tryGetToday();
        if (todayPollenForecast == null) {
            return PollenValue.INVALID;
        }

        return PollenUtilsKt.getMaxValue(todayPollenForecast);
    }

    @Nullable
    public PollenForecast tryGetToday() {
        if (wrappedList == null) {
            return null;
        }
        for (final PollenForecast pollenForecast : wrappedList) {
            if (PollenUtilsKt.isToday(pollenForecast)) {
                return pollenForecast;
            }
        }

        return null;
    }

    @Nullable
    public PollenForecast tryGetTomorrow() {
        if (wrappedList == null) {
            return null;
        }
        for (final PollenForecast pollenForecast : wrappedList) {
            if (PollenUtilsKt.isTomorrow(pollenForecast)) {
                return pollenForecast;
            }
        }

        return null;
    }
}
