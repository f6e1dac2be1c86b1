/*
 * Records location fetch and search events as background tracking entries of type Location. Each
 * call passes the category LOCATION, the action's string and the query source's string to the
 * inherited track method.
 */
package com.sysato.androidclient.location;

import com.sysato.androidclient.tracking.BackgroundTracker;
import com.sysato.androidclient.tracking.background.BackgroundTrackingAnswers;
import com.sysato.androidclient.tracking.background.BackgroundTrackingQueue;
import com.sysato.androidclient.tracking.background.BackgroundTrackingState;
import com.sysato.androidclient.tracking.background.TrackingType;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BackgroundTrackingLocation extends BackgroundTracker {

	@Inject
	public BackgroundTrackingLocation(BackgroundTrackingQueue queue, BackgroundTrackingAnswers answers,
	                           BackgroundTrackingState backgroundTrackingState) {
		super(TrackingType.Location, queue, answers, backgroundTrackingState);
	}

	void trackLocationEvent(Action action, LocationQuerySource source) {
		track("LOCATION", action.string, source.getString());
	}

	/**
	 * Each constant stores its recorded value in a separate string field, so renaming a constant
	 * does not change what the tracker records unless the string is changed too.
	 */
	public enum Action {
		FetchStarted("FetchStarted"),
		FetchMerged("FetchMerged"),
		FetchTimeout("FetchTimeout"),
		FetchSuccess("FetchSuccess"),
		FetchException("FetchException"),
		SearchSuccess("SearchSuccess"),
		SearchException("SearchException");

		public final String string;

		Action(String string) {
			this.string = string;
		}
	}
}
