/*
 * Reports app-configuration events through the inherited tracker, each as an event, action and
 * label passed to track(). The superclass is built with TrackingType.App and the injected queue,
 * answers and state, so every report here goes through that shared pipeline under the app type.
 * All six reports share the event "AppConfig" and differ only in action and label.
 */
package com.sysato.androidclient.tracking.background;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.sysato.androidclient.tracking.BackgroundTracker;

/**
 * Marked as a singleton for the injector, so one instance is shared by all callers that receive
 * it.
 */
@Singleton
public class BackgroundTrackingApp extends BackgroundTracker {

	public enum ConfigType {
		GeoConfig,
		RatingConfig,
	}

	@Inject
	public BackgroundTrackingApp(BackgroundTrackingQueue queue, BackgroundTrackingAnswers answers,
			BackgroundTrackingState state) {
		super(TrackingType.App, queue, answers, state);
	}

	public void reportEmptyConfig(ConfigType configType) {
		final String event = "AppConfig";
		final String action = "ERROR_EmptyConfig";
		final String label = configType.name();
		track(event, action, label);
	}

	public void reportNoConfigForTargetGroup(ConfigType configType, int userLocateTreeId) {
		final String event = "AppConfig";
		final String action = "ERROR_NoConfigForTargetGroup";
		// The label joins the id and config type, e.g. id 42 with GeoConfig gives "42_GeoConfig".
		final String label = userLocateTreeId + "_" + configType.name();
		track(event, action, label);
	}

	public void reportCreateUserTargetId(int userTargetId) {
		final String event = "AppConfig";
		final String action = "CreateUserTargetId";
		final String label = userTargetId + "";
		track(event, action, label);
	}

	public void reportUpdateAdvertisementId(String advertisementId) {
		final String event = "AppConfig";
		final String action = "UpdateAdvertisementId";
		// Concatenating with "" turns a null id into the text "null" rather than throwing, so the
		// event is still tracked.
		final String label = advertisementId + "";
		track(event, action, label);
	}

	public void reportCreateAdvertisementId(String advertisementId) {
		final String event = "AppConfig";
		final String action = "CreateAdvertisementId";
		final String label = advertisementId + "";
		track(event, action, label);
	}

	public void reportClearAdvertisementId(String advertisementId) {
		final String event = "AppConfig";
		final String action = "ClearAdvertisementId";
		final String label = advertisementId + "";
		track(event, action, label);
	}
}
