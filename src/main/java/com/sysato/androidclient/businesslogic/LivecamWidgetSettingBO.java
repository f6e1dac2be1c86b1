/*
 * Business-layer operations on livecam widget settings, stored as CachedWeatherData, and on their
 * selections, built over two greenDAO DAOs. Deleting settings by widget ids first deletes every
 * selection of each matched setting through the selection DAO, then deletes the settings. Lookups
 * by widget id reuse a query prepared once in the constructor, with the widget id supplied as
 * parameter 0.
 */
package com.sysato.androidclient.businesslogic;

import com.sysato.androidclient.persistence.CachedWeatherData;
import com.sysato.androidclient.persistence.LivecamWidgetSelection;
import com.sysato.androidclient.persistence.LivecamWidgetSelectionDao;
import com.sysato.androidclient.persistence.LivecamWidgetSettingDao;

import de.greenrobot.dao.b.e;

import java.util.List;

import javax.inject.Inject;

public class LivecamWidgetSettingBO {
    private final LivecamWidgetSettingDao settingDao;
    private final LivecamWidgetSelectionDao selectionDao;
    private final e<CachedWeatherData> settingQuery;

    @Inject
    public LivecamWidgetSettingBO(LivecamWidgetSettingDao settingsDao, LivecamWidgetSelectionDao selectionDao) {
        this.settingDao = settingsDao;
        this.selectionDao = selectionDao;
        // The query is prepared once here with a WidgetId condition, and findSettingById fills in
        // parameter 0 on each call.
        this.settingQuery = settingDao.aBT().a(LivecamWidgetSettingDao.Properties.WidgetId.aS(0)).aCj();
    }

    public void deleteByIds(int[] ids) {
        // The ids are boxed into an Integer array because the WidgetId condition takes object
        // values.
        Integer values[] = new Integer[ids.length];
        for (int i = 0; i < ids.length; i++) {
            values[i] = ids[i];
        }

        List<CachedWeatherData> deletedObjects = settingDao.aBT().a(LivecamWidgetSettingDao.Properties.WidgetId.k(values)).list();
        // Selections are removed while the matched settings are still loaded, before the settings
        // themselves are deleted.
        clearSelections(deletedObjects);
        settingDao.b(deletedObjects);
    }

    public void saveSelection(LivecamWidgetSelection selection) {
        selectionDao.aP(selection);
    }

    public void deleteSelection(LivecamWidgetSelection selection) {
        selectionDao.delete(selection);
    }

    public void saveSetting(CachedWeatherData setting) {
        this.settingDao.aO(setting);
    }

    public List<CachedWeatherData> loadAll() {
        return this.settingDao.aqL();
    }

    public CachedWeatherData findSettingById(final int appWidgetId) {
        // Uses the query object from aCf rather than settingQuery itself, then sets parameter 0 to
        // appWidgetId and returns aCg's single result.
        final e<CachedWeatherData> query = this.settingQuery.aCf();
        query.e(0, appWidgetId);
        return query.aCg();
    }

    public void updateSetting(CachedWeatherData setting) {
        settingDao.update(setting);
    }

    /**
     * Skips a null list and settings whose selection list is null, and deletes every remaining
     * selection one by one through deleteSelection.
     */
    private void clearSelections(List<CachedWeatherData> deletedObjects) {

        if(deletedObjects != null) {
            for (CachedWeatherData setting : deletedObjects) {
                if (setting.getSelections() != null) {
                    for (LivecamWidgetSelection widgetSelection : setting.getSelections()) {
                        deleteSelection(widgetSelection);
                    }
                }
            }
        }
    }
}
