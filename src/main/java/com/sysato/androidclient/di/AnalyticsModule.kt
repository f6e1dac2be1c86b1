/*
 * Registers one shared TrackingImpl in Koin and exposes that same instance under three types, so a
 * request for TrackingInterface, TrackingEnabler or TrackingImpl yields the same object.
 */
package com.sysato.androidclient.di

import com.sysato.analytics.tracking.anonymous.DefaultAnonymousTracking
import com.sysato.androidclient.tracking.TrackingImpl
import com.sysato.tracking.TrackingEnabler
import com.sysato.tracking.TrackingInterface
import org.koin.dsl.binds
import org.koin.dsl.module

@Deprecated("Move dependencies to trackingModule in analytics module")
val appTrackingModule = module {
    // Koin resolves each get() from the matching constructor parameter type, and the fourth
    // argument names DefaultAnonymousTracking explicitly.
    single {
        TrackingImpl(
            get(),
            get(),
            get(),
            get<DefaultAnonymousTracking>(),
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
    } binds (arrayOf(
        TrackingImpl::class,
        TrackingInterface::class,
        TrackingEnabler::class
    ))
}
