/*
 * Provides the Room database and its DAOs as Dagger singletons. provideDatabase builds one
 * AppDatabase. Every other provider receives that instance from Dagger and returns one of its DAO
 * getters, so all DAOs come from the same database object. The Context parameter must be bound by
 * the component that installs this module.
 */
package com.sysato.data.di.submodule.database.submodule

import android.content.Context
import androidx.room.Room
import com.sysato.data.database.appdatabase.AppDatabase
import com.sysato.data.database.appdatabase.analytics.AnalyticsEntryDao
import com.sysato.data.database.appdatabase.badgeitem.DBBadgeItemDao
import com.sysato.data.database.appdatabase.livecamwidgetselection.LivecamWidgetSelectionDao
import com.sysato.data.database.appdatabase.livecamwidgetsettings.LivecamWidgetSettingsDao
import com.sysato.data.database.appdatabase.menu.DBMenuItemDao
import com.sysato.data.database.appdatabase.menuorder.DBMenuOrderDao
import com.sysato.data.database.appdatabase.myfavorite.FavoriteDao
import com.sysato.data.database.appdatabase.myfavorite.MyFavoriteDao
import com.sysato.data.database.appdatabase.pollenregion.DBPollenRegionDao
import com.sysato.data.database.appdatabase.privacy.PrivacyProtocolEntryDao
import com.sysato.data.database.appdatabase.updateentry.UpdateEntryDao
import com.sysato.data.database.appdatabase.upload.UploadEntryDao
import com.sysato.data.database.appdatabase.video.VideoHistoryDao
import com.sysato.data.database.appdatabase.widgetsettings.WidgetSettingsDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppDatabaseModule {

    @Provides
    @Singleton
    fun provideDatabase(context: Context): AppDatabase {
        // The database file name is fixed, so changing it opens a new, empty database. Registered
        // migrations run first. When no migration path covers the installed schema version, Room
        // drops and recreates the tables, losing stored data. Queries on the main thread are
        // allowed instead of throwing.
        return Room.databaseBuilder(
            context, AppDatabase::class.java,
            "com.sysato.androidclient.persistence"
        )
            .addMigrations(*AppDatabase.migrationList)
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }

    /**
     * Singleton scope caches each DAO in the component. Because the DAO also comes from the
     * singleton AppDatabase, every injection of one DAO type gets the same object.
     */
    @Provides
    @Singleton
    fun provideVideoHistoryDao(appDatabase: AppDatabase):
        VideoHistoryDao = appDatabase.getVideoHistoryDao()


    @Provides
    @Singleton
    fun provideDBPollenRegionDao(appDatabase: AppDatabase):
        DBPollenRegionDao = appDatabase.getDBPollenRegionDao()


    @Provides
    @Singleton
    fun provideDBMenuItemDao(appDatabase: AppDatabase):
        DBMenuItemDao = appDatabase.getDBMenuItemDao()


    @Provides
    @Singleton
    fun provideDBMenuOrderDao(appDatabase: AppDatabase):
        DBMenuOrderDao = appDatabase.getDBMenuOrderDao()

    @Provides
    @Singleton
    fun provideDBBadgeItemDao(appDatabase: AppDatabase):
        DBBadgeItemDao = appDatabase.getDBBadgeItemDao()

    @Provides
    @Singleton
    fun providePrivacyProtocolEntryDao(appDatabase: AppDatabase):
        PrivacyProtocolEntryDao = appDatabase.getPrivacyProtocolEntryDao()


    /**
     * Each provider only forwards to a getter on AppDatabase. Adding a DAO means adding its getter
     * there and a matching provider here with the same scope.
     */
    @Provides
    @Singleton
    fun provideAnalyticsEntryDao(appDatabase: AppDatabase):
        AnalyticsEntryDao = appDatabase.getAnalyticsEntryDao()


    @Provides
    @Singleton
    fun provideUploadEntryDao(appDatabase: AppDatabase):
        UploadEntryDao = appDatabase.getUploadEntryDao()


    @Provides
    @Singleton
    fun provideUpdateEntryDao(appDatabase: AppDatabase):
        UpdateEntryDao = appDatabase.getUpdateEntryDao()


    @Provides
    @Singleton
    fun provideLivecamWidgetSettingsDao(appDatabase: AppDatabase):
        LivecamWidgetSettingsDao = appDatabase.getLivecamWidgetSettingsDao()


    @Provides
    @Singleton
    fun provideLivecamWidgetSelectionDao(appDatabase: AppDatabase):
        LivecamWidgetSelectionDao = appDatabase.getLivecamWidgetSelectionDao()

    @Provides
    @Singleton
    fun provideWidgetSettingsDao(appDatabase: AppDatabase): WidgetSettingsDao = appDatabase.getWidgetSettingsDao()

    /**
     * Annotation order does not matter to Dagger. MyFavoriteDao and FavoriteDao are separate DAOs
     * from the same database and are bound independently.
     */
    @Singleton
    @Provides
    fun provideMyFavoriteDao(appDatabase: AppDatabase): MyFavoriteDao {
        return appDatabase.getMyFavoriteDao()
    }

    @Provides
    @Singleton
    fun provideFavoriteDao(appDatabase: AppDatabase): FavoriteDao {
        return appDatabase.getFavoriteDao()
    }
}
