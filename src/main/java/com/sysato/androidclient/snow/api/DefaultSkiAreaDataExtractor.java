/*
 * Adapts one parsed SkiAreaEntry to the SkiAreaDataExtractor getters and turns optional API fields
 * into values with fallbacks. Weather getters try today's HighestPoint entry and then the Global
 * entry, and elevation prefers the highest point over the global coordinate. Piste getters switch
 * between meter figures and slope counts through the shared useSlopes test. Missing coordinates,
 * weather or snow blocks are reported with urlForLog and give null; most other gaps are logged by
 * path and give null, or 0 for int getters. Nothing is cached, so each call reads the entry again.
 */
package com.sysato.androidclient.snow.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.snow.data.SkiAreaDataExtractor;
import com.sysato.androidclient.snow.data.area.SlopeData;
import com.sysato.log.Timber;

public class DefaultSkiAreaDataExtractor implements SkiAreaDataExtractor {

    private final SkiAreaEntry entryFromApi;
    /**
     * Used only to label reports; it never changes a returned value.
     */
    private final String urlForLog;

    public DefaultSkiAreaDataExtractor(SkiAreaEntry entryFromApi, String urlForLog) {
        this.entryFromApi = entryFromApi;
        this.urlForLog = urlForLog;
    }

    /**
     * Logs a missing leaf value by its path; missing whole blocks and thrown errors go to
     * WeatherExceptionHandler instead.
     */
    private void trackIncompleteData(@NonNull String pathToData) {
        Timber.v(false, "Incomplete entry: " + pathToData);
    }

    @Override
    public int getDistance() {
        // A null distance gives 0; otherwise Math.round rounds half up, so 12.5 gives 13 and 12.4
        // gives 12.
        if (entryFromApi.calculatedDistance != null) {
            return Math.round(entryFromApi.calculatedDistance);
        } else {
            return 0;
        }
    }

    @Override
    @Nullable
    public Integer getElevation() {
        // Without coordinates there is no source left, so the gap is reported with the URL and
        // null is returned.
        if (entryFromApi.coordinates == null) {
            WeatherExceptionHandler.trackException("coordinates == null for " + urlForLog);
            return null;
        }

        // The highest point wins when it has an elevation, so 2345.6 returns 2346; only when it is
        // missing does the global entry decide.
        if (entryFromApi.coordinates.highestPoint != null && entryFromApi.coordinates.highestPoint.elevation != null) {
            try {
                return Math.round(entryFromApi.coordinates.highestPoint.elevation);
            } catch (Exception e) {
                WeatherExceptionHandler.trackException(e);
            }
        }

        // A null global entry throws inside this try, so it is reported and gives null like a
        // missing elevation instead of reaching the caller.
        try {
            if (entryFromApi.coordinates.global.elevation != null) {
                return Math.round(entryFromApi.coordinates.global.elevation);
            } else {
                trackIncompleteData("entryFromApi.coordinates.global.elevation == null");
                return null;
            }
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
            return null;
        }
    }

    @Override
    public String getId() {
        return entryFromApi.id;
    }

    @Override
    public Float getMaxTemp() {
        // Every weather-based getter starts with this guard; without the block there is nothing to
        // fall back on.
        if (entryFromApi.weatherInformation == null) {
            // should actually never happen
            WeatherExceptionHandler.trackException("weatherInformation == null for " + urlForLog);
            return null;
        }

        // Try to read temperature from highest point. If not possible, use Global as fallback
        WeatherInformation.Entry highestModelEntry = entryFromApi.weatherInformation.getToday(WeatherInformation.Source.HighestPoint);
        // A HighestPoint entry without a max falls through to Global, so max and min may come from
        // different sources; a null highest max and a global max of 3.5 return 3.5.
        if (highestModelEntry != null && highestModelEntry.temperature.max != null) {
            return highestModelEntry.temperature.max;
        }

        WeatherInformation.Entry globalModelEntry = entryFromApi.weatherInformation.getToday(WeatherInformation.Source.Global);
        if (globalModelEntry != null && globalModelEntry.temperature.max != null) {
            return globalModelEntry.temperature.max;
        }

        // With both sources empty the gap is only logged and the caller gets null.
        trackIncompleteData("temperature.max");
        return null;
    }

