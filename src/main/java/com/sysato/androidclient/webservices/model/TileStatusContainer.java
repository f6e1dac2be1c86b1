package com.sysato.androidclient.webservices.model;

import com.google.gson.a.a;
import com.google.gson.a.c;

import java.util.ArrayList;
import java.util.List;

public class TileStatusContainer {

    @a
    @c("base_url")
    private String baseUrl;
    @a
    @c("bounds")
    private TileStatusBounds bounds;
    /**
     * Assigned in the constructor, so a missing "runs" key leaves an empty list; baseUrl and
     * bounds stay null when absent.
     */
    @a
    @c("runs")
    private List<TileStatusRun> runs;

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
