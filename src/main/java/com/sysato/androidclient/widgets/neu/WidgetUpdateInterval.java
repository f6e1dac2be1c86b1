/*
 * Lists widget refresh intervals. Each constant has a stored database number and a display string.
 * A lookup map built once turns a stored number back into a constant, and getMsValue gives the
 * period in milliseconds.
 */
package com.sysato.androidclient.widgets.neu;

import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.sysato.androidclient.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.utils.MappedEnum;

import java.util.HashMap;
import java.util.Locale;

public enum WidgetUpdateInterval implements MappedEnum {
    FAST_15min(1, R.string.widget_update_interval_fast),
    AUTO_15to60m(2, R.string.widget_update_interval_auto),
    SLOW_60m(3, R.string.widget_update_interval_slow);

    /**
     * Filled in the static block. Database values are distinct, so each key maps to exactly one
     * constant.
     */
    private static final HashMap<Integer, WidgetUpdateInterval> lookup = new HashMap<>();

    static {
        for (WidgetUpdateInterval s : values()) {
            lookup.put(s.getDbValue(), s);
        }
    }

    /**
     * This number is persisted, so existing values must not change or stored settings will map to
     * other constants.
     */
    private final int dbValue;
    private final int stringId;

    WidgetUpdateInterval(final int dbValue, final @StringRes int stringId) {
        this.dbValue = dbValue;
        this.stringId = stringId;
    }

    /**
     * Unknown keys and null are reported and fall back to AUTO_15to60m; for example, 3 gives
     * SLOW_60m, while 7 reports "Unmapped key: 7" and gives AUTO_15to60m.
     */
    public static WidgetUpdateInterval fromInt(Integer databaseValue) {
        if (lookup.containsKey(databaseValue)) {
            return lookup.get(databaseValue);
        }
        WeatherExceptionHandler.trackException("Unmapped key: " + databaseValue);
        return AUTO_15to60m;
    }

    /**
     * SLOW_60m is 3,600,000 ms. AUTO_15to60m and FAST_15min both return 900,000 ms. The default
     * branch covers constants added later.
     */
    public long getMsValue() {
        switch (this) {
            case SLOW_60m:
                return 60 * DateUtils.MINUTE_IN_MILLIS;
            case AUTO_15to60m:
                return 15 * DateUtils.MINUTE_IN_MILLIS;
            case FAST_15min:
                return 15 * DateUtils.MINUTE_IN_MILLIS;
            default:
                WeatherExceptionHandler.trackException("Missed case " + this);
                return 15 * DateUtils.MINUTE_IN_MILLIS;
        }
    }

    @Override
    public int getStringResId() {
        return stringId;
    }

    @NonNull
    public String getAnalyticsAction() {
        // For example, SLOW_60m becomes "slow_60m"; Locale.US keeps the result the same on every
        // device locale.
        return name().toLowerCase(Locale.US);
    }

    @Override
    public Integer getDbValue() {
        return dbValue;
    }
}
