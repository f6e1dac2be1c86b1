/*
 * Gson model of the whole widget response. Its three block getters never return null: a missing
 * block is reported and replaced with a loading placeholder. The info list goes through
 * InfoItem.ensureValidList before it is returned.
 */
package com.sysato.androidclient.webservices.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.List;

public class WidgetRWDSResponse {

    @Expose
    @SerializedName("current")
    private WidgetCurrentWeatherData current;

    @Expose
    @SerializedName("today")
    private WidgetWeatherData today;

    @Expose
    @SerializedName("tomorrow")
    private WidgetWeatherData tomorrow;

    @Expose
    @SerializedName("information")
    private List<InfoItem> infoItems;


    /**
     * Each call on a response without a current block reports again and builds a new placeholder;
     * the field itself stays null.
     */
    public @NonNull WidgetCurrentWeatherData getCurrent() {
        WidgetCurrentWeatherData current = this.current;
        if (current == null) {
            WeatherExceptionHandler.trackException("current was NULL in widget response");
            current = WidgetCurrentWeatherData.createLoadingPlaceholder();
        }
        return current;
    }

    public @NonNull WidgetWeatherData getToday() {
        WidgetWeatherData today = this.today;
        if (today == null) {
            WeatherExceptionHandler.trackException("today == null in widget response");
            today = WidgetWeatherData.createLoadingPlaceholder();
        }
        return today;
    }

    /**
     * Same fallback as getToday: a missing block is reported and replaced with a placeholder whose
     * weatherCode is -1.
     */
    public @NonNull WidgetWeatherData getTomorrow() {
        WidgetWeatherData tomorrow = this.tomorrow;
        if (tomorrow == null) {
            WeatherExceptionHandler.trackException("tomorrow == null in widget response");
            tomorrow = WidgetWeatherData.createLoadingPlaceholder();
        }
        return tomorrow;
    }

    public @NonNull List<InfoItem> getInfoItems() {
        return InfoItem.ensureValidList(infoItems);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("WidgetRWDSResponse{");
        sb.append("current=").append(current);
        sb.append(", today=").append(today);
        sb.append(", tomorrow=").append(tomorrow);
        // Prints the text NULL instead of a count when the list is missing, so a missing list can
        // be told apart from an empty one.
        sb.append(", infoItems.size() =").append(infoItems != null ? infoItems.size() : "NULL");
        sb.append('}');
        return sb.toString();
    }
}
