/*
 * Koin module for the error widget: one shared resolver built on widget preferences, injected into
 * every factory instance.
 */
package com.sysato.widget.di

import com.sysato.widget.WidgetPreferencesImpl
import com.sysato.widget.base.WidgetIdsProvider
import com.sysato.widget.error.ErrorWidgetFactory
import com.sysato.widget.error.ErrorWidgetResolver
import org.koin.dsl.module

val errorModule = module {
    single {
        ErrorWidgetResolver(
            preferences = get<WidgetPreferencesImpl>()
        )
    }
    // A new factory is created on each lookup, while the resolver it receives stays shared.
    factory {
        ErrorWidgetFactory(
            resolver = get<ErrorWidgetResolver>(),
            widgetIdsProvider = get<WidgetIdsProvider>(),
        )
    }
}