    @Override
    public Float getMinTemp() {
        if (entryFromApi.weatherInformation == null) {
            // should actually never happen
            WeatherExceptionHandler.trackException("weatherInformation == null for " + urlForLog);
            return null;
        }

        // Try to read temperature from highest point. If not possible, use Global as fallback
        WeatherInformation.Entry highestModelEntry = entryFromApi.weatherInformation.getToday(WeatherInformation.Source.HighestPoint);
        // Same HighestPoint-then-Global fallback as getMaxTemp, applied to the minimum.
        if (highestModelEntry != null && highestModelEntry.temperature.min != null) {
            return highestModelEntry.temperature.min;
        }

        WeatherInformation.Entry globalModelEntry = entryFromApi.weatherInformation.getToday(WeatherInformation.Source.Global);
        if (globalModelEntry != null && globalModelEntry.temperature.min != null) {
            return globalModelEntry.temperature.min;
        }

        trackIncompleteData("temperature.min");
        return null;
    }

    @Override
    public int getOpen() {
        // getOpen and getTotal both branch on useSlopes over the same data, so open and total
        // always share a unit, either both meters or both slope counts.
        if (useSlopes()) {
            return getSlopesOpen();
        } else {
            // Reached only when useSlopes is false, which means pisteMeters is non-null; its int
            // values pass through floor unchanged.
            return (int) Math.floor(entryFromApi.pisteMeters.open);
        }

    }

    /**
     * Use slopes instead of kilometers
     *
     * @return true if pisteMeters is null or its overall or open value is zero. False if there are usable data
     */
    private boolean useSlopes() {
        if (entryFromApi.pisteMeters == null) {
            return true;
        }

        // A zero in either field switches to slope counts; this includes a field Gson left at 0
        // because the JSON omitted it. For example, open 0 with overall 85 uses slopes.
        return entryFromApi.pisteMeters.overall == 0 || entryFromApi.pisteMeters.open == 0;
    }

    private int getSlopesOpen() {
        // Missing piste information or a missing count is logged and gives 0, not null, because
        // the int getters cannot return null.
        if (entryFromApi.pisteInformation == null) {
            trackIncompleteData("entryFromApi.pisteInformation == null");
            return 0;
        }

        if (entryFromApi.pisteInformation.numberSlopesOpen == null) {
            trackIncompleteData("entryFromApi.pisteInformation.numberSlopesOpen == null");
            return 0;
        }

        // The Integer unboxes before floor, so the count is returned unchanged.
        return (int) Math.floor(entryFromApi.pisteInformation.numberSlopesOpen);
    }

    @Override
    public int getTotal() {
        if (useSlopes()) {
            return getSlopesTotal();
        } else {
            return (int) Math.floor(entryFromApi.pisteMeters.overall);
        }
    }

    private int getSlopesTotal() {
        if (entryFromApi.pisteInformation == null) {
            trackIncompleteData("entryFromApi.pisteInformation == null");
            return 0;
        }

        if (entryFromApi.pisteInformation.numberSlopesOverall == null) {
            trackIncompleteData("entryFromApi.pisteInformation.numberSlopesOverall == null");
            return 0;
        }

        return (int) Math.floor(entryFromApi.pisteInformation.numberSlopesOverall);
    }

    @Override
    public SlopeData.Type getSlopeType() {
        if (useSlopes()) {
            // In slope mode a total of 0, including a missing count that getSlopesTotal maps to 0
            // and logs again, means NoData; when useSlopes is false the type is always Kilometers.
            if (getSlopesTotal() == 0) {
                return SlopeData.Type.NoData;
            }
            return SlopeData.Type.Slopes;
        } else {
            return SlopeData.Type.Kilometers;
        }
    }

