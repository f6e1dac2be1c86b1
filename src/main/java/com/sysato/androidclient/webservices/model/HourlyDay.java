/*
 * Gson model for one day of an hourly forecast: a day string and its periods. Sunrise and sunset
 * are found by scanning the periods and cached in fields without @Expose.
 */
package com.sysato.androidclient.webservices.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sysato.log.AppLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HourlyDay implements Serializable {

    private static final long serialVersionUID = 42l;

    @Expose
    @SerializedName("day")
    private String day;
    @Expose
    @SerializedName("periods")
    private List<Period> periods = new ArrayList<>();

    /**
     * Caches for getSunrise and getSunset; an empty string counts as not found, so a day without a
     * match rescans on every call.
     */
    private String sunriseBuffer;
    private String sunsetBuffer;

    public String getDay() {
        // Only logs a warning; the null or empty value is still returned.
        if(TextUtils.isEmpty(day)) {
            AppLog.w("day == NULL or empty");
        }
        return day;
    }

    public String getSunrise() {
        if (!TextUtils.isEmpty(sunriseBuffer)) {
            return sunriseBuffer;
        } else {
            // No break: when several periods contain a sunrise, the last one wins, e.g. periods A
            // and C both match and C's sunrise is kept.
            for(Period period : periods) {
                if(period.containsSunrise()) {
                    sunriseBuffer = period.getSunrise();
                }
            }
        }
        // Replaces a null result with an empty string, so this method never returns null.
        if(TextUtils.isEmpty(sunriseBuffer)) {
            AppLog.w("no sunrise found in periods");
            sunriseBuffer = "";
        }
        return sunriseBuffer;
    }

    public String getSunset() {
        if (!TextUtils.isEmpty(sunsetBuffer)) {
            return sunsetBuffer;
        } else {
            // Same scan as getSunrise: the last matching period's sunset is kept.
            for(Period period : periods) {
                if(period.containsSunset()) {
                    sunsetBuffer = period.getSunset();
                }
            }
        }
        if(TextUtils.isEmpty(sunsetBuffer)) {
            AppLog.w("no sunset found in periods");
            sunsetBuffer = "";
        }
        return sunsetBuffer;
    }

    public List<Period> getPeriods() {
        return periods;
    }
}
