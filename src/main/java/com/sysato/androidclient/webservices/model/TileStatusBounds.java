/*
 * Gson model for the bounds block of a tile status: a zoom range and two coordinate lists under
 * the keys ll and ur, each returned as stored.
 */
package com.sysato.androidclient.webservices.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TileStatusBounds {

    /**
     * The primitive ints stay 0 when their keys are absent from the JSON.
     */
    @Expose
    @SerializedName("max_zoomlevel")
    private int max_zoomlevel;
    @Expose
    @SerializedName("min_zoomlevel")
    private int min_zoomlevel;

    @Expose
    @SerializedName("ll")
    private List<Double> ll = new ArrayList<>();

    @Expose
    @SerializedName("ur")
    private List<Double> ur = new ArrayList<>();

    public int getMaxZoomlevel() {
        return max_zoomlevel;
    }

    public int getMinZoomlevel() {
        return min_zoomlevel;
    }

    public List<Double> getLl() {
        return ll;
    }

    public List<Double> getUr() {
        return ur;
    }

}
