/*
 * Requests a text report for one location and hands the parsed Report to a callback
 * asynchronously. The checksum is computed over the location string alone, and the same string
 * fills the location path segment, so the two stay tied to one value.
 */
package com.sysato.androidclient.webservices;

import com.sysato.androidclient.webservices.model.Report;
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
public class ReportRemote {

    private final ReportRemoteEndpoint reportRemoteEndpoint;
    private final WebserviceUtils utils;

    @Inject
    public ReportRemote(Retrofit retrofit, WebserviceUtils utils) {
        this.reportRemoteEndpoint = retrofit.create(ReportRemoteEndpoint.class);
        this.utils = utils;
    }

    /**
     * noCache only selects the Cache-Control header value through buildCacheParameter; the URL is
     * the same either way.
     */
    public void getReport(String location, boolean noCache, RemoteDataCallback<Report> callback) {
        final String hash = utils.calculateChecksum(location);
        final String cacheParameter = utils.buildCacheParameter(noCache);

        Call<Report> call = reportRemoteEndpoint.getReport(location, hash, cacheParameter);
        call.enqueue(callback);
    }

    private interface ReportRemoteEndpoint {
        /**
         * The leading slash makes Retrofit resolve this path from the host root, ignoring any path
         * part of the base URL.
         */
        @GET("/forecast/text/location/{location}/user/android3/cs/{checksum}/")
        Call<Report> getReport(
                @Path("location") String location,
                @Path("checksum") String checksum,
                @Header("Cache-Control") String cacheControl
        );
    }
}
