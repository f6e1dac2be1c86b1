/*
 * Wraps the IOL session library for screen tracking, and sends nothing to it while the USE_AGOF
 * setting is off (it defaults to true). Screens call an onActivityStart overload when they appear
 * and the matching onActivityStop when they go away. The start overloads can log a ViewAppeared
 * event and remember the screen's orientation under a tag. On stop, the tagged overload compares
 * the orientations and logs DeviceOrientationChanged if they differ. The constants are the
 * category strings passed with those events.
 */
package com.sysato.androidclient.util;

import android.content.Context;

import com.sysato.blackberryclient.Settings;

import de.daltalix.lib.IOLEventType;
import de.daltalix.lib.IOLSession;

import java.util.HashMap;
import java.util.Map;

public class Tracking {

	public static final String IOL_EVENT_CATEGORY_FORECAST_VA = "wettercom_andphone_forecast_viewappeared";
	public static final String IOL_EVENT_CATEGORY_FORECAST_DO = "wettercom_andphone_forecast_orientation";
	public static final String IOL_EVENT_CATEGORY_FORECAST_DETAIL_VA = "wettercom_andphone_forecast_detail_viewappeared";
	public static final String IOL_EVENT_CATEGORY_FORECAST_DETAIL_DO = "wettercom_andphone_forecast_detail_orientation";
	public static final String IOL_EVENT_CATEGORY_TEXT_VA = "wettercom_andphone_textforecast_viewappeared";
	public static final String IOL_EVENT_CATEGORY_TEXT_DO = "wettercom_andphone_textforecast_orientation";
	public static final String IOL_EVENT_CATEGORY_WARNING_VA = "wettercom_andphone_weatherwarnings_viewappeared";
	public static final String IOL_EVENT_CATEGORY_WARNING_DO = "wettercom_andphone_weatherwarnings_orientation";
	public static final String IOL_EVENT_CATEGORY_RADAR_VA = "wettercom_andphone_rainradar_viewappeared";
	public static final String IOL_EVENT_CATEGORY_RADAR_DO = "wettercom_andphone_rainradar_orientation";
	public static final String IOL_EVENT_CATEGORY_VIDEOS_VA = "wettercom_andphone_videos_viewappeared";
	public static final String IOL_EVENT_CATEGORY_VIDEOS_DO = "wettercom_andphone_videos_orientation";
	public static final String IOL_EVENT_CATEGORY_VIDEOS_PLAY = "wettercom_andphone_videos_videoplay";
	public static final String IOL_EVENT_CATEGORY_VIDEOS_PAUSE = "wettercom_andphone_videos_videopause";
	public static final String IOL_EVENT_CATEGORY_VIDEOS_STOP = "wettercom_andphone_videos_videostop";
	public static final String IOL_EVENT_CATEGORY_VIDEOS_SEEK_FORWARD = "wettercom_andphone_videos_vdieoseekforward";
	public static final String IOL_EVENT_CATEGORY_VIDEOS_SEEK_BACK = "wettercom_andphone_videos_videoseekback";
	public static final String IOL_EVENT_CATEGORY_SEARCH_VA = "wettercom_andphone_search_viewappeared";
	public static final String IOL_EVENT_CATEGORY_SEARCH_DO = "wettercom_andphone_search_orientation";
	public static final String IOL_EVENT_CATEGORY_IMPRINT_VA = "wettercom_andphone_imprint_viewappeared";
	public static final String IOL_EVENT_CATEGORY_IMPRINT_DO = "wettercom_andphone_imprint_orientation";

	/**
	 * Maps an activity tag to the orientation recorded at start. Entries live only from a tagged
	 * start until the next tagged stop for that tag.
	 */
	private final Map<String, Integer> orientations = new HashMap<String, Integer>();

	/**
	 * The session is initialised only while USE_AGOF is on. Later calls that are gated by the same
	 * setting assume it was.
	 */
	public void initSession(final Context context) {
		if (Settings.getInstance().getBoolean("USE_AGOF", Boolean.TRUE)) {
			IOLSession.initIOLSession(context, "YOUR_IOL_OFFER_ID");
		}
	}

	/**
	 * The session hook runs before the event is logged, and the orientation is stored for the
	 * matching stop overload to compare.
	 */
	public void onActivityStart(final String activityTag, final int orientation, final String eventType) {
		onActivityStart();
		logEvent(IOLEventType.ViewAppeared, eventType);
		orientations.put(activityTag, orientation);
	}

	public void onActivityStart(final String eventType) {
		onActivityStart();
		logEvent(IOLEventType.ViewAppeared, eventType);
	}

	/**
	 * Records the orientation without logging ViewAppeared, but a later three-argument stop can
	 * still log a rotation for this tag.
	 */
	public void onActivityStart(final String activityTag, final int orientation) {
		onActivityStart();
		orientations.put(activityTag, orientation);
	}

	public void onActivityStart() {
		if (Settings.getInstance().getBoolean("USE_AGOF", Boolean.TRUE)) {
			Log.debug("tracking - on Activity start");
			IOLSession.onActivityStart();
		}
	}

	public void onActivityStop(final String activityTag, final int orientation, final String eventType) {
		onActivityStop();
		// For example, if a screen started with orientation 1 and stops with 2,
		// DeviceOrientationChanged is logged under eventType. If the tag was never recorded,
		// nothing is logged. The entry is removed in either case.
		if (orientations.containsKey(activityTag) && orientation != orientations.get(activityTag)) {
			logEvent(IOLEventType.DeviceOrientationChanged, eventType);
		}
		orientations.remove(activityTag);
	}

	public void onActivityStop(final String activityTag) {
		onActivityStop();
		orientations.remove(activityTag);
	}

	public void onActivityStop() {
		if (Settings.getInstance().getBoolean("USE_AGOF", Boolean.TRUE)) {
			Log.debug("tracking - on Activity stop");
			IOLSession.onActivityStop();
		}
	}

	/**
	 * The library call always receives an empty string as its third argument.
	 */
	public void logEvent(final IOLEventType iolEvent, final String category) {
		if (Settings.getInstance().getBoolean("USE_AGOF", Boolean.TRUE)) {
			Log.debug("tracking - log event - event type:" + iolEvent.name() + ", category: " + category);
			IOLSession.logEvent(iolEvent, category, "");
		}
	}

	/**
	 * Unlike the other calls, terminating the session does not check the USE_AGOF setting.
	 */
	public void terminate() {
		IOLSession.terminateSession();
	}
}
