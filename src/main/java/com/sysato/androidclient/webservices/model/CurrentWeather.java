/*
 * Top-level Gson wrapper around the "city" block. Its getters walk city, then current, checking
 * for null at each step, so callers get null or false when any level is missing.
 */
package com.sysato.androidclient.webservices.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings({"MemberCanBeFinal", "WeakerAccess"})
public class CurrentWeather implements Serializable {

    @NonNull
    public static CurrentWeather mockCurrentWeather() {
        CurrentWeather currentWeather = new CurrentWeather();
        currentWeather.city = CurrentCity.mockCity();
        return currentWeather;
    }

    private static final long serialVersionUID = 42L;

    @Expose
    @SerializedName("city")
    private CurrentCity city;

    @Nullable
    public CurrentCity getCity() {
        return city;
    }

    @SuppressWarnings("unused")
    @Nullable
    public Integer getDate() {
        // getCurrent is called twice, and each call rechecks city for null before reading the
        // date.
        return getCurrent() == null ? null : getCurrent().getDate();
    }

    @Nullable
    public Float getTemperatureAir() {
        // Null when the city, its current block or the temperature itself is missing.
        return getCity() != null && getCity().getCurrent() != null ? getCity().getCurrent().getTemperatureAir() : null;
    }

    @Nullable
    public LivecamNearby getLivecamNearby() {
        return city == null ? null : city.getLivecamNearby();
    }

    @Nullable
    public VideoNearby getVideoNearby() {
        return city == null ? null : city.getVideoNearby();
    }

    /**
     * Convenience method for:
     * <p/>
     * currentWeather
     * .getCity()
     * .getCurrent()
     * ...
     */
    @Nullable
    public Current getCurrent() {
        return city == null ? null : city.getCurrent();
    }

    /**
     * Return True if there are weather warnings.
     * There is also the max warning weight, see {@link Current#hasRecentWarnings()}.
     */
    public boolean hasWeatherWarnings() {
        return city != null && city.hasWeatherWarnings();
    }

    @Nullable
    public InfoItem getWarningInfoItem() {
        return city != null ? city.getWarningInfoItem() : null;
    }

    @Override
    public String toString() {
        // Only the temperature is shown, and it prints as "null" when any level of the chain is
        // missing.
        return "CurrentWeather{tempAir = " + getTemperatureAir() + " }";
    }
}
