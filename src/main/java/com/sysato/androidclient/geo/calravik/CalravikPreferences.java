/*
 * Keeps Calravik state in a PreferenceStore named "Calravik": install and ad ids, an ad id miss
 * count, an activation flag, the last fetch time, the active and fake-location flags copied from
 * RemoteConfig, local force flags that override them, per-channel feedback switches read by
 * CalravikFeedback, and usage counters. isActive and isFakeLocationsActive merge the overrides,
 * the privacy setting and the remote flags into one answer. createDebugFields renders these keys
 * as a debug screen whose action items flip the force and feedback flags; each label reflects the
 * state when the fields were built, so they must be rebuilt to show a change.
 */
package com.sysato.androidclient.geo.calravik;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.sysato.androidclient.content.privacy.PrivacyPreferenceKey;
import com.sysato.androidclient.content.privacy.PrivacyPreferences;
import com.sysato.androidclient.geo.calravik.CalravikFeedback.FeedbackHow;
import com.sysato.androidclient.geo.calravik.CalravikFeedback.FeedbackWhen;
import com.sysato.androidclient.utils.PreferenceStore;
import com.sysato.androidclient.utils.display.DebugActionItem;
import com.sysato.androidclient.utils.display.DebugFields;
import com.sysato.androidclient.utils.display.DebugItem;
import com.sysato.androidclient.utils.display.DebugValueItem;
import com.sysato.androidclient.utils.display.SimpleInfoHeader;
import com.sysato.androidclient.webservices.model.config.RemoteConfig;
import com.sysato.logging.Logger;

/**
 * Stores Calravik state in the "Calravik" store: ids, last fetch time, remote flags, local
 * overrides, feedback switches and counters.
 */
public class CalravikPreferences extends PreferenceStore {

	/**
	 * Each constant's key equals its name and is also the stored key of its count, which
	 * createDebugFields reads back with getLong.
	 */
	public enum Counter implements CounterKey {

		Calravik_Init("Calravik_Init"),
		Calravik_Start_Failure("Calravik_Start_Failure"),
		Calravik_Start_Success("Calravik_Start_Success"),
		Calravik_Exception("Calravik_Exception"),;

		private final String key;

		private Counter(String key) {
			this.key = key;
		}

		@Override
		public String getKey() {
			return key;
		}

	}

	/**
	 * Consulted only for the behaviour-based ads setting, by isActive and by the debug screen.
	 */
	private final PrivacyPreferences privacyPreferences;

	public CalravikPreferences(Context context,
			PrivacyPreferences privacyPreferences) {
		super(context, "Calravik");
		this.privacyPreferences = privacyPreferences;

	}

	public void setAdIdTrackingFlag(boolean shouldTrack) {
		setFlag("advId_lT", shouldTrack);
	}

	public boolean isAdIdTrackingFlag() {
		return getFlag("advId_lT", false);
	}

	String getAdId() {
		return getString("advId", "");
	}

	String getInstallId() {
		return getString("installId", "");
	}

	void setInstallId(String installId) {
		putString("installId", installId);
	}

	void setAdId(String adId) {
		putString("advId", adId);
	}

	/**
	 * Because getAdId defaults to an empty string, a missing id and a stored empty id both count
	 * as absent.
	 */
	boolean hasAdId() {
		return !TextUtils.isEmpty(getAdId());
	}

	private boolean isDcaIdSet() {
		return getFlag("dCaId", false);
	}

	void markDcaIdSet() {
		setFlag("dCaId", true);
	}

	/**
	 * Once the dCaId flag is set this always returns false; otherwise it turns true only past ten
	 * misses, so a count of 10 gives false and 11 gives true.
	 */
	boolean hasTooManyAdIdMisses() {
		if (isDcaIdSet()) {
			return false;
		}

		return getLong("adIdMiss", 0) > 10;
	}

	boolean wasActivated() {
		return getFlag("wasAct", false);
	}

	void markActivated() {
		setFlag("wasAct", true);
	}

	/**
	 * Writes the same wasAct flag as markActivated, so wasActivated returns true after either
	 * call.
	 */
	void markActivatedRecorded() {
		setFlag("wasAct", true);
	}

	void incrementAdIdMiss() {
		// Starts from 0 when no miss count has been stored, so the first call stores 1.
		putLong("adIdMiss", getLong("adIdMiss", 0) + 1);
	}

	void markLastFetch() {
		putLong("lfI", System.currentTimeMillis());
	}

	boolean isFetchDue() {
		// One day. If no fetch time is stored, the due time falls one day after the epoch, so the
		// first check is always due.
		long dueAfter = DateUtils.DAY_IN_MILLIS;
		long whenDue = getLong("lfI", 0) + dueAfter;
		long now = System.currentTimeMillis();
		// With the last fetch at time T this is true once now reaches T plus 86,400,000 ms;
		// exactly one day later already counts as due.
		return whenDue <= now;
	}

	void onInitCall() {
		Logger.logFormat(false, "onInitCall()");
		// The Init count is listed by createDebugFields under Counter Info.
		incrementCounter(Counter.Calravik_Init);
	}

	/**
	 * A null config removes both remote flags, so their reads fall back to false and isActive
	 * turns false unless the fa force flag is set.
	 */
	void updateOrClear(RemoteConfig remoteConfig) {
		if (remoteConfig == null) {
			Logger.log(false, "updateOrClear() | clearing");

			removeKeys("ac", "fl");
			return;
		} else {
			Logger.log(false, "updateOrClear() | setting");

		}

		setFlag("ac", remoteConfig.isCalravikActive());
		setFlag("fl", remoteConfig.isCalravikFakeLocations());
	}

