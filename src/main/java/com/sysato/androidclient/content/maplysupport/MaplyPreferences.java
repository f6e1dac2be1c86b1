/*
 * Singleton preference wrapper over a store named "MaplyPrefs" holding a survey-completed flag and
 * a radar view counter, which MaplyFragment increments or resets on each visit.
 */
package com.sysato.androidclient.content.maplysupport;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.androidclient.utils.AndroidPreferenceWrapper;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MaplyPreferences extends AndroidPreferenceWrapper {
	/**
	 * The stored key differs from the constant's name, so renaming the key string would stop
	 * reading previously saved values.
	 */
	private static final String HAS_COMPLETED_SURVEY_1 = "SEEN_NATIVE_RADAR";
	private static final String VIEW_COUNT_RADAR = "VIEW_COUNT_RADAR";

	@Inject
	public MaplyPreferences(@NonNull final Context context) {
		super(context, "MaplyPrefs");
	}

	public boolean hasCompletedSurvey1() {
		return getBool(HAS_COMPLETED_SURVEY_1, false);
	}

	public void setHasCompletedSurvey1() {
		putBool(HAS_COMPLETED_SURVEY_1, true);
	}

	public int getRadarViewCount() {
		return getInt(VIEW_COUNT_RADAR, 0);
	}

	/**
	 * A missing key reads as 0, so the first call stores 1.
	 */
	public void increaseRadarViewCount() {
		int count = getRadarViewCount();
		count++;
		putInt(VIEW_COUNT_RADAR, count);
	}

	public void resetRadarViewCount() {
		putInt(VIEW_COUNT_RADAR, 0);
	}
}
