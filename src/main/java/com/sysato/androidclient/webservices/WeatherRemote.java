/*
 * Loads current conditions and a forecast for a location code, both asynchronously through
 * callbacks. Unlike the other remotes here, neither request computes a checksum. Each sends only
 * the location, the supported language from WebserviceUtils and a Cache-Control value built from
 * noCache. The instance holds only the endpoint proxy and the utilities.
 */
package com.sysato.androidclient.webservices;

import com.sysato.androidclient.webservices.model.CurrentWeather;
import com.sysato.androidclient.webservices.model.v2.ForecastWeather;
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
public class WeatherRemote {

    private final WeatherRemoteEndpoint weatherRemoteEndpoint;
    private final WebserviceUtils utils;

    @Inject
    public WeatherRemote(Retrofit retrofit, WebserviceUtils utils) {
        this.weatherRemoteEndpoint = retrofit.create(WeatherRemoteEndpoint.class);
        this.utils = utils;
    }

    /**
     * location fills the {city_code} path segment; the language is looked up anew on each call, so
     * a changed supported language affects the next request.
     */
    public void getCurrentWeather(String location, boolean noCache, RemoteDataCallback<CurrentWeather> callback) {
        final String cacheParameter = utils.buildCacheParameter(noCache);

        Call<CurrentWeather> call = weatherRemoteEndpoint.getCurrentWeather(location, WebserviceUtils.getSupportedLanguage(), cacheParameter);
        call.enqueue(callback);
    }

    public void getForecastWeather(String location, boolean noCache, RemoteDataCallback<ForecastWeather> callback) {
        final String cacheParameter = utils.buildCacheParameter(noCache);

        // The method is named getForecastWeather, yet it calls the v2 endpoint and parses
        // ForecastWeather from the model v2 package.
        Call<ForecastWeather> call = weatherRemoteEndpoint.getForecastWeatherV2(location, WebserviceUtils.getSupportedLanguage(), cacheParameter);
        call.enqueue(callback);
    }

    private interface WeatherRemoteEndpoint {
        @GET("/forecast/now/city/{city_code}/language/{language_code}")
        Call<CurrentWeather> getCurrentWeather(
                @Path("city_code") String citycode,
                @Path("language_code") String languageCode,
                @Header("Cache-Control") String cacheControl
        );

        @GET("/forecast/weatherv2/city/{city_code}/language/{language_code}")
        Call<ForecastWeather> getForecastWeatherV2(
                @Path("city_code") String citycode,
                @Path("language_code") String languageCode,
                @Header("Cache-Control") String cacheControl
        );
    }
}
