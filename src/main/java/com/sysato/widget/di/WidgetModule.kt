/*
 * Assembles the widget feature's Koin graph by including the widget sub-modules, then declaring
 * shared singletons for the widget inventory, mail attachment creation, widget preferences and
 * widget ids, plus a per-request location helper. Each get() resolves by type when the instance is
 * first created, so every requested type needs a definition in the graph this module is loaded
 * into.
 */
package com.sysato.widget.di

import com.sysato.shared.di.getDispatcherIO
import com.sysato.shared.di.getGlobalScope
import com.sysato.widget.GlobalWidgetResolverImpl
import com.sysato.widget.WidgetInventory
import com.sysato.widget.WidgetInventoryImpl
import com.sysato.widget.WidgetPreferencesImpl
import com.sysato.widget.base.WidgetIdsProvider
import com.sysato.widget.switchable.WidgetNextLocationHelper
import com.sysato.widget.update.DeviceIdleReceiver
import com.sysato.widget.update.UserPresentReceiver
import com.sysato.widget.utils.WidgetMailAttachmentCreator
import com.sysato.widget.utils.WidgetMailAttachmentCreatorImpl
import org.koin.dsl.binds
import org.koin.dsl.module

val widgetModule = module {
    includes(
        generalWidgetModule,
        livecamModule,
        viewModelModule,
        builderModule,
        onboardingModule,
        errorModule,
        updateModule,
    )

    // A single instance is exposed under all four bound types, so the device-idle and user-present
    // receivers notify the same inventory object that WidgetInventory callers use.
    single {
        WidgetInventoryImpl(
            context = get(),
            generalWidgetFactory = get(),
            livecamWidgetFactory = get(),
            globalWidgetResolver = get(),
            widgetPreferences = get(),
            favoriteDataSource = get(),
            locationManager = get(),
            dispatcherIO = getDispatcherIO(),
            globalScope = getGlobalScope()
        )
    }.binds(
        arrayOf(
            WidgetInventory::class,
            WidgetInventoryImpl::class,
            DeviceIdleReceiver.DeviceStateChangeConsumer::class,
            UserPresentReceiver.UserPresentConsumer::class,
        )
    )

    single<WidgetMailAttachmentCreator> {
        // The resolver is requested by its concrete type, so creation fails unless some definition
        // binds GlobalWidgetResolverImpl itself.
        WidgetMailAttachmentCreatorImpl(
            get<GlobalWidgetResolverImpl>(),
            get(),
            get(),
            get(),
            get(),
            getDispatcherIO(),
        )
    }

    single {
        WidgetPreferencesImpl(
            context = get(),
            surveyCoreManager = get(),
            firebaseAnalyticsManager = get()
        )
    }

    single {
        WidgetIdsProvider(get())
    }

    // A factory builds a new helper on every injection instead of sharing one.
    factory {
        WidgetNextLocationHelper(get())
    }
}
