/*
 * Declares a deprecated tracking contract: tracking views and events from typed data objects, plus
 * older string-based event overloads that are also deprecated.
 */
package com.sysato.tracking;

import androidx.annotation.NonNull;

import com.sysato.shared.tracking.anonymoustracking.model.EventTrackingData;
import com.sysato.shared.tracking.anonymoustracking.model.ViewTrackingData;

@Deprecated
public interface TrackingInterface {

	void trackView(@NonNull ViewTrackingData viewTrackingData);

	void trackEvent(@NonNull EventTrackingData eventData);

	@Deprecated
	void trackEvent(@NonNull final String category, @NonNull final String action, @NonNull final String label);

	@Deprecated
	void trackEvent(@NonNull final String screenName, @NonNull final String viewTrackingVariable);
}
