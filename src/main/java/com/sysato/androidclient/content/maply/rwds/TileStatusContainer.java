/*
 * Top-level Gson model of the tile status response, holding a base URL, the list of runs and the
 * bounds.
 */
package com.sysato.androidclient.content.maply.rwds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TileStatusContainer {

    @SerializedName("base_url")
    @Expose
    private String baseUrl;

    @SerializedName("runs")
    @Expose
    private final List<TileStatusRun> runs = new ArrayList<>();

    @SerializedName("bounds")
    @Expose
    private TileStatusBounds bounds;

    @Nullable
    public String getBaseUrl() {
        return baseUrl;
    }

    @Nullable
    public TileStatusBounds getBounds() {
        return bounds;
    }

    @Nullable
    public List<TileStatusRun> getRuns() {
        return runs;
    }

    @NonNull
    @Override
    public String toString() {
        // Shows the first run, which prints the first stacked date of its own first timestep. It
        // shows EMPTY when there are no runs, and a run with no timesteps prints empty.
        return "date = " + ((runs != null && runs.size() > 0) ? runs.get(0).toString() : "EMPTY") +
                ", bounds =" + bounds +
                ", baseUrl ='" + baseUrl + '\'' +
                '}';
    }
}
