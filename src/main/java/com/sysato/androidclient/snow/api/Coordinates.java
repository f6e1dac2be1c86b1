/*
 * Gson model of the coordinates block: global, highest-point and lowest-point entries, each with a
 * nullable elevation.
 */
package com.sysato.androidclient.snow.api;

import com.google.gson.annotations.SerializedName;

class Coordinates {

    @SerializedName("global")
    Entry global;

    @SerializedName("highestPoint")
    Entry highestPoint;

    @SerializedName("lowestPoint")
    Entry lowestPoint;

    class Entry {
        @SerializedName("elevation")
        Float elevation;
    }

}
