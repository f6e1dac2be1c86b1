/*
 * Builds the app's single Room database and exposes each of its DAOs as a Koin singleton taken
 * from that one database object, so all DAOs share the same database instance and file.
 */
package com.sysato.data.di.submodule

import android.content.Context
import androidx.room.Room
import com.sysato.data.database.AppDatabase
import com.sysato.data.database.ads.WeatherAdTargetingDao
import com.sysato.data.database.favorite.FavoriteDao
import com.sysato.data.database.livecamwidgetselection.LivecamWidgetSelectionDao
import com.sysato.data.database.livecamwidgetsettings.LivecamWidgetSettingsDao
import com.sysato.data.database.privacy.PrivacyProtocolEntryDao
import com.sysato.data.database.updateentry.UpdateEntryDao
import com.sysato.data.database.upload.UploadEntryDao
import com.sysato.data.database.video.VideoDao
import com.sysato.data.database.widgetsettings.WidgetSettingsDao
import org.koin.core.module.Module
import org.koin.dsl.module

val databaseModule: Module = module {
    single<AppDatabase> {
        // The file name must stay fixed, since any other name opens a new, empty database. Room
        // first tries the migrations in migrationList. When they cover no path for a version
        // change, fallbackToDestructiveMigration drops and recreates the tables, and the stored
        // rows are lost. allowMainThreadQueries stops Room from throwing when a query runs on the
        // main thread.
        Room.databaseBuilder(get<Context>(), AppDatabase::class.java, "com.sysato.androidclient.persistence")
            .addMigrations(*AppDatabase.migrationList)
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }
    // Each DAO single reads a property of the AppDatabase singleton, so resolving any DAO first
    // builds the database if it does not exist yet.
    single<VideoDao> { get<AppDatabase>().videoDao }
    single<PrivacyProtocolEntryDao> { get<AppDatabase>().privacyProtocolEntryDao }
    single<UploadEntryDao> { get<AppDatabase>().uploadEntryDao }
    single<UpdateEntryDao> { get<AppDatabase>().updateEntryDao }
    single<LivecamWidgetSettingsDao> { get<AppDatabase>().livecamWidgetSettingsDao }
    single<LivecamWidgetSelectionDao> { get<AppDatabase>().livecamWidgetSelectionDao }
    single<WidgetSettingsDao> { get<AppDatabase>().widgetSettingsDao }
    single<FavoriteDao> { get<AppDatabase>().favoriteDao }
    single<WeatherAdTargetingDao> { get<AppDatabase>().weatherAdTargetingDao }
}
