/*
 * Enum of update outcomes, each bound to a fixed integer key that is what gets stored. fromInt
 * scans all constants to map a key back, reporting and falling back to Unknown when nothing
 * matches, and getTitleColor picks a color resource for each outcome.
 */
package com.sysato.data.database.updateentry.model;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.sysato.data.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public enum UpdateResult {

    /**
     * Keys are spaced by ten; changing one changes how already stored rows map back.
     */
    Unknown(0),
    Success(10),
    Failure(20),
    Orphan(30),
    ;

    private final int key;

    UpdateResult(final int key) {
        this.key = key;
    }

    public static UpdateResult fromInt(int typeValue) {
        for (UpdateResult result : UpdateResult.values()) {
            if (result.key == typeValue) {
                return result;
            }
        }
        // Example: fromInt(15) matches no key, so the value is reported and Unknown is returned.
        WeatherExceptionHandler.trackException("Could not map: " + typeValue);
        return Unknown;
    }

    @ColorInt
    public int getTitleColor(Context context) {
        @ColorRes int colorRes;
        switch (this) {
            case Success:
                colorRes = R.color.blue;
                break;
            case Failure:
                colorRes = R.color.red;
                break;
            case Orphan:
                colorRes = R.color.grey_brighter;
                break;
            // Only Unknown reaches this branch, so it is shown in gray.
            default:
                colorRes = R.color.gray;
                break;
        }

        // Turns the chosen resource id into an actual color int through the given context.
        return ContextCompat.getColor(context, colorRes);
    }

    public int toInt() {
        return key;
    }

    public boolean wasSuccess() {
        return this == Success;
    }

}
