/*
 * Builds a list of MapProduct values by converting every core product from MaplyProduct.getAll, in
 * order. A core type with no matching constant shows up as RadarGermanyRaw through the fallback in
 * create.
 */
package com.sysato.androidclient.content.maplysupport;

import com.sysato.androidclient.content.maply.MaplyProduct;

import java.util.ArrayList;
import java.util.List;

public class MapProductCollection {
    private final ArrayList<MapProduct> mapProducts;
    public MapProductCollection() {
        mapProducts = new ArrayList<>();
        // Fills the list once at construction; getMapProducts returns that same list, so callers
        // can modify it.
        mapProducts.addAll(getAll());
    }

    public static List<MapProduct> getAll() {
        List<MapProduct> mapProducts = new ArrayList<>();
        for(MaplyProduct mapProduct: MaplyProduct.getAll()) {
            mapProducts.add(MapProduct.create(mapProduct));
        }

        return mapProducts;
    }

    public List<MapProduct> getMapProducts() {
        return mapProducts;
    }

}
