package com.sysato.androidclient.navigation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.androidclient.content.menu.action.MenuUserAction
import com.sysato.androidclient.content.weatherdisplay.WeatherDisplayManager
import com.sysato.androidclient.navigation.viewmodel.uistate.MenuLocationItemState
import com.sysato.data.repository.favorite.FavoriteWeatherListRepository
import com.sysato.data.repository.menu.MenuRepository
import com.sysato.data.uimodel.FavoriteWeather
import com.sysato.data.uimodel.name
import com.sysato.navigation.NavigationManager
import com.sysato.navigation.NavigationUserAction.NavigationMenuUserAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * State of the navigation drawer: the menu from the API (configuration/menu) and the saved places
 * with their current weather.
 */
class MenuViewModel(
    private val menuRepository: MenuRepository,
    private val favoriteWeatherListRepository: FavoriteWeatherListRepository,
    private val weatherDisplayManager: WeatherDisplayManager,
    private val navigationManager: NavigationManager,
) : ViewModel() {

    private val _menuState = MutableStateFlow(MenuViewState())
    val menuState: StateFlow<MenuViewState> = _menuState.asStateFlow()

    init {
        favoriteWeatherListRepository.favoriteWeatherListFlow.onEach { favorites ->
            _menuState.update { state -> state.copy(locationItems = favorites.map { it.toMenuLocationItemState() }) }
        }.launchIn(viewModelScope)
    }

    fun loadMenu() {
        viewModelScope.launch {
            menuRepository.getMenu()
                .onSuccess { menu ->
                    _menuState.update { it.copy(menuItems = menu.weatherItems, moreItems = menu.moreItems, error = null) }
                }
                .onFailure { error -> _menuState.update { it.copy(error = error) } }
        }
    }

    /**
     * Loads the weather of all saved places for the drawer that is being shown.
     */
    fun onMenuOpened() {
        viewModelScope.launch {
            favoriteWeatherListRepository.updateAll(count = -1, fromBackground = true)
        }
    }

    fun userAction(action: MenuUserAction) {
        viewModelScope.launch {
            navigationManager.processUserAction(
                when (action) {
                    MenuUserAction.LogoClicked -> NavigationMenuUserAction.LogoClicked
                    MenuUserAction.AllLocationsClicked -> NavigationMenuUserAction.AllLocationsClicked
                    is MenuUserAction.LocationClicked -> NavigationMenuUserAction.LocationClicked(action.favorite)
                    is MenuUserAction.MenuItemClicked -> NavigationMenuUserAction.MenuItemClicked(action.menuItem)
                }
            )
        }
    }

    private fun FavoriteWeather.toMenuLocationItemState(): MenuLocationItemState {
        val nowcast = mixCast?.ncast?.nowcast
        return MenuLocationItemState(
            favorite = favorite,
            autoLocation = favorite.isUserLocation,
            name = favorite.name,
            weatherState = nowcast?.weatherState,
            temperature = nowcast?.temperature?.let { weatherDisplayManager.getTemperatureString(it) },
        )
    }
}
