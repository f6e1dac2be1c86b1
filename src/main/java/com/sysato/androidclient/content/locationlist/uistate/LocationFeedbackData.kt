/*
 * Feedback sheet state; the defaults mean a hidden sheet with no location or favorite.
 */
package com.sysato.androidclient.content.locationlist.uistate

import com.sysato.data.uimodel.Favorite

data class LocationFeedbackData(
    val isFeedbackBottomSheetVisible: Boolean = false,
    val locationTitle: String = "",
    val favorite: Favorite? = null
)
