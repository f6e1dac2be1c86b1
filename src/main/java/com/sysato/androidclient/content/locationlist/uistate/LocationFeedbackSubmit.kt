/*
 * User action carrying a submitted location string together with its feedback sheet state.
 */
package com.sysato.androidclient.content.locationlist.uistate

data class LocationFeedbackSubmit(
    val submittedLocation: String,
    val feedbackData: LocationFeedbackData
) : LocationListUserAction()
