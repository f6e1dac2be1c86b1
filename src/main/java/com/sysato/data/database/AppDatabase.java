package com.sysato.data.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import com.sysato.data.database.ads.WeatherAdTargetingDao;
import com.sysato.data.database.ads.model.WeatherAdTargetingEntity;
import com.sysato.data.database.appdatabase.privacy.model.PrivacyProtocolEntry;
import com.sysato.data.database.favorite.FavoriteDao;
import com.sysato.data.database.favorite.model.Favorite;
import com.sysato.data.database.livecamwidgetselection.LivecamWidgetSelectionDao;
import com.sysato.data.database.livecamwidgetselection.model.LivecamWidgetSelection;
import com.sysato.data.database.livecamwidgetsettings.LivecamWidgetSettingsDao;
import com.sysato.data.database.livecamwidgetsettings.model.LivecamWidgetSettings;
import com.sysato.data.database.privacy.PrivacyProtocolEntryDao;
import com.sysato.data.database.updateentry.UpdateEntryDao;
import com.sysato.data.database.updateentry.model.UpdateEntry;
import com.sysato.data.database.upload.UploadEntryDao;
import com.sysato.data.database.upload.model.UploadEntry;
import com.sysato.data.database.video.VideoDao;
import com.sysato.data.database.video.model.Video;
import com.sysato.data.database.widgetsettings.WidgetSettingsDao;
import com.sysato.data.database.widgetsettings.model.WidgetSettings;

/**
 * The app's Room database (file "com.sysato.androidclient.persistence"), version 70 as in the
 * generated AppDatabase_Impl. Written in Java so that the generated Kotlin subclass can override
 * the getters (override fun getVideoDao()) while Kotlin callers read them as properties
 * (appDatabase.videoDao).
 */
@Database(
        entities = {
                Video.class,
                PrivacyProtocolEntry.class,
                UploadEntry.class,
                UpdateEntry.class,
                LivecamWidgetSettings.class,
                LivecamWidgetSelection.class,
                WidgetSettings.class,
                Favorite.class,
                WeatherAdTargetingEntity.class
        },
        version = 70,
        exportSchema = false
)
public abstract class AppDatabase extends RoomDatabase {

    public static final String DATABASE_NAME = "com.sysato.androidclient.persistence";

    /**
     * Every migration of Migrations.kt, newest first. Room picks them by start and end version.
     */
    public static final Migration[] migrationList = {
            MigrationsKt.getMIGRATION_69_70(),
            MigrationsKt.getMIGRATION_68_69(),
            MigrationsKt.getMIGRATION_67_68(),
            MigrationsKt.getMIGRATION_64_67(),
            MigrationsKt.getMIGRATION_63_64(),
            MigrationsKt.getMIGRATION_62_63(),
            MigrationsKt.getMIGRATION_61_62(),
            MigrationsKt.getMIGRATION_60_61(),
            MigrationsKt.getMIGRATION_59_60(),
            MigrationsKt.getMIGRATION_58_59(),
            MigrationsKt.getMIGRATION_56_58(),
            MigrationsKt.getMIGRATION_55_56(),
            MigrationsKt.getMIGRATION_54_55(),
            MigrationsKt.getMIGRATION_53_55(),
            MigrationsKt.getMIGRATION_52_53(),
            MigrationsKt.getMIGRATION_51_52(),
            MigrationsKt.getMIGRATION_50_51(),
            MigrationsKt.getMIGRATION_49_50(),
            MigrationsKt.getMIGRATION_48_49(),
            MigrationsKt.getMIGRATION_47_48(),
            MigrationsKt.getMIGRATION_46_47(),
            MigrationsKt.getMIGRATION_45_46(),
            MigrationsKt.getMIGRATION_44_45(),
            MigrationsKt.getMIGRATION_43_44(),
            MigrationsKt.getMIGRATION_42_43(),
            MigrationsKt.getMIGRATION_41_42(),
            MigrationsKt.getMIGRATION_40_41(),
            MigrationsKt.getMIGRATION_39_40(),
            MigrationsKt.getMIGRATION_38_39(),
            MigrationsKt.getMIGRATION_37_38(),
            MigrationsKt.getMIGRATION_36_37(),
            MigrationsKt.getMIGRATION_35_36(),
            MigrationsKt.getMIGRATION_34_35(),
            MigrationsKt.getMIGRATION_33_34(),
            MigrationsKt.getMIGRATION_32_33(),
            MigrationsKt.getMIGRATION_31_32(),
            MigrationsKt.getMIGRATION_30_31(),
            MigrationsKt.getMIGRATION_29_30(),
            MigrationsKt.getMIGRATION_28_29(),
            MigrationsKt.getMIGRATION_27_28(),
            MigrationsKt.getMIGRATION_26_27(),
            MigrationsKt.getMIGRATION_25_26(),
            MigrationsKt.getMIGRATION_24_25(),
            MigrationsKt.getMIGRATION_23_24(),
            MigrationsKt.getMIGRATION_22_23(),
            MigrationsKt.getMIGRATION_21_22(),
            MigrationsKt.getMIGRATION_20_21(),
            MigrationsKt.getMIGRATION_19_20(),
            MigrationsKt.getMIGRATION_18_19(),
            MigrationsKt.getMIGRATION_17_18(),
            MigrationsKt.getMIGRATION_16_17(),
            MigrationsKt.getMIGRATION_15_16(),
            MigrationsKt.getMIGRATION_14_15()
    };

    public abstract VideoDao getVideoDao();

    public abstract PrivacyProtocolEntryDao getPrivacyProtocolEntryDao();

    public abstract UploadEntryDao getUploadEntryDao();

    public abstract UpdateEntryDao getUpdateEntryDao();

    public abstract LivecamWidgetSettingsDao getLivecamWidgetSettingsDao();

    public abstract LivecamWidgetSelectionDao getLivecamWidgetSelectionDao();

    public abstract WidgetSettingsDao getWidgetSettingsDao();

    public abstract FavoriteDao getFavoriteDao();

    public abstract WeatherAdTargetingDao getWeatherAdTargetingDao();
}
