/*
 * Declares a Koin module that tells the container how to build the app's manager classes. Each
 * constructor argument written as get() is resolved from the container by the parameter's type
 * when the object is created, so every such type must be registered in some loaded module.
 * Definitions marked single are built once on first request and then shared, while factory
 * definitions build a fresh object on every request. The bind and binds calls let a definition
 * also be fetched under interface types.
 */
package com.sysato.androidclient.di

import android.app.Application
import com.sysato.analytics.tracking.manager.ConsentTrackingManager
import com.sysato.analytics.tracking.manager.OnboardingLocationTrackingManager
import com.sysato.androidclient.RadarTooltipManager
import com.sysato.androidclient.ads.video.VideoAdManager
import com.sysato.androidclient.app.FavoriteCountManager
import com.sysato.androidclient.content.locationlist.AutoLocationManager
import com.sysato.androidclient.content.locationlist.LocationFeedbackManager
import com.sysato.androidclient.content.locationlist.StickyNotificationHelper
import com.sysato.androidclient.content.locationlist.livecam.LivecamTeaserListManager
import com.sysato.androidclient.content.locationlist.video.VideoTeaserListManager
import com.sysato.androidclient.content.locationoverview.forecast.ForecastManager
import com.sysato.androidclient.content.locationoverview.forecast.WeatherFeedbackReportManager
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.tracking.ForecastTrackingManager
import com.sysato.androidclient.content.metrics.SearchJourneyManager
import com.sysato.androidclient.content.privacy.ConsentHandlerListManager
import com.sysato.androidclient.content.privacy.ConsentListManager
import com.sysato.androidclient.content.search.LocationSearchManager
import com.sysato.androidclient.content.search.LocationSearchWidgetManager
import com.sysato.androidclient.content.search.NearbyLocationSearchManager
import com.sysato.androidclient.content.weatherdisplay.RainDisplayManager
import com.sysato.androidclient.content.weatherdisplay.SnowDisplayManager
import com.sysato.androidclient.content.weatherdisplay.SunDurationDisplayManager
import com.sysato.androidclient.content.weatherdisplay.TemperatureDisplayManager
import com.sysato.androidclient.content.weatherdisplay.WeatherDisplayManager
import com.sysato.androidclient.content.webradar.RadarManager
import com.sysato.androidclient.entry.AppEntryNavigationManager
import com.sysato.androidclient.locationflow.LocationFlowManager
import com.sysato.androidclient.navigation.DeeplinkNavigationManager
import com.sysato.androidclient.navigation.badge.BadgeManager
import com.sysato.androidclient.notifications.NotificationManager
import com.sysato.androidclient.notifications.sticky.StickyNotificationManager
import com.sysato.androidclient.onboarding.location.OnboardingLocationManager
import com.sysato.androidclient.onboarding.push.OnboardingPushManager
import com.sysato.androidclient.permission.LocationPermissionManager
import com.sysato.androidclient.push.PushManager
import com.sysato.androidclient.push.PushManagerImpl
import com.sysato.androidclient.push.pushwoosh.PushwooshManager
import com.sysato.androidclient.rating.RatingManager
import com.sysato.androidclient.session.AppSessionManagerImpl
import com.sysato.androidclient.tracking.PremiumAnalyticsManager
import com.sysato.notification.push.PushInfoAnalytics
import com.sysato.shared.appupdate.AppUpdateConsumer
import com.sysato.shared.di.getDispatcherIO
import com.sysato.shared.di.getGlobalScope
import com.sysato.shared.session.AppSessionManager
import com.sysato.shared.userproperty.PropertyProvider
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Declaring the module builds nothing; instances are created only when something first asks the
 * container for them, so constructor side effects run at that point.
 */