    @Override
    public Float getSnowForecast() {
        if (entryFromApi.weatherInformation == null) {
            // should actually never happen
            WeatherExceptionHandler.trackException("weatherInformation == null for " + urlForLog);
            return null;
        }

        WeatherInformation.Entry highestModelEntry = entryFromApi.weatherInformation.getToday(WeatherInformation.Source.HighestPoint);
        // Fresh snow uses the same HighestPoint-then-Global fallback and is returned unrounded.
        if (highestModelEntry != null && highestModelEntry.freshSnow != null) {
            return highestModelEntry.freshSnow;
        }

        WeatherInformation.Entry globalModelEntry = entryFromApi.weatherInformation.getToday(WeatherInformation.Source.Global);
        if (globalModelEntry != null && globalModelEntry.freshSnow != null) {
            return globalModelEntry.freshSnow;
        }

        trackIncompleteData("freshSnow");
        return null;
    }

    @Override
    @Nullable
    public Float getSnowHeight() {
        // Snow height has no second source, and a null heightMountain is returned as null without
        // logging.
        if (entryFromApi.snowInformation == null) {
            // should actually never happen
            WeatherExceptionHandler.trackException("snowInformation == null for " + urlForLog);
            return null;
        }

        return entryFromApi.snowInformation.heightMountain;
    }

    @Override
    public Integer getSnowQuality() {
        if (entryFromApi.snowInformation == null) {
            // should actually never happen
            WeatherExceptionHandler.trackException("snowInformation == null for " + urlForLog);
            return null;
        }

        // status is a primitive int, so it boxes to a non-null Integer, and a status absent from
        // the JSON arrives as 0.
        return entryFromApi.snowInformation.status;
    }

    @Override
    public Integer getSunHours() {
        if (entryFromApi.weatherInformation == null) {
            // should actually never happen
            WeatherExceptionHandler.trackException("weatherInformation == null for " + urlForLog);
            return null;
        }

        WeatherInformation.Entry highestModelEntry = entryFromApi.weatherInformation.getToday(WeatherInformation.Source.HighestPoint);
        // Sun hours go through Math.round, so a fractional 6.5 from either source would give 7.
        if (highestModelEntry != null && highestModelEntry.sunHours != null) {
            return Math.round(highestModelEntry.sunHours);
        }

        WeatherInformation.Entry globalModelEntry = entryFromApi.weatherInformation.getToday(WeatherInformation.Source.Global);
        if (globalModelEntry != null && globalModelEntry.sunHours != null) {
            return Math.round(globalModelEntry.sunHours);
        }

        trackIncompleteData("sunHours");
        return null;
    }

    @Nullable
    @Override
    public String getTitle() {
        // TextUtils.isEmpty treats a null name and an empty name alike, so both give null.
        if (!TextUtils.isEmpty(entryFromApi.name)) {
            return entryFromApi.name;
        } else {
            trackIncompleteData("name");
            return null;
        }
    }

    @Override
    public Integer getWeatherImage() {
        if (entryFromApi.weatherInformation == null) {
            // should actually never happen
            WeatherExceptionHandler.trackException("weatherInformation == null for " + urlForLog);
            return null;
        }

        WeatherInformation.Entry highestModelEntry = entryFromApi.weatherInformation.getToday(WeatherInformation.Source.HighestPoint);
        // The weatherData value is returned unchanged, with the same HighestPoint-then-Global
        // fallback.
        if (highestModelEntry != null && highestModelEntry.weatherData.value != null) {
            return highestModelEntry.weatherData.value;
        }

        WeatherInformation.Entry globalModelEntry = entryFromApi.weatherInformation.getToday(WeatherInformation.Source.Global);
        if (globalModelEntry != null && globalModelEntry.weatherData.value != null) {
            return globalModelEntry.weatherData.value;
        }

        trackIncompleteData("weatherData");
        return null;
    }
}
