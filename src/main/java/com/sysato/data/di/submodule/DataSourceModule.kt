/*
 * Registers each data source with Koin as one shared instance, created when first requested. Most
 * are bound to their interface type, so callers must ask for the interface. Each constructor gets
 * its other dependencies through get(), resolved from whatever modules are loaded with this one,
 * plus the dispatcher from getDispatcherIO().
 */
package com.sysato.data.di.submodule

import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.datasource.ads.WeatherAdTargetingDataSource
import com.sysato.data.datasource.livecamwidgetsettings.LivecamWidgetSettingsDataSource
import com.sysato.data.datasource.livecamwidgetsettings.LivecamWidgetSettingsDataSourceImpl
import com.sysato.data.datasource.privacy.PrivacyProtocolEntryDataSource
import com.sysato.data.datasource.privacy.PrivacyProtocolEntryDataSourceImpl
import com.sysato.data.datasource.updateentry.UpdateEntryDataSource
import com.sysato.data.datasource.updateentry.UpdateEntryDataSourceImpl
import com.sysato.data.datasource.uploadEntry.UploadEntryDataSource
import com.sysato.data.datasource.uploadEntry.UploadEntryDataSourceImpl
import com.sysato.data.datasource.video.VideoDataSource
import com.sysato.data.datasource.video.VideoDataSourceImpl
import com.sysato.data.datasource.widgetSettings.WidgetSettingsDataSource
import com.sysato.data.datasource.widgetSettings.WidgetSettingsDataSourceImpl
import com.sysato.shared.di.getDispatcherIO
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each get() is resolved by the constructor parameter type. If no loaded module declares that
 * type, Koin throws when the data source is first requested, not when this module loads.
 */
val dataSourceModule: Module = module {
    single<UploadEntryDataSource> { UploadEntryDataSourceImpl(get(), getDispatcherIO()) }
    single<PrivacyProtocolEntryDataSource> { PrivacyProtocolEntryDataSourceImpl(get(), getDispatcherIO()) }
    single<WidgetSettingsDataSource> { WidgetSettingsDataSourceImpl(get(), getDispatcherIO()) }
    single<VideoDataSource> { VideoDataSourceImpl(get(), getDispatcherIO()) }
    single<UpdateEntryDataSource> { UpdateEntryDataSourceImpl(get(), getDispatcherIO()) }
    // This implementation takes two resolved dependencies before the dispatcher, so both of their
    // types must be declared in a loaded module.
    single<LivecamWidgetSettingsDataSource> { LivecamWidgetSettingsDataSourceImpl(get(), get(), getDispatcherIO()) }
    // Registered under its concrete class, so callers must request FavoriteDataSource itself. The
    // ad targeting data source below is registered the same way.
    single<FavoriteDataSource> { FavoriteDataSource(get(), getDispatcherIO()) }
    single<WeatherAdTargetingDataSource> { WeatherAdTargetingDataSource(get(), getDispatcherIO()) }
}
