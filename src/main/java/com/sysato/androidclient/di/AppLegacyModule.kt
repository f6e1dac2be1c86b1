/*
 * Registers one shared PollenPreferences instance, built from two dependencies that Koin resolves.
 */
package com.sysato.androidclient.di

import com.sysato.androidclient.content.pollen.impl.PollenPreferences
import org.koin.dsl.module

@Deprecated("Move dependencies to their own modules")
val appLegacyModule = module {
    single {
        PollenPreferences(get(), get())
    }
}
