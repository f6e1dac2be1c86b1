/*
 * Registers widget implementations in a Koin module and binds each one to its widget interface.
 * Code that asks for the interface type then receives the implementation. The first two are
 * singles shared across lookups, and the two navigators are factories built anew each time.
 */
package com.sysato.androidclient.di

import com.sysato.androidclient.widgets.GeneralWidgetNavigatorImpl
import com.sysato.androidclient.widgets.LivecamWidgetNavigatorImpl
import com.sysato.androidclient.widgets.WidgetForegroundTrackingImpl
import com.sysato.androidclient.widgets.WidgetUpdateHistoryNavigatorImpl
import com.sysato.widget.general.GeneralWidgetNavigator
import com.sysato.widget.livecam.LivecamWidgetNavigator
import com.sysato.widget.tracking.WidgetForegroundTracking
import com.sysato.widget.update.history.WidgetUpdateHistoryNavigator
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val appWidgetModule: Module = module {
    // Without the bind below, only the Impl class would be registered, so a lookup by
    // WidgetForegroundTracking would find no definition.
    single {
        WidgetForegroundTrackingImpl(
            get(),
        )
    } bind WidgetForegroundTracking::class

    single {
        WidgetUpdateHistoryNavigatorImpl(get())
    } bind WidgetUpdateHistoryNavigator::class

    // Each lookup of GeneralWidgetNavigator creates a fresh GeneralWidgetNavigatorImpl with its
    // own resolved dependency.
    factory { GeneralWidgetNavigatorImpl(get()) } bind GeneralWidgetNavigator::class
    factory { LivecamWidgetNavigatorImpl(get()) } bind LivecamWidgetNavigator::class
}
