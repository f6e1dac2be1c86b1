/*
 * Pairs a map product, declared non-null, with the tile status container fetched for it.
 */
package com.sysato.androidclient.content.maply.data;

import androidx.annotation.NonNull;

import com.sysato.androidclient.content.maply.MaplyProduct;
import com.sysato.androidclient.content.maply.rwds.TileStatusContainer;

public interface MaplyData {

    TileStatusContainer getTileStatusContainer();

    @NonNull
    MaplyProduct getProduct();

}
