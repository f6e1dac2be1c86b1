/*
 * Holds an elevation as a ready-made string, with a dash when no height was given, and formats it
 * through a meters string resource.
 */
package com.sysato.androidclient.snow.data.area;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.androidclient.R;

public class ElevationData {

    private final String value;

    ElevationData(Integer height) {
        // A null height becomes "-", so getValue always has something to put into the resource.
        this.value = height != null ? String.valueOf(height) : "-";
    }

    @NonNull
    public String getValue(Context context) {
        return context.getString(R.string.value_Space_UnitMeters, value);
    }

    @NonNull
    @Override
    public String toString() {
        return "ElevationData{" +
                "value='" + value + '\'' +
                '}';
    }
}
