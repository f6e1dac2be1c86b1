/*
 * Gson model that holds a single nullable ReportLocation, which can be serialized with a fixed
 * serialVersionUID.
 */
package com.sysato.androidclient.webservices.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Report wrapping a single location
 */
public class Report implements Serializable {

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 42L;

    @Expose
    @SerializedName(value = "location")
    private ReportLocation location;

    public Report() {
    }

    /**
     * Returns the location data of this report.
     */
    public @Nullable ReportLocation getLocation() {
        return this.location;
    }

    @Override
    public String toString() {
        // Reports only whether a location is present, and none of its content.
        if (location != null) {
            return "has location";
        } else {
            return "has no location";
        }
    }
}
