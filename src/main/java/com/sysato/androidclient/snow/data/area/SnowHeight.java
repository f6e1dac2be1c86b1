/*
 * Keeps a snow height as a rounded whole-number string, or a dash when absent, and formats it with
 * a centimeter string resource.
 */
package com.sysato.androidclient.snow.data.area;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.R;

public class SnowHeight {

    private final String value;

    public SnowHeight(@Nullable Float snowHeight) {
        // Math.round on a float returns an int and rounds halves up, so 42.5 becomes "43" and 42.4
        // becomes "42".
        this.value = snowHeight != null ? String.valueOf(Math.round(snowHeight)) : "-";
    }

    public String getValue(Context context) {
        return context.getString(R.string.value_Space_UnitCm, value);
    }

    @NonNull
    @Override
    public String toString() {
        return "SnowHeight{" +
                "value='" + value + '\'' +
                '}';
    }
}
