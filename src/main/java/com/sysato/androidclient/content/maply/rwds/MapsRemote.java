/*
 * Fetches status information for a map product, identified by group and product, from the web
 * service using Retrofit. Each call computes a checksum over group and product, builds a
 * Cache-Control value from useCache, and enqueues the request. The callback then receives the
 * parsed TileStatusContainer asynchronously.
 */
package com.sysato.androidclient.content.maply.rwds;

import androidx.annotation.NonNull;

import com.sysato.androidclient.content.maply.MaplyProduct;
import com.sysato.data.api.corelegacy.RemoteDataCallback;
import com.sysato.data.api.corelegacy.WebserviceUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

@Singleton
public class MapsRemote {

    private final MapsRemoteEndpoint mapsRemoteEndpoint;
    private final WebserviceUtils utils;

    @Inject
    public MapsRemote(Retrofit retrofit, WebserviceUtils utils) {
        // Retrofit generates the endpoint implementation once, when this object is constructed.
        this.mapsRemoteEndpoint = retrofit.create(MapsRemoteEndpoint.class);
        this.utils = utils;
    }

    public void getMapProductInfo(@NonNull MaplyProduct mapProduct, boolean useCache, RemoteDataCallback<TileStatusContainer> callback) {
        // The checksum becomes a path segment, so the server receives group, product and their
        // checksum together.
        String calculatedChecksum = utils.calculateChecksum(mapProduct.getGroup(), mapProduct.getProduct());
        String cacheControl = utils.buildCacheParameter(useCache);

        mapsRemoteEndpoint.getMapProductInfo(mapProduct.getGroup(), mapProduct.getProduct(), calculatedChecksum, cacheControl).enqueue(callback);
    }

    private interface MapsRemoteEndpoint {

        @GET("/map/status/user/android3/cs/{checksum}/group/{group}/product/{product}")
        Call<TileStatusContainer> getMapProductInfo(@Path("group") String group, @Path("product") String product, @Path("checksum") String checksum, @Header("Cache-Control") String cacheControl);

    }

}
