/*
 * Loads the dynamic menu for the current supported language on a background thread and hands it to
 * a MenuOrderCallback. Stored menu orders are read through DBMenuOrderDao and turned into MenuItem
 * lists, with badges from BadgeLoader. When no order exists for the language or the DAO throws
 * IllegalStateException, a bundled JSON asset is parsed with WeatherGson instead. The callback
 * passed to execute is kept in a field by doInBackground and read again in onPostExecute.
 */
package com.sysato.androidclient.navigation.rwds;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import com.sysato.androidclient.utils.WetterAsyncTask;
import com.sysato.data.api.corelegacy.WeatherGson;
import com.sysato.data.api.corelegacy.WebserviceUtils;
import com.sysato.data.database.appdatabase.AppDatabase;
import com.sysato.data.database.appdatabase.menu.model.DBMenuItem;
import com.sysato.data.database.appdatabase.menuorder.DBMenuOrderDao;
import com.sysato.data.database.appdatabase.menuorder.model.DBMenuOrder;
import com.sysato.data.database.appdatabase.menuorder.model.DBMenuOrderManyRelation;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

class LoadMenuOrderAsyncTask extends WetterAsyncTask<RwdsMenuPersistenceHelper.MenuOrderCallback, Void, RwdsMenu> {

    /**
     * Asset names: the German file serves the German language code and the English file serves
     * every other language.
     */
    private static final String DEFAULT_MENU_ORDER_FILE_DE = "MenuOrder_de.json";
    private static final String DEFAULT_MENU_ORDER_FILE_EN = "MenuOrder_en.json";

    private final AssetManager assetManager;
    private final DBMenuOrderDao menuOrderDao;
    private final BadgeLoader badgeLoader;
    private final WeatherGson weatherGson;

    /**
     * Written on the background thread and read in onPostExecute; it stays null if doInBackground
     * never ran.
     */
    private RwdsMenuPersistenceHelper.MenuOrderCallback callback;

    LoadMenuOrderAsyncTask(final Context context, final WeatherGson weatherGson) {
        assetManager = context.getAssets();
        menuOrderDao = AppDatabase.getInstance(context).getDBMenuOrderDao();
        badgeLoader = new BadgeLoader(context);
        this.weatherGson = weatherGson;
    }

    @Override
    protected RwdsMenu doInBackground(final RwdsMenuPersistenceHelper.MenuOrderCallback... callback) {
        // Only the first callback argument is used, so execute needs at least one.
        this.callback = callback[0];
        final String language = WebserviceUtils.getSupportedLanguage();
        try {
            final List<DBMenuOrder> dbMenuOrders = menuOrderDao.getMenuOrdersForLanguage(language);
            // When no order is stored for this language, for example before any menu was
            // persisted, the bundled asset is used.
            if (dbMenuOrders.isEmpty()) {
                return loadDefaultMenuOrder(language);
            }
            return buildMenuOrder(language);
        } catch (final IllegalStateException e) {
            Timber.v(e, e.getMessage());
            return loadDefaultMenuOrder(language);
        }
    }

    @Override
    protected void onPostExecute(final RwdsMenu rwdsMenu) {
        try {
            // A null menu, which loadDefaultMenuOrder returns when the asset cannot be read, means
            // the callback is not called at all. Exceptions thrown by the callback are tracked
            // instead of propagating.
            if (callback != null && rwdsMenu != null) {
                callback.menuLoaded(rwdsMenu);
            }
        } catch (final Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    /**
     * Copies each stored row field by field and attaches the badges stored for its menu id. A null
     * input gives null and an empty input gives an empty list.
     */
    private List<MenuItem> buildMenuItems(final List<DBMenuItem> dbMenuItems) {
        if (dbMenuItems == null) {
            return null;
        }
        final List<MenuItem> menuItems = new ArrayList<>(dbMenuItems.size());
        for (DBMenuItem dbMenuItem : dbMenuItems) {
            final MenuItem menuItem = new MenuItem();
            menuItem.setColor(dbMenuItem.getColor());
            menuItem.setPosition(dbMenuItem.getPosition());
            menuItem.setAdvertisement(dbMenuItem.getAdvertisement());
            menuItem.setIconUrl(dbMenuItem.getIconurl());
            menuItem.setUrl(dbMenuItem.getUrl());
            menuItem.setId(dbMenuItem.getMenuId());
            menuItem.setTitle(dbMenuItem.getTitle());
            menuItem.setSubtitle(dbMenuItem.getSubtitle());
            menuItem.setSubtitleColor(dbMenuItem.getSubtitleColor());
            menuItem.setBackgroundColor(dbMenuItem.getBackgroundColor());
            menuItem.setShowAdSlot(dbMenuItem.getShowAdSlot());
            menuItem.setType(dbMenuItem.getType());
            // The id must be set before this line, since badges are looked up by menuItem.getId().
            menuItem.setBadges(badgeLoader.getBadgesForMenuItem(menuItem.getId()));
            menuItems.add(menuItem);
        }
        return menuItems;
    }

    /**
     * When the relation has no order row, the menu keeps its initial empty sections.
     */
    private RwdsMenu buildMenuOrder(@NonNull final String language) {
        final RwdsMenu menu = new RwdsMenu();
        final DBMenuOrderManyRelation manyRelation = menuOrderDao.getWeatherSections(language);
        if (manyRelation.dbMenuOrder != null) {
            menu.setWeatherSection(buildMenuItems(manyRelation.sections));
            menu.setMoreSection(buildMenuItems(manyRelation.moreSections));
        }
        return menu;
    }

    private RwdsMenu loadDefaultMenuOrder(final String language) {
        InputStream stream = null;
        RwdsMenu menu = null;
        try {
            String fileName;
            // Locale.GERMAN.getLanguage() is "de", so only that exact code picks the German file.
            if (Locale.GERMAN.getLanguage().equals(language)) {
                fileName = DEFAULT_MENU_ORDER_FILE_DE;
            } else {
                fileName = DEFAULT_MENU_ORDER_FILE_EN;
            }
            try {
                stream = assetManager.open(fileName);
                final Reader reader = new InputStreamReader(stream);
                menu = weatherGson.fromJson(reader, RwdsMenu.class);
            } catch (final IOException e) {
                WeatherExceptionHandler.trackException("default menu loading error");
            }
        } finally {
            // Closes the asset stream on every path; a failure while closing is only logged.
            if (stream != null) {
                try {
                    stream.close();
                } catch (final IOException ioException) {
                    Timber.e(ioException, "Closing InputStream failed.");
                }
            }
        }
        return menu;
    }
}
