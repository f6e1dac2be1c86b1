/*
 * The top-level widget response: current conditions, today, tomorrow and an information list. The
 * getters never return null. A missing block is reported and replaced by a loading placeholder, so
 * callers can render without null checks. Setters allow the response to be assembled by hand.
 */
package com.sysato.data.legacy;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.List;

@Deprecated
public class WidgetRWDSResponse {

    @SerializedName("current")
    @Expose
    private WidgetCurrentWeatherData current;

    @SerializedName("today")
    @Expose
    private WidgetWeatherData today;

    @SerializedName("tomorrow")
    @Expose
    private WidgetWeatherData tomorrow;

    @SerializedName("information")
    @Expose
    private List<NcastInfoItemsCollection> infoItems;

    /**
     * The placeholder is not stored. Each call on a missing block reports again and returns a new
     * object, so changes made to it are lost.
     */
    @NonNull
    public WidgetCurrentWeatherData getCurrent() {
        if (current == null) {
            WeatherExceptionHandler.trackException("current was NULL in widget response");
            return WidgetCurrentWeatherData.createLoadingPlaceholder();
        }
        return current;
    }

    /**
     * Same fallback as getCurrent, but with a WidgetWeatherData placeholder.
     */
    @NonNull
    public WidgetWeatherData getToday() {
        if (today == null) {
            WeatherExceptionHandler.trackException("today == null in widget response");
            return WidgetWeatherData.createLoadingPlaceholder();
        }
        return today;
    }

    @NonNull
    public WidgetWeatherData getTomorrow() {
        if (tomorrow == null) {
            WeatherExceptionHandler.trackException("tomorrow == null in widget response");
            return WidgetWeatherData.createLoadingPlaceholder();
        }
        return tomorrow;
    }

    /**
     * Even when the JSON had no "information" key, the result comes from
     * NcastInfoItemsCollection.ensureValidList.
     */
    @NonNull
    public List<NcastInfoItemsCollection> getInfoItems() {
        return NcastInfoItemsCollection.ensureValidList(infoItems);
    }

    @Override
    public String toString() {
        // Logs only the size of the info list, or "NULL", and not the items themselves.
        return "WidgetRWDSResponse{" +
                "current=" + current +
                ", today=" + today +
                ", tomorrow=" + tomorrow +
                ", infoItems.size() =" + (infoItems != null ? infoItems.size() : "NULL") +
                '}';
    }

    public void setCurrent(final WidgetCurrentWeatherData current) {
        this.current = current;
    }

    public void setToday(final WidgetWeatherData today) {
        this.today = today;
    }

    public void setTomorrow(final WidgetWeatherData tomorrow) {
        this.tomorrow = tomorrow;
    }

    public void setInfoItems(final List<NcastInfoItemsCollection> infoItems) {
        this.infoItems = infoItems;
    }
}
