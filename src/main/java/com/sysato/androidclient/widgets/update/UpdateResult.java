/*
 * Four update outcomes, each with a fixed integer key for storage and a display color. fromInt
 * scans the constants in order, reports an unmatched key to the exception tracker and falls back
 * to Unknown rather than failing.
 */
package com.sysato.androidclient.widgets.update;

import android.content.Context;

import androidx.annotation.ColorInt;

import com.sysato.androidclient.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public enum UpdateResult {
    /**
     * These keys are the stored values, so changing one makes existing stored rows map to a
     * different result or to Unknown.
     */
    Unknown(0),
    Success(10),
    Failure(20),
    Orphan(30);

    private final int key;

    UpdateResult(int key){
        this.key = key;
    }

    public static UpdateResult fromInt(int databaseValue) {
        for (UpdateResult updateResult : values()) {
            if ( updateResult.key == databaseValue ) {
                return updateResult;
            }
        }
        WeatherExceptionHandler.trackException("Could not map: " + databaseValue);
        return Unknown;
    }

    public int toInt(){
        return this.key;
    }

    /**
     * Resolves a color resource through the context, and Unknown along with any unlisted constant
     * gets gray.
     */
    @ColorInt
    public int getTitleColor(Context context) {
        int colorID;
        switch (this) {
            case Orphan:
                colorID = R.color.grey_brighter;
                break;
            case Failure:
                colorID = R.color.red;
                break;
            case Success:
                colorID = R.color.blue;
                break;
            case Unknown:
            default:
                colorID = R.color.gray;
                break;
        }
        return context.getResources().getColor(colorID);
    }

    public boolean wasSuccess() {
        switch (this){
            case Success:
                return true;
            default:
                return false;
        }
    }
}
