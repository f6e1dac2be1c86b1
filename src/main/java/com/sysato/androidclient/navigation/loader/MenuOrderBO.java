/*
 * Stores and restores a navigation menu order per language. Each MenuOrder (a weather section and
 * a more section) is kept as one DBMenuOrder row for the current language, plus DBMenuItem rows
 * linked to it through a section-specific id column. Loading and saving run on AsyncTasks off the
 * UI thread, and both take the language from WebserviceUtils.getLanguage(). A load uses the stored
 * order or else a bundled JSON asset, and delivers only non-null results to MenuOrderCallback on
 * the UI thread. findWebItem runs synchronously against the stored items to build a NavigationItem
 * for a url.
 */
package com.sysato.androidclient.navigation.loader;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.navigation.NavigationItem;
import com.sysato.androidclient.persistence.DBMenuItem;
import com.sysato.androidclient.persistence.DBMenuItemDao;
import com.sysato.androidclient.persistence.DBMenuOrder;
import com.sysato.androidclient.persistence.DBMenuOrderDao;
import com.sysato.androidclient.webservices.core.WebserviceUtils;
import com.sysato.androidclient.webservices.model.MenuOrder;

import de.greenrobot.dao.query.Query;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class MenuOrderBO {

	private final DBMenuOrderDao menuOrderDao;
	private final DBMenuItemDao menuItemDao;
	private final Context context;
	/**
	 * The queries are built once here with placeholder values; callers set the real language,
	 * order id or url through setParameter before each run.
	 */
	private final Query<DBMenuOrder> menuOrderQuery;
	private final Query<DBMenuItem> weatherItemsQuery;
	private final Query<DBMenuItem> moreItemsQuery;
	private final Query<DBMenuItem> webItemsQuery;

	@Inject
	public MenuOrderBO(Context context, DBMenuOrderDao menuOrderDao, DBMenuItemDao menuItemDao) {
		this.menuOrderDao = menuOrderDao;
		this.menuItemDao = menuItemDao;
		this.context = context;

		this.menuOrderQuery = menuOrderDao.queryBuilder()
				.a(DBMenuOrderDao.Properties.Language.aS(""))
				.build();
		this.weatherItemsQuery = menuItemDao.queryBuilder()
				.a(DBMenuItemDao.Properties.WeatherSectionId.aS(0L))
				.a(DBMenuItemDao.Properties.Position)
				.build();
		this.moreItemsQuery = menuItemDao.queryBuilder()
				.a(DBMenuItemDao.Properties.MoreSectionId.aS(0L))
				.a(DBMenuItemDao.Properties.Position)
				.build();
		this.webItemsQuery = menuItemDao.queryBuilder()
				.a(DBMenuItemDao.Properties.Type.aS("web"), DBMenuItemDao.Properties.Url.aS(""))
				.build();
	}

	/**
	 * Returns null when no stored item matches url; otherwise the result comes from the first
	 * match only.
	 */
	public NavigationItem findWebItem(String url) {
		List<DBMenuItem> dbWebItems = queryWebItems("web", url);
		NavigationItem navigationItem = null;
		if (!dbWebItems.isEmpty()) {
			navigationItem = toNavigationItem(dbWebItems);
		}
		return navigationItem;
	}

	/**
	 * Only index 0 is used, so with duplicate matches the first row in query order wins; the
	 * result is always typed WEB_APP with the DEFAULT menu.
	 */
	private NavigationItem toNavigationItem(List<DBMenuItem> dbItems) {
		DBMenuItem dbMenuItem = dbItems.get(0);
		NavigationItem.Builder builder = new NavigationItem.Builder();
		builder.setWebUrl(dbMenuItem.getUrl());
		builder.setIconUrl(dbMenuItem.getIconUrl());
		builder.setRefType(ContentConstants.Type.WEB_APP);
		builder.setTitle(dbMenuItem.getTitle());
		builder.setMenuType(ContentConstants.Menu.DEFAULT);
		return builder.build();
	}

	private List<DBMenuItem> queryWebItems(String type, String url) {
		// Index 1 is the second condition of webItemsQuery (the url); the first condition keeps
		// its value from the constructor.
		webItemsQuery.setParameter(1, url);
		return webItemsQuery.list();
	}

	public void loadMenuOrder(MenuOrderCallback callback) {
		new LoadMenuOrderTask(callback).execute();
	}

	/**
	 * A null order is ignored, so no task is started.
	 */
	public void saveMenuOrder(MenuOrder menuOrder) {
		if (menuOrder != null) {
			new SaveMenuOrderTask().execute(menuOrder);
		}
	}

	private class SaveMenuOrderTask extends AsyncTask<MenuOrder, Void, Void> {

		@Override
		protected Void doInBackground(MenuOrder... params) {
			return saveInBackground(params);
		}

		/**
		 * Replaces the whole stored order for the current language: the order row is found or
		 * created, its old items are cleared, then the weather items and then the more items are
		 * inserted. Only params[0] is read, and a null section simply adds no rows.
		 */
		protected Void saveInBackground(MenuOrder... params) {
			final MenuOrder menuOrder = params[0];
			final String language = WebserviceUtils.getLanguage();
			final DBMenuOrder dbMenuOrder = getOrCreateMenuOrder(language);
			// An empty language yields no order row, so nothing is written.
			if (dbMenuOrder == null) {
				return null;
			}
			final long menuOrderId = dbMenuOrder.getId();
			deleteItemsOfOrder(menuOrderId);
			if (menuOrder.getWeatherSection() != null) {
				for (MenuOrder.MenuItem item : menuOrder.getWeatherSection()) {
					insertMenuItem(menuOrderId, item, false);
				}
			}
			if (menuOrder.getMoreSection() != null) {
				for (MenuOrder.MenuItem item : menuOrder.getMoreSection()) {
					insertMenuItem(menuOrderId, item, true);
				}
			}
			return null;
		}

	}

	private class LoadMenuOrderTask extends AsyncTask<Void, Void, MenuOrder> {

		private final MenuOrderCallback callback;

		private LoadMenuOrderTask(MenuOrderCallback callback) {
			this.callback = callback;
		}

		@Override
		protected MenuOrder doInBackground(Void... params) {
			return loadInBackground(params);
		}

		/**
		 * A stored order for the language takes priority; only when none exists does the bundled
		 * default asset get parsed.
		 */
		protected MenuOrder loadInBackground(Void... params) {
			final String language = WebserviceUtils.getLanguage();
			Query<DBMenuOrder> query = menuOrderQuery.forCurrentThread();
			query.setParameter(0, language);
			DBMenuOrder dbMenuOrder = query.aCg();
			return dbMenuOrder == null ? loadDefaultMenuOrder(language) : toMenuOrder(dbMenuOrder);
		}

		@Override
		protected void onPostExecute(MenuOrder menuOrder) {
			deliverResult(menuOrder);
		}

		/**
		 * A null result (for example, a default asset that failed to load) means the callback is
		 * never invoked.
		 */
		protected void deliverResult(MenuOrder menuOrder) {
			if (menuOrder != null) {
				callback.onMenuOrderLoaded(menuOrder);
			}
		}

	}

	/**
	 * A null list maps to null rather than an empty list; the database itemId becomes the model
	 * id.
	 */
	private List<MenuOrder.MenuItem> toMenuItems(List<DBMenuItem> dbItems) {
		List<MenuOrder.MenuItem> items = null;
		if (dbItems != null) {
			items = new ArrayList<MenuOrder.MenuItem>(dbItems.size());
			for (DBMenuItem dbItem : dbItems) {
				MenuOrder.MenuItem item = new MenuOrder.MenuItem();
				item.setColor(dbItem.getColor());
				item.setPosition(dbItem.getPosition());
				item.setAdvertisement(dbItem.getAdvertisement());
				item.setIconUrl(dbItem.getIconUrl());
				item.setUrl(dbItem.getUrl());
				item.setId(dbItem.getItemId());
				item.setTitle(dbItem.getTitle());
				item.setType(dbItem.getType());
				items.add(item);
			}
		}
		return items;
	}

	private MenuOrder toMenuOrder(DBMenuOrder dbMenuOrder) {
		MenuOrder menuOrder = new MenuOrder();
		menuOrder.setWeatherSection(toMenuItems(dbMenuOrder.getWeatherSection()));
		menuOrder.setMoreSection(toMenuItems(dbMenuOrder.getMoreSection()));
		return menuOrder;
	}

	/**
	 * Item rows point to their order through WeatherSectionId or MoreSectionId. Both sections are
	 * therefore queried by menuOrderId, and each result list is handed to menuItemDao.b.
	 */
	private void deleteItemsOfOrder(long menuOrderId) {
		// forCurrentThread gives a copy of the shared query bound to this background thread, so
		// setting its parameter leaves the original unchanged.
		Query<DBMenuItem> queryWeatherItems = weatherItemsQuery.forCurrentThread();
		queryWeatherItems.setParameter(0, menuOrderId);
		menuItemDao.b(queryWeatherItems.list());

		Query<DBMenuItem> queryMoreItems = moreItemsQuery.forCurrentThread();
		queryMoreItems.setParameter(0, menuOrderId);
		menuItemDao.b(queryMoreItems.list());
	}

	private DBMenuOrder getOrCreateMenuOrder(String language) {
		// A null or empty language returns null, which SaveMenuOrderTask treats as "skip saving".
		if (TextUtils.isEmpty(language)) {
			return null;
		}
		final Query<DBMenuOrder> dbMenuOrderQuery = menuOrderQuery.forCurrentThread();
		dbMenuOrderQuery.setParameter(0, language);
		DBMenuOrder dbMenuOrder = dbMenuOrderQuery.aCg();
		// On the first save for a language, a new row carrying only that language is created
		// through menuOrderDao.aN.
		if (dbMenuOrder == null) {
			dbMenuOrder = new DBMenuOrder();
			dbMenuOrder.setLanguage(language);
			menuOrderDao.aN(dbMenuOrder);
		}
		return dbMenuOrder;
	}

	private MenuOrder loadDefaultMenuOrder(String language) {
		final AssetManager assetManager = context.getAssets();
		final Gson gson = WebserviceUtils.getGson();
		String file = "MenuOrder_en.json";
		// Locale.GERMAN.getLanguage() is "de", so language "de" loads MenuOrder_de.json and every
		// other value falls back to MenuOrder_en.json.
		if (Locale.GERMAN.getLanguage().equals(language)) {
			file = "MenuOrder_de.json";
		}
		InputStream inputStream = null;
		MenuOrder menuOrder = null;
		try {
			inputStream = assetManager.open(file);
			InputStreamReader reader = new InputStreamReader(inputStream);
			menuOrder = gson.fromJson(reader, MenuOrder.class);
			inputStream.close();
		} catch (IOException e1) {
			DebugLog.logError(this, "The Default-Menuorder could not get loaded. ");
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException ioe) {
					DebugLog.logException(this, "Closing InputStream failed.", ioe);
				}
			}
		}
		return menuOrder;
	}

	private void insertMenuItem(long menuOrderId, MenuOrder.MenuItem item, boolean belongsToMoreSection) {
		DBMenuItem dbMenuItem = new DBMenuItem();
		dbMenuItem.setItemId(item.getId());
		dbMenuItem.setType(item.getType());
		dbMenuItem.setTitle(item.getTitle());
		dbMenuItem.setAdvertisement(item.getAdvertisement());
		dbMenuItem.setColor(item.getColor());
		dbMenuItem.setIconUrl(item.getIconUrl());
		dbMenuItem.setPosition(item.getPosition());
		dbMenuItem.setUrl(item.getUrl());
		// Exactly one section id is set per row, and that is what deleteItemsOfOrder and the
		// section queries match on.
		if (belongsToMoreSection) {
			dbMenuItem.setMoreSectionId(menuOrderId);
		} else {
			dbMenuItem.setWeatherSectionId(menuOrderId);
		}
		menuItemDao.aN(dbMenuItem);
	}

	/**
	 * Called on the UI thread from onPostExecute, and only with a non-null order.
	 */
	public interface MenuOrderCallback {
		public void onMenuOrderLoaded(MenuOrder menuOrder);
	}

}
