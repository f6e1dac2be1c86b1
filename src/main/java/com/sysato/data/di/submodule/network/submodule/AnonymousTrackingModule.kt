/*
 * Supplies the dependency graph with one AnonymousTrackingAPI, made by a Retrofit instance aimed
 * at the Google Analytics measurement endpoint. Its OkHttp client is built from the injected
 * builder.
 */
package com.sysato.data.di.submodule.network.submodule

import com.sysato.data.api.anonymoustracking.AnonymousTrackingAPI
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class AnonymousTrackingModule {
    @Provides
    @Singleton
    fun providesAnonymousTrackingApi(okHttpClientBuilder: OkHttpClient.Builder): AnonymousTrackingAPI {
        return createRetrofit(okHttpClientBuilder).create(AnonymousTrackingAPI::class.java)
    }

    private fun createRetrofit(okHttpClientBuilder: OkHttpClient.Builder): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://www.google-analytics.com/mp/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClientBuilder.build())
            .build()
    }

}
