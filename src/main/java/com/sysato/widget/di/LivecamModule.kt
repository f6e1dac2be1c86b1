/*
 * Registers the Koin definitions behind the livecam widget. The resolver, widget factory and
 * settings helper are singletons, while the builder and each widget instance are rebuilt on every
 * lookup, so each instance holds its own builder. The instance definition destructures its saved
 * settings from the definition parameters, so callers must supply them when requesting it, for
 * example with parametersOf, or resolution fails.
 */
package com.sysato.widget.di

import android.content.Context
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.data.datasource.livecamwidgetsettings.LivecamWidgetSettingsDataSource
import com.sysato.data.datasource.updateentry.UpdateEntryDataSource
import com.sysato.data.service.livecam.LivecamService
import com.sysato.data.uimodel.LivecamWidgetSettingsManyRelation
import com.sysato.location.manager.LocationPermissionChecker
import com.sysato.location.manager.LocationPermissionRequester
import com.sysato.shared.content.media.MediaTeaserSizeCalculator
import com.sysato.shared.di.getDispatcherMain
import com.sysato.shared.imageloader.ImageLoader
import com.sysato.widget.WidgetPreferencesImpl
import com.sysato.widget.base.WidgetIdsProvider
import com.sysato.widget.livecam.LivecamWidgetFactory
import com.sysato.widget.livecam.LivecamWidgetInstanceImpl
import com.sysato.widget.livecam.LivecamWidgetNavigator
import com.sysato.widget.livecam.LivecamWidgetResolver
import com.sysato.widget.livecam.builder.LivecamWidgetBuilder
import com.sysato.widget.livecam.settings.LivecamWidgetSettingsHelper
import org.koin.dsl.module

val livecamModule = module {
    // One resolver shared by the widget factory and every other caller of this definition.
    single {
        LivecamWidgetResolver(
            livecamWidgetSettingsDataSource = get<LivecamWidgetSettingsDataSource>(),
            preferences = get<WidgetPreferencesImpl>(),
        )
    }
    // Each lookup creates a new builder; its four dependencies are passed by position, so their
    // order must match the constructor.
    factory {
        LivecamWidgetBuilder(
            get<Context>(),
            get<ImageLoader>(),
            get<MediaTeaserSizeCalculator>(),
            get<LivecamWidgetNavigator>(),
        )
    }

    // Receives the singleton resolver above; Koin resolves dependencies at lookup time, so
    // definition order within the module does not matter.
    single {
        LivecamWidgetFactory(
            widgetIdsProvider = get<WidgetIdsProvider>(),
            livecamWidgetSettingsDataSource = get<LivecamWidgetSettingsDataSource>(),
            resolver = get<LivecamWidgetResolver>(),
        )
    }
    // Kept as one instance for the container's lifetime, together with the context it is given.
    single {
        LivecamWidgetSettingsHelper(
            context = get<Context>(),
            trackingManager = get<TrackingManager>(),
            locationPermissionChecker = get<LocationPermissionChecker>(),
            locationPermissionRequester = get<LocationPermissionRequester>(),
        )
    }
    // The saved settings are passed in as the first definition parameter
    factory { (savedSettings: LivecamWidgetSettingsManyRelation) ->
        LivecamWidgetInstanceImpl(
            manyRelation = savedSettings,
            livecamWidgetSettingsDataSource = get<LivecamWidgetSettingsDataSource>(),
            updateEntryDataSource = get<UpdateEntryDataSource>(),
            context = get<Context>(),
            livecamService = get<LivecamService>(),
            widgetPreferences = get<WidgetPreferencesImpl>(),
            builder = get<LivecamWidgetBuilder>(),
            dispatcherMain = getDispatcherMain(),
        )
    }
}
