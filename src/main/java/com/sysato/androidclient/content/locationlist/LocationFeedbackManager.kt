/*
 * Holds the location list's feedback logic. It switches the feedback state of automatic location
 * entries, hides the feedback sheet, tracks submitted feedback and records that feedback was seen.
 * It keeps no state of its own: the list helpers return new lists, and the caller must store them
 * in the UI state.
 */
package com.sysato.androidclient.content.locationlist

import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.content.locationlist.uistate.FeedbackItemState
import com.sysato.androidclient.content.locationlist.uistate.LocationFeedbackData
import com.sysato.androidclient.content.locationlist.uistate.LocationFeedbackSubmit
import com.sysato.androidclient.content.locationlist.uistate.LocationItemUiState
import com.sysato.androidclient.content.locationlist.uistate.LocationListItemUiState
import com.sysato.androidclient.content.locationlist.uistate.LocationListUiState
import com.sysato.androidclient.tracking.feedback.LocationFeedbackTrackingData
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.location.preferences.LocationPreferences

class LocationFeedbackManager(
    private val locationPreferences: LocationPreferences,
    private val appSessionPreferences: AppSessionPreferences,
    private val trackingManager: TrackingManager,
) {

    /**
     * Marks every AUTO entry as SENT. Other entries, including rows that are not location items,
     * are returned unchanged and in the same order.
     */
    fun getUpdatedLocationList(items: List<LocationListItemUiState>): List<LocationListItemUiState> {
        return items.map { item ->
            if (item is LocationItemUiState && item.type == LocationItemType.AUTO) {
                item.copy(locationFeedbackState = FeedbackItemState.SENT)
            } else {
                item
            }
        }
    }

    /**
     * Returns only the changed feedback data; the rest of uiState is untouched, and the caller
     * must copy this result back in.
     */
    fun hideBottomSheet(uiState: LocationListUiState): LocationFeedbackData {
        return uiState.locationFeedbackData.copy(isFeedbackBottomSheetVisible = false)
    }

    /**
     * Counterpart to getUpdatedLocationList: every AUTO entry goes back to HIDE.
     */
    fun resetFeedbackState(
        items: List<LocationListItemUiState>,
    ): List<LocationListItemUiState> {
        return items.map { item ->
            if (item is LocationItemUiState && item.type == LocationItemType.AUTO) {
                item.copy(locationFeedbackState = FeedbackItemState.HIDE)
            } else item
        }
    }

    private fun getFeedbackTrackingData(
        action: LocationFeedbackSubmit,
        isGeoCodingEnabled: Boolean,
    ): LocationFeedbackTrackingData {
        // The geocoding flag is passed on as the string true or false.
        val favorite = action.feedbackData.favorite
        return LocationFeedbackTrackingData(
            submittedLocation = action.submittedLocation,
            geocodingEnabled = isGeoCodingEnabled.toString(),
            favorite = favorite,
        )
    }

    fun trackFeedbackAction(action: LocationFeedbackSubmit, isGeoCodingEnabled: Boolean) {
        val feedbackTrackingData = getFeedbackTrackingData(action, isGeoCodingEnabled)
        trackingManager.trackEvent(feedbackTrackingData)
    }

    fun locationFeedbackState(isFeedbackEnabled: Boolean): FeedbackItemState {
        return if (isFeedbackEnabled) {
            FeedbackItemState.SHOW
        } else {
            FeedbackItemState.HIDE
        }
    }

    /**
     * During the first session this call does nothing, so the flag is stored only by a call made
     * in a later session.
     */
    fun markFeedbackAsSeen() {
        // feedback is only marked as seen outside the first session
        if (!appSessionPreferences.isFirstSession()) {
            locationPreferences.setFeedbackSeen(true)
        }
    }
}
