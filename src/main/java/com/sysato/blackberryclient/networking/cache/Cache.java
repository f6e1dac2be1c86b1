/*
 * Stores HTTP bodies and their headers in one SQLite table keyed by URL, behind a lazily created
 * singleton bound to the application context. saveCacheEntry replaces any row for a URL, and
 * getCacheEntry reads it back and stamps its last-used time. load and save wrap these two for
 * callers that only need bytes and an expiry. Wiping the cache drops and recreates the table, as
 * does any schema version change, so cached data is never migrated.
 */
package com.sysato.blackberryclient.networking.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import com.sysato.androidclient.R;
import com.sysato.androidclient.WetterApplicationContext;
import com.sysato.blackberryclient.Resources;
import com.sysato.blackberryclient.WipeableResource;

import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class Cache implements WipeableResource {

	private final DatabaseHelper mOpenHelper;

	private static Cache instance;

	/**
	 * Synchronized so that concurrent first calls create only one instance and one database
	 * helper.
	 */
	public static synchronized Cache getInstance() {
		if (instance == null) {
			instance = new Cache(WetterApplicationContext.getInstance());
		}
		return instance;
	}

	private Cache(Context context) {
		mOpenHelper = new DatabaseHelper(context);
	}

	public CacheEntry getCacheEntry(String url) {

		String selection = CacheEntryColumns.URL + " = ?";
		String[] selectionArgs = { url };
		String[] cols = { CacheEntryColumns.URL, CacheEntryColumns.HEADERS, CacheEntryColumns.CONTENT, CacheEntryColumns.UPDATED, CacheEntryColumns.VALID_UNTIL,
				CacheEntryColumns.LAST_USED };

		// Writable because a hit also updates the lastUsed column.
		SQLiteDatabase db = mOpenHelper.getWritableDatabase();

		Cursor cursor = db.query(TABLE_NAME, cols, selection, selectionArgs, null, null, null);

		CacheEntry cacheEntry = null;

		try {
			// Only the first matching row is read; saveCacheEntry deletes any existing row before
			// inserting, which keeps one row per URL.
			if (cursor.moveToNext()) {
				// These indexes follow the cols array: 1 is headers, 2 is content and 4 is
				// validUntil. Reordering cols means changing them too.
				byte[] content = cursor.getBlob(2);

				String headersJSONString = cursor.getString(1);

				JSONObject json = new JSONObject(headersJSONString);

				Hashtable<String, String> headers = new Hashtable<String, String>();
				for (Iterator iter = json.keys(); iter.hasNext();) {

					String key = (String) iter.next();
					String val = json.getString(key);
					headers.put(key, val);
				}

				long validUntil = cursor.getLong(4);

				cacheEntry = new CacheEntry(url, content, headers, validUntil);

				// lastUsed

				String where = "url=?";
				String[] whereArgs = new String[1];
				whereArgs[0] = url;

				ContentValues values = new ContentValues();
				values.put(CacheEntryColumns.LAST_USED, new Date().getTime());

				// Runs only on a hit whose headers parsed. A malformed headers string returns null
				// and leaves lastUsed unchanged.
				db.update(TABLE_NAME, values, where, whereArgs);

			}
		} catch (JSONException e) {
			e.printStackTrace();
			cacheEntry = null;
		} finally {
			cursor.close();
		}

		return cacheEntry;
	}

	public void saveCacheEntry(CacheEntry cacheEntry) {

		SQLiteDatabase db = mOpenHelper.getWritableDatabase();
		// The delete and the insert commit together. An exception before setTransactionSuccessful
		// rolls both back in endTransaction, so the old row is kept.
		db.beginTransaction();

		try {

			String[] whereArgs = { cacheEntry.getUrl() };
			db.delete(TABLE_NAME, "url=?", whereArgs);

			ContentValues values = new ContentValues();
			values.put(CacheEntryColumns.URL, cacheEntry.getUrl());
			JSONObject json = new JSONObject(cacheEntry.getHeaders());
			String headers = json.toString();
			values.put(CacheEntryColumns.HEADERS, headers);
			values.put(CacheEntryColumns.CONTENT, cacheEntry.getContent());
			values.put(CacheEntryColumns.UPDATED, cacheEntry.getUpdated());
			values.put(CacheEntryColumns.VALID_UNTIL, cacheEntry.getValidUntil());
			values.put(CacheEntryColumns.LAST_USED, cacheEntry.getLastUsed());

			db.insert(TABLE_NAME, null /* nullColumnHack */, values);

			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * The body cached for the URL while it is still valid, or, with acceptExpired, also after it
	 * expired (the fallback when the network fails); null on a miss.
	 */
	public byte[] load(String url, boolean acceptExpired) {
		CacheEntry cacheEntry = getCacheEntry(url);
		// Example: validUntil 1,000 and now 2,000 gives null when acceptExpired is false and the
		// content when it is true. The lookup still stamps lastUsed even when the entry is
		// rejected as expired.
		if (cacheEntry == null || (!acceptExpired && cacheEntry.getValidUntil() < new Date().getTime())) {
			return null;
		}
		return cacheEntry.getContent();
	}

	/** Caches the body for the URL until expiresAt (millis), without headers. */
	public void save(String url, byte[] content, long expiresAt) {
		saveCacheEntry(new CacheEntry(url, content, null, expiresAt));
	}

	/**
	 * Raising this makes onUpgrade drop the table, discarding every cached entry.
	 */
	private static final int DATABASE_VERSION = 3;

	private static final String DATABASE_NAME = "cache.db";

	private static final String TABLE_NAME = "cacheentries";

	/**
	 * This class helps open, create, and upgrade the database file.
	 */
	private class DatabaseHelper extends SQLiteOpenHelper {

		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE " + TABLE_NAME + " (" + CacheEntryColumns._ID + " INTEGER PRIMARY KEY," + CacheEntryColumns.URL + " TEXT," + CacheEntryColumns.HEADERS
					+ " TEXT," + CacheEntryColumns.CONTENT + " BLOB," + CacheEntryColumns.UPDATED + " INTEGER," + CacheEntryColumns.VALID_UNTIL + " INTEGER," + CacheEntryColumns.LAST_USED + " INTEGER);");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
			onCreate(db);
		}
	}

	@Override
	public String toString() {
		return Resources.getResourceString(R.string.Cache);
	}

	@Override
	public void wipeResource() {

		SQLiteDatabase db = mOpenHelper.getWritableDatabase();
		// Reuses the upgrade path to drop and recreate the table, emptying the cache; onUpgrade
		// ignores the version numbers passed here.
		mOpenHelper.onUpgrade(db,1,1);
	}

	/**
	 * Column names for the table. _ID comes from BaseColumns and is the integer primary key.
	 */
	public static final class CacheEntryColumns implements BaseColumns {
		private CacheEntryColumns() {
		}

		public static final String URL = "url";
		public static final String HEADERS = "headers";
		public static final String CONTENT = "content";
		public static final String UPDATED = "updated";
		public static final String VALID_UNTIL = "validUntil";
		public static final String LAST_USED = "lastUsed";
	}

}
