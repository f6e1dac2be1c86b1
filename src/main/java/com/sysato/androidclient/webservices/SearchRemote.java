/*
 * Runs location searches against the backend by city code, by free-text query or by coordinates.
 * Each search puts a checksum into the URL path, computed by WebserviceUtils over a
 * search-specific string. City-code and coordinate searches can run synchronously, returning the
 * body or throwing DataFetchingException. The text search and one coordinate overload enqueue
 * instead and report through a callback. Both coordinate methods share one DecimalFormat, which is
 * locked while formatting.
 */
package com.sysato.androidclient.webservices;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.sysato.androidclient.webservices.model.SearchResultContainer;
import com.sysato.data.api.corelegacy.DataFetchingException;
import com.sysato.data.api.corelegacy.RemoteDataCallback;
import com.sysato.data.api.corelegacy.WebserviceUtils;
import com.sysato.data.util.DataFetchingError;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;

@Singleton
public class SearchRemote {

    private final SearchRemoteEndpoint searchRemoteEndpoint;
    private final WebserviceUtils utils;
    /**
     * Formats coordinates with exactly three decimals, a dot separator and no grouping, whatever
     * the device locale: 48.13714 becomes "48.137" and 11.5 becomes "11.500".
     */
    private final DecimalFormat locationFormat;

    @Inject
    public SearchRemote(Retrofit retrofit, WebserviceUtils utils) {
        this.searchRemoteEndpoint = retrofit.create(SearchRemoteEndpoint.class);
        this.locationFormat = new DecimalFormat("###0.000", new DecimalFormatSymbols(Locale.US));
        this.utils = utils;
    }

    /**
     * Blocks the calling thread on the network. body() is null for a non-2xx response, hence the
     * nullable result. Any exception thrown while building or executing the call is wrapped in a
     * DataFetchingException.
     */
    @Nullable
    @WorkerThread
    public SearchResultContainer getCityCodeSearchResult(String cityCode) throws DataFetchingException {
        final String hash = utils.calculateChecksum(cityCode);

        try {
            final Call<SearchResultContainer> call = searchRemoteEndpoint.getCityCodeSearchResult(cityCode, hash);
            return call.execute().body();
        } catch (Exception e) {
            throw new DataFetchingException(DataFetchingError.createFrom(e));
        }
    }

    public void getMixedSearchResult(String query, RemoteDataCallback<SearchResultContainer> dataCallback) {
        try {
            String hash;
            try {
                // The checksum covers the ISO-8859-1 form-encoded query, so "Bad Tölz" hashes as
                // "Bad+T%F6lz", while the raw query goes to the path segment, which Retrofit
                // percent-encodes itself.
                String queryEncoded = URLEncoder.encode(query, "ISO-8859-1");
                hash = utils.calculateChecksum(queryEncoded);
            } catch (UnsupportedEncodingException e) {
                hash = utils.calculateChecksum(query);
            }

            String language = WebserviceUtils.getSupportedLanguage();

            Call<SearchResultContainer> call = this.searchRemoteEndpoint.getMixedSearchResult(query, hash, language);
            call.enqueue(dataCallback);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    /**
     * Synchronous twin of the callback overload below; both build their request through
     * getRadiusSearchCall, so they send identical URLs for the same coordinates.
     */
    @Nullable
    public SearchResultContainer getRadiusSearchResult(double latitude, double longitude) throws DataFetchingException {
        try {
            Call<SearchResultContainer> call = getRadiusSearchCall(latitude, longitude);
            return call.execute().body();
        } catch (Exception e) {
            throw new DataFetchingException(DataFetchingError.createFrom(e));
        }
    }

    public void getRadiusSearchResult(double latitude, double longitude, RemoteDataCallback<SearchResultContainer> callback) {
        Call<SearchResultContainer> call = getRadiusSearchCall(latitude, longitude);
        call.enqueue(callback);
    }

    private Call<SearchResultContainer> getRadiusSearchCall(double latitude, double longitude) {
        final String latText;
        final String lonText;
        // DecimalFormat keeps mutable state and is not synchronized, so concurrent calls on the
        // shared instance must take this lock.
        synchronized (locationFormat) {
            latText = locationFormat.format(latitude);
            lonText = locationFormat.format(longitude);
        }
        // The checksum input is the longitude text followed by the latitude text with no
        // separator, the reverse of the path order: lat 48.137 and lon 11.575 give "11.57548.137".
        String latLongTxt = TextUtils.concat(lonText, latText).toString();
        String hash;

        try {
            // Digits, '.' and '-' pass through URLEncoder unchanged, so for formatted coordinates
            // the encoded text equals latLongTxt.
            String latLongEncoded = URLEncoder.encode(latLongTxt, "ISO-8859-1");
            hash = utils.calculateChecksum(latLongEncoded);
        } catch (UnsupportedEncodingException e) {
            hash = utils.calculateChecksum(latLongTxt);
        }

        return this.searchRemoteEndpoint.getRadiusSearchResult(latText, lonText, hash);
    }

    private interface SearchRemoteEndpoint {
        /**
         * All three paths start with a slash, so Retrofit resolves them from the host root rather
         * than under the base URL's path.
         */
        @GET("/location/citycode/search/{city_code}/user/android3/cs/{checksum}")
        Call<SearchResultContainer> getCityCodeSearchResult(
                @Path("city_code") String citycode,
                @Path("checksum") String checksum
        );

        @GET("/location/index/search/{search_query}/user/android3/cs/{checksum}/language/{language_code}")
        Call<SearchResultContainer> getMixedSearchResult(
                @Path("search_query") String query,
                @Path("checksum") String checksum,
                @Path("language_code") String languageCode
        );

        @GET("/location/coordinates/lat/{latitude}/lon/{longitude}/user/android3/cs/{checksum}")
        Call<SearchResultContainer> getRadiusSearchResult(
                @Path("latitude") String lat,
                @Path("longitude") String lon,
                @Path("checksum") String checksum
        );
    }
}
