/*
 * Stores tracking state in a preference file named "TrackingPreferences". The state covers
 * per-media and per-screen view counters and timestamps, the analytics opt-out, Adjust attribution
 * values, one-time Adjust screen-view flags and toast switches. Counter keys are built by
 * appending a media type or taking a caller-supplied key. clearLocalTrackingData removes only the
 * media and screen counters and timestamps, and leaves the other stored values in place.
 */
package com.sysato.androidclient.tracking;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.androidclient.utils.AndroidPreferenceWrapper;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

@Singleton
public class TrackingPreferences extends AndroidPreferenceWrapper {

	//====================================================================================
	// Keys
	//====================================================================================

	private static final String KEY_NumberOfMediaViews = "KEY_NumberOfMediaViews";
	private static final String KEY_NumberOfMediaViewAborts = "KEY_NumberOfMediaViewAborts";
	private static final String KEY_TimeStampLastMediaView = "KEY_TimeStampLastMediaView";
	private static final String KEY_UserOptOutForAnalytics = "KEY_UserOptOutForAnalytics";
	private static final String KEY_AdjustAttributeNetwork = "KEY_AdjustAttributeNetwork";
	private static final String KEY_AdjustAttributeAdId = "KEY_AdjustAttributeAdId";
	private static final String KEY_isAdjustForecastScreenViewTracked = "KEY_isAdjustForecastScreenViewTracked";
	private static final String KEY_isAdjustLocationsScreenViewTracked = "KEY_isAdjustLocationsScreenViewTracked";
	private static final String KEY_isAdjustOnboardingScreenViewsTracked = "KEY_isAdjustOnboardingScreenViewsTracked";

	//====================================================================================
	// Constructor
	//====================================================================================

	@Inject
	public TrackingPreferences(@NonNull Context context) {
		super(context, "TrackingPreferences");
	}

	/**
	 * The key is "TOAST" plus the flag's ordinal, so Views maps to "TOAST1". Reordering the enum
	 * constants therefore moves saved settings to other flags.
	 */
	public boolean isShowToast(TrackingToastFlag adjust) {
		String key = "TOAST" + adjust.getDbValue();
		return getBool(key, false);
	}

	public void setShowToast(TrackingToastFlag adjust, boolean value) {
		String key = "TOAST" + adjust.getDbValue();
		putBool(key, value);
	}

	/**
	 * Reads the current count, which is 0 when absent, and writes count + 1 under
	 * "KEY_NumberOfMediaViews" followed by mediaType.
	 */
	public void incrementNumberOfMediaWatched(@NotNull String mediaType) {
		int old = getNumberOfMediaViews(mediaType);
		putInt(KEY_NumberOfMediaViews + mediaType, old + 1);
	}

	private int getNumberOfMediaViews(@NotNull String mediaType) {
		return getInt(KEY_NumberOfMediaViews + mediaType, 0);
	}

	public void incrementNumberOfMediaViewAborts(@NotNull String mediaType) {
		int old = getNumberOfMediaViewAborts(mediaType);
		putInt(KEY_NumberOfMediaViewAborts + mediaType, old + 1);
	}

	/**
	 * There is no lower bound here: with no stored count the read gives 0 and this writes -1.
	 */
	public void decrementNumberOfMediaViewAborts(@NotNull String mediaType) {
		int aborts = getNumberOfMediaViewAborts(mediaType);
        putInt(KEY_NumberOfMediaViewAborts + mediaType, aborts - 1);
	}

	public int getNumberOfMediaViewAborts(@NotNull String mediaType) {
		return getInt(KEY_NumberOfMediaViewAborts + mediaType, 0);
	}

	public void updateLastTimeMediaWatched(@NotNull String mediaType, long timestamp) {
		putLong(KEY_TimeStampLastMediaView + mediaType, timestamp);
	}

	/**
	 * The caller supplies the full key, for example a TrackedScreens key, and a missing value
	 * starts at 0.
	 */
	public void incrementNumberOfScreenViews(@NotNull String keyNumberOfViews) {
		int old = getInt(keyNumberOfViews, 0);
		putInt(keyNumberOfViews, old + 1);
	}

	public void updateLastTimeScreenViewed(@NotNull String keyLastView, long timestamp) {
		putLong(keyLastView, timestamp);
	}

	public boolean getDidUserOptOutForAnalytics() {
		return getBool(KEY_UserOptOutForAnalytics, false);
	}

	public void setDidUserOptOutForAnalytics(boolean userOptOut) {
		putBool(KEY_UserOptOutForAnalytics, userOptOut);
	}

	/**
	 * Returns "" when nothing has been stored. The ad-id getter below follows the same rule.
	 */
	public String getAdjustAttributeNetwork() {
		return getString(KEY_AdjustAttributeNetwork, "");
	}

	public void setAdjustAttributeNetwork(String network) {
		putString(KEY_AdjustAttributeNetwork, network);
	}

	public String getAdjustAttributeAdId() {
		return getString(KEY_AdjustAttributeAdId, "");
	}

	public void setAdjustAttributeAdId(String token) {
		putString(KEY_AdjustAttributeAdId, token);
	}

	/**
	 * These three flags can only be set to true here. clearLocalTrackingData does not reset them.
	 */
	public void setAdjustForecastScreenViewTracked() {
		putBool(KEY_isAdjustForecastScreenViewTracked, true);
	}

	public boolean isAdjustForecastScreenViewTracked() {
		return getBool(KEY_isAdjustForecastScreenViewTracked, false);
	}

	public void setAdjustLocationsScreenViewTracked() {
		putBool(KEY_isAdjustLocationsScreenViewTracked, true);
	}

	public boolean isAdjustLocationsScreenViewTracked() {
		return getBool(KEY_isAdjustLocationsScreenViewTracked, false);
	}

	public void setAdjustOnboardingScreenViewTracked() {
		putBool(KEY_isAdjustOnboardingScreenViewsTracked, true);
	}

	public boolean isAdjustOnboardingScreenViewTracked() {
		return getBool(KEY_isAdjustOnboardingScreenViewsTracked, false);
	}

	/**
	 * Does not touch the opt-out, the Adjust attribution values, the toast switches or the
	 * screen-view-tracked flags.
	 */
	public void clearLocalTrackingData() {
		Timber.i("clearing local stored tracking data");

		// The keys are built from the enum's toString(), so they match the counter keys only when
		// callers pass that same string as mediaType.
		for (MediaEventType mediaType : MediaEventType.values()) {
			clearIfSet(KEY_TimeStampLastMediaView + mediaType,
					KEY_NumberOfMediaViews + mediaType,
					KEY_NumberOfMediaViewAborts + mediaType
			);
		}

		// Each tracked screen supplies its own view-count and last-view keys, the same kind of
		// keys that incrementNumberOfScreenViews and updateLastTimeScreenViewed receive.
		for (TrackedScreens trackedScreen : TrackedScreens.values()) {
			clearIfSet(trackedScreen.getKeyNumberOfViews(), trackedScreen.getKeyLastView());
		}

	}
}
