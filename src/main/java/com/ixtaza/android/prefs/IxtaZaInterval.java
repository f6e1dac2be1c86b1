/*
 * Named time intervals, each with a default, a lower bound and a short SharedPreferences key, plus
 * helpers to read, store and clear them. All values are in milliseconds.
 */
package com.ixtaza.android.prefs;

import android.content.SharedPreferences;

import com.sysato.androidclient.hockey.ErrorReporter;

public enum IxtaZaInterval {
	/**
	 * Dispatch defaults to 12 hours, or 12 × 60 × 60,000 = 43,200,000 ms, with a 15-minute floor.
	 */
	Dispatch(12 * 60 * IxtaZaInterval.MILLIS_TO_MIN, 15 * IxtaZaInterval.MILLIS_TO_MIN, "e"), // min:15 minutes
	GcmTask(5 * IxtaZaInterval.MILLIS_TO_MIN, 5 * IxtaZaInterval.MILLIS_TO_MIN, "f"), // min:5 minutes
	GcmQuery(1L * IxtaZaInterval.MILLIS_TO_MIN, 1L * IxtaZaInterval.MILLIS_TO_MIN, "g"),
	GcmFastest(1L * IxtaZaInterval.MILLIS_TO_MIN, 1L * IxtaZaInterval.MILLIS_TO_MIN, "h"),
	Latch(30 * IxtaZaInterval.MILLIS_TO_MIN, 30 * IxtaZaInterval.MILLIS_TO_MIN, "k"); // min:30 minutes

	// conversion
	private final static long MILLIS_TO_MIN = 60 * 1000;

	// saved values
	private final long defaultValue;
	private final long minValue;
	private final String key;

	IxtaZaInterval(long defaultValue, long minValue, String key) {
		this.defaultValue = defaultValue;
		this.minValue = minValue;
		this.key = key;
	}

	/**
	 * Only substitutes the default for null; unlike getFromPreferences, it does not apply the
	 * minimum.
	 */
	public long getFromLong(Long maybeLong) {
		return (null == maybeLong ? defaultValue : maybeLong);
	}

	public long getFromPreferences(SharedPreferences prefs) {
		// Stored values below the minimum are raised to it, so a stored 60,000 for GcmTask reads
		// back as 300,000.
		return Math.max(prefs.getLong(key, defaultValue), minValue);
	}

	public void putInPreferences(SharedPreferences prefs, long value) {
		// A value under the minimum is logged and not written, leaving any stored value in place.
		if (value < minValue) {
			ErrorReporter.logError("Trying to put illegal min value for " + this);
			return;
		}
		prefs.edit().putLong(key, value).apply();
	}

	public void putInPreferences(SharedPreferences.Editor editor, long value) {
		if (value < minValue) {
			ErrorReporter.logError("Trying to put illegal min value for " + this);
			return;
		}
		// Only stages the change; the caller must apply or commit the editor.
		editor.putLong(key, value);
	}

	public void clear(SharedPreferences.Editor prefsEditor) {
		prefsEditor.remove(key);
	}
}