	// A local force flag wins; otherwise disabled behaviour based ads turn it off, else the remote config decides.
	public boolean isActive() {
		if (getFlag("fa", false)) {
			Logger.logFormat(false, "isActive() | FORCED_ACTIVE, returning true ");

			return true;
		}

		if (privacyPreferences.isTrackingDisabled(PrivacyPreferenceKey.BEHAVIOUR_BASED_ADS)) {
			Logger.logFormat(false,
					"isActive() | isTrackingDisabled for BEHAVIOUR_BASED_ADS, returning false");

			return false;
		}
		return getFlag("ac", false);
	}

	/**
	 * Unlike isActive, the privacy setting plays no part: either the local fd force flag or the
	 * remote fl flag turns this on.
	 */
	public boolean isFakeLocationsActive() {
		if (getFlag("fd", false)) {
			return true;
		}
		return getFlag("fl", false);
	}

	public DebugFields createDebugFields() {
		DebugFields dm = new DebugFields();

		dm.add(new SimpleInfoHeader("Calravik Preferences", SimpleInfoHeader.Level.H2));

		dm.add(new SimpleInfoHeader("Overwrite remote config", SimpleInfoHeader.Level.H3));

		// Each toggle label shows the current state and its action sets the opposite; with fa
		// stored true the item reads "forcedActive = ON" and runs forceActiveOff.
		if (getFlag("fa", false)) {
			dm.add(new DebugActionItem("forcedActive = ON",
					this::forceActiveOff));
		} else {
			dm.add(new DebugActionItem("forcedActive = OFF",
					this::forceActiveOn));
		}
		if (getFlag("fd", false)) {
			dm.add(new DebugActionItem("forcedFake = ON", this::forceFakeOff));
		} else {
			dm.add(new DebugActionItem("forcedFake = OFF", this::forceFakeOn));
		}

		dm.add(new SimpleInfoHeader("Configure feedback via Toast",
				SimpleInfoHeader.Level.H3));
		// FeedbackWhen has three values, so each channel gets three toggles and the screen shows
		// six feedback items in all.
		for (FeedbackWhen when : FeedbackWhen.values()) {
			DebugItem di = createFeedbackToggle(FeedbackHow.Toast, when);
			dm.add(di);
		}

		dm.add(new SimpleInfoHeader("Configure feedback via Notification",
				SimpleInfoHeader.Level.H3));
		for (FeedbackWhen when : FeedbackWhen.values()) {
			DebugItem di = createFeedbackToggle(FeedbackHow.Notify, when);
			dm.add(di);
		}

		dm.add(new SimpleInfoHeader("Basic Info", SimpleInfoHeader.Level.H3));
		dm.add(new DebugValueItem("isActive()", isActive()));
		dm.add(new DebugValueItem("isFakeLocationsActive()",
				isFakeLocationsActive()));
		// The raw remote flags sit beside the combined results so a difference caused by a force
		// flag or the privacy setting is visible.
		dm.add(new DebugValueItem("remoteConfig.isActive", getFlag("ac", false)));
		dm.add(new DebugValueItem("remoteConfig.fakeLocations",
				getFlag("fl", false)));

		dm.add(new DebugValueItem("app.behaviorBasedAds", privacyPreferences
				.getValue(PrivacyPreferenceKey.BEHAVIOUR_BASED_ADS)));

		// Neither cP nor lP is written by this class; "-" is shown when they are absent.
		dm.add(new DebugValueItem("CURRENT_PLACE", getString("cP", "-")));
		dm.add(new DebugValueItem("LAST_PLACE", getString("lP", "-")));

		dm.add(new SimpleInfoHeader("Counter Info", SimpleInfoHeader.Level.H3));

		for (Counter c : Counter.values()) {

			// A counter that was never stored shows 0.
			long count = getLong(c.getKey(), 0);

			DebugValueItem debugValueItem = new DebugValueItem(c.getKey(), count);

			dm.add(debugValueItem);
		}

		return dm;
	}

	private void forceActiveOff() {
		setFlag("fa", false);
	}

	private void forceActiveOn() {
		setFlag("fa", true);
	}

	private void forceFakeOff() {
		setFlag("fd", false);
	}

	private void forceFakeOn() {
		setFlag("fd", true);
	}

	/**
	 * The label is the store key itself, so Toast with Errors reads "Toast.Errors = OFF" until it
	 * is switched on.
	 */
	private DebugItem createFeedbackToggle(FeedbackHow how, FeedbackWhen when) {
		String k = feedbackKey(how, when);

		if (isFeedbackEnabled(how, when)) {
			return new DebugActionItem(k + " = ON",
					() -> forceFeedbackOff(how, when));
		} else {
			return new DebugActionItem(k + " = OFF",
					() -> forceFeedbackOn(how, when));
		}
	}

	private void forceFeedbackOff(FeedbackHow how, FeedbackWhen when) {
		disableFeedback(how, when);
	}

	private void forceFeedbackOn(FeedbackHow how, FeedbackWhen when) {
		enableFeedback(how, when);
	}

	private void enableFeedback(FeedbackHow how, FeedbackWhen when) {
		String k = feedbackKey(how, when);
		setFlag(k, true);
	}

	private void disableFeedback(FeedbackHow how, FeedbackWhen when) {
		String k = feedbackKey(how, when);
		setFlag(k, false);
	}

	public boolean isFeedbackEnabled(FeedbackHow how, FeedbackWhen when) {
		String k = feedbackKey(how, when);
		return getFlag(k, false);
	}

	/**
	 * Produces keys such as "Notify.Lifecycle"; no other key in this store contains a dot, so
	 * these cannot clash with them.
	 */
	private static String feedbackKey(FeedbackHow how, FeedbackWhen when) {
		return how.name() + "." + when.name();
	}

}
