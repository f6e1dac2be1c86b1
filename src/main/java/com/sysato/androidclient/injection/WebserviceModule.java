/*
 * Dagger module that builds Retrofit-based remote endpoints, each with its own base URL and HTTP
 * cache folder under the app's cache directory. Every client comes from one WebserviceUtils built
 * from the constructor's Context and is passed through createRetrofit. createRetrofit registers a
 * scalars converter before WeatherGson and adds a trailing slash to the base URL. The default
 * Retrofit uses the production or staging URL, chosen by a shared preference, and is injected into
 * the status, voucher and app-config endpoints. Auto-suggest, Netatmo, Huawei ads and ski each get
 * their own Retrofit.
 */
package com.sysato.androidclient.injection;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.search.AutoSuggestRemote;
import com.sysato.androidclient.snow.api.SkiRemote;
import com.sysato.androidclient.webservices.AppConfigRemoteEndpoint;
import com.sysato.androidclient.webservices.HuwaeiVideoAdConfig;
import com.sysato.androidclient.webservices.NetatmoRemote;
import com.sysato.androidclient.webservices.StatusRemote;
import com.sysato.androidclient.webservices.VoucherRemote;
import com.sysato.androidclient.webservices.core.WeatherGson;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.Locale;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@kotlin.Deprecated(message = "Please use the new kotlin class @ServiceModule.kt")
@Module
public class WebserviceModule {

    /**
     * Built once in the constructor and shared by every createRetrofit call.
     */
    private final WebserviceUtils utils;

    public WebserviceModule(Context context) {
        this.utils = new WebserviceUtils(context);
    }

    @Provides
    @Singleton
    WeatherGson provideGson() {
        return WeatherGson.INSTANCE;
    }

    @Provides
    @Singleton
    AutoSuggestRemote provideAutoSuggestRemote(Context context) {
        // The base URL depends on the default Locale when this binding is first requested. As a
        // @Singleton it is not rebuilt after a later locale change.
        String baseUrl = WebserviceUtils.getAutoSuggestBaseUrl(context, Locale.getDefault());
        File cacheDirectory = new File(context.getCacheDir().getAbsolutePath(), "Retrofit2AutoSuggestCache");
        // The 3000 is passed as connectionTimeout; its unit is whatever buildOkHttpClient uses.
        // The other remotes pass -1 through the three-argument overload.
        Retrofit retrofit = createRetrofit(baseUrl, cacheDirectory, 3000, false);
        return new AutoSuggestRemote(retrofit);
    }

    @Provides
    @Singleton
    StatusRemote provideStatusRemote(Retrofit retrofit) {
        return retrofit.create(StatusRemote.class);
    }

    @Provides
    @Singleton
    NetatmoRemote provideNetatmoRemote(Context context) {
        String baseUrl = context.getString(R.string.netatmo_base_url);
        File cacheDirectory = new File(context.getCacheDir().getAbsolutePath(), "Retrofit2NetatmoCache");
        return new NetatmoRemote(createRetrofit(baseUrl, cacheDirectory, false));
    }

    @Provides
    @Singleton
    HuwaeiVideoAdConfig.HuaweiVideoAdConfigApi provideHuaweiVideoAdConfigApi(Context context) {
        String baseUrl = context.getString(R.string.huawei_video_ads_url);
        File cacheDirectory = new File(context.getCacheDir().getAbsolutePath(), "Retrofit2HuaweiMobileAdsCache");
        // Only this endpoint passes resetCache as true to the HTTP client builder.
        return createRetrofit(baseUrl, cacheDirectory, true).create(HuwaeiVideoAdConfig.HuaweiVideoAdConfigApi.class);
    }

    @Provides
    @Singleton
    VoucherRemote.VoucherRemoteEndpoint provideVoucherRemote(@NonNull Retrofit retrofit) {
        return retrofit.create(VoucherRemote.VoucherRemoteEndpoint.class);
    }

    @Provides
    @Singleton
    AppConfigRemoteEndpoint provideAppConfigRemote(Retrofit retrofit) {
        return retrofit.create(AppConfigRemoteEndpoint.class);
    }

    //provide Retrofit 2

    @Provides
    @Singleton
    Retrofit provideRetrofit(@NonNull Context context) {
        // Each remote uses a different subfolder of the cache directory, so their caches are kept
        // apart.
        File cacheDirectory = new File(context.getCacheDir().getAbsolutePath(), "Retrofit2Cache");

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The flag is read once. Because Retrofit is a @Singleton, a preference change only takes
        // effect once the component is built again. A missing key means production.
        boolean useStaging = prefs.getBoolean("pref_staging_api_enabled", false);
        String rwdsUrl;
        if (useStaging)
            rwdsUrl = context.getString(R.string.rwds_url_staging);
        else
            rwdsUrl = context.getString(R.string.rwds_url);

        return createRetrofit(rwdsUrl, cacheDirectory, false);
    }

    @Provides
    @Singleton
    SkiRemote provideSkiRemote(@NonNull Context context) {
        File cacheDirectory = new File(context.getCacheDir().getAbsolutePath(), "SkiCache");
        Retrofit retrofit = createRetrofit(context.getString(R.string.ski_url), cacheDirectory, false);
        return new SkiRemote(retrofit);
    }

    /**
     * Passes -1 as connectionTimeout, leaving its meaning to WebserviceUtils.buildOkHttpClient.
     */
    private Retrofit createRetrofit(String baseUrl, File cacheDirectory, boolean resetCache) {
        return createRetrofit(baseUrl, cacheDirectory, -1, resetCache);
    }

    /**
     * Retrofit tries converter factories in the order they are added, so scalars handles String
     * and primitive bodies before WeatherGson sees them. Retrofit's Builder rejects a base URL
     * whose path lacks a trailing slash, so one is added: ".../api" becomes ".../api/", and
     * ".../api/" stays as it is.
     */
    private Retrofit createRetrofit(String baseUrl, File cacheDirectory, long connectionTimeout, boolean resetCache) {
        return new Retrofit.Builder()
                .client(utils.buildOkHttpClient(cacheDirectory, connectionTimeout, resetCache))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(WeatherGson.INSTANCE)
                .baseUrl(baseUrl + (baseUrl.endsWith("/") ? "" : "/"))
                .build();
    }

}
