/*
 * Builds the legacy HTTP stack as singletons: a WeatherGson converter, a WebserviceUtils bound to
 * the Context, and a Retrofit instance assembled from both. provideRetrofit derives the cache
 * folder and base URL from the Context and delegates to createRetrofit, which has WebserviceUtils
 * build the OkHttpClient and then layers the converters and base URL on top.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.androidclient.R;
import com.sysato.data.api.corelegacy.WeatherGson;
import com.sysato.data.api.corelegacy.WebserviceUtils;

import dagger.Provides;

import java.io.File;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@kotlin.Deprecated(message = "Please use the new kotlin class @ServiceModule.kt")
@dagger.Module
public class WebserviceModule {

    @Provides
    @Singleton
    WeatherGson provideGson() {
        return new WeatherGson();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(@NonNull final Context context, final WebserviceUtils webserviceUtils, final WeatherGson gson) {
        File cacheDir = new File(context.getCacheDir().getAbsolutePath(), "Retrofit2Cache");
        String baseUrl = context.getString(R.string.rwds_url);
        return createRetrofit(webserviceUtils, baseUrl, cacheDir, gson);
    }

    @Provides
    @Singleton
    WebserviceUtils provideWebserviceUtils(Context context) {
        return new WebserviceUtils(context);
    }

    private Retrofit createRetrofit(
            final WebserviceUtils utils,
            final String baseUrl,
            final File httpCacheDirectory,
            final WeatherGson gson) {
        final OkHttpClient okHttpClient = utils.buildOkHttpClient(httpCacheDirectory, -1L, false);
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(gson)
                .baseUrl(baseUrl + (baseUrl.endsWith("/") ? "" : "/"))
                .build();
    }
}
