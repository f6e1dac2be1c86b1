/*
 * Immutable pair of a product and the tile status container fetched for it. MaplyViewModel creates
 * one after each successful request. toString joins both parts as "product | data".
 */
package com.sysato.androidclient.content.maply.data;

import androidx.annotation.NonNull;

import com.sysato.androidclient.content.maply.MaplyProduct;
import com.sysato.androidclient.content.maply.rwds.TileStatusContainer;

public class MyMaplyData implements MaplyData {
    private final MaplyProduct product;
    private final TileStatusContainer data;

    public MyMaplyData(MaplyProduct product, TileStatusContainer data) {
        this.product = product;
        this.data = data;
    }

    @NonNull
    @Override
    public MaplyProduct getProduct() {
        return product;
    }

    @Override
    public TileStatusContainer getTileStatusContainer() {
        return data;
    }

    @NonNull
    @Override
    public String toString() {
        return product + " | " + data;
    }
}
