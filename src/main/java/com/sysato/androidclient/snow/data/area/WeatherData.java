/*
 * Holds one day's weather values for an area and formats some of them for display. The snow
 * forecast is rounded to a whole number at construction, and the other fields keep their raw,
 * possibly null values. The sun-hours and snow getters put a dash for a missing value into unit
 * string resources, while the image, min and max getters return nulls unchanged for callers to
 * handle. getDebugFields lists each getter's output under a single header.
 */
package com.sysato.androidclient.snow.data.area;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.sysato.androidclient.R;
import com.sysato.androidclient.utils.display.DebugFields;
import com.sysato.androidclient.utils.display.SimpleInfoField;
import com.sysato.androidclient.utils.display.SimpleInfoHeader;

public class WeatherData {

    private final Integer weatherImage;

    private final Float max;
    private final Float min;
    private final Integer sunHours;
    private final Integer snowForecast;

    /**
     * The arguments take min before max, though the fields are declared max first, so callers must
     * follow the parameter order.
     */
    public WeatherData(Integer weatherImage,
                       Float min,
                       Float max,
                       Integer sunHours,
                       Float snowForecast) {
        this.weatherImage = weatherImage;
        this.max = max;
        this.min = min;
        this.sunHours = sunHours;
        // Rounds halves up, so 3.5 becomes 4, and null stays null so getSnowForecast can show a
        // dash.
        this.snowForecast = snowForecast != null ? Math.round(snowForecast) : null;
    }

    public DebugFields getDebugFields(Context context) {
        DebugFields result = new DebugFields();
        result.add(new SimpleInfoHeader("SkiArea.WeatherData", SimpleInfoHeader.Level.H2));
        result.add(new SimpleInfoField("getWeatherImage()", getWeatherImage()));
        result.add(new SimpleInfoField("getLabel()", context.getString(getLabel())));
        result.add(new SimpleInfoField("getSnowForecast()", getSnowForecast(context)));
        result.add(new SimpleInfoField("getSunHours()", getSunHours(context)));
        result.add(new SimpleInfoField("getMin()", getMin()));
        result.add(new SimpleInfoField("getMax()", getMax()));
        return result;
    }

    public @Nullable
    Integer getWeatherImage() {
        return weatherImage;
    }

    public @StringRes
    int getLabel() {
        // Always returns the "today" resource, whatever values are stored.
        return R.string.today;
    }

    public @NonNull
    String getSnowForecast(Context context) {
        String value = snowForecast != null ? String.valueOf(snowForecast) : "-";
        return context.getString(R.string.value_Space_UnitCm, value);
    }

    public @NonNull
    String getSunHours(Context context) {
        // Same dash fallback as getSnowForecast, so 6 gives the hours resource filled with "6" and
        // null fills it with "-".
        String value = sunHours != null ? String.valueOf(sunHours) : "-";
        return context.getString(R.string.value_Space_UnitHours, value);
    }

    public @Nullable
    Float getMax() {
        return max;
    }

    public @Nullable
    Float getMin() {
        return min;
    }

    @NonNull
    @Override
    public String toString() {
        return "WeatherData{" +
                "weatherImage=" + weatherImage +
                ", max=" + max +
                ", min=" + min +
                ", sunHours=" + sunHours +
                ", snowForecast=" + snowForecast +
                '}';
    }
}
