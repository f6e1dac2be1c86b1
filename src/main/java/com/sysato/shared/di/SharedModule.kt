package com.sysato.shared.di

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.sysato.shared.app.OnboardingFlowManager
import com.sysato.shared.build.BuildConfigProvider
import com.sysato.shared.build.DefaultBuildConfigProvider
import com.sysato.shared.content.media.MediaTeaserSizeCalculator
import com.sysato.shared.global.identity.AdvertisementId
import com.sysato.shared.imageloader.ImageLoader
import com.sysato.shared.privacy.PrivacySettings
import com.sysato.shared.system.NetworkConnectionManager
import com.sysato.shared.url.WetterUrlBuilder
import com.sysato.shared.util.DeviceManager
import com.sysato.shared.util.NetworkConnectionLiveData
import com.sysato.shared.util.locale.AppLocaleManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The shared classes other modules receive, and the app's default preferences.
 */
val sharedModule = module {
    single<SharedPreferences> { PreferenceManager.getDefaultSharedPreferences(androidContext()) }
    single { AppLocaleManager(androidContext(), get()) }
    single { NetworkConnectionManager(androidContext(), getDispatcherIO()) }
    factory { NetworkConnectionLiveData(androidContext()) }
    single { AdvertisementId(get()) }
    single { PrivacySettings(androidContext()) }
    single { DeviceManager(androidContext()) }
    single { MediaTeaserSizeCalculator(get()) }
    // One flow state for the whole app: the start flow sets it, consent and analytics read it.
    single { OnboardingFlowManager() }
    single { WetterUrlBuilder(androidContext()) }
    single { ImageLoader(androidContext()) }
    single<BuildConfigProvider> { DefaultBuildConfigProvider() }
}
