/*
 * Event carrying the live item groups fetched for a location; a null result marks failure.
 */
package com.sysato.androidclient.content.media.live;

import com.sysato.androidclient.events.EventBase;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.webservices.model.LiveItemGroup;
import com.sysato.log.Timber;

public class LiveTipsLocationFetchedEvent extends EventBase {

	public final LiveItemGroup[] result;

	private LiveTipsLocationFetchedEvent(LiveItemGroup[] result) {
		this.result = result;
	}

	public static LiveTipsLocationFetchedEvent forFailure(String errorMessage) {
		// The message is only logged; the event itself carries no error detail.
		Timber.e("forFailure(errorMessage == %s)", errorMessage);

		return new LiveTipsLocationFetchedEvent(null);
	}

	public static LiveTipsLocationFetchedEvent forSuccess(LiveItemGroup[] result) {
		if (result == null) {
			// A null success payload is reported as an exception and then delivered like a
			// failure, with a null result.
			WeatherExceptionHandler.trackException("forSuccess(NULL)");
			return new LiveTipsLocationFetchedEvent(null);
		}

		return new LiveTipsLocationFetchedEvent(result);
	}
}
