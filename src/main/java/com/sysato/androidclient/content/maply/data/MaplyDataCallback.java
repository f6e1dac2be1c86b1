/*
 * Receives the stages of a map data request: onFetch with the product when a request starts, then
 * onSuccess with the result or onFailure with the error.
 */
package com.sysato.androidclient.content.maply.data;

import com.sysato.androidclient.content.maply.MaplyProduct;
import com.sysato.data.util.DataFetchingError;

public interface MaplyDataCallback {

    void onSuccess(MaplyData mapData);

    void onFetch(MaplyProduct product);

    void onFailure(DataFetchingError dataFetchingError);
}
