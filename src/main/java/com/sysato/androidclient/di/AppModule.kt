/*
 * Declares the application's Koin definitions: how each app-level service is built and which other
 * definitions it pulls in by type through get(). Because the module is created with createdAtStart
 * = true, every single here is built eagerly when Koin starts, so a failing constructor or a
 * missing definition for any get() shows up at startup rather than on first use. Factory entries
 * are still built on demand, with one new instance per request. Coroutine dispatchers and the
 * global scope are passed in as shared top-level values instead of being resolved through get().
 * Declaration order inside the block does not decide resolution, because Koin looks definitions up
 * by type when an instance is created.
 */
package com.sysato.androidclient.di

import android.content.Context
import android.content.SharedPreferences

import androidx.work.Configuration

import com.sysato.ads.config.AdConfigManager
import com.sysato.ads.interstitial.InterstitialAdManager
import com.sysato.ads.manager.AdManager
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.OnUpgradeReceiverCollection
import com.sysato.androidclient.RuntimeInitializer
import com.sysato.androidclient.app.AppLifecycleListener
import com.sysato.androidclient.app.ConsentLifecycleObserver
import com.sysato.androidclient.app.FavoriteCountManager
import com.sysato.androidclient.app.OnAppStartRegistry
import com.sysato.androidclient.config.AppConfigController
import com.sysato.androidclient.content.ContentControllerFactory
import com.sysato.androidclient.content.license.LicenseReportRepository
import com.sysato.androidclient.content.locationdetail.LocationDetailRefreshRequestHandler
import com.sysato.androidclient.content.metrics.SearchJourneyManager
import com.sysato.androidclient.content.privacy.ConsentHandlerListManager
import com.sysato.androidclient.content.privacy.ConsentInitializer
import com.sysato.androidclient.content.privacy.ConsentListManager
import com.sysato.androidclient.content.releasenotes.ReleaseNoteParser
import com.sysato.androidclient.content.releasenotes.ReleaseNotesPreference
import com.sysato.androidclient.content.releasenotes.ReleaseNotesTracking
import com.sysato.androidclient.content.settings.PremiumAvailability
import com.sysato.androidclient.content.weatherdisplay.RainDisplayManager
import com.sysato.androidclient.content.weatherdisplay.SnowDisplayManager
import com.sysato.androidclient.content.weatherdisplay.SunDurationDisplayManager
import com.sysato.androidclient.content.weatherdisplay.TemperatureDisplayManager
import com.sysato.androidclient.content.weatherdisplay.WeatherDisplayManager
import com.sysato.androidclient.content.weatherdisplay.WindDisplayManager
import com.sysato.androidclient.content.webapp.features.WebFeaturesPreferences
import com.sysato.androidclient.deeplink.WebInfoController
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory
import com.sysato.androidclient.di.factory.WetterDelegatingWorkerFactory
import com.sysato.androidclient.features.ProductFeatures
import com.sysato.androidclient.migration.LocationAndPushMigrator
import com.sysato.androidclient.navigation.rwds.RwdsMenuPersistenceHelper
import com.sysato.androidclient.navigation.viewmodel.MenuItemProvider
import com.sysato.androidclient.notifications.NotificationChannelInit
import com.sysato.androidclient.notifications.NotificationManager
import com.sysato.androidclient.notifications.NotificationStorage
import com.sysato.androidclient.notifications.sticky.StickyNotificationManager
import com.sysato.androidclient.onboarding.legacy.OnboardingPreferences
import com.sysato.androidclient.push.PushManager
import com.sysato.androidclient.rating.RatingEventTracking
import com.sysato.androidclient.shop.ShopTracker
import com.sysato.androidclient.tracking.PremiumAnalyticsManager
import com.sysato.androidclient.user.PremiumPropertyProvider
import com.sysato.androidclient.utils.MailUtils
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.androidclient.views.units.UnitTypeSharedPreference
import com.sysato.billing.error.BillingErrorRepository
import com.sysato.billing.repository.BillingRepository
import com.sysato.billing.repository.PurchaseRepository
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.data.datasource.privacy.PrivacyProtocolEntryDataSource
import com.sysato.data.interfaces.GeneralPreferences
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.preferences.menu.MenuPersistence
import com.sysato.data.repository.favorite.FavoriteRepository
import com.sysato.data.service.metrics.MetricsService
import com.sysato.data.service.remoteconfig.RemoteConfigProvider
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService
import com.sysato.data.service.search.SearchService
import com.sysato.location.manager.LocationPermissionChecker
import com.sysato.location.preferences.LocationPreferences
import com.sysato.location.wcomlocate.core.OnDemandGeoLocationManager
import com.sysato.location.wcomlocate.core.Wcomlocate
import com.sysato.location.wcomlocate.core.dispatch.LocationDispatcher
import com.sysato.location.wcomlocate.core.fetch.LocationFetcher
import com.sysato.notification.push.PushPreferences
import com.sysato.privacy.manager.ConsentManager
import com.sysato.shared.app.OnboardingFlowManager
import com.sysato.shared.di.dispatcherDefault
import com.sysato.shared.di.dispatcherIO
import com.sysato.shared.di.dispatcherMain
import com.sysato.shared.di.globalScope
import com.sysato.shared.format.WeatherFormatter
import com.sysato.shared.global.identity.AdvertisementId
import com.sysato.shared.helper.EnvironmentHelper
import com.sysato.shared.imageloader.ImageLoader
import com.sysato.shared.privacy.PrivacySettings
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.shared.system.NetworkConnectionManager
import com.sysato.shared.util.locale.AppLocaleManager
import com.sysato.tracking.AnalyticsPreferences
import com.sysato.tracking.adjust.AdjustTracking
import com.sysato.tracking.firebase.FirebaseAnalyticsManager
import com.sysato.tracking.talsano.TalsanoCore
import com.sysato.widget.WidgetInventory
import com.sysato.widget.update.WidgetOnAppStartReceiver
import com.sysato.widget.update.WidgetOnAppUpdateReceiver

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The module-wide createdAtStart flag means none of these singles is lazy, so any single that does
 * heavy work in its constructor adds that cost to app startup.
 */
