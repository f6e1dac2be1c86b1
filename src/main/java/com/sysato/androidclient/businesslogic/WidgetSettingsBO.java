/*
 * Business-layer operations on WidgetSettings rows, built over a greenDAO WidgetSettingsDao. The
 * constructor prepares two queries, one with a WidgetId condition and one with a Flag condition,
 * each with its value at parameter index 0. findSettingById and deleteFlagged fill that parameter
 * on each call instead of rebuilding the condition.
 */
package com.sysato.androidclient.businesslogic;

import com.sysato.androidclient.persistence.WidgetSettings;
import com.sysato.androidclient.persistence.WidgetSettingsDao;

import de.greenrobot.dao.b.e;

import java.util.List;

import javax.inject.Inject;

public class WidgetSettingsBO {
    private final WidgetSettingsDao settingsDao;
    private final e<WidgetSettings> defaultQuery;
    private final e<WidgetSettings> flaggedQuery;

    @Inject
    public WidgetSettingsBO(WidgetSettingsDao settingsDao) {
        this.settingsDao = settingsDao;
        this.defaultQuery = this.settingsDao.aBT().a(WidgetSettingsDao.Properties.WidgetId.aS(0)).aCj();
        this.flaggedQuery = this.settingsDao.aBT().a(WidgetSettingsDao.Properties.Flag.aS(0)).aCj();
    }

    /**
     * Deletes the rows whose Flag matches the argument. The delete call is skipped when the query
     * returns null or an empty list.
     */
    public void deleteFlagged(int flag) {
        final e<WidgetSettings> query = this.flaggedQuery.aCf();
        query.e(0, flag);
        final List<WidgetSettings> objToRemove = query.list();
        if (objToRemove != null && objToRemove.size() > 0) {
            settingsDao.b(objToRemove);
        }
    }

    public void deleteByIds(int[] ids) {
        // The ids are boxed for the WidgetId condition. Unlike deleteFlagged, this method passes
        // the result list to delete even when it is empty.
        Integer values[] = new Integer[ids.length];
        for (int i = 0; i < ids.length; i++) {
            values[i] = ids[i];
        }
        final List<WidgetSettings> objToRemove = settingsDao.aBT().a(WidgetSettingsDao.Properties.WidgetId.k(values)).list();
        settingsDao.b(objToRemove);
    }

    /**
     * Builds the whole list from aqL just to test its size, so the cost grows with the number of
     * stored settings.
     */
    public boolean hasSettings() {
        return this.settingsDao.aqL().size() > 0;
    }

    public List<WidgetSettings> loadAll() {
        return this.settingsDao.aqL();
    }

    public void saveSetting(WidgetSettings setting) {
        this.settingsDao.aN(setting);
    }

    public WidgetSettings findSettingById(final int appWidgetId) {
        // The query object from aCf gets appWidgetId at index 0, and aCg supplies the single
        // result.
        final e<WidgetSettings> query = this.defaultQuery.aCf();
        query.e(0, appWidgetId);
        return query.aCg();
    }

    public void updateSetting(WidgetSettings setting) {
        this.settingsDao.update(setting);
    }
}
