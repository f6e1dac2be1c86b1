/*
 * Registers CMPAnonymousTracking as a Koin singleton; its seven constructor arguments come from
 * the graph by their types.
 */
package com.sysato.analytics.di

import com.sysato.analytics.tracking.anonymous.CMPAnonymousTracking

import org.koin.dsl.module

val anonymousTrackingModule = module {
    single { CMPAnonymousTracking(get(), get(), get(), get(), get(), get(), get()) }
}
