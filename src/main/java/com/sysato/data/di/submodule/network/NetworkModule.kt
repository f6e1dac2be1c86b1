/*
 * Wires the networking layer: an OkHttpClient.Builder with a disk cache and timeouts, and an
 * ApiClient built from the environment's base URL and that builder. It also includes the service,
 * tracking, ad and geolocation submodules, so loading this module brings in all of them.
 */
package com.sysato.data.di.submodule.network

import android.content.Context

import com.sysato.data.api.matlocq.infrastructure.ApiClient
import com.sysato.data.service.reporter.IssueReporterService
import com.sysato.shared.di.getDispatcherIO
import com.sysato.shared.helper.EnvironmentHelper

import java.io.File
import java.util.concurrent.TimeUnit.SECONDS

import kotlinx.coroutines.CoroutineDispatcher

import okhttp3.Cache
import okhttp3.OkHttpClient

import org.koin.dsl.module

val networkModule = module {
    single {
        ApiClient(
            get<EnvironmentHelper>().getBaseUrl(),
            get<OkHttpClient.Builder>()
        )
    }

    // The builder is a singleton, so ApiClient and any other consumer receive the same Builder
    // instance.
    single {
        provideHttpClientBuilder(
            context = get(),
            ioDispatcher = getDispatcherIO(),
            issueReporterService = get()
        )
    }

    includes(
        matlocqModule,
        anonymousTrackingModule,
        adexModule,
        geoLocationModule
    )
}

/**
 * The builder is returned without calling build(), so ApiClient can still configure it further.
 */
private fun provideHttpClientBuilder(
    context: Context,
    ioDispatcher: CoroutineDispatcher,
    issueReporterService: IssueReporterService
): OkHttpClient.Builder {
    // The cache is placed under the app's cache directory, which the system may clear when storage
    // runs low.
    val cacheDir = File(context.cacheDir.absolutePath, "Retrofit2Cache")

    return OkHttpClient
        .Builder()
        .cache(Cache(cacheDir, HTTP_CACHE_SIZE))
        .connectTimeout(NETWORK_CALL_TIMEOUT, SECONDS)
        .readTimeout(NETWORK_CALL_TIMEOUT, SECONDS)
        .writeTimeout(NETWORK_CALL_TIMEOUT, SECONDS)
}

/**
 * 10 × 1024 × 1024 = 10,485,760 bytes, which is the maximum size of the on-disk cache.
 */
private const val HTTP_CACHE_SIZE = 10 * 1024 * 1024L
/**
 * This value is applied on its own to the connect, read and write timeouts, each counted in
 * seconds.
 */
private const val NETWORK_CALL_TIMEOUT = 30L
