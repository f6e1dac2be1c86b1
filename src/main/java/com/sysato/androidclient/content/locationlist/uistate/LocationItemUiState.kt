/*
 * Holds everything one location row displays, from titles and pin to weather, loading and feedback
 * flags, and passes its id up as the row's list key.
 */
package com.sysato.androidclient.content.locationlist.uistate

import com.sysato.androidclient.content.locationlist.AutoLocationDisplay
import com.sysato.androidclient.content.locationlist.LocationItemType
import com.sysato.data.uimodel.Favorite

/**
 * Given only id, favorite and type, a row starts loading, unpinned, without weather or background,
 * and with feedback hidden and disabled.
 */
data class LocationItemUiState(
    val id: Long,
    val favorite: Favorite?,
    val type: LocationItemType,
    val title: String = "",
    val subtitle: String = "",
    val specialTitleType: AutoLocationDisplay.SpecialTitleType? = null,
    val specialSubtitleType: AutoLocationDisplay.SpecialSubtitleType? = null,
    val isPinned: Boolean = false,
    val weatherData: LocationItemWeatherDataUiState? = null,
    val isLoading: Boolean = true,
    val hasBackground: Boolean = false,
    val locationFeedbackState: FeedbackItemState = FeedbackItemState.HIDE,
    val isFeedbackEnabled: Boolean = false
) : LocationListItemUiState(id)
