/*
 * Persists Pelvatix state in a PreferenceStore named "Pelvatix": the ad id and its miss count, the
 * last fetch time, active and fake-location flags copied from RemoteConfig, local force flags that
 * override them, per-channel feedback switches read by PelvatixFeedback, and lifecycle counters.
 * The on* methods take the same events PelvatixFeedback reports but here they only log and bump
 * counters. isActive and isFakeLocationsActive merge overrides, the privacy setting and remote
 * flags into one answer, and createDebugFields shows these keys with toggles that write the force
 * and feedback flags.
 */
package com.sysato.androidclient.geo.pelvatix;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.sysato.androidclient.content.privacy.PrivacyPreferenceKey;
import com.sysato.androidclient.content.privacy.PrivacyPreferences;
import com.sysato.androidclient.geo.pelvatix.PelvatixFeedback.FeedbackHow;
import com.sysato.androidclient.geo.pelvatix.PelvatixFeedback.FeedbackWhen;
import com.sysato.androidclient.utils.PreferenceStore;
import com.sysato.androidclient.utils.display.DebugActionItem;
import com.sysato.androidclient.utils.display.DebugFields;
import com.sysato.androidclient.utils.display.DebugItem;
import com.sysato.androidclient.utils.display.DebugValueItem;
import com.sysato.androidclient.utils.display.SimpleInfoHeader;
import com.sysato.androidclient.webservices.model.config.RemoteConfig;
import com.sysato.logging.Logger;

 /**
  * Stores Pelvatix state in the "Pelvatix" store: ad id, last fetch time, remote config flags,
  * local overrides, feedback switches and counters.
  */
 class PelvatixPreferences extends PreferenceStore {

	/**
	 * Each constant's key equals its name and doubles as the stored key of its count, read back by
	 * getLong in createDebugFields.
	 */
	public enum Counter implements CounterKey{
		
			Bitplace_Init("Bitplace_Init"),
			Bitplace_Start_Failure("Bitplace_Start_Failure"),
			Bitplace_Start_Success("Bitplace_Start_Success"),
			Bitplace_Exception("Bitplace_Exception"),
			;
		

		private final String key;
		

		private Counter(String key) {
			this.key = key;
		}


		@Override
		public String getKey() {
			return key;
		}

	}

	private final PrivacyPreferences privacyPreferences;

	public long getCount(Counter counter) {
		return getCounter(counter);
	}

	public PelvatixPreferences(Context context,
			PrivacyPreferences privacyPreferences) {
		super(context, "Pelvatix");
		this.privacyPreferences = privacyPreferences;

	}

	String getAdId() {
		return getString("advId", "");
	}

	void setAdId(String adId) {
		putString("advId", adId);
	}

	/**
	 * getAdId defaults to an empty string, so a missing id and a stored empty id both count as
	 * absent.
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
	 * Once dCaId is set this always returns false; otherwise it is true only beyond ten misses, so
	 * 10 gives false and 11 gives true.
	 */
	boolean hasTooManyAdIdMisses() {
		if (isDcaIdSet()) {
			return false;
		}

		return getLong("adIdMiss", 0) > 10;
	}

	void incrementAdIdMiss() {
		// Starts from 0 when nothing is stored, so the first miss stores 1.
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
		// With the last fetch at T this turns true once now reaches T plus 86,400,000 ms; exactly
		// one day later already counts as due.
		return whenDue <= now;
	}

	void onException(PelvatixExceptionSource source, Exception e) {

		// The value returned by incrementCounter is logged together with the exception in the
		// warning.
		long counter = incrementCounter(Counter.Bitplace_Exception);

		Logger.warn("onException() - count now: %d | %s", counter, e);
	}

	void onInitCall() {
		Logger.logFormat(false,"onInitCall()");
		incrementCounter(Counter.Bitplace_Init);
	}

	void onStartFailure(boolean canRecover) {
		// Failures are logged as warnings, while success only increments its counter.
		Logger.warn("onStartFailure() | canRecover == %s", canRecover);
		incrementCounter(Counter.Bitplace_Start_Failure);
	}

	void onStartSuccess() {
		incrementCounter(Counter.Bitplace_Start_Success);
	}

	/**
	 * A null config removes both remote flags, so their reads fall back to false and isActive
	 * turns false unless fa forces it on.
	 */
	void updateOrClear(RemoteConfig remoteConfig) {
		if (remoteConfig == null) {
			Logger.log(false,"updateOrClear() | clearing");

			removeKeys("ac", "fl");
			return;
		}else{
			Logger.log(false,"updateOrClear() | setting");

		}

		setFlag("ac", remoteConfig.isPelvatixActive());
		setFlag("fl", remoteConfig.isPelvatixFakeLocations());
	}

	// A local force flag wins; otherwise disabled behaviour based ads turn it off, else the remote config decides.
	public boolean isActive() {
		if (getFlag("fa", false)) {
			return true;
		}

		if (privacyPreferences.isTrackingDisabled(PrivacyPreferenceKey.BEHAVIOUR_BASED_ADS)) {
			return false;
		}
		return getFlag("ac", false);
	}

	/**
	 * The privacy setting plays no part here: either the local fd flag or the remote fl flag is
	 * enough.
	 */
	public boolean isFakeLocationsActive() {
		if (getFlag("fd", false)) {
			return true;
		}
		return getFlag("fl", false);
	}

	public DebugFields createDebugFields() {
		DebugFields dm = new DebugFields();

		dm.add(new SimpleInfoHeader("Pelvatix Preferences", SimpleInfoHeader.Level.H2));

		dm.add(new SimpleInfoHeader("Overwrite remote config", SimpleInfoHeader.Level.H3));

		// Each label shows the current state and its action sets the opposite; with fa stored
		// false the item reads "forcedActive = OFF" and runs forceActiveOn.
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
		// Three FeedbackWhen values per channel give six feedback toggles in all.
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
		// The raw remote flags appear beside the combined results so a force flag or the privacy
		// setting overriding them is visible.
		dm.add(new DebugValueItem("remoteConfig.isActive", getFlag("ac",
				false)));
		dm.add(new DebugValueItem("remoteConfig.fakeLocations",
				getFlag("fl", false)));

		dm.add(new DebugValueItem("app.behaviorBasedAds", privacyPreferences
				.getValue(PrivacyPreferenceKey.BEHAVIOUR_BASED_ADS)));

		dm.add(new SimpleInfoHeader("Counter Info", SimpleInfoHeader.Level.H3));
        
		for (Counter c : Counter.values()) {
        	
			// A counter never stored shows 0.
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
	 * The label is the store key itself, so Notify with Errors reads "Notify.Errors = OFF" until
	 * it is switched on.
	 */
	private DebugItem createFeedbackToggle(FeedbackHow how, FeedbackWhen when) {
		String k = feedbackKey(how, when);

		if (isFeedbackEnabled(how, when)) {
			return new DebugActionItem(k + " = ON", () -> forceFeedbackOff(how, when));
		} else {
			return new DebugActionItem(k + " = OFF", () -> forceFeedbackOn(how, when));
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
	 * Produces keys such as "Toast.Lifecycle"; no other key in this store contains a dot, so these
	 * cannot clash with them.
	 */
	private static String feedbackKey(FeedbackHow how, FeedbackWhen when) {
		return how.name() + "." + when.name();
	}
	


}
