/*
 * Ties one map product to a remote request. The constructor has the application injector fill
 * mapsRemote. createRetrofitCall returns a provider that forwards the product, the request and the
 * callback to MapsRemote.getMapProductInfo. Attaching observers and running the fetch come from
 * RemoteViewModel.
 */
package com.sysato.androidclient.content.maply.data;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.androidclient.App;
import com.sysato.androidclient.content.maply.MaplyProduct;
import com.sysato.androidclient.content.maply.rwds.MapsRemote;
import com.sysato.androidclient.content.maply.rwds.TileStatusContainer;
import com.sysato.androidclient.dataservices.repository.RemoteDataProvider;
import com.sysato.androidclient.dataservices.repository.RemoteViewModel;

import javax.inject.Inject;

public class MaplyRemoteDataSource extends RemoteViewModel<TileStatusContainer> {

    @Inject
    MapsRemote mapsRemote;

    @NonNull
    private final MaplyProduct mapProduct;

    public MaplyRemoteDataSource(@NonNull MaplyProduct maplyProduct, Context context){
        // Injection must run here, before createRetrofitCall is used, because the returned lambda
        // dereferences mapsRemote.
        App.getInjector().inject(this);
        mapProduct = maplyProduct;

        // The check runs after assignment; a null product ends construction with a
        // RuntimeException, so the lambda below never sees a null product.
        if (maplyProduct == null) {
            throw new RuntimeException("mapProduct must not be NULL");
        }
    }

    @NonNull
    @Override
    protected RemoteDataProvider<TileStatusContainer> createRetrofitCall() {
        // mapsRemote is read when the provider is invoked, not when this method returns it.
        return (request, callback) -> mapsRemote.getMapProductInfo(mapProduct, request, callback);
    }

}
