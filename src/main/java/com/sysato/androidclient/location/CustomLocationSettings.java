/*
 * A singleton wrapper over the preference store "CustomLocationSettings" that keeps the location
 * update interval as a label string under the key "Interval" and turns it into milliseconds. It
 * also maps each location query trigger to a request priority; only the widget case reads its
 * value from WidgetPreferences. The debug field's button writes the next interval's label back to
 * the store, so the following getInterval call sees the new value.
 */
package com.sysato.androidclient.location;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;

import com.sysato.androidclient.utils.AndroidPreferenceWrapper;
import com.sysato.androidclient.utils.display.DebugFields;
import com.sysato.androidclient.utils.display.SimpleButtonField;
import com.sysato.androidclient.utils.display.SimpleInfoHeader;
import com.sysato.androidclient.widgets.preferences.WidgetPreferences;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.location.LocationQuerySource;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CustomLocationSettings extends AndroidPreferenceWrapper {
    private final WidgetPreferences widgetPrefs;

    @Inject
    public CustomLocationSettings(@NonNull final Context context,
                                  WidgetPreferences widgetPreferences) {
        super(context, "CustomLocationSettings");
        this.widgetPrefs = widgetPreferences;
    }

    // returns a location request priority value
    public int getPriority(LocationQuerySource trigger) {
        // Boarding requests get 100 and widget requests take the priority of the widget's energy
        // setting; every other trigger gets 102.
        switch (trigger) {
            case BOARDING:
                return 100;
            case WIDGET:
                return widgetPrefs.getLocationEnergy().getPriority();
            default:
                return 102;
        }
    }

    public void onLocation(Location location) {
        // Only a null location has an effect: it is reported to the exception tracker. A non-null
        // location is neither stored nor changed.
        if (location == null) {
            WeatherExceptionHandler.trackException("Location should not be NULL");
        }
    }

    /**
     * The fastest interval is the same as the normal interval, so both follow the stored label.
     */
    public long getFastestInterval() {
        return getInterval();
    }

    public Interval getIntervalEnum() {
        // The stored value is the label text, not the enum name; when the key is missing the
        // default label "60 sec" is used, and fromString maps an unknown label to Average as well.
        final String aString = Interval.Average.getLabel();
        return Interval.fromString(this.getString("Interval", aString));
    }

    public long getInterval() {
        return getIntervalEnum().getMsValue();
    }

    /**
     * The stored interval; its button moves it on to the next interval.
     */
    public DebugFields getDebugFields(@NonNull final Context context) {
        final DebugFields fields = new DebugFields();
        fields.add(new SimpleInfoHeader("CustomLocationSettings"));
        fields.add(new SimpleButtonField("Interval: " + getIntervalEnum().getLabel(),
                () -> putString("Interval", getIntervalEnum().getNext().getLabel())));
        return fields;
    }

    public enum Interval {
        Short("30 sec"), Average("60 sec"), Long("2 min"), VeryLong("5 min");

        private final String label;

        Interval(String label) {
            this.label = label;
        }

        /**
         * Matches by label, not by enum name; null or any label not listed returns Average instead
         * of throwing, so callers never get null.
         */
        public @NonNull
        static Interval fromString(String aString) {
            for (Interval interval : Interval.values()) {
                if (interval.getLabel().equals(aString)) {
                    return interval;
                }
            }
            return Average;
        }

        public String getLabel() {
            return label;
        }

        public long getMsValue() {
            // The default label sits on the Average case, so any constant without its own case
            // falls through to 60000 ms.
            switch (this) {
                case Short:
                    return 30000L;
                default:
                case Average:
                    return 60000L;
                case Long:
                    return 120000L;
                case VeryLong:
                    return 300000L;

            }
        }

        public Interval getNext() {
            final Interval currentInterval = this;
            // The last constant, VeryLong, wraps round to Short; every other constant moves to the
            // next ordinal, so adding a constant at the end changes where the wrap happens.
            if (currentInterval.ordinal() == Interval.values().length - 1) {
                return Short;
            } else {
                return Interval.values()[currentInterval.ordinal() + 1];
            }
        }
    }

}
