/*
 * Wraps one named, private SharedPreferences file, and each subclass chooses the file through the
 * constructor. The typed getters catch any exception, report it to crash tracking and return the
 * caller's default; one such case is the ClassCastException thrown when a key holds another type.
 * Single-value writers open a fresh editor and apply it at once. putBoolean and getEditor instead
 * hand an editor back, so several changes can be written together.
 */
package com.sysato.shared.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Erzeugt Zugriff auf eine Gruppe von Preferences
 * Inkl exception wrapper, damit alle Zugriff Typ sicher sind
 *
 * Wichtig: Implementierende Klasse muss den namen der Preferences setzen
 */
public abstract class AndroidPreferenceWrapper {
	@NonNull
	protected SharedPreferences storage;
	@NonNull
	protected Context context;

	protected AndroidPreferenceWrapper(@NonNull Context context, @NonNull String name) {
		this.storage = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		this.context = context;
	}

	protected void clearAll() {
		// über eine kopie der keys iterieren
		ArrayList<String> list = new ArrayList<>(storage.getAll().keySet());
		for (String preferenceKey : list) {
			// Each key gets its own editor and apply, so one write is scheduled per key;
			// clear(String...) removes several keys with one editor.
			storage.edit().remove(preferenceKey).apply();
		}
	}

	/**
	 * null entfernt den key
	 */
	public SharedPreferences.Editor putBoolean(@NonNull String key, @Nullable Boolean newValue, @Nullable SharedPreferences.Editor existingEditor) {
		// The returned editor is never applied here; the caller must apply or commit it, after
		// adding any further changes.
		if (existingEditor == null) {
			existingEditor = storage.edit();
		}
		if (newValue == null) {
			existingEditor.remove(key);
		} else {
			existingEditor.putBoolean(key, newValue);
		}
		return existingEditor;
	}

	public SharedPreferences.Editor getEditor() {
		return storage.edit();
	}

	/**
	 * Sehr basic counter implementiert
	 * bei ungültigem typ trackException und 0
	 */
	protected long inc(String preferenceKey) {
		try {
			// getLong already catches type errors and returns 0. A key holding the int 4 therefore
			// reads as 0, and 1 is written back as a long and returned. A long 4 gives 5.
			long currentVerificationPreferences = getLong(preferenceKey, 0);
			currentVerificationPreferences++;
			putLong(preferenceKey, currentVerificationPreferences);
			return currentVerificationPreferences;
		} catch (Exception e) {
			Timber.w("Not a long preference, check key");
			WeatherExceptionHandler.trackException(e);
		}
		return 0;
	}

	protected void clear(CountPreference string) {
		// Writes 0 instead of removing the key; get returns 0 in both cases, so both states read
		// the same.
		putLong(string.getKey(), 0);
	}

	protected long get(CountPreference string) {
		return getLong(string.getKey(), 0);
	}

	@SuppressWarnings("SameParameterValue")
	protected long getLong(String key, long defValue) {
		try {
			return storage.getLong(key, defValue);
		} catch (Exception e) {
			WeatherExceptionHandler.trackException(e);
			return defValue;
		}
	}

	@SuppressWarnings("SameParameterValue")
	protected int getInt(String key, int defValue) {
		try {
			return storage.getInt(key, defValue);
		} catch (Exception e) {
			WeatherExceptionHandler.trackException(e);
			return defValue;
		}
	}

	@SuppressWarnings("SameParameterValue")
	protected boolean getBool(String key, boolean defValue) {
		try {
			return storage.getBoolean(key, defValue);
		} catch (Exception e) {
			WeatherExceptionHandler.trackException(e);
			return defValue;
		}
	}

	protected boolean contains(String key) {
		try {
			return storage.contains(key);
		} catch (Exception e) {
			WeatherExceptionHandler.trackException(e);
			return false;
		}
	}

	protected String getString(String key, String defValue) {
		try {
			return storage.getString(key, defValue);
		} catch (Exception e) {
			WeatherExceptionHandler.trackException(e);
			return defValue;
		}
	}

	@SuppressWarnings("SameParameterValue")
	protected void putString(String key, String defValue) {
		try {
			// A null value removes the key, because SharedPreferences treats putString with null
			// that way.
			storage.edit().putString(key, defValue).apply();
		} catch (Exception e) {
			WeatherExceptionHandler.trackException(e);
		}
	}

	@SuppressWarnings("SameParameterValue")
	protected void putBool(String key, boolean value) {
		try {
			storage.edit().putBoolean(key, value).apply();
		} catch (Exception e) {
			WeatherExceptionHandler.trackException(e);
		}
	}

	@SuppressWarnings("SameParameterValue")
	protected void putInt(String key, int value) {
		try {
			storage.edit().putInt(key, value).apply();
		} catch (Exception e) {
			WeatherExceptionHandler.trackException(e);
		}
	}

	protected void putLong(String key, long value) {
		try {
			storage.edit().putLong(key, value).apply();
		} catch (Exception e) {
			WeatherExceptionHandler.trackException(e);
		}
	}

	@SuppressWarnings("unused")
	protected void putFloat(String key, float value) {
		try {
			storage.edit().putFloat(key, value).apply();
		} catch (Exception e) {
			WeatherExceptionHandler.trackException(e);
		}
	}

	@SuppressWarnings("SameParameterValue")
	protected void clear(String... keys) {
		// Keys null -> loop nicht nötig
		if (keys == null) {
			return;
		}

		try {
			SharedPreferences.Editor preferenceEditor = storage.edit();
			// All removals share one editor and a single apply; removing a key that is not present
			// changes nothing.
			for (String key : keys) {
				preferenceEditor.remove(key);
			}
			preferenceEditor.apply();
		} catch (Exception e) {
			WeatherExceptionHandler.trackException(e);
		}

	}

	/**
	 * Supplies the key for the counter helpers clear and get; inc takes the raw key string
	 * instead.
	 */
	public interface CountPreference {
		@NonNull
		String getKey();
	}
}
