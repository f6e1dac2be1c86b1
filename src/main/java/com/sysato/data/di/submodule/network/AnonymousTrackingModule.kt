/*
 * Registers with Koin a singleton Retrofit client for the anonymous tracking API. It points at a
 * fixed base URL with no property override.
 */
package com.sysato.data.di.submodule.network

import com.sysato.data.api.anonymoustracking.AnonymousTrackingAPI
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

val anonymousTrackingModule = module {
    single<AnonymousTrackingAPI> {
        // Scalars is registered before Gson, so String bodies skip Gson. The OkHttpClient is built
        // fresh from the injected builder.
        Retrofit.Builder()
            .baseUrl("https://collect.weather-app.example/bi_collect/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                get<OkHttpClient.Builder>()
                    .build()
            )
            .build()
            .create(AnonymousTrackingAPI::class.java)
    }
}
