/*
 * Holds an area title, never null, plus a distance suffix that only getFullTitle appends.
 */
package com.sysato.androidclient.snow.data.area;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitleData {

    private final String value;
    private final String distanceString;

    TitleData(@Nullable String title, int distance) {
        this.value = title == null ? "" : title;
        // A zero distance adds no suffix, while 12 gives " (12 km)", so the full title reads "Name
        // (12 km)".
        this.distanceString = distance != 0 ? " (" + distance + " km)" : "";
    }

    @NonNull
    public String getTitle() {
        return value;
    }

    public @NonNull
    String getFullTitle() {
        return value + distanceString;
    }

    @NonNull
    @Override
    public String toString() {
        return "TitleData{" +
                "value='" + value + '\'' +
                ", distanceString='" + distanceString + '\'' +
                '}';
    }
}
