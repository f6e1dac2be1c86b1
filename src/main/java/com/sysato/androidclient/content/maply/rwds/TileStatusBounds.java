/*
 * Gson model for the bounds block of a tile status response. It holds two coordinate lists under
 * the keys ll and ur, plus minimum and maximum zoom levels.
 */
package com.sysato.androidclient.content.maply.rwds;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TileStatusBounds {

    /**
     * Starts as an empty list, which is kept when the JSON omits the key. Each zoom level stays 0
     * when its key is absent.
     */
    @SerializedName("ll")
    @Expose
    private final List<Double> ll = new ArrayList<>();

    @SerializedName("ur")
    @Expose
    private final List<Double> ur = new ArrayList<>();

    @SerializedName("min_zoomlevel")
    @Expose
    private int min_zoomlevel;

    @SerializedName("max_zoomlevel")
    @Expose
    private int max_zoomlevel;

    @Nullable
    public List<Double> getLl() {
        return ll;
    }

    public int getMaxZoomlevel() {
        return max_zoomlevel;
    }

    public int getMinZoomlevel() {
        return min_zoomlevel;
    }

    @Nullable
    public List<Double> getUr() {
        return ur;
    }
}
