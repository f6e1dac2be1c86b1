package com.sysato.androidclient.content.pollen.newscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.androidclient.content.media.video.VideoRepository
import com.sysato.androidclient.content.pollen.impl.PollenPreferences
import com.sysato.androidclient.content.pollen.newscreen.action.PollenNavigationAction
import com.sysato.androidclient.content.pollen.newscreen.action.PollenTeaserOpen
import com.sysato.androidclient.content.pollen.newscreen.action.PollenVideoOpen
import com.sysato.androidclient.content.pollen.newscreen.uiaction.PollenBookmarkClicked
import com.sysato.androidclient.content.pollen.newscreen.uiaction.PollenCardExpandClicked
import com.sysato.androidclient.content.pollen.newscreen.uiaction.PollenDetailsCardDismissed
import com.sysato.androidclient.content.pollen.newscreen.uiaction.PollenDetailsClicked
import com.sysato.androidclient.content.pollen.newscreen.uiaction.PollenScreenAction
import com.sysato.androidclient.content.pollen.newscreen.uiaction.PollenScrollToActivePollenClicked
import com.sysato.androidclient.content.pollen.newscreen.uiaction.PollenScrollToAllPollenClicked
import com.sysato.androidclient.content.pollen.newscreen.uiaction.PollenSearchBackClicked
import com.sysato.androidclient.content.pollen.newscreen.uiaction.PollenSearchFocusChanged
import com.sysato.androidclient.content.pollen.newscreen.uiaction.PollenSearchValueChanged
import com.sysato.androidclient.content.pollen.newscreen.uiaction.PollenShowAllPollenButtonClicked
import com.sysato.androidclient.content.pollen.newscreen.uiaction.PollenTeaserClicked
import com.sysato.androidclient.content.pollen.newscreen.uiaction.PollenVideoClicked
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenAdItemUiState
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenAllPollenButtonState
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenCardSeparator
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenCardType
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenDate
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenDetailsUiState
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenEmptyActiveState
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenEmptySavedState
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenEmptySearchState
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenListItemUiState
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenSearchAndLegendState
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenSeverityHeaderState
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenSeverityItemState
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenSeverityListState
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenTeaserItemState
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenUiState
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenVideoItemState
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.repository.pollen.PollenRepository
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService
import com.sysato.data.uimodel.AdSlotType
import com.sysato.data.uimodel.Teaser
import com.sysato.data.uimodel.pollen.Pollen
import com.sysato.data.uimodel.pollen.PollenDetails
import com.sysato.data.uimodel.pollen.PollenForecast
import com.sysato.shared.util.toDateString
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.threeten.bp.format.DateTimeFormatter

/**
 * Pollen forecast of a place: the saved, active and all pollen cards, a search over the pollen
 * types, the details sheet of a type, the pollen videos and the pollen teasers.
 */
