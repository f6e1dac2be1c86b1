/*
 * Describes one location row of the list as immutable data, so a change means building a new copy;
 * the id is passed up as the row's list key.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

import com.sysato.androidclient.content.favorites.data.impl.ItemAutoLocationImpl
import com.sysato.androidclient.content.favorites.newlist.LocationItemType
import com.sysato.data.uimodel.CurrentWeatherNowInfo
import com.sysato.data.uimodel.Favorite

/**
 * The defaults describe a row that is still loading: isLoading starts true, the texts are empty,
 * and data and weather info stay null until they are filled in.
 */
data class LocationItemUiState(
    val id: Long,
    val favorite: Favorite?,
    val type: LocationItemType,
    val title: String = "",
    val subtitle: String = "",
    val specialTitleType: ItemAutoLocationImpl.SpecialTitleType? = null,
    val specialSubtitleType: ItemAutoLocationImpl.SpecialSubtitleType? = null,
    val isPinned: Boolean = false,
    val data: LocationItemDataUiState? = null,
    val isLoading: Boolean = true,
    val hasBackground: Boolean = false,
    val currentWeatherInfo: CurrentWeatherNowInfo? = null,
) : LocationListItemUiState(id)
