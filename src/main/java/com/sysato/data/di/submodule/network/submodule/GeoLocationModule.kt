/*
 * Supplies one GeoLocationApi per component, made by a Retrofit instance on the geo API host whose
 * only converter is NullOnEmptyConverterFactory.
 */
package com.sysato.data.di.submodule.network.submodule

import com.sysato.data.api.geolocation.GeoLocationApi
import com.sysato.data.api.geolocation.NullOnEmptyConverterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class GeoLocationModule {
    @Provides
    @Singleton
    fun providesGeoLocationApi(okHttpClientBuilder: OkHttpClient.Builder): GeoLocationApi {
        return createRetrofit(okHttpClientBuilder).create(GeoLocationApi::class.java)
    }

    private fun createRetrofit(okHttpClientBuilder: OkHttpClient.Builder): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://geo-api.example/")
            .addConverterFactory(NullOnEmptyConverterFactory())
            .client(okHttpClientBuilder.build())
            .build()
    }

}
