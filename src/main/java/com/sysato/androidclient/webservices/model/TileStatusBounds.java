package com.sysato.androidclient.webservices.model;

import com.google.gson.a.a;
import com.google.gson.a.c;

import java.util.ArrayList;
import java.util.List;

public class TileStatusBounds {

    /**
     * The zoom levels stay 0 when their keys are absent from the JSON.
     */
    @a
    @c("max_zoomlevel")
    private int max_zoomlevel;
    @a
    @c("min_zoomlevel")
    private int min_zoomlevel;

    /**
     * The ll and ur lists stay empty, not null, when their keys are absent.
     */
    @a
    @c("ll")
    private List<Double> ll = new ArrayList<>();

    @a
    @c("ur")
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
