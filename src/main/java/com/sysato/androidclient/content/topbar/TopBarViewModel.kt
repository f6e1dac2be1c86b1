/*
 * Holds the top bar's screen state and turns its clicks into navigation calls. initialize writes
 * the title and visibility flags into the state at once, then loads favorites in a coroutine and
 * writes the location list together with the same flags. onUserAction sends each click to a
 * NavigationManager call launched in viewModelScope. The state flow is the only shared state, so
 * observers see the flags before the location list arrives.
 */
package com.sysato.androidclient.content.topbar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.androidclient.content.topbar.action.TopBarUserAction
import com.sysato.androidclient.content.topbar.model.TopBarLocationUiState
import com.sysato.androidclient.content.topbar.model.TopBarUiState
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.cityCode
import com.sysato.data.uimodel.name
import com.sysato.data.uimodel.regionName
import com.sysato.navigation.NavigationManager
import com.sysato.navigation.NavigationUserAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TopBarViewModel(
    private val favoriteDataSource: FavoriteDataSource,
    private val navigationManager: NavigationManager,

    ) : ViewModel() {

    /**
     * The state starts from TopBarUiState defaults and is exposed read-only through uiStateFlow.
     */
    private val _uiStateFlow = MutableStateFlow(TopBarUiState())
    val uiStateFlow = _uiStateFlow.asStateFlow()

    /**
     * Keeps the running favorites load so that the next initialize can cancel it.
     */
    private var loadJob: Job? = null

    fun initialize(params: TopBarParams) {
        // The flags are set right away, before the load finishes, so the bar can draw its title
        // and buttons early. Until the load completes, locations keeps whatever value the previous
        // call left.
        _uiStateFlow.update {
            it.copy(
                title = params.title,
                isLogoVisible = params.isLogoVisible,
                isAddLocationVisible = params.isAddLocationVisible,
                hasBackButton = params.isBackButtonVisible
            )
        }

        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // When hasLocationList is false, locations becomes null, which clears any list from an
            // earlier call.
            val locationUiStates = if (params.hasLocationList) {
                // The sort on cityCode is stable and keeps the data source's order among equal
                // keys. For example, A, B, C with only B matching cityId becomes B, A, C.
                favoriteDataSource.getSortedFavorites(includeUserLocation = true)
                    .mapNotNull { favorite ->
                        val name = favorite.name
                        val regionName = favorite.regionName

                        // A favorite missing its name or region name is dropped from the list.
                        if (name != null && regionName != null) {
                            TopBarLocationUiState(
                                title = name,
                                subtitle = regionName,
                                isUserLocation = favorite.isUserLocation,
                                favorite = favorite
                            )
                        } else {
                            null
                        }
                    }
                    // The location matching the current city comes first
                    .sortedByDescending { it.favorite.cityCode == params.cityId }

            } else {
                null
            }

            // Each initialize call cancels the previous load, so only the latest call sets
            // locationList.
            _uiStateFlow.update { uiState ->
                uiState.copy(
                    title = params.title,
                    isLogoVisible = params.isLogoVisible,
                    isAddLocationVisible = params.isAddLocationVisible,
                    locations = locationUiStates,
                    hasBackButton = params.isBackButtonVisible
                )
            }
        }
    }

    fun onUserAction(userAction: TopBarUserAction) {
        when (userAction) {
            is TopBarUserAction.AddLocationClicked -> onAddLocationClicked()
            is TopBarUserAction.LocationClicked -> onLocationClicked(userAction.favorite)
            // NavigateBack is matched by equality rather than with is, unlike the other two
            // actions.
            TopBarUserAction.NavigateBack -> viewModelScope.launch { navigationManager.navigateBack() }
        }
    }

    private fun onAddLocationClicked() {
        viewModelScope.launch {
            // No current location is passed, so the navigation side gets null for it.
            navigationManager.processUserAction(
                NavigationUserAction.TopBarUserAction.AddLocationClicked(
                    currentLocation = null,
                )
            )
        }
    }

    private fun onLocationClicked(favorite: Favorite) {
        viewModelScope.launch {
            navigationManager.processUserAction(
                NavigationUserAction.TopBarUserAction.LocationClicked(
                    favorite = favorite,
                )
            )
        }
    }
}
