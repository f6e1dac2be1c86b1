/*
 * Holds the state of a screen that shows a web app and tells it which URL to open. initialize
 * stores the parameters and must run before onResume. Each onResume, refresh or valid reload
 * rebuilds the URL with ad-free, language and favorite-location query values. The result is
 * written to uiState and also emitted once as an OpenUrl action. Page views are tracked both on
 * resume and when the page reports it has loaded.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.webapp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.ads.adfree.AdFreeRepository
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.content.locationoverview.newscreen.webapp.action.WebAppScreenAction
import com.sysato.androidclient.content.locationoverview.newscreen.webapp.action.WebAppUserAction
import com.sysato.androidclient.content.locationoverview.newscreen.webapp.model.WebAppParams
import com.sysato.androidclient.content.locationoverview.newscreen.webapp.model.WebAppUiState
import com.sysato.androidclient.content.webapp.WebAppViewTracking
import com.sysato.androidclient.utils.WebviewUtils
import com.sysato.data.uimodel.administrativeArea1
import com.sysato.data.uimodel.cityCode
import com.sysato.shared.util.locale.AppLocaleManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WebAppViewModel(
    private val adFreeRepository: AdFreeRepository,
    private val appLocaleManager: AppLocaleManager,
    private val trackingManager: TrackingManager,
) : ViewModel() {

    private val _uiState = MutableStateFlow(WebAppUiState())
    val uiState: StateFlow<WebAppUiState> = _uiState.asStateFlow()

    /**
     * A replay of one means a collector that subscribes late, such as a recreated view, still
     * receives the last OpenUrl.
     */
    private val _actionSharedFlow =
        MutableSharedFlow<WebAppScreenAction>(replay = 1)
    val actionSharedFlow: SharedFlow<WebAppScreenAction> = _actionSharedFlow.asSharedFlow()

    /**
     * Starts as params.url but is replaced by any non-empty Reload URL, so later loads use the
     * newest one.
     */
    private var baseUrl: String? = null
    private var params: WebAppParams? = null

    /**
     * Initializes the view model with the given [params].
     * Should be called before the first [onResume].
     *
     * @param params The parameters required to configure the view model.
     */
    fun initialize(params: WebAppParams) {
        baseUrl = params.url
        this.params = params
    }

    /**
     * Called when the screen becomes visible.
     * Fetches the data to load and tracks the view.
     */
    fun onResume() {
        // Runs on every resume, so each return to the screen rebuilds the URL and emits OpenUrl
        // again.
        fetchData()

        // Reports params.url, not the current baseUrl, even after a Reload changed it.
        trackingManager.trackView(
            WebAppViewTracking(
                url = params?.url,
                pageTitle = params?.title,
            ),
        )
    }

    private fun fetchData() {
        // Both null and "" end loading with an error instead of building a URL.
        if (baseUrl.isNullOrEmpty()) {
            _uiState.update { it.copy(isLoading = false, error = "URL not provided") }
            return
        }

        loadWebApp()
    }

    private fun loadWebApp() {
        _uiState.update { it.copy(isLoading = true) }
        // Any exception from building the URL, including a null baseUrl, becomes the error state
        // instead of crashing.
        runCatching {
            val url = WebviewUtils.buildUrlWithQueryParameters(
                url = requireNotNull(baseUrl),
                isChosenThemeClassic = false,
                isAdFree = adFreeRepository.isAdFree(),
                language = appLocaleManager.language,
                adm2 = params?.favorite?.administrativeArea1,
                cityCode = params?.favorite?.cityCode,
            )

            // The state is updated before the action is emitted, and emit suspends, so it runs in
            // a coroutine.
            _uiState.update { it.copy(isLoading = false, error = null, url = url) }
            viewModelScope.launch {
                _actionSharedFlow.emit(WebAppScreenAction.OpenUrl(url))
            }
        }.onFailure { exception ->
            _uiState.update {
                it.copy(isLoading = false, error = exception.message)
            }
        }
    }

    /**
     * Refreshes the data.
     */
    fun refreshData() {
        // Does not check for an empty URL, so a null baseUrl becomes an error state through the
        // failure path.
        loadWebApp()
    }

    /**
     * Handles a user action, e.g. a reload or a loaded page.
     */
    fun onUserAction(action: WebAppUserAction) {
        when (action) {
            is WebAppUserAction.Reload -> {
                // Reload(null) reuses baseUrl; if both are empty, nothing happens and no error is
                // shown.
                val url = action.url ?: baseUrl
                if (!url.isNullOrEmpty()) {
                    baseUrl = url
                    loadWebApp()
                }
            }
            is WebAppUserAction.PageLoaded -> onPageLoaded(action.url, action.title)
        }
    }

    /**
     * Tracks each page the web view reports, apart from the resume tracking.
     */
    private fun onPageLoaded(url: String?, title: String?) {
        trackingManager.trackView(
            WebAppViewTracking(
                url = url,
                pageTitle = title,
            ),
        )
    }
}
