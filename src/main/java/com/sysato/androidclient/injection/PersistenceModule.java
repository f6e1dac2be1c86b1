/*
 * Declares how the persistence layer is built for injection: one DaoSession is created from a
 * writable database opened through DatabaseOpenHelper, and each DAO provider here reads its DAO
 * from that session. Two business objects, UpdateEntryBO and AnalyticsEntryBO, are built on top of
 * DAOs and are also marked @Singleton. The DAO methods carry no scope, so each injection of a DAO
 * calls the session getter again.
 */
package com.sysato.androidclient.injection;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.sysato.androidclient.persistence.DBBadgeItemDao;
import com.sysato.androidclient.persistence.DBMenuItemDao;
import com.sysato.androidclient.persistence.DBMenuOrderDao;
import com.sysato.androidclient.persistence.DBPollenRegionDao;
import com.sysato.androidclient.persistence.DaoMaster;
import com.sysato.androidclient.persistence.DaoSession;
import com.sysato.androidclient.persistence.DatabaseOpenHelper;
import com.sysato.androidclient.persistence.LivecamWidgetSelectionDao;
import com.sysato.androidclient.persistence.LivecamWidgetSettingDao;
import com.sysato.androidclient.persistence.MyFavoriteDao;
import com.sysato.androidclient.persistence.RadarWidgetSettingsDao;
import com.sysato.androidclient.persistence.UpdateEntryDao;
import com.sysato.androidclient.persistence.VideoHistoryDao;
import com.sysato.androidclient.persistence.WidgetSettingsDao;
import com.sysato.androidclient.tracking.background.BackgroundTrackingQueue;
import com.sysato.androidclient.tracking.testing.AnalyticsEntryBO;
import com.sysato.androidclient.widgets.BackgroundTrackingWidgets;
import com.sysato.androidclient.widgets.update.UpdateEntryBO;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class PersistenceModule {
    /**
     * Unscoped: each request calls the session's getter, so whether callers share one DAO instance
     * depends on DaoSession.
     */
    @Provides
    DBMenuItemDao provideDBMenuItemDao(final DaoSession daoSession) {
        return daoSession.getDBMenuItemDao();
    }

    @Provides
    DBMenuOrderDao provideDBMenuOrderDao(final DaoSession daoSession) {
        return daoSession.getDBMenuOrderDao();
    }

    @Provides
    DBBadgeItemDao provideBadgesDao(final DaoSession daoSession) {
        return daoSession.getDBBadgeItemDao();
    }

    @Provides
    @Singleton
    DaoSession provideDaoSession(final Context context, final BackgroundTrackingQueue trackingQueue) {
        final DatabaseOpenHelper helper = new DatabaseOpenHelper(
                context,
                trackingQueue
        );
        // The writable database is opened here, on whichever thread first requests the session,
        // and any failure to open it propagates out of the provider.
        final SQLiteDatabase db = helper.getWritableDatabase();

        final DaoMaster daoMaster = new DaoMaster(db);
        // newSession builds the session that hands out each DAO used by the providers in this
        // module.
        return daoMaster.newSession();
    }

    @Provides
    LivecamWidgetSelectionDao provideLivecamDao(final DaoSession daoSession) {
        return daoSession.getLivecamWidgetSelectionDao();
    }

    @Provides
    MyFavoriteDao provideMyFavoriteDao(final DaoSession daoSession) {
        return daoSession.getMyFavoriteDao();
    }

    @Provides
    WidgetSettingsDao provideWidgetSettingsDao(final DaoSession daoSession) {
        return daoSession.getWidgetSettingsDao();
    }

    @Provides
    LivecamWidgetSettingDao provideWidgetSettingsLivecamDao(final DaoSession daoSession) {
        return daoSession.getLivecamWidgetSettingDao();
    }

    @Provides
    VideoHistoryDao provideVideoHistoryDao(final DaoSession daoSession) {
        return daoSession.getVideoHistoryDao();
    }

    @Provides
    DBPollenRegionDao providePollenRegionDao(final DaoSession daoSession) {
        return daoSession.getDBPollenRegionDao();
    }

    @Provides
    RadarWidgetSettingsDao provideRadarWidgetSettingsDao(final DaoSession daoSession) {
        return daoSession.getRadarWidgetSettingsDao();
    }

    @Provides
    UpdateEntryDao provideUpdateEntryDao(final DaoSession daoSession) {
        return daoSession.getUpdateEntryDao();
    }

    /**
     * Singleton, so consumers share one UpdateEntryBO; its UpdateEntryDao dependency is resolved
     * once, when this object is first built.
     */
    @Provides
    @Singleton
    UpdateEntryBO provideUpdateEntryBO(final UpdateEntryDao updateEntryDao, final BackgroundTrackingWidgets backgroundTrackingWidgets) {
        return new UpdateEntryBO(updateEntryDao, backgroundTrackingWidgets);
    }

    /**
     * Returns an AnalyticsEntryBO built around the session's analytics-entry DAO, which has no
     * provider of its own in this module.
     */
    @Provides
    @Singleton
    AnalyticsEntryBO provideAnalyticsEntryDao(final DaoSession daoSession) {
        return new AnalyticsEntryBO(daoSession.getAnalyticsEntryDao());
    }
}
