/*
 * Gson model for one map layer: an image path, two date strings and a list of areas, each bound
 * through @Expose and a serialized JSON name. The getters return the fields as they are, with no
 * parsing. mockLayer fills every field by hand, including a single mock area, for use without a
 * service.
 */
package com.sysato.androidclient.webservices.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A layer on the map which could e.g. represent a radar or prognose
 */
public class MapLayer {
    @Expose
    @SerializedName("path")
    private String path;

    @Expose
    @SerializedName("datetime")
    private String prognoseDate;

    @Expose
    @SerializedName("radarDate")
    private String radarDate;

    /**
     * Starts as an empty list, but JSON may still set it to null, which is why getAreas is marked
     * nullable.
     */
    @Expose
    @SerializedName("areas")
    private List<MapArea> areas = new ArrayList<>();


    /**
     * Mock data
     */
    @NonNull
    public static MapLayer mockLayer() {
        final MapLayer result = new MapLayer();
        result.path = "http://assets.example/kitt/cache/Background/tmptQrsjg.png";
        result.radarDate = "201409011430";
        result.prognoseDate = "201409011445";
        // Arrays.asList returns a fixed-size list, so adding or removing areas on the mock layer
        // throws UnsupportedOperationException.
        result.areas = Arrays.asList(
                MapArea.createMockArea()
        );
        return result;
    }

    @Nullable
    public List<MapArea> getAreas() {
        return areas;
    }

    @Nullable
    public String getPath() {
        return path;
    }

    @Nullable
    public String getPrognoseDate() {
        return prognoseDate;
    }

    @Nullable
    public String getRadarDate() {
        return radarDate;
    }
}
