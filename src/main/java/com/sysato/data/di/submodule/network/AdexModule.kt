/*
 * Registers with Koin one lazily built Retrofit client for the ad tracking API, and a service
 * implementation that wraps it. The service gets the API from the single definition above it, so
 * both use the same client.
 */
package com.sysato.data.di.submodule.network

import android.content.Context
import com.sysato.data.R
import com.sysato.data.api.adex.AdexTrackingApi
import com.sysato.data.api.adex.AdexTrackingService
import com.sysato.data.api.adex.AdexTrackingServiceImpl
import okhttp3.OkHttpClient
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

val adexModule = module {
    single<AdexTrackingApi> {
        // Converters are tried in order, so String bodies go through the scalars converter and
        // other types fall through to Gson. A new OkHttpClient is built from the injected builder.
        Retrofit.Builder()
            // The system property adex.api.url, when set, replaces the host (e.g. a local server in tests).
            .baseUrl(System.getProperty("adex.api.url")?.ifBlank { null } ?: get<Context>().getString(R.string.the_adex_base_url))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                get<OkHttpClient.Builder>()
                    .build()
            )
            .build()
            .create(AdexTrackingApi::class.java)
    }
    single {
        // Bound to the interface, so callers can request AdexTrackingService.
        AdexTrackingServiceImpl(adexTrackingApi = get())
    } bind AdexTrackingService::class
}
