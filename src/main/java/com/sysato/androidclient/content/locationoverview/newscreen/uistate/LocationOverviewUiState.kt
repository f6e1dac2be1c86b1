/*
 * Holds what LocationOverviewContent renders: tabs, pollen data, the selected tab index, a loading
 * flag, error details and a favorite. By default the state is empty and idle, with tab 0 selected.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.uistate

import com.sysato.androidclient.app.ErrorDetails
import com.sysato.androidclient.content.locationoverview.newscreen.model.LocationTabItem
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.pollen.Pollen

data class LocationOverviewUiState(
    val tabs: List<LocationTabItem> = emptyList(),
    val pollen: Pollen? = null,
    val selectedTabIndex: Int = 0,
    val isLoading: Boolean = false,
    val errorDetails: ErrorDetails? = null,
    val favorite: Favorite? = null,
)
