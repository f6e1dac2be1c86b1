/*
 * Asks the server for alternative locations to a city code. The checksum is computed from that
 * code, both go into the path of a private Retrofit endpoint, and the call is enqueued so that the
 * SearchResultContainer arrives at the callback asynchronously. The endpoint is private, so this
 * class is the only way to reach it.
 */
package com.sysato.androidclient.webservices;

import com.sysato.androidclient.webservices.model.SearchResultContainer;
import com.sysato.data.api.corelegacy.RemoteDataCallback;
import com.sysato.data.api.corelegacy.WebserviceUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;

@Singleton
public class LocationAlternativeRemote {
    private final LocationAlternativeRemoteEndpoint locationAlternativeRemoteEndpoint;
    private final WebserviceUtils utils;

    /**
     * The package-private constructor limits direct creation to this package, which includes the
     * injection factory.
     */
    @Inject
    LocationAlternativeRemote(Retrofit retrofit, WebserviceUtils utils) {
        locationAlternativeRemoteEndpoint = retrofit.create(LocationAlternativeRemoteEndpoint.class);
        this.utils = utils;
    }

    public void getAlternativeForCityCode(String cityCode, RemoteDataCallback<SearchResultContainer> callback) {
        String checkSum = utils.calculateChecksum(cityCode);
        locationAlternativeRemoteEndpoint.getAlternativeForCityCode(cityCode, checkSum).enqueue(callback);
    }

    private interface LocationAlternativeRemoteEndpoint {
        @GET("/location/alternative/for/{city_code}/user/android3/cs/{checksum}")
        Call<SearchResultContainer>
        getAlternativeForCityCode(@Path("city_code") String cityCode, @Path("checksum") String checksum);
    }
}
