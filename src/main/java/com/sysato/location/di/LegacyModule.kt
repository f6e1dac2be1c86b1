/*
 * Registers one LocationPreferences singleton that is also resolvable as LocationSettings, so both
 * lookups get the same instance.
 */
package com.sysato.location.di

import com.sysato.location.preferences.LocationPreferences
import com.sysato.shared.location.settings.LocationSettings
import org.koin.dsl.bind
import org.koin.dsl.module

val legacyModule = module {
    single { LocationPreferences(get(), get()) } bind LocationSettings::class
}
