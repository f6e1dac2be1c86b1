/*
 * Replaces the stored menu for the current supported language with the given RwdsMenu. It first
 * finds or creates the DBMenuOrder row for that language. It then deletes the menu items linked to
 * that row in both sections and inserts the new items, tagging each one with the order id in
 * either its weather or its more section column. Any exception is tracked and the task ends
 * without rethrowing.
 */
package com.sysato.androidclient.navigation.rwds;

import android.content.Context;
import android.text.TextUtils;

import com.sysato.androidclient.utils.WetterAsyncTask;
import com.sysato.data.api.corelegacy.WebserviceUtils;
import com.sysato.data.database.appdatabase.AppDatabase;
import com.sysato.data.database.appdatabase.menu.DBMenuItemDao;
import com.sysato.data.database.appdatabase.menu.model.DBMenuItem;
import com.sysato.data.database.appdatabase.menuorder.DBMenuOrderDao;
import com.sysato.data.database.appdatabase.menuorder.model.DBMenuOrder;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.List;

/**
 * persists the given menu for the supported language
 */
class PersistMenuOrderAsyncTask extends WetterAsyncTask<RwdsMenu, Void, Void> {

    private final DBMenuItemDao menuItemDao;
    private final DBMenuOrderDao menuOrderDao;

    PersistMenuOrderAsyncTask(final Context context) {
        menuItemDao = AppDatabase.getInstance(context).getDBMenuItemDao();
        menuOrderDao = AppDatabase.getInstance(context).getDBMenuOrderDao();
    }

    @Override
    protected Void doInBackground(final RwdsMenu... menus) {
        try {
            // Only the first menu passed to execute is used.
            final RwdsMenu menu = menus[0];
            final String language = WebserviceUtils.getSupportedLanguage();
            final DBMenuOrder menuOrder = getDBMenuOrderAndCreateIfNotExist(language);
            // A newly inserted order is returned as it was built, so the task only goes on if its
            // id is set; otherwise nothing is deleted or written.
            if (menuOrder == null || menuOrder.getId() == null) {
                return null;
            }
            final long dbMenuOrderId = menuOrder.getId();
            // Old rows are removed before inserting, so the stored sections end up holding exactly
            // the items of this menu.
            deleteMenuItemsForOrderId(dbMenuOrderId);
            for (MenuItem menuItem : menu.getWeatherSection()) {
                persistMenuItem(dbMenuOrderId, menuItem, false);
            }
            for (MenuItem menuItem : menu.getMoreSection()) {
                persistMenuItem(dbMenuOrderId, menuItem, true);
            }
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
        return null;
    }

    /**
     * Fetches each section's rows by order id and deletes them as lists.
     */
    private void deleteMenuItemsForOrderId(final long dbMenuOrderId) {
        final List<DBMenuItem> weatherSections = menuItemDao.getWeatherSections(dbMenuOrderId);
        menuItemDao.delete(weatherSections);
        final List<DBMenuItem> moreSections = menuItemDao.getMoreSections(dbMenuOrderId);
        menuItemDao.delete(moreSections);
    }

    /**
     * @return can be null
     */
    private DBMenuOrder getDBMenuOrderAndCreateIfNotExist(final String language) {
        // An empty or null language yields null, which makes doInBackground stop.
        if (TextUtils.isEmpty(language)) {
            return null;
        }
        try {
            final List<DBMenuOrder> dbMenuOrder = menuOrderDao.getMenuOrdersForLanguage(language);
            if (dbMenuOrder.isEmpty()) {
                final DBMenuOrder order = new DBMenuOrder();
                order.setLanguage(language);
                menuOrderDao.insert(order);
                return order;
            } else {
                // When several orders exist for one language, the first one returned is reused.
                return dbMenuOrder.get(0);
            }
        } catch (final IllegalStateException e) {
            return null;
        }
    }

    /**
     * Copies every MenuItem field except badges, which are not stored here.
     */
    private void persistMenuItem(final long dbMenuOrderId, final MenuItem menuItem,
            final boolean saveAsMoreSection) {
        final DBMenuItem item = new DBMenuItem();
        item.setMenuId(menuItem.getId());
        item.setType(menuItem.getType());
        item.setTitle(menuItem.getTitle());
        item.setSubtitle(menuItem.getSubtitle());
        item.setSubtitleColor(menuItem.getSubtitleColor());
        item.setAdvertisement(menuItem.getAdvertisement());
        item.setColor(menuItem.getColor());
        item.setIconurl(menuItem.getIconUrl());
        item.setPosition(menuItem.getPosition());
        item.setUrl(menuItem.getUrl());
        item.setBackgroundColor(menuItem.getBackgroundColor());
        item.setShowAdSlot(menuItem.getShowAdSlot());
        // Exactly one section id is set, marking the row as either a more-section or a
        // weather-section item of this order.
        if (saveAsMoreSection) {
            item.setMoreSectionId(dbMenuOrderId);
        } else {
            item.setWeatherSectionId(dbMenuOrderId);
        }
        menuItemDao.insert(item);
    }
}