internal class PollenViewModel(
    private val appSettingsService: AppSettingsConfigService,
    private val pollenRepository: PollenRepository,
    private val videoRepository: VideoRepository,
    private val pollenPreferences: PollenPreferences,
    private val premiumRepository: PremiumRepository,
    private val appSessionPreferences: AppSessionPreferences,
) : ViewModel() {

    private val _uiState = MutableStateFlow(PollenUiState(isPremium = premiumRepository.isPremium()))
    val uiState: StateFlow<PollenUiState> = _uiState.asStateFlow()

    private val _navigationAction = MutableSharedFlow<PollenNavigationAction>()
    val navigationAction: SharedFlow<PollenNavigationAction> = _navigationAction.asSharedFlow()

    private var pollen: Pollen? = null
    private var details: List<PollenDetails> = emptyList()
    private var teasers: List<Teaser> = emptyList()
    private var query: String = ""
    private var searchActive: Boolean = false
    private val expanded = mutableMapOf(
        PollenCardType.SAVED to true,
        PollenCardType.ACTIVE to true,
        PollenCardType.ALL to false,
    )

    fun fetchData(latitude: Double?, longitude: Double?, cityCode: String?) {
        if (latitude == null || longitude == null) {
            _uiState.update { it.copy(error = IllegalArgumentException("no coordinates for $cityCode")) }
            return
        }
        viewModelScope.launch {
            val detailsJob = async { pollenRepository.getPollenDetails() }
            val teasersJob = async { videoRepository.getTeaserPlaylist() }
            val result = pollenRepository.getPollenByCoordinates(latitude, longitude, cityCode)
            details = detailsJob.await().getOrDefault(emptyList())
            teasers = teasersJob.await().getOrNull().orEmpty().flatMap { it.items }
            result
                .onSuccess {
                    pollen = it
                    _uiState.update { state -> state.copy(error = null) }
                    updateList()
                }
                .onFailure { error -> _uiState.update { it.copy(error = error) } }
        }
    }

    fun onScreenResume() {
        _uiState.update { it.copy(isPremium = premiumRepository.isPremium()) }
    }

    fun onAction(action: PollenScreenAction) {
        when (action) {
            is PollenBookmarkClicked -> toggleSaved(action.type)
            is PollenCardExpandClicked -> {
                expanded[action.cardType] = action.expanded
                updateList()
            }
            PollenDetailsCardDismissed -> _uiState.update { it.copy(detailsState = null) }
            is PollenDetailsClicked -> _uiState.update { it.copy(detailsState = detailsStateOf(action.pollenType)) }
            PollenScrollToActivePollenClicked -> scrollToHeader(PollenCardType.ACTIVE)
            PollenScrollToAllPollenClicked -> {
                expanded[PollenCardType.ALL] = true
                updateList()
                scrollToHeader(PollenCardType.ALL)
            }
            PollenSearchBackClicked -> {
                query = ""
                searchActive = false
                updateList()
            }
            is PollenSearchFocusChanged -> {
                searchActive = action.hasFocus || query.isNotEmpty()
                updateList()
            }
            is PollenSearchValueChanged -> {
                query = action.query
                searchActive = true
                updateList()
            }
            PollenShowAllPollenButtonClicked -> {
                expanded[PollenCardType.ALL] = expanded[PollenCardType.ALL] != true
                updateList()
                scrollToHeader(PollenCardType.ALL)
            }
            is PollenTeaserClicked -> viewModelScope.launch { _navigationAction.emit(PollenTeaserOpen(action.teaserLink)) }
            is PollenVideoClicked -> pollen?.videos?.firstOrNull { it.id == action.videoId }?.let { video ->
                viewModelScope.launch { _navigationAction.emit(PollenVideoOpen(video)) }
            }
        }
    }

    private fun toggleSaved(type: String) {
        val saved = pollenRepository.savedPollenTypes
        pollenRepository.savedPollenTypes = if (type in saved) saved - type else saved + type
        _uiState.update { state ->
            state.copy(detailsState = state.detailsState?.let { if (it.type == type) it.copy(saved = type in pollenRepository.savedPollenTypes) else it })
        }
        updateList()
    }

    private fun detailsStateOf(type: String): PollenDetailsUiState? {
        val detail = details.firstOrNull { it.type == type } ?: return null
        val imageUrl = detail.imageUrl.orEmpty()
        return PollenDetailsUiState(
            type = type,
            name = detail.name.orEmpty(),
            description = detail.description.orEmpty(),
            monthlySeverityList = detail.monthlySeverityList,
            imageUrl = imageUrl,
            fallbackImageUrl = imageUrl,
            saved = type in pollenRepository.savedPollenTypes,
        )
    }

    private fun scrollToHeader(cardType: PollenCardType) {
        val index = _uiState.value.list.indexOfFirst { it is PollenSeverityHeaderState && it.cardType == cardType }
        if (index >= 0) _uiState.update { it.copy(scrollToIndex = index) }
    }

    private fun updateList() {
        val pollen = pollen ?: return
        val savedTypes = pollenRepository.savedPollenTypes
        val forecasts = pollen.forecasts.sortedBy { it.pollenName }
        val days = forecasts.firstOrNull()?.daily.orEmpty().mapIndexedNotNull { index, daily ->
            daily.date?.let { PollenDate(it.format(DAY_OF_MONTH), it.format(DAY_OF_WEEK), highlighted = index == 0) }
        }
        val list = mutableListOf<PollenListItemUiState>(PollenSearchAndLegendState(searchActive, query))
        if (query.isNotEmpty()) {
            val found = forecasts.filter { it.pollenName.orEmpty().contains(query, ignoreCase = true) }
            if (found.isEmpty()) {
                list.add(PollenEmptySearchState(query))
            } else {
                list.addCard(PollenCardType.SEARCH, found, savedTypes, days, expandable = false, isExpanded = true)
            }
        } else {
            val saved = forecasts.filter { it.pollenType in savedTypes }
            if (saved.isEmpty()) {
                list.add(PollenEmptySavedState)
            } else {
                list.addCard(PollenCardType.SAVED, saved, savedTypes, days)
            }
            list.add(PollenCardSeparator(PollenCardType.SAVED.name))
            val active = forecasts.filter { forecast -> forecast.daily.any { (it.pollenIndex ?: 0) > 0 } }
            if (active.isEmpty()) {
                list.add(PollenEmptyActiveState(expanded[PollenCardType.ACTIVE] == true))
            } else {
                list.addCard(PollenCardType.ACTIVE, active, savedTypes, days)
            }
            list.add(PollenCardSeparator(PollenCardType.ACTIVE.name))
            list.add(PollenAdItemUiState(AdSlotType.RECTANGLE_1))
            list.addCard(PollenCardType.ALL, forecasts, savedTypes, days, itemsCount = forecasts.size)
            list.add(PollenAllPollenButtonState(expanded[PollenCardType.ALL] == true))
            pollen.videos.forEach { video ->
                list.add(
                    PollenVideoItemState(
                        videoId = video.id.orEmpty(),
                        videoUrl = video.streamUrl.orEmpty(),
                        thumbnailUrl = video.thumbnail?.medium.orEmpty(),
                        title = video.title.orEmpty(),
                        date = video.date?.toDateString(isDeviceUS = false).orEmpty(),
                    )
                )
            }
            teasers.forEachIndexed { index, teaser -> list.add(PollenTeaserItemState(index.toString(), teaser.link, teaser.title, teaser.thumbnail)) }
        }
        _uiState.update { it.copy(list = list, savedCount = savedTypes.size) }
    }

    private fun MutableList<PollenListItemUiState>.addCard(
        cardType: PollenCardType,
        forecasts: List<PollenForecast>,
        savedTypes: Set<String>,
        days: List<PollenDate>,
        expandable: Boolean = true,
        isExpanded: Boolean = expanded[cardType] == true,
        itemsCount: Int? = null,
    ) {
        val items = forecasts.map { forecast ->
            val detail = details.firstOrNull { it.type == forecast.pollenType }
            PollenSeverityItemState(
                id = forecast.pollenType.orEmpty(),
                title = forecast.pollenName.orEmpty(),
                saved = forecast.pollenType in savedTypes,
                hasDetails = detail != null,
                severities = forecast.daily.map { it.pollenIndex ?: 0 },
                monthlySeverities = detail?.monthlySeverityList,
            )
        }
        add(PollenSeverityHeaderState(cardType, items.isEmpty(), expandable, isExpanded, itemsCount, days))
        add(PollenSeverityListState(isExpanded, cardType, items))
    }

    private companion object {
        val DAY_OF_MONTH: DateTimeFormatter = DateTimeFormatter.ofPattern("d")
        val DAY_OF_WEEK: DateTimeFormatter = DateTimeFormatter.ofPattern("EE")
    }
}
