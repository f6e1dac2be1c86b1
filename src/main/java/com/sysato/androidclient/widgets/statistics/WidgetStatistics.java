/*
 * Wraps one Statistics object per widget and turns widget-update events into counter increments.
 * Location callbacks choose between two counters from a boolean. Recovery callbacks increment a
 * recovery counter and use the returned running total to decide whether to send a report to the
 * exception tracker. The identifier and the property list are passed through from Statistics
 * unchanged.
 */
package com.sysato.androidclient.widgets.statistics;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.androidclient.user.PropertyProvider;
import com.sysato.androidclient.user.UserProperty;
import com.sysato.androidclient.widgets.neu.WidgetInstance;
import com.sysato.data.database.appdatabase.widgetsettings.model.WidgetSettings;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.List;

/**
 * Convenience class to reduce usage of {@link Statistics} in the usual widget update and needed maintenance.
 */
public class WidgetStatistics implements PropertyProvider {
    private final Statistics statistics;

    public WidgetStatistics(@NonNull WidgetInstance widgetInstance, @NonNull Context context) {
        // Built with the no-op callback, so increments made through this class notify no listener.
        this.statistics = new Statistics(widgetInstance, context);
    }

    @NonNull
    public String getIdentifier() {
        return statistics.getIdentifier();
    }

    @Override
    public List<UserProperty> getProperties() {
        return statistics.getProperties();
    }

    /**
     * Increments {@link Counter#Recover_LabelFix}
     */
    public void onLabelRecovery(WidgetSettings widgetSettings) {
        // inc returns this widget's new total: the first label recovery (1) is silent, and every
        // later one (2, 3, …) is reported with the widget settings.
        if (statistics.inc(Counter.Recover_LabelFix) > 1) {
            WeatherExceptionHandler.trackException("Frequent location fix, check code and logs: " + widgetSettings);
        }
    }

    /**
     * Increments {@link Counter#Location_Available} or {@link Counter#Location_Unavailable}
     */
    public void onLocationAvailability(boolean notSkipped) {
        // true increments Location_Available, false increments Location_Unavailable.
        if (notSkipped) {
            statistics.inc(Counter.Location_Available);
        } else {
            statistics.inc(Counter.Location_Unavailable);
        }
    }

    /**
     * Increments {@link Counter#Location_Same} or {@link Counter#Location_Found}
     */
    public void onLocationFound(boolean foundSame) {
        // true means the location equals the previous one and counts as Location_Same.
        if (foundSame) {
            statistics.inc(Counter.Location_Same);
        } else {
            statistics.inc(Counter.Location_Found);
        }
    }

    /**
     * Increments {@link Counter#Recover_LocationFix}
     */
    public void onLocationRecovery(WidgetSettings widgetSettings) {
        // As with label recovery, only the second and later location recoveries are reported.
        if (statistics.inc(Counter.Recover_LocationFix) > 1) {
            WeatherExceptionHandler.trackException("Frequent location fix, check code and logs: " + widgetSettings);
        }
    }

    /**
     * Increments {@link Counter#Recover_NoFavorites}
     */
    public void onFailedRecovery(WidgetSettings widgetSettings) {
        // Reports only the first failure: a count of 1 triggers tracking, while 2 and above stay
        // silent.
        if (statistics.inc(Counter.Recover_NoFavorites) == 1) {
            WeatherExceptionHandler.trackException("Failed recovery attempt for " + widgetSettings);
        }
    }
}
