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

    /**
     * Singleton, so every DAO below comes from one Room instance on this file.
     */
    @Provides
    @Singleton
    fun provideDatabase(context: Context): AppDatabase {
        // Changing this file name opens a new, empty database. Listed migrations are tried first.
        // A version step with no migration drops and recreates all tables, losing stored data.
        // Main-thread queries are allowed, so DAOs can be called from the UI thread without Room
        // throwing.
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
     * DAOs are singletons taken from the shared database. None of them opens its own connection or
     * database.
     */
    @Provides
    @Singleton
    fun provideVideoHistoryDao(appDatabase: AppDatabase):
        VideoHistoryDao = appDatabase.videoHistoryDao


    @Provides
    @Singleton
    fun provideDBPollenRegionDao(appDatabase: AppDatabase):
        DBPollenRegionDao = appDatabase.dbPollenRegionDao


    @Provides
    @Singleton
    fun provideDBMenuItemDao(appDatabase: AppDatabase):
        DBMenuItemDao = appDatabase.dbMenuItemDao


    @Provides
    @Singleton
    fun provideDBMenuOrderDao(appDatabase: AppDatabase):
        DBMenuOrderDao = appDatabase.dbMenuOrderDao

    @Provides
    @Singleton
    fun provideDBBadgeItemDao(appDatabase: AppDatabase):
        DBBadgeItemDao = appDatabase.dbBadgeItemDao

    @Provides
    @Singleton
    fun providePrivacyProtocolEntryDao(appDatabase: AppDatabase):
        PrivacyProtocolEntryDao = appDatabase.privacyProtocolEntryDao


    @Provides
    @Singleton
    fun provideAnalyticsEntryDao(appDatabase: AppDatabase):
        AnalyticsEntryDao = appDatabase.analyticsEntryDao


    @Provides
    @Singleton
    fun provideUploadEntryDao(appDatabase: AppDatabase):
        UploadEntryDao = appDatabase.uploadEntryDao


    @Provides
    @Singleton
    fun provideUpdateEntryDao(appDatabase: AppDatabase):
        UpdateEntryDao = appDatabase.updateEntryDao


    @Provides
    @Singleton
    fun provideLivecamWidgetSettingsDao(appDatabase: AppDatabase):
        LivecamWidgetSettingsDao = appDatabase.livecamWidgetSettingsDao


    @Provides
    @Singleton
    fun provideLivecamWidgetSelectionDao(appDatabase: AppDatabase):
        LivecamWidgetSelectionDao = appDatabase.livecamWidgetSelectionDao

    @Provides
    @Singleton
    fun provideWidgetSettingsDao(appDatabase: AppDatabase): WidgetSettingsDao = appDatabase.widgetSettingsDao

    @Singleton
    @Provides
    fun provideMyFavoriteDao(appDatabase: AppDatabase): MyFavoriteDao {
        return appDatabase.myFavoriteDao
    }

    @Provides
    @Singleton
    fun provideFavoriteDao(appDatabase: AppDatabase): FavoriteDao {
        return appDatabase.favoriteDao
    }
}
