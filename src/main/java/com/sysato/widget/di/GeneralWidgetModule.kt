/*
 * Registers the widget dependencies in a Koin module and decides which objects are shared
 * singletons and which are rebuilt on each request. The resolvers, the widget factory, the
 * settings helper and the error-state provider are singletons. Loaders, repair, size and builder
 * helpers are created fresh for each consumer. Only the two widget-instance entries need values
 * from the caller: the plain implementation reads its settings from them, and the location-aware
 * one wraps a delegate instance the caller passes in. Most other constructor arguments come from
 * get() by type, so each type must be registered in some loaded module.
 */
package com.sysato.widget.di

import com.sysato.data.uimodel.widget.WidgetSettings
import com.sysato.shared.di.getDispatcherMain
import com.sysato.shared.di.getGlobalScope
import com.sysato.widget.GlobalWidgetResolver
import com.sysato.widget.GlobalWidgetResolverImpl
import com.sysato.widget.general.GeneralWidgetDataLoader
import com.sysato.widget.general.GeneralWidgetFactory
import com.sysato.widget.general.GeneralWidgetInstance
import com.sysato.widget.general.GeneralWidgetInstanceImpl
import com.sysato.widget.general.GeneralWidgetInstanceLocationAware
import com.sysato.widget.general.GeneralWidgetRepair
import com.sysato.widget.general.GeneralWidgetResolver
import com.sysato.widget.general.builder.WidgetBuilderFactory
import com.sysato.widget.general.builder.util.WidgetSizeProvider
import com.sysato.widget.general.error.WidgetErrorStateProvider
import com.sysato.widget.general.settings.WidgetSettingsHelper
import com.sysato.widget.update.history.WidgetUpdateStorage
import org.koin.dsl.bind
import org.koin.dsl.module

val generalWidgetModule = module {

    // Bound to the GlobalWidgetResolver interface, so consumers that ask for the interface receive
    // this one shared instance.
    single {
        GlobalWidgetResolverImpl(
            livecamWidgetResolver = get(),
            generalWidgetResolver = get(),
            errorResolver = get()
        )
    } bind GlobalWidgetResolver::class

    // Koin fills the five positional get() calls by the declared type of each constructor
    // parameter, so no names tie them to particular dependencies.
    single { GeneralWidgetResolver(get(), get(), get(), get(), get()) }

    factory {
        WidgetSizeProvider(
            context = get(),
            deviceManager = get(),
            widgetSharedPreferences = get(),
        )
    }

    factory {
        GeneralWidgetDataLoader(
            weatherStationsRepository = get(),
            favoriteDataSource = get(),
            premiumRepository = get()
        )
    }

    factory {
        GeneralWidgetRepair(
            favoriteDataSource = get()
        )
    }

    factory {
        WidgetBuilderFactory(
            featureToggleService = get(),
            widgetBuilderModular = get(),
            widgetBuilderSmall = get(),
            widgetBuilderMedium = get(),
            widgetBuilderLarge = get(),
            widgetBuilderResizable = get(),
        )
    }

    single {
        GeneralWidgetFactory(
            widgetIdsProvider = get(),
            widgetSettingsDataSource = get(),
            resolver = get()
        )
    }

    // Callers must pass these three values through parametersOf in this order, because they are
    // destructured by position; the wrapper is given the global scope rather than a scope tied to
    // any caller.
    factory { (instance: GeneralWidgetInstance, settings: WidgetSettings, widgetLastDBValues: WidgetUpdateStorage) ->
        GeneralWidgetInstanceLocationAware(
            widgetSettingsDataSource = get(),
            locationRepository = get(),
            charlieRepository = get(),
            locationPreferences = get(),
            locationPermissionChecker = get(),
            tcStringManager = get(),
            delegate = instance,
            initialSettings = settings,
            initialWidgetUpdateStorage = widgetLastDBValues,
            scope = getGlobalScope()
        )
    }

    // it.get() takes the WidgetSettings from the caller's parameters, so resolving
    // GeneralWidgetInstance without supplying them fails; the bind makes every request for the
    // interface build a new implementation.
    factory {
        GeneralWidgetInstanceImpl(
            widgetSettings = it.get(),
            widgetSettingsDataSource = get(),
            updateEntryDataSource = get(),
            widgetDataLoader = get(),
            locationHelper = get(),
            locationPermissionChecker = get(),
            context = get(),
            weatherGson = get(),
            preferences = get(),
            widgetErrorStateProvider = get(),
            widgetBuilderFactory = get(),
            widgetNavigator = get(),
            generalWidgetRepair = get(),
            widgetSizeProvider = get(),
            dispatcherMain = getDispatcherMain()
        )
    } bind GeneralWidgetInstance::class

    single { WidgetSettingsHelper(get(), get(), get(), get()) }

    single { WidgetErrorStateProvider(get(), get()) }

}
