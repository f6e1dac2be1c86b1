/*
 * Registers the data layer's network-facing services in one Koin module as singletons, most of
 * them keyed by an interface so callers resolve the interface and all share one instance.
 * Definitions written as single<T> { } call the constructor directly, with get() for each argument
 * resolved by its parameter type from whatever modules are loaded, and most pass getDispatcherIO()
 * as the final argument. Entries using singleOf let Koin infer every constructor argument itself.
 * Singletons are built lazily on first resolution, so the order of definitions inside the block
 * does not matter.
 */
package com.sysato.data.di.submodule

import com.sysato.data.service.anonymous.AnonymousTrackingService
import com.sysato.data.service.anonymous.CMPAnonymousTrackingService
import com.sysato.data.service.anonymous.DefaultAnonymousTrackingService
import com.sysato.data.service.categories.CategoriesService
import com.sysato.data.service.categories.CategoriesServiceImpl
import com.sysato.data.service.charlie.CharlieService
import com.sysato.data.service.charlie.CharlieServiceImpl
import com.sysato.data.service.configuration.ConfigurationService
import com.sysato.data.service.configuration.ConfigurationServiceImpl
import com.sysato.data.service.health.HealthService
import com.sysato.data.service.health.HealthServiceImpl
import com.sysato.data.service.infoitems.InfoItemsService
import com.sysato.data.service.infoitems.InfoItemsServiceImpl
import com.sysato.data.service.livecam.LivecamService
import com.sysato.data.service.livecam.LivecamServiceImpl
import com.sysato.data.service.location.LocationApiService
import com.sysato.data.service.location.LocationApiServiceImpl
import com.sysato.data.service.metrics.MetricsService
import com.sysato.data.service.metrics.MetricsServiceImpl
import com.sysato.data.service.playlist.PlaylistService
import com.sysato.data.service.playlist.PlaylistServiceImpl
import com.sysato.data.service.premium.PremiumApiService
import com.sysato.data.service.premium.PremiumApiServiceImpl
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService
import com.sysato.data.service.remoteconfig.adconfig.AdSettingsServiceImpl
import com.sysato.data.service.remoteconfig.featuretoggle.RemoteFeatureToggleService
import com.sysato.data.service.reporter.IssueReporterService
import com.sysato.data.service.reporter.IssueReporterServiceImpl
import com.sysato.data.service.reporter.jira.JiraService
import com.sysato.data.service.reporter.jira.JiraServiceImpl
import com.sysato.data.service.search.SearchService
import com.sysato.data.service.search.SearchServiceImpl
import com.sysato.data.service.search.googleplace.GooglePlaceService
import com.sysato.data.service.search.googleplace.GooglePlaceServiceImpl
import com.sysato.data.service.skiareas.SkiAreasService
import com.sysato.data.service.skiareas.SkiAreasServiceImpl
import com.sysato.data.service.video.VideoService
import com.sysato.data.service.video.VideoServiceImpl
import com.sysato.data.service.warnings.WarningService
import com.sysato.data.service.warnings.WarningServiceImpl
import com.sysato.data.service.weather.WeatherService
import com.sysato.data.service.weather.WeatherServiceImpl
import com.sysato.data.service.widget.WidgetService
import com.sysato.data.service.widget.WidgetServiceImpl
import com.sysato.data.preferences.IssueReporterPreferences
import com.sysato.data.api.adex.AdexTrackingService
import com.sysato.data.api.adex.AdexTrackingServiceImpl
import com.sysato.shared.service.remoteconfig.AdSettingsService
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.shared.di.getDispatcherIO

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * This module must be loaded together with modules that provide each constructor dependency; a
 * get() with no matching definition fails when that service is first resolved, not when the module
 * is loaded.
 */
val serviceModule = module {
    // Registered only under its own class, so consumers must request AdConfigService itself rather
    // than an interface.
    singleOf(::AdConfigService)
    // Callers that resolve FeatureToggleService receive this remote implementation, while
    // RemoteFeatureToggleService is not resolvable by its concrete class.
    single<FeatureToggleService> { RemoteFeatureToggleService(get(), get()) }
    single<ConfigurationService> {
        ConfigurationServiceImpl(get(), get(), get(), get(), getDispatcherIO())
    }
    single<JiraService> { JiraServiceImpl(get(), getDispatcherIO()) }

    // DefaultAnonymousTrackingService is reachable only by its concrete class, because no bind is
    // added to this definition.
    singleOf(::DefaultAnonymousTrackingService)
    // The bind registers the same CMPAnonymousTrackingService instance under
    // AnonymousTrackingService as well, so a request for the interface yields this CMP instance
    // and both lookups share one object.
    single<CMPAnonymousTrackingService> {
        CMPAnonymousTrackingService(get(), getDispatcherIO(), get())
    } bind AnonymousTrackingService::class

    single<LocationApiService> {
        LocationApiServiceImpl(get(), get(), get(), get(), getDispatcherIO())
    }

    single<HealthService> {
        HealthServiceImpl(get(), get(), get(), get(), getDispatcherIO())
    }

    // Each of the five get() calls is matched to WarningServiceImpl's constructor parameter in
    // that position by its declared type, so reordering constructor parameters of distinct types
    // needs no change here.
    single<WarningService> {
        WarningServiceImpl(get(), get(), get(), get(), get(), getDispatcherIO())
    }

    // singleOf with bind registers one instance under both the implementation class and
    // AdexTrackingService.
    singleOf(::AdexTrackingServiceImpl) bind AdexTrackingService::class
    singleOf(::AdSettingsServiceImpl) bind AdSettingsService::class

    // The definitions from here on are keyed by their interface only; the trailing
    // getDispatcherIO() supplies the dispatcher argument for those that take one.
    single<SearchService> { SearchServiceImpl(get(), get(), get(), getDispatcherIO()) }
    single<GooglePlaceService> { GooglePlaceServiceImpl(get(), get(), get()) }
    single<CategoriesService> { CategoriesServiceImpl(get(), get(), get(), getDispatcherIO()) }
    single<InfoItemsService> { InfoItemsServiceImpl(get(), get(), get(), get(), getDispatcherIO()) }
    single<WeatherService> { WeatherServiceImpl(get(), get(), get(), get(), getDispatcherIO()) }
    single<WidgetService> { WidgetServiceImpl(get(), get(), get(), get(), getDispatcherIO()) }
    single<PremiumApiService> { PremiumApiServiceImpl(get(), get(), get(), getDispatcherIO()) }
    single<MetricsService> { MetricsServiceImpl(get(), get(), get(), getDispatcherIO()) }
    single<SkiAreasService> { SkiAreasServiceImpl(get(), get(), get(), get(), getDispatcherIO()) }
    single<CharlieService> { CharlieServiceImpl(get(), get(), get(), getDispatcherIO()) }
    single<PlaylistService> { PlaylistServiceImpl(get(), get(), get(), getDispatcherIO()) }
    single<VideoService> { VideoServiceImpl(get(), get(), get(), getDispatcherIO()) }
    single<JiraService> { JiraServiceImpl(get(), getDispatcherIO()) }
    single<LivecamService> { LivecamServiceImpl(get(), get(), get(), get(), getDispatcherIO()) }

    // Kept as a singleton under its own class, so every component that asks for
    // IssueReporterPreferences shares the same instance.
    singleOf(::IssueReporterPreferences)
    // IssueReporterService resolves to this single IssueReporterServiceImpl, whose constructor
    // arguments Koin infers by type.
    singleOf(::IssueReporterServiceImpl) bind IssueReporterService::class
}
