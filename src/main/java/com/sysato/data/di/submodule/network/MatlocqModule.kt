/*
 * Registers the API service interfaces as Koin singletons, and every one of them is created by the
 * same shared ApiClient through createService. The ApiClient is not defined here: it comes from
 * networkModule, which includes this module, so the two must be loaded together. Koin creates each
 * service lazily, the first time something asks for that interface, and then reuses that one
 * instance.
 */
package com.sysato.data.di.submodule.network

import com.sysato.data.api.matlocq.CategoriesApi
import com.sysato.data.api.matlocq.CharlieApi
import com.sysato.data.api.matlocq.ConfigurationApi
import com.sysato.data.api.matlocq.HealthApi
import com.sysato.data.api.matlocq.InfoitemsApi
import com.sysato.data.api.matlocq.LivecamsApi
import com.sysato.data.api.matlocq.LocationsApi
import com.sysato.data.api.matlocq.MetricsApi
import com.sysato.data.api.matlocq.PlaylistApi
import com.sysato.data.api.matlocq.PremiumApi
import com.sysato.data.api.matlocq.SearchApi
import com.sysato.data.api.matlocq.SkiAreasApi
import com.sysato.data.api.matlocq.VideosApi
import com.sysato.data.api.matlocq.WarningsApi
import com.sysato.data.api.matlocq.WeatherApi
import com.sysato.data.api.matlocq.WidgetApi
import com.sysato.data.api.matlocq.infrastructure.ApiClient

import org.koin.dsl.module

/**
 * Each definition is bound to the interface type that createService returns, so callers inject by
 * that interface, for example get<WeatherApi>(). Every service shares the ApiClient's base URL and
 * HTTP client.
 */
val matlocqModule = module {
    single { get<ApiClient>().createService(SearchApi::class.java) }
    single { get<ApiClient>().createService(ConfigurationApi::class.java) }
    single { get<ApiClient>().createService(LocationsApi::class.java) }
    single { get<ApiClient>().createService(WarningsApi::class.java) }
    single { get<ApiClient>().createService(HealthApi::class.java) }
    single { get<ApiClient>().createService(PlaylistApi::class.java) }
    single { get<ApiClient>().createService(VideosApi::class.java) }
    single { get<ApiClient>().createService(LivecamsApi::class.java) }
    single { get<ApiClient>().createService(CategoriesApi::class.java) }
    single { get<ApiClient>().createService(InfoitemsApi::class.java) }
    single { get<ApiClient>().createService(WeatherApi::class.java) }
    single { get<ApiClient>().createService(WidgetApi::class.java) }
    single { get<ApiClient>().createService(PremiumApi::class.java) }
    single { get<ApiClient>().createService(MetricsApi::class.java) }
    single { get<ApiClient>().createService(CharlieApi::class.java) }
    // Adding a new API only needs one more single line of the same shape. Registering the same
    // interface twice would clash in Koin.
    single { get<ApiClient>().createService(SkiAreasApi::class.java) }
}