val appManagerModule = module {

    // The type argument fixes the primary lookup type, and bind adds AppSessionManager as a second
    // key for the object this definition builds.
    single<AppSessionManagerImpl> {
        AppSessionManagerImpl(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }.bind<AppSessionManager>()

    single { TemperatureDisplayManager(get(), get()) }
    single { RainDisplayManager(get(), get()) }
    single { SunDurationDisplayManager(get()) }
    single {
        WeatherDisplayManager(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    single { SnowDisplayManager(get()) }
    single { VideoAdManager(get(), get()) }
    single {
        RadarManager(
            get(),
            get(),
            get()
        )
    }
    // getGlobalScope() is evaluated at creation time, so the manager receives that scope directly
    // instead of a dependency resolved by type.
    single<RadarTooltipManager> { RadarTooltipManager(getGlobalScope()) }
    single {
        OnboardingLocationManager(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    single { OnboardingPushManager(get(), get(), get(), get()) }
    // As a factory, every injection site gets its own AutoLocationManager, so callers share no
    // state through this container.
    factory { AutoLocationManager(get(), get(), get(), get()) }
    factory { LocationFeedbackManager(get(), get(), get()) }
    // Both teaser list managers are factories, so each screen or caller that injects one gets a
    // separate list manager.
    factory {
        LivecamTeaserListManager(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    factory {
        VideoTeaserListManager(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // ForecastManager takes no dependencies, but single still defers construction until the first
    // request and then reuses that instance.
    single { ForecastManager() }
    single { SearchJourneyManager(get(), get(), get()) }
    single {
        ConsentListManager(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    single {
        ConsentHandlerListManager(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // These tracking managers are factories, so every caller receives a new instance built from
    // two type-resolved dependencies.
    factory { ConsentTrackingManager(get(), get()) }
    factory { OnboardingLocationTrackingManager(get(), get()) }
    single { NearbyLocationSearchManager(get(), get(), get(), get()) }
    single { BadgeManager(get(), get(), get()) }
    single {
        NotificationManager(
            get(),
            get()
        )
    }
    single { AppEntryNavigationManager(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { ForecastTrackingManager(get()) }
    single { StickyNotificationManager(get(), get(), get(), get(), get()) }
    single {
        StickyNotificationHelper(
            get(),
            get(),
            get(),
            get()
        )
    }
    factory { LocationPermissionManager(get(), get()) }
    // bind(PushManager::class) is the class-argument form of bind, so code asking for PushManager
    // receives this PushManagerImpl singleton.
    single<PushManagerImpl> { PushManagerImpl(get()) }.bind(PushManager::class)
    single { RatingManager(get(), get(), get(), get()) }
    // binds with an array registers the built object under Application.ActivityLifecycleCallbacks
    // as well as AppSessionManager, so code that looks up lifecycle callbacks from the container
    // can receive the session manager.
    single<AppSessionManagerImpl> {
        AppSessionManagerImpl(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }.binds(
        arrayOf(
            Application.ActivityLifecycleCallbacks::class,
            AppSessionManager::class
        )
    )
    // The global scope is passed as the last argument; being a single, the manager and that scope
    // reference are shared app-wide.
    single { PremiumAnalyticsManager(get(), get(), get(), getGlobalScope()) }
    // Each LocationSearchManager is a new factory instance, yet all of them receive the scope from
    // getGlobalScope().
    factory { LocationSearchManager(get(), get(), get(), getGlobalScope()) }
    // The IO dispatcher fills the fifth constructor slot; the first four are resolved by type.
    factory { FavoriteCountManager(get(), get(), get(), get(), getDispatcherIO()) }
    factory { LocationSearchWidgetManager() }
    // Because this is a factory, each request for PushInfoAnalytics, PropertyProvider or
    // AppUpdateConsumer constructs a separate PushwooshManager. The dispatcher from
    // getDispatcherIO() fills the eighth constructor slot, and get() resolves the other ten by
    // type.
    factory {
        PushwooshManager(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            getDispatcherIO(),
            get(),
            get(),
            get()
        )
    }.binds(
        arrayOf(
            PushInfoAnalytics::class,
            PropertyProvider::class,
            AppUpdateConsumer::class
        )
    )
    // The container holds a Kotlin Lazy rather than the manager itself, so consumers must request
    // Lazy<WeatherFeedbackReportManager> and read its value. The manager and its three get()
    // dependencies are built only on that first read, and the same instance is returned
    // afterwards.
    single { lazy { WeatherFeedbackReportManager(get(), get(), get()) } }
    single { DeeplinkNavigationManager(get(), get(), get()) }
    // LocationFlowManager is a factory, so each caller gets a fresh flow manager with its four
    // dependencies resolved at that moment.
    factory { LocationFlowManager(get(), get(), get(), get()) }
}
