/*
 * Fetches nearby open ski areas for a location over Retrofit and gives the caller parsed SkiData
 * instead of raw entries. getSkiAreas enqueues an asynchronous call built from the coordinate
 * strings in SkiRemoteArguments. The inner callback copies its URL to the caller's callback, then
 * either forwards the error or runs the entries through SkiResponseParser before passing them on.
 */
package com.sysato.androidclient.snow.api;

import androidx.annotation.NonNull;

import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.RemoteDataCallback;
import com.sysato.androidclient.snow.data.SkiData;
import com.sysato.androidclient.snow.data.SkiResponseParser;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Remote data source - Retrofit version
 */
public class SkiRemote {

    /**
     * Retrofit implements this endpoint; latitude and longitude go into the path as already
     * formatted strings.
     */
    private interface SkiRemoteEndpoint {
        @GET("/v0.9/skiareas/nearByAndOpened/{latitude}/{longitude}")
        Call<List<SkiAreaEntry>> getSkiAreaData(
                @Path("latitude") String latitude,
                @Path("longitude") String longitude);
    }

    private final SkiRemoteEndpoint searchRemoteEndpoint;
    private final SkiResponseParser parser;

    public SkiRemote(Retrofit retrofit) {
        this.searchRemoteEndpoint = retrofit.create(SkiRemoteEndpoint.class);
        this.parser = new SkiResponseParser();
    }

    public void getSkiAreas(SkiRemoteArguments arguments, final RemoteDataCallback<List<SkiData>> wrappedCallback) {

        searchRemoteEndpoint.getSkiAreaData(arguments.getLatitude(), arguments.getLongitude())
                .enqueue(new RemoteDataCallback<List<SkiAreaEntry>>() {
                    @Override
                    public void failure(@NonNull DataFetchingError error) {
                        // setLastUrl runs before the outcome is forwarded, so the caller can read
                        // the URL while it handles failure or success.
                        wrappedCallback.setLastUrl(getUrl());
                        wrappedCallback.failure(error);
                    }

                    @Override
                    public void success(@NonNull List<SkiAreaEntry> data) {
                        wrappedCallback.setLastUrl(getUrl());
                        // Parsing runs inside this callback, before the caller's success is
                        // invoked.
                        List<SkiData> skiResults = parser.parseData(data, getUrl());
                        wrappedCallback.success(skiResults);
                    }
                });
    }
}