val appModule = module(createdAtStart = true) {

    // Both the production and the staging base URL are always passed in. EnvironmentHelper decides
    // which one is used, partly from FeatureToggleService. The system property matlocq.api.url,
    // when set, replaces both (e.g. the local server of stubs/com/sysato/stubs/matlocq).
    single {
        // ifBlank turns an empty or whitespace-only property into null, so a property set to blank
        // behaves like an unset one and the two built-in URLs are kept. Any non-blank value is
        // used for both apiUrl and apiUrlStaging.
        val localApiUrl = System.getProperty("matlocq.api.url")?.ifBlank { null }
        EnvironmentHelper(
            context = androidContext(),
            featureToggleService = get<FeatureToggleService>(),
            apiUrl = localApiUrl ?: "https://api.weather-service.example/android/v2/",
            apiUrlStaging = localApiUrl ?: "https://qa.api.weather-service.example/android/v2/"
        )
    }

    // WorkManager configuration that routes worker creation through WetterDelegatingWorkerFactory,
    // so workers can be constructed with the Koin-provided dependencies listed in that factory's
    // definition instead of through WorkManager's default reflective construction.
    single {
        Configuration.Builder()
            .setWorkerFactory(get<WetterDelegatingWorkerFactory>())
            .build()
    } bind Configuration::class

    // The bind makes this one WeatherDataUtils instance also resolvable as WeatherFormatter, so
    // code asking for either type gets the same object.
    single { WeatherDataUtils(get<Context>()) } bind WeatherFormatter::class

    // Every dependency is resolved once, when this single is created at startup, and not again per
    // worker.
    single { WetterDelegatingWorkerFactory(
        wcomLocateFetcher = get<LocationFetcher>(),
        wcomLocateDispatcher = get<LocationDispatcher>(),
        widgetInventory = get<WidgetInventory>(),
        stickyNotificationManager = get<StickyNotificationManager>(),
        imageLoader = get<ImageLoader>(),
        searchJourneyManager = get<SearchJourneyManager>(),
        metricsService = get<MetricsService>(),
        featureToggleService = get<FeatureToggleService>(),
        searchService = get<SearchService>(),
        pushPreferences = get<PushPreferences>()
    ) }

    // SharedPreferences is resolved without a qualifier, so this controller and the display
    // managers below all receive the same SharedPreferences definition.
    single { AppConfigController(
        context = get<Context>(),
        developerPreferences = get<SharedPreferences>(),
        adConfig = get<AdvertisementId>(),
        featureConfig = get<PrivacySettings>()
    ) }

    single{ RwdsMenuPersistenceHelper(get<MenuPersistence>(), get<Context>()) }

    single { WebInfoController(get<Context>()) }

    // The temperature, rain and wind managers get Context plus the shared SharedPreferences. The
    // sun duration and snow managers take Context only.
    single { TemperatureDisplayManager(
        context = get<Context>(),
        sharedPreferences = get<SharedPreferences>()
    ) }
    single { RainDisplayManager(
        context = get<Context>(),
        sharedPreferences = get<SharedPreferences>()
    ) }
    single { SunDurationDisplayManager(context = get<Context>()) }
    single { WindDisplayManager(
        context = get<Context>(),
        sharedPreferences = get<SharedPreferences>()
    ) }
    // SnowDisplayManager is declared after this definition but still resolves, because Koin finds
    // it by type when WeatherDisplayManager is built. The five sub-managers are singles, so this
    // manager and any other consumer of them share the same instances.
    single { WeatherDisplayManager(
        context = get<Context>(),
        temperatureDisplayManager = get<TemperatureDisplayManager>(),
        rainDisplayManager = get<RainDisplayManager>(),
        sunDurationDisplayManager = get<SunDurationDisplayManager>(),
        windDisplayManager = get<WindDisplayManager>(),
        snowDisplayManager = get<SnowDisplayManager>()
    ) }
    single { SnowDisplayManager(context = get<Context>()) }
    // As a single, one ConsentInitializer is shared by every AppLifecycleListener that the factory
    // below creates.
    single { ConsentInitializer(
        consentManager = get<ConsentManager>(),
        consentListManager = get<ConsentListManager>(),
        consentHandlerListManager = get<ConsentHandlerListManager>()
    ) }

    // Arguments are positional here, unlike most definitions in this module, so they must stay in
    // the order of OnAppStartRegistry's constructor parameters.
    single { OnAppStartRegistry(
        get<NotificationChannelInit>(),
        get<WidgetOnAppStartReceiver>(),
        get<NotificationStorage>()
    ) }

    // A single, so OnUpgradeReceiverCollection below receives the same migrator instance as any
    // other consumer.
    single { LocationAndPushMigrator(
        locationPreferences = get<LocationPreferences>(),
        pushPreferences = get<PushPreferences>(),
        locationPermissionChecker = get<LocationPermissionChecker>(),
        notificationManager = get<NotificationManager>()
    ) }
    
    // A factory, so each injection site gets its own listener, while the singles it depends on,
    // such as ConsentInitializer, are shared between those listeners. androidApplication()
    // supplies the Application registered when Koin starts, and the dispatchers are handed over
    // directly rather than resolved.
    factory { AppLifecycleListener(
        interstitialAdManager = get<InterstitialAdManager>(),
        appSessionPreferences = get<AppSessionPreferences>(),
        consentInitializer = get<ConsentInitializer>(),
        premiumAnalyticsManager = get<PremiumAnalyticsManager>(),
        adManager = get<AdManager>(),
        remoteConfigProvider = get<RemoteConfigProvider>(),
        onDemandGeoLocationManager = get<OnDemandGeoLocationManager>(),
        networkConnectionManager = get<NetworkConnectionManager>(),
        wcomlocate = get<Wcomlocate>(),
        talsanoCore = get<TalsanoCore>(),
        application = androidApplication(),
        dispatcherDefault = dispatcherDefault,
        dispatcherIO = dispatcherIO
    ) }


    // OnboardingPreferences is itself a factory, so each observer created here gets its own
    // OnboardingPreferences object rather than a shared one.
    factory { ConsentLifecycleObserver(
        consentManager = get<ConsentManager>(),
        appSessionPreferences = get<AppSessionPreferences>(),
        onboardingFlowManager = get<OnboardingFlowManager>(),
        onboardingPreferences = get<OnboardingPreferences>(),
        app = androidApplication(),
        dispatcherIO = dispatcherIO,
        dispatcherMain = dispatcherMain
    ) }

    // Built eagerly at startup like the other singles. It is given one OnboardingPreferences
    // instance created for it at that moment, plus the same LocationAndPushMigrator single defined
    // above.
    single { OnUpgradeReceiverCollection(
        onAppUpdateWidgetHandler = get<WidgetOnAppUpdateReceiver>(),
        favoriteRepository = get<FavoriteRepository>(),
        generalPreferences = get<GeneralPreferences>(),
        onboardingPreferences = get<OnboardingPreferences>(),
        analyticsPreferences = get<AnalyticsPreferences>(),
        pushManager = get<PushManager>(),
        locationAndPushMigrator = get<LocationAndPushMigrator>(),
        dispatcherIO = dispatcherIO
    ) } bind OnUpgradeReceiverCollection::class

    // As a single it is created at startup, which also forces creation or lookup of all nine
    // services it receives at that same point.
    single { RuntimeInitializer(
        remoteConfigProvider = get<RemoteConfigProvider>(),
        appLocaleManager = get<AppLocaleManager>(),
        adConfigManager = get<AdConfigManager>(),
        favoriteRepository = get<FavoriteRepository>(),
        billingRepository = get<BillingRepository>(),
        purchaseRepository = get<PurchaseRepository>(),
        talsanoCore = get<TalsanoCore>(),
        favoriteCountManager = get<FavoriteCountManager>(),
        firebaseAnalyticsManager = get<FirebaseAnalyticsManager>()
    ) }

    single { LicenseReportRepository(application = get<Context>()) }

    // Has no constructor dependencies. As a single, every component that injects it shares one
    // instance.
    single { LocationDetailRefreshRequestHandler() }

    single { ReleaseNoteParser(context = get<Context>()) }
    // Receives the ReleaseNoteParser single defined just above, so parsing state, if any, is
    // shared with other users of the parser.
    single {
        ReleaseNotesPreference(
            context = get<Context>(),
            releaseNoteParser = get<ReleaseNoteParser>(),
            localeManager = get<AppLocaleManager>()
        )
    }

    // ReleaseNotesTracking, RatingEventTracking and ShopTracker all share the same TrackingManager
    // definition.
    single { ReleaseNotesTracking(trackingManager = get<TrackingManager>()) }

    single {
        WebFeaturesPreferences(
            application = get<Context>(),
            appSettingsConfigService = get<AppSettingsConfigService>()
        )
    }

    single { DeepLinkResolverFactory(context = get<Context>()) }

    // globalScope is passed in directly rather than resolved through get(), in the same way as the
    // dispatchers.
    single { ProductFeatures(
        context = get<Context>(),
        premiumRepository = get<PremiumRepository>(),
        globalScope = globalScope
    ) }

    single { RatingEventTracking(trackingManager = get<TrackingManager>()) }

    // Receives both dispatcherIO and globalScope, together with BillingRepository and
    // AdjustTracking, each resolved once at startup.
    single { ShopTracker(
        trackingManager = get<TrackingManager>(),
        billingRepository = get<BillingRepository>(),
        adjustTracking = get<AdjustTracking>(),
        dispatcherIO = dispatcherIO,
        globalScope = globalScope
    ) }

    // Combines the premium, billing and billing-error repositories. All three are resolved from
    // their own definitions and shared with other consumers.
    single { PremiumPropertyProvider(
        premiumRepository = get<PremiumRepository>(),
        billingRepository = get<BillingRepository>(),
        billingErrorRepository = get<BillingErrorRepository>()
    ) }

    single { UnitTypeSharedPreference(context = get<Context>()) }

    // Has no constructor dependencies, and one instance is shared application-wide.
    single { ContentControllerFactory() }

    // Registered as a factory, so every request builds a new wrapper. Anything it holds in memory
    // is per instance, while data written to the injected SharedPreferences is seen by all
    // instances.
    factory { OnboardingPreferences(
        sharedPreferences = get<SharedPreferences>(),
        generalPreferences = get<GeneralPreferences>(),
        privacyProtocolEntryDataSource = get<PrivacyProtocolEntryDataSource>()
    ) }

    // A new instance per injection, since Koin does not cache factory results.
    factory { PremiumAvailability(appLocaleManager = get<AppLocaleManager>()) }

    // MenuItemProvider and MailUtils are also factories, so each caller gets a fresh object built
    // from the application Context.
    factory { MenuItemProvider(context = get<Context>()) }
    factory { MailUtils(context = get<Context>()) }
}
