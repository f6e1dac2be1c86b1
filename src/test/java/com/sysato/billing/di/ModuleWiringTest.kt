package com.sysato.billing.di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.sysato.ads.di.adManagerModule
import com.sysato.ads.di.adModule
import com.sysato.ads.di.bidderModule
import com.sysato.analytics.di.analyticsModule
import com.sysato.billing.error.BillingErrorRepository
import com.sysato.billing.repository.BillingRepository
import com.sysato.billing.repository.PurchaseRepository
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.billing.service.GoogleBillingLifecycleObserver
import com.sysato.data.di.dataModule
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.preferences.PushPreferencesForNewLocations
import com.sysato.data.service.remoteconfig.RemoteConfigProvider
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService
import com.sysato.data.service.remoteconfig.pur.PURRemoteConfigService
import com.sysato.location.di.legacyModule
import com.sysato.location.di.locationModule
import com.sysato.location.di.managerModule
import com.sysato.location.di.wComLocateModule
import com.sysato.navigation.NavigationManager
import com.sysato.navigation.di.navigationModule
import com.sysato.navigation.tab.TabNavigationManager
import com.sysato.notification.di.notificationModule
import com.sysato.privacy.di.privacyModule
import com.sysato.privacy.manager.ConsentManager
import com.sysato.privacy.manager.PURManager
import com.sysato.notification.push.PushPreferences
import com.sysato.shared.di.dispatcherModule
import com.sysato.shared.di.sharedModule
import com.sysato.shared.helper.EnvironmentHelper
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import com.sysato.ads.di.privacyModule as adsPrivacyModule
import com.sysato.location.di.consentModule as locationConsentModule
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModuleWiringTest {

    /** The data part's remote config and session preferences, whose own module is not in the build yet. */
    private val dataStandIns = module {
        single { RemoteConfigProvider() }
        single { AppSettingsConfigService(get()) }
        single { PURRemoteConfigService(get()) }
        single { AppSessionPreferences(get()) }
    }

    /** What the app's own module (not in the build) hands the others. */
    private val appModule = module {
        single { EnvironmentHelper(get(), get(), "http://localhost/", "http://localhost/") }
        single<PushPreferencesForNewLocations> { object : PushPreferencesForNewLocations { override val isNewLocationsEnabled = false } }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun `the billing, notification, privacy and navigation modules build their parts, and a new user is not premium`() {
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(sharedModule, dispatcherModule, billingModule, notificationModule, privacyModule, navigationModule, dataStandIns)
        }.koin

        koin.get<BillingRepository>()
        koin.get<PurchaseRepository>()
        koin.get<BillingErrorRepository>()
        koin.get<GoogleBillingLifecycleObserver>()
        koin.get<PushPreferences>()
        koin.get<ConsentManager>()
        koin.get<PURManager>()
        koin.get<NavigationManager>()
        koin.get<TabNavigationManager>()
        assertFalse(koin.get<PremiumRepository>().isPremium())
    }

    @Test
    fun `every definition of the ads and location modules resolves`() {
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(sharedModule, dispatcherModule, dataModule, billingModule, privacyModule, analyticsModule, adModule, locationModule,
                appModule)
        }.koin

        listOf(adModule, adManagerModule, bidderModule, adsPrivacyModule, locationModule, wComLocateModule, managerModule, legacyModule, locationConsentModule)
            .flatMap { module -> module.mappings.values.map { it.beanDefinition } }
            .distinct()
            .forEach { koin.get<Any>(it.primaryType, it.qualifier) }
    }
}
