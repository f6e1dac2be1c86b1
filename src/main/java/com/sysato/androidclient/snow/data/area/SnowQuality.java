/*
 * Maps integer snow-quality codes to constants that each carry a label string resource, and falls
 * back to Null when the code is missing or unknown.
 */
package com.sysato.androidclient.snow.data.area;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.sysato.androidclient.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

/**
 * The declaration order is the mapping, because fromInt indexes values() by position, so
 * reordering or inserting constants changes what every later code means.
 */
public enum SnowQuality {
    Null(R.string.ski_snowQuality_Null),
    Powder(R.string.ski_snowQuality_Powder),
    Fresh(R.string.ski_snowQuality_Fresh),
    Old(R.string.ski_snowQuality_Old),
    Artificial(R.string.ski_snowQuality_Artificial),
    Crust(R.string.ski_snowQuality_Crust),
    Firn(R.string.ski_snowQuality_Firn),
    Wet(R.string.ski_snowQuality_Wet),
    Firm(R.string.ski_snowQuality_Firm),
    Spring(R.string.ski_snowQuality_Spring),
    No(R.string.ski_snowQuality_No),
    Vary(R.string.ski_snowQuality_Vary),
    Rests(R.string.ski_snowQuality_Rests),
    Iced(R.string.ski_snowQuality_Iced),
    Hard(R.string.ski_snowQuality_Hard),
    ;

    @StringRes
    public final int stringResId;

    SnowQuality(int stringResId) {
        this.stringResId = stringResId;
    }

    public static SnowQuality fromInt(@Nullable Integer integer) {
        if (integer == null) {
            return Null;
        }
        try {
            // A negative or too-large code throws ArrayIndexOutOfBoundsException, which is tracked
            // and mapped to Null; with these fifteen constants, 15 is the first code out of range.
            return values()[integer];
        } catch (Exception e) {
            WeatherExceptionHandler.trackException("Could not map: " + integer);
            return Null;
        }
    }
}
