/*
 * Gson model of one run: a date string and its timesteps. toString summarizes the run by its first
 * timestep.
 */
package com.sysato.androidclient.content.maply.rwds;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TileStatusRun {

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("timesteps")
    @Expose
    private final List<Timestep> timesteps = new ArrayList<>();

    @Nullable
    public String getDate() {
        return date;
    }

    @Nullable
    public List<Timestep> getTimesteps() {
        return timesteps;
    }

    @Override
    public String toString() {
        return timestepToString();
    }

    /**
     * Gives NULL for a null list and empty for no entries. Otherwise it gives the first timestep's
     * text, which is that timestep's first stacked date or EMPTY.
     */
    private String timestepToString() {
        if (timesteps == null) {
            return "NULL";
        } else {
            return timesteps.size() == 0 ? "empty" : timesteps.get(0).toString();
        }
    }
}
