/*
 * Builds the list of app-side map products by converting every core product through
 * MapProduct.create, in the order MaplyProduct.getAll returns them. Core types without a constant
 * turn into RadarGermanyRaw, so the list can hold duplicates.
 */
package com.sysato.androidclient.content.maply_support;

import androidx.annotation.NonNull;

import com.sysato.androidclient.content.maply.MaplyProduct;

import java.util.ArrayList;
import java.util.List;

public class MapProductCollection {

    @NonNull
    public static List<MapProduct> getAll(){
        final ArrayList<MapProduct> result = new ArrayList<>();
        for (MaplyProduct product : MaplyProduct.getAll()) {
            result.add(MapProduct.create(product));
        }
        return result;
    }

    @NonNull
    private final ArrayList<MapProduct> mapProducts = new ArrayList<>();

    public MapProductCollection(){
        // Copies a fresh conversion when the instance is built; later changes to the core product
        // list are not reflected.
        mapProducts.addAll(getAll());
    }

    @NonNull
    public List<MapProduct> getMapProducts() {
        return mapProducts;
    }
}
