/*
 * Holds one greenDAO session over a SQLite database, with one DAO for each of seven tables. For
 * each table, the constructor copies the shared DaoConfig, gives the copy an identity scope of the
 * requested type, builds the DAO on it, and registers the DAO under an entity class so the
 * session's generic entity methods can find it. The getters then hand out these same DAO instances
 * for the session's lifetime.
 */
package com.sysato.androidclient.persistence;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configs, each carrying its own identity scope.
     */
    private final DaoConfig dataserviceCacheDaoConfig;
    private final DaoConfig myFavoriteDaoConfig;
    private final DaoConfig widgetSettingsDaoConfig;
    private final DaoConfig dbMenuItemDaoConfig;
    private final DaoConfig dbMenuOrderDaoConfig;
    private final DaoConfig livecamWidgetSettingDaoConfig;
    private final DaoConfig livecamWidgetSelectionDaoConfig;

    private final DataserviceCacheDao dataserviceCacheDao;
    private final MyFavoriteDao myFavoriteDao;
    private final WidgetSettingsDao widgetSettingsDao;
    private final DBMenuItemDao dbMenuItemDao;
    private final DBMenuOrderDao dbMenuOrderDao;
    private final LivecamWidgetSettingDao livecamWidgetSettingDao;
    private final LivecamWidgetSelectionDao livecamWidgetSelectionDao;

    /**
     * daoConfigMap must hold an entry for every DAO class used below; otherwise get returns null
     * and clone throws NullPointerException.
     */
    public DaoSession(final SQLiteDatabase db, final IdentityScopeType type, final Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up here private to this session, so entity caches
        // of two sessions do not mix and the shared map's configs stay unchanged.
        dataserviceCacheDaoConfig = daoConfigMap.get(DataserviceCacheDao.class).clone();
        // With IdentityScopeType.None no entity cache is kept. With Session, loading the same key
        // twice returns the same object.
        dataserviceCacheDaoConfig.initIdentityScope(type);

        myFavoriteDaoConfig = daoConfigMap.get(MyFavoriteDao.class).clone();
        myFavoriteDaoConfig.initIdentityScope(type);

        widgetSettingsDaoConfig = daoConfigMap.get(WidgetSettingsDao.class).clone();
        widgetSettingsDaoConfig.initIdentityScope(type);

        dbMenuItemDaoConfig = daoConfigMap.get(DBMenuItemDao.class).clone();
        dbMenuItemDaoConfig.initIdentityScope(type);

        dbMenuOrderDaoConfig = daoConfigMap.get(DBMenuOrderDao.class).clone();
        dbMenuOrderDaoConfig.initIdentityScope(type);

        livecamWidgetSettingDaoConfig = daoConfigMap.get(LivecamWidgetSettingDao.class).clone();
        livecamWidgetSettingDaoConfig.initIdentityScope(type);

        livecamWidgetSelectionDaoConfig = daoConfigMap.get(LivecamWidgetSelectionDao.class).clone();
        livecamWidgetSelectionDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, and each one receives this
        // session as its owner.
        dataserviceCacheDao = new DataserviceCacheDao(dataserviceCacheDaoConfig, this);
        myFavoriteDao = new MyFavoriteDao(myFavoriteDaoConfig, this);
        widgetSettingsDao = new WidgetSettingsDao(widgetSettingsDaoConfig, this);
        dbMenuItemDao = new DBMenuItemDao(dbMenuItemDaoConfig, this);
        dbMenuOrderDao = new DBMenuOrderDao(dbMenuOrderDaoConfig, this);
        livecamWidgetSettingDao = new LivecamWidgetSettingDao(livecamWidgetSettingDaoConfig, this);
        livecamWidgetSelectionDao = new LivecamWidgetSelectionDao(livecamWidgetSelectionDaoConfig, this);

        // registerDao lets calls such as insert(entity) on the session pick the DAO by the
        // entity's class.
        registerDao(DataserviceCache.class, dataserviceCacheDao);
        registerDao(MyFavorite.class, myFavoriteDao);
        registerDao(WidgetSettings.class, widgetSettingsDao);
        registerDao(DBMenuItem.class, dbMenuItemDao);
        registerDao(DBMenuOrder.class, dbMenuOrderDao);
        registerDao(CachedWeatherData.class, livecamWidgetSettingDao);
        registerDao(LivecamWidgetSelection.class, livecamWidgetSelectionDao);
    }

    /**
     * Returns the instance made in the constructor; no new DAO is created per call.
     */
    public DataserviceCacheDao getDataserviceCacheDao() {
        return dataserviceCacheDao;
    }

    public MyFavoriteDao getMyFavoriteDao() {
        return myFavoriteDao;
    }

    public WidgetSettingsDao getWidgetSettingsDao() {
        return widgetSettingsDao;
    }

    public DBMenuItemDao getDBMenuItemDao() {
        return dbMenuItemDao;
    }

    public DBMenuOrderDao getDBMenuOrderDao() {
        return dbMenuOrderDao;
    }

    public LivecamWidgetSettingDao getLivecamWidgetSettingDao() {
        return livecamWidgetSettingDao;
    }

    public LivecamWidgetSelectionDao getLivecamWidgetSelectionDao() {
        return livecamWidgetSelectionDao;
    }


}
