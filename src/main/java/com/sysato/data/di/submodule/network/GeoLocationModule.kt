package com.sysato.data.di.submodule.network

import com.sysato.data.api.geolocation.GeoLocationApi
import com.sysato.data.api.geolocation.NullOnEmptyConverterFactory
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit

val geoLocationModule = module {
    single<GeoLocationApi> {
        // NullOnEmptyConverterFactory is the only converter, so every body type GeoLocationApi
        // declares must be one it can convert.
        Retrofit.Builder()
            // The system property geo.api.url, when set, replaces the host (e.g. a local server in tests).
            .baseUrl(System.getProperty("geo.api.url")?.ifBlank { null } ?: "https://geo.weather-app.example/")
            .addConverterFactory(NullOnEmptyConverterFactory())
            .client(get<OkHttpClient.Builder>().build())
            .build()
            .create(GeoLocationApi::class.java)
    }
}
