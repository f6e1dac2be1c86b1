/*
 * Registers the data layer's preference, settings and utility classes as Koin singletons, so each
 * is built once when first requested and then shared. Most are built through constructor
 * references, with their dependencies resolved from the graph. AppSettingsManagerImpl and
 * GeneralPreferencesImpl are also bound to their interfaces. MenuPreference is built by hand.
 */
package com.sysato.data.di.submodule

import android.content.Context
import com.sysato.data.interfaces.GeneralPreferences
import com.sysato.data.preferences.AdSettingsPreference
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.preferences.FakeWarningLevelPreference
import com.sysato.data.preferences.FeatureTogglePreference
import com.sysato.data.preferences.GeneralPreferencesImpl
import com.sysato.data.preferences.InAppMessagePreferences
import com.sysato.data.preferences.PollenPersistence
import com.sysato.data.preferences.RatingStorage
import com.sysato.data.preferences.WarningRegionPreferences
import com.sysato.data.preferences.appsettings.AppSettingsManager
import com.sysato.data.preferences.appsettings.AppSettingsManagerImpl
import com.sysato.data.preferences.menu.MenuPersistence
import com.sysato.data.preferences.menu.MenuPreference
import com.sysato.data.util.HeaderManager
import com.sysato.data.util.PrecisionManager
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * singleOf resolves each constructor parameter from the Koin graph, so every dependency of these
 * classes must be registered in a loaded module.
 */
val preferencesModule = module {
    // bind lets the one instance be resolved both as AppSettingsManagerImpl and as
    // AppSettingsManager.
    singleOf(::AppSettingsManagerImpl) bind AppSettingsManager::class
    singleOf(::HeaderManager)
    singleOf(::PrecisionManager)
    singleOf(::AppSessionPreferences)
    singleOf(::GeneralPreferencesImpl) bind GeneralPreferences::class
    singleOf(::WarningRegionPreferences)

    singleOf(::PollenPersistence)
    singleOf(::AdSettingsPreference)
    singleOf(::FeatureTogglePreference)
    singleOf(::FakeWarningLevelPreference)
    singleOf(::InAppMessagePreferences)
    singleOf(::RatingStorage)
    // The asset manager is taken from the injected context rather than resolved from Koin
    single {
        // Context must be registered elsewhere in the graph, or this definition fails when first
        // resolved.
        val context = get<Context>()
        // The HeaderManager passed here is the same singleton that is registered above.
        MenuPreference(context, context.assets, get<HeaderManager>())
    } bind MenuPersistence::class
}
