package com.sysato.widget.di

import com.sysato.shared.di.getDispatcherIO
import com.sysato.widget.update.WidgetOnAppStartReceiver
import com.sysato.widget.update.WidgetOnAppUpdateReceiver
import com.sysato.widget.update.WidgetReceiverStorage
import com.sysato.widget.update.WidgetUpdatePeriodicJob
import org.koin.dsl.module

/**
 * Update triggers of the widgets: start-up and upgrade handlers, the periodic worker's factory and
 * the throttle storage that the runtime receivers share.
 */
val updateModule = module {
    single { WidgetReceiverStorage() }
    single { WidgetOnAppStartReceiver(inventory = get(), dispatcherIO = getDispatcherIO()) }
    single { WidgetOnAppUpdateReceiver(inventory = get()) }
    factory { WidgetUpdatePeriodicJob.Factory(inventory = get()) }
}
