/*
 * Gson-mapped health model holding an optional video collection and an optional pollen collection.
 * The pollen methods derive everything from the pollen collection on each call: getPollenForecast
 * wraps its forecast, or uses forNullHealth when it is null, and the max-value and boolean checks
 * build on that. Nothing is cached, so the setters take effect on the next call.
 */
package com.sysato.androidclient.webservices.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sysato.androidclient.content.pollen.data.PollenForecastList;
import com.sysato.androidclient.content.pollen.data.PollenValue;
import com.sysato.data.uimodel.health.HealthCollectionPollen;
import com.sysato.data.uimodel.health.HealthCollectionVideo;

import java.io.Serializable;

@Deprecated
public class Health implements Serializable {

    private static final long serialVersionUID = 42L;

    @SerializedName("video")
    @Expose
    private HealthCollectionVideo HealthCollectionVideo;

    @SerializedName("pollen")
    @Expose
    private HealthCollectionPollen healthCollectionPollen;


    @NonNull
    public PollenValue getMaxPollenValue() {
        // INVALID stays when the pollen collection is null or the forecast is empty, so the result
        // is never null.
        PollenValue maxPollenValue = PollenValue.INVALID;
        if (healthCollectionPollen != null) {
            PollenForecastList pollenForecast = getPollenForecast();
            if (!pollenForecast.isEmpty()) {
                maxPollenValue = pollenForecast.getMaxValue();
            }
        }
        return maxPollenValue;
    }

    public boolean hasPollenForecast() {
        return getPollenForecast().willShowPollenModule();
    }

    public boolean hasPollenMinValueOfTwo() {
        // Each call rebuilds the forecast; a null value or a maximum of 1 gives false, and a
        // maximum of 2 or more gives true.
        return getMaxPollenValue().getValue() != null && getMaxPollenValue().getValue() >= 2;
    }

    public @NonNull PollenForecastList getPollenForecast() {
        if (healthCollectionPollen != null) {
            return PollenForecastList.from(healthCollectionPollen.getForecast());
        }
        return PollenForecastList.forNullHealth();
    }

    @Nullable
    public HealthCollectionPollen getHealthCollectionPollen() {
        return healthCollectionPollen;
    }

    @Nullable
    public HealthCollectionVideo getHealthCollectionVideo() {
        return HealthCollectionVideo;
    }

    public void setHealthCollectionPollen(HealthCollectionPollen healthCollectionPollen) {
        this.healthCollectionPollen = healthCollectionPollen;
    }

    public void setHealthCollectionVideo(HealthCollectionVideo healthCollectionVideo) {
        HealthCollectionVideo = healthCollectionVideo;
    }

    public Health(HealthCollectionVideo HealthCollectionVideo, HealthCollectionPollen healthCollectionPollen) {
        this.HealthCollectionVideo = HealthCollectionVideo;
        this.healthCollectionPollen = healthCollectionPollen;
    }

    public Health() {
    }
}
