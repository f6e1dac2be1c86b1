/*
 * Defines the Room database that holds thirteen entity tables and exposes one DAO accessor per
 * data area, with Room generating every implementation. The schema is at version 59. Existing
 * installs reach it by walking the migrations in migrationList. Room applies only migrations
 * registered on its builder, so the list and DATABASE_NAME are exposed for whoever builds the
 * instance.
 */
package com.sysato.data.database.appdatabase

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import com.sysato.data.database.appdatabase.analytics.AnalyticsEntryDao
import com.sysato.data.database.appdatabase.analytics.model.AnalyticsEntry
import com.sysato.data.database.appdatabase.badgeitem.DBBadgeItemDao
import com.sysato.data.database.appdatabase.badgeitem.model.DBBadgeItem
import com.sysato.data.database.appdatabase.livecamwidgetselection.LivecamWidgetSelectionDao
import com.sysato.data.database.appdatabase.livecamwidgetselection.model.LivecamWidgetSelection
import com.sysato.data.database.appdatabase.livecamwidgetsettings.LivecamWidgetSettingsDao
import com.sysato.data.database.appdatabase.livecamwidgetsettings.model.LivecamWidgetSettings
import com.sysato.data.database.appdatabase.menu.DBMenuItemDao
import com.sysato.data.database.appdatabase.menu.model.DBMenuItem
import com.sysato.data.database.appdatabase.menuorder.DBMenuOrderDao
import com.sysato.data.database.appdatabase.menuorder.model.DBMenuOrder
import com.sysato.data.database.appdatabase.myfavorite.FavoriteDao
import com.sysato.data.database.appdatabase.myfavorite.MyFavoriteDao
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite
import com.sysato.data.database.appdatabase.pollenregion.DBPollenRegionDao
import com.sysato.data.database.appdatabase.pollenregion.model.DBPollenRegion
import com.sysato.data.database.appdatabase.privacy.PrivacyProtocolEntryDao
import com.sysato.data.database.appdatabase.privacy.model.PrivacyProtocolEntry
import com.sysato.data.database.appdatabase.updateentry.UpdateEntryDao
import com.sysato.data.database.appdatabase.updateentry.model.UpdateEntry
import com.sysato.data.database.appdatabase.upload.UploadEntryDao
import com.sysato.data.database.appdatabase.upload.model.UploadEntry
import com.sysato.data.database.appdatabase.video.VideoHistoryDao
import com.sysato.data.database.appdatabase.video.model.VideoHistory
import com.sysato.data.database.appdatabase.widgetsettings.WidgetSettingsDao
import com.sysato.data.database.appdatabase.widgetsettings.model.WidgetSettings

/**
 * Room compares the stored schema with these entities when it opens the database. Changing a
 * column without raising version makes the open fail. Raising version with no migration path from
 * the installed version also fails, unless destructive fallback is enabled on the builder. With
 * exportSchema = true, the annotation processor writes each version's schema JSON to the
 * configured schema location.
 */
@Database(
    entities = [
        VideoHistory::class,
        DBPollenRegion::class,
        DBMenuItem::class,
        DBMenuOrder::class,
        DBBadgeItem::class,
        PrivacyProtocolEntry::class,
        AnalyticsEntry::class,
        UploadEntry::class,
        UpdateEntry::class,
        LivecamWidgetSettings::class,
        LivecamWidgetSelection::class,
        WidgetSettings::class,
        MyFavorite::class
    ],
    version = 59,
    exportSchema = true
)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room looks migrations up by start and end version, so array order does not change which path
     * is taken. For example, a database at 53 goes 53_55, 55_56, 56_58, 58_59, while one at 54
     * starts with 54_55 and then follows the same chain. No migration starts below 14.
     */
    companion object {
        /**
         * If this value is used as the database file name, changing it points Room at a new empty
         * file rather than migrating the old one.
         */
        const val DATABASE_NAME = "com.sysato.androidclient.persistence"

        /**
         * Migration list, ordered from newest to oldest.
         * New migrations are added at the front of the list.
         */
        val migrationList: Array<Migration> = arrayOf(
            MIGRATION_58_59,
            MIGRATION_56_58,
            MIGRATION_55_56,
            MIGRATION_54_55,
            MIGRATION_53_55,
            MIGRATION_52_53,
            MIGRATION_51_52,
            MIGRATION_50_51,
            MIGRATION_49_50,
            MIGRATION_48_49,
            MIGRATION_47_48,
            MIGRATION_46_47,
            MIGRATION_45_46,
            MIGRATION_44_45,
            MIGRATION_43_44,
            MIGRATION_42_43,
            MIGRATION_41_42,
            MIGRATION_40_41,
            MIGRATION_39_40,
            MIGRATION_38_39,
            MIGRATION_37_38,
            MIGRATION_36_37,
            MIGRATION_35_36,
            MIGRATION_34_35,
            MIGRATION_33_34,
            MIGRATION_32_33,
            MIGRATION_31_32,
            MIGRATION_30_31,
            MIGRATION_29_30,
            MIGRATION_28_29,
            MIGRATION_27_28,
            MIGRATION_26_27,
            MIGRATION_25_26,
            MIGRATION_24_25,
            MIGRATION_23_24,
            MIGRATION_22_23,
            MIGRATION_21_22,
            MIGRATION_20_21,
            MIGRATION_19_20,
            MIGRATION_18_19,
            MIGRATION_17_18,
            MIGRATION_16_17,
            MIGRATION_15_16,
            MIGRATION_14_15
        )
    }

    /**
     * Each accessor below is implemented by Room and returns a DAO bound to this database
     * instance. DAOs share the database's connection and transactions.
     */
    abstract fun getVideoHistoryDao(): VideoHistoryDao
    abstract fun getDBPollenRegionDao(): DBPollenRegionDao
    abstract fun getDBMenuItemDao(): DBMenuItemDao
    abstract fun getDBMenuOrderDao(): DBMenuOrderDao
    abstract fun getDBBadgeItemDao(): DBBadgeItemDao
    abstract fun getPrivacyProtocolEntryDao(): PrivacyProtocolEntryDao
    abstract fun getAnalyticsEntryDao(): AnalyticsEntryDao
    abstract fun getUploadEntryDao(): UploadEntryDao
    abstract fun getUpdateEntryDao(): UpdateEntryDao
    abstract fun getLivecamWidgetSettingsDao(): LivecamWidgetSettingsDao
    abstract fun getLivecamWidgetSelectionDao(): LivecamWidgetSelectionDao
    abstract fun getWidgetSettingsDao(): WidgetSettingsDao
    abstract fun getFavoriteDao(): FavoriteDao
    abstract fun getMyFavoriteDao(): MyFavoriteDao
}
