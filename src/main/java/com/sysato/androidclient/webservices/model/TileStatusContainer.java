/*
 * Gson model for a tile status response: a base URL, a TileStatusBounds and a list of
 * TileStatusRun entries.
 */
package com.sysato.androidclient.webservices.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TileStatusContainer {

    @Expose
    @SerializedName("base_url")
    private String baseUrl;
    @Expose
    @SerializedName("bounds")
    private TileStatusBounds bounds;
    @Expose
    @SerializedName("runs")
    private List<TileStatusRun> runs;

    /**
     * Starts runs as an empty list so getRuns is non-null for a new instance; a "runs" key present
     * in the JSON replaces it.
     */
    public TileStatusContainer() {
        runs = new ArrayList<>();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public TileStatusBounds getBounds() {
        return bounds;
    }

    public List<TileStatusRun> getRuns() {
        return runs;
    }

}
