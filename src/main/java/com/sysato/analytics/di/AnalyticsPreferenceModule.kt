/*
 * Registers TrackingPreferences and AnalyticsPreferences as Koin singletons, and fills each
 * constructor argument from the graph by its type.
 */
package com.sysato.analytics.di

import com.sysato.tracking.AnalyticsPreferences
import com.sysato.tracking.tracking.TrackingPreferences

import org.koin.dsl.module

val analyticsPreferenceModule = module {
    single { TrackingPreferences(get()) }
    single { AnalyticsPreferences(get(), get(), get(), get()) }
}
