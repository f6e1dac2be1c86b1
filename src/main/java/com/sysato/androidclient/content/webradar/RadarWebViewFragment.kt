/*
 * Shows the radar map as a web page inside a WebView and links it to native code through a
 * JavaScript bridge. onViewCreated first checks the installed WebView's major version. If it is
 * too old, an update prompt replaces the map. Otherwise setupRainRadarWebView checks connectivity,
 * and loadUrl builds a ConfigData from preferences, saved favorites and the optional MapLocation
 * argument before setupWebView installs the clients, the bridge and a timeout timer and loads the
 * radar URL. Page-finish and error callbacks from RadarWebViewClient lead either to showError,
 * which arms a retry, or to counters in SharedPreferences that decide when the scroll tutorial
 * returns.
 */
package com.sysato.androidclient.content.webradar

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IntRange
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import androidx.webkit.WebViewCompat
import com.sysato.ads.AdRequestSource
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.R
import com.sysato.androidclient.app.AppLifecycleEventObserver
import com.sysato.androidclient.content.PageFragment
import com.sysato.androidclient.content.webradar.data.CameraData
import com.sysato.androidclient.content.webradar.data.ConfigData
import com.sysato.androidclient.content.webradar.data.I18nData
import com.sysato.androidclient.content.webradar.data.OnboardingData
import com.sysato.androidclient.content.webradar.data.toRadarLocation
import com.sysato.androidclient.databinding.FragmentRadarWebViewBinding
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory
import com.sysato.androidclient.permission.LocationPermissionManager
import com.sysato.androidclient.utils.gone
import com.sysato.androidclient.utils.invisible
import com.sysato.androidclient.utils.visible
import com.sysato.androidclient.utils.WebviewUtils
import com.sysato.androidclient.views.LockableViewPager
import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.database.favorite.model.MapLocation
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService
import com.sysato.data.uimodel.City
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.cityCode
import com.sysato.data.util.PrecisionManager
import com.sysato.location.manager.LocationManager
import com.sysato.location.manager.LocationPermissionChecker
import com.sysato.location.manager.LocationPermissionRequester
import com.sysato.location.manager.LocationSettingsManager
import com.sysato.location.service.DeviceLocationService
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.location.LocationQuerySource
import com.sysato.shared.system.NetworkConnectionManager
import com.sysato.shared.util.DeviceManager
import com.sysato.shared.util.getDiffInDays
import com.sysato.shared.util.launchPlayStore
import com.sysato.shared.util.showToast
import com.sysato.shared.util.locale.AppLocaleManager
import com.sysato.tracking.OpenedMapEvent
import com.sysato.tracking.db.ViewTrackingDataBase
import com.sysato.tracking.talsano.TalsanoCore
import com.sysato.tracking.userproperties.TalsanoUserProperty
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * The RadarJscriptEventListener callbacks (radarLoaded, popup open and close, closeMaps,
 * geoLocateUserPressed) are called by the RadarWebviewJscriptInterface this fragment creates in
 * setupWebView.
 */
class RadarWebViewFragment : PageFragment<FragmentRadarWebViewBinding>(), RadarJscriptEventListener {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRadarWebViewBinding
        get() = FragmentRadarWebViewBinding::inflate

    /**
     * Koin's inject() is lazy, so each dependency is resolved on first access rather than at
     * construction.
     */
    private val favoriteDataSource: FavoriteDataSource by inject()
    private val localeManager: AppLocaleManager by inject()
    private val locationManager: LocationManager by inject()
    private val deviceLocationService: DeviceLocationService by inject()
    private val trackingManager: TrackingManager by inject()
    private val connectionManager: NetworkConnectionManager by inject()
    private val sharedPreferences: SharedPreferences by inject()
    private val locationPermissionManager: LocationPermissionManager by inject()
    private val locationSettingsManager: LocationSettingsManager by inject()
    private val locationPermissionChecker: LocationPermissionChecker by inject()
    private val locationPermissionRequester: LocationPermissionRequester by inject()
    private val appSettingsConfigService: AppSettingsConfigService by inject()
    private val radarManager: RadarManager by inject()
    private val deepLinkResolverFactory: DeepLinkResolverFactory by inject()
    private val precisionManager: PrecisionManager by inject()
    private val talsanoCore: TalsanoCore by inject()

    /**
     * Counts how often a load requested the scroll tutorial. loadUrl increments it, and
     * shouldShowScrollTutorial compares it against the configured maximum. It reads as 0 until
     * first stored.
     */
    private var radarTutorialShownCount: Int
        get() = sharedPreferences.getInt(
            getString(R.string.prefs_key_radar_tutorial_shown_count),
            0
        )
        set(radarTutorialShownCount) {
            // The core-ktx edit block applies the change asynchronously unless commit is
            // requested.
            sharedPreferences.edit {
                putInt(
                    getString(R.string.prefs_key_radar_tutorial_shown_count),
                    radarTutorialShownCount
                )
            }
        }

    /**
     * Incremented once per successful page finish in onPageLoaded. A value of 0 forces the scroll
     * tutorial regardless of other limits.
     */
    private var radarShownCount: Int
        get() = sharedPreferences.getInt(getString(R.string.prefs_key_radar_shown_count), 0)
        set(radarShownCount) {
            sharedPreferences.edit {
                putInt(getString(R.string.prefs_key_radar_shown_count), radarShownCount)
            }
        }

    /**
     * When nothing has been stored yet, the getter falls back to the current time. A first run
     * therefore measures zero days since the last show.
     */
    private var radarShownDateTimestamp: Long
        get() {
            val currentCalendar = Calendar.getInstance()
            val timeInMillis = currentCalendar.timeInMillis
            return sharedPreferences.getLong(
                getString(R.string.prefs_key_radar_shown_time_stamp), timeInMillis
            )
        }
        set(time) {
            sharedPreferences.edit { putLong(getString(R.string.prefs_key_radar_shown_time_stamp), time) }
        }

    /**
     * Created in setupWebView and dropped in onDestroyView after the bridge is removed from the
     * WebView.
     */
    private var radarJsInterface: RadarWebviewJscriptInterface? = null
    /**
     * Set only when the parent container is a LockableViewPager. Swiping is disabled while resumed
     * so horizontal map gestures stay with the WebView.
     */
    private var pager: LockableViewPager? = null
    /**
     * Set by showError and cleared by loadUrl. retryAgain reloads only while this is true.
     */
    private var hasError: Boolean = false
    private var favorite: Favorite? = null

    /**
     * Makes sure setupRainRadarWebView runs once. onResume performs the setup if onViewCreated
     * showed the update prompt but the version check passes later.
     */
    private var isRainRadarInitialised: Boolean = false
    /**
     * Set when the app moves to the background. The foreground handler refreshes the radar only
     * after such a transition.
     */
    private var isAppInBackground: Boolean = false
    /**
     * Raised by the timeout coroutine after DEFAULT_RADAR_TIMEOUT. onPageFinished reads it to
     * choose between the error page and the loaded path, then clears it.
     */
    private var isRadarTimeOut: Boolean = false
    /**
     * Mirrors the page's location popup state as reported by locationPopupOpened and
     * locationPopupClosed. Back handling closes the popup first while this is true.
     */
    private var isLocationPopupOpened: Boolean = false
    private var timeOutJob: Job? = null
    private var userLocationJob: Job? = null
    /**
     * Windows the page opens through onCreateWindow. They are destroyed together with the main
     * WebView in onDestroyView.
     */
    private val popupWebViews = mutableListOf<WebView>()

    /**
     * Starts as "nearcast" and is replaced whenever the page reports a time frame. It forms the
     * last part of the tracked screen name.
     */
    private var radarTimeFrame: String? = "nearcast"
    /**
     * The last screen name passed to talsanoCore.enterScreen. It is used to leave the previous
     * screen when the name changes.
     */
    private var radarScreenName: String? = null

    /**
     * Registered only on API 33 and later, and also called directly by closeMaps. While the popup
     * is open, the back press only runs the closeLocationsPopup() script.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isLocationPopupOpened) {
                binding!!.radarWebView.evaluateJavascript(closeLocationsPopup(), null)
            } else {
                // The callback disables itself before re-dispatching. The following onBackPressed
                // then reaches the next handler instead of this callback again.
                isEnabled = false
                activity?.runOnUiThread {
                    activity?.onBackPressed()
                }
            }
        }
    }

    /**
     * Back handling used below API 33. It consumes the back key only while the location popup is
     * open. Returning false lets the default back behaviour run. A View key listener only receives
     * keys while the WebView has focus.
     */
    private val backPressKeyListener = View.OnKeyListener { _, keyCode, _ ->
        when {
            keyCode == KeyEvent.KEYCODE_BACK && isLocationPopupOpened -> {
                binding!!.radarWebView.evaluateJavascript(closeLocationsPopup(), null)
                true
            }
            else -> false
        }
    }

    /**
     * Attached in onAttach and detached in onDetach. On return to the foreground after a
     * background phase, and while the fragment is not destroyed, it posts refreshRadarData to the
     * WebView's message queue.
     */
    private val appLifecycleObserver = AppLifecycleEventObserver(
        onToBackground = { isAppInBackground = true },
        onToForeground = {
            val isForeground = isAppInBackground && !destroyed
            if (isForeground) {
                binding.radarWebView.post { refreshRadarData() }
            }
        }
    )

    /**
     * No refresh runnable is supplied. Refreshing happens through the page script run by
     * refreshRadarData.
     */
    override fun getRefreshRunnable(context: Context): Runnable? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The pager is captured here, before the view is built, so onResume and onPause can lock
        // and unlock swiping.
        pager = container as? LockableViewPager
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.radarWebView.setBackgroundColor(Color.TRANSPARENT)

        when {
            // getOrNull() turns a failed version check into null, so only a definite "too old"
            // result shows the update prompt. Any failure falls through to the normal radar setup.
            shouldShowWebviewUpdateView(requireContext()).getOrNull() == true -> {
                gone(binding.radarWebView)
                visible(binding.updateWebviewContainer)
                binding.updateWebView.setOnClickListener {
                    requireContext().launchPlayStore(WEB_VIEW_PACKAGE_NAME)
                }
                // The installed WebView version is included in the tracked exception. It may be
                // null when no WebView package is found.
                val webViewPackageInfo = WebViewCompat.getCurrentWebViewPackage(requireContext())
                WeatherExceptionHandler.trackException(
                    "RadarWebViewFragment: onViewCreated(): WebView update required: Current version: "
                        .plus(webViewPackageInfo?.versionName)
                )
            }
            else -> {
                setupRainRadarWebView()
                isRainRadarInitialised = true
            }
        }
        // On API 33 and later, back presses go through the dispatcher. The callback is bound to
        // viewLifecycleOwner, so it is removed when the view is destroyed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().onBackPressedDispatcher
                .addCallback(viewLifecycleOwner, onBackPressedCallback)
        } else {
            binding.radarWebView.setOnKeyListener(backPressKeyListener)
        }

        // Uses the city code of the external location built by getFavorite, or of the favorite
        // from the intent extras. Falls back to an empty code when neither exists.
        updateTalsano(
            getFavorite(arguments?.getParcelable(ARG_LOCATION))?.cityCode ?: "",
            radarManager.getRadarUrl()
        )
    }

    override fun onAttach(context: Context) {
        // The foreground and background observer is attached before the fragment attaches.
        // onDetach undoes this.
        appLifecycleObserver.attach()
        super.onAttach(context)
    }

    override fun onDetach() {
        appLifecycleObserver.detach()
        super.onDetach()
    }

    override fun onDestroy() {
        // Ends the Talsano screen opened by talsanoEnterScreen when the fragment is destroyed.
        talsanoCore.leaveScreen()
        super.onDestroy()
    }

    private fun setupRainRadarWebView() {
        gone(binding.updateWebviewContainer)
        visible(binding.radarWebView)
        // drop(1) skips the first emission, so toasts appear only for later connectivity changes
        // and not for the state at setup. Collection stops with the view lifecycle.
        connectionManager.connectionStateFlow
            .drop(1)
            .onEach { isConnected ->
                binding.root.context.showToast(
                    if (isConnected) R.string.connection_info_online else R.string.connection_info_offline,
                    isLong = false
                )
                if (!isConnected) {
                    WeatherExceptionHandler.trackException(
                        "RadarWebViewFragment: setupRainRadarWebView(): connectionStateFlow: No network available and connectionManager.connected = "
                            .plus(connectionManager.connected)
                    )
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The initial load runs only when online. Offline, the local error page with a retry
        // button is shown immediately.
        when (connectionManager.connected) {
            true -> {
                loadUrl()
            }
            false -> {
                showError(WebViewClient.ERROR_CONNECT)
            }
        }
    }

    /**
     * The loader is shown and the error state cleared before anything else. The rest runs only
     * when the host is an AppCompatActivity, because RadarWebviewLocation needs one. Otherwise
     * nothing further happens.
     */
    private fun loadUrl() {
        showRadarLoader()
        hasError = false

        (activity as? AppCompatActivity)?.let { activity ->
            val url: String = radarManager.getRadarUrl()
            val location = RadarWebviewLocation(
                activity,
                locationManager,
                locationPermissionChecker,
                locationPermissionRequester,
                deviceLocationService,
                locationPermissionManager,
                locationSettingsManager
            )
            // The config is built in a coroutine because createConfigData suspends while reading
            // saved favorites. The WebView is set up only after that finishes.
            lifecycleScope.launch {
                // The decision is taken once per load, so the tutorial flag sent to the page and
                // the counter increment below agree.
                val showScrollTutorial = shouldShowScrollTutorial()
                val mapLocation: MapLocation? = arguments?.getParcelable(ARG_LOCATION)
                val configData = createConfigData(
                    mapLocation = mapLocation,
                    showScrollTutorial = showScrollTutorial
                )
                setupWebView(
                    url = url,
                    radarLocation = location,
                    configData = configData
                )
                // The counter rises per load that asked for the tutorial, not per page that
                // actually finished.
                if (showScrollTutorial) {
                    radarTutorialShownCount++
                }
            }
        }
    }

    /**
     * Does nothing after the fragment is destroyed. Otherwise it renders a local error page into
     * the WebView, shows the retry button and makes any touch-down on the WebView retry as well.
     * It finally calls radarLoaded to hide the loader.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun showError(errorCode: Int) {
        if (!destroyed) {
            hasError = true
            WebviewUtils.showLocalError(binding.radarWebView, errorCode)
            visible(binding.buttonRetry)

            binding.buttonRetry.setOnClickListener { retryAgain() }
            binding.radarWebView.setOnTouchListener { _, motionEvent ->
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        retryAgain()
                    }
                }
                // Returning false keeps the touch flowing to the WebView, so the retry happens
                // without swallowing the gesture.
                false // Allow other event handlers to process the event
            }
            WeatherExceptionHandler.trackException(
                "RadarWebViewFragment: showError(): WebView error: "
                    .plus(errorCode)
            )
            radarLoaded()
        }
    }

    private fun retryAgain() {
        // A reload happens only while an error is showing and the device is online. The retry
        // button and touch listener are removed so the next error can arm them again.
        if (hasError && connectionManager.connected) {
            loadUrl()
            gone(binding.buttonRetry)
            binding.radarWebView.setOnTouchListener(null)
        } else {
            // In every other case the user gets the offline toast and the state is tracked.
            requireContext().showToast(R.string.connection_info_offline, isLong = false)
            WeatherExceptionHandler.trackException(
                "RadarWebViewFragment: retryAgain(): No network available and connectionManager.connected = "
                    .plus(connectionManager.connected)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes the WebView processing paused in onPause, and locks pager swiping while the map
        // is visible.
        binding.radarWebView.onResume()
        pager?.disableSwipe()

        val isNotSupported = shouldShowWebviewUpdateView(requireContext()).getOrNull() == true
        // Performs the setup postponed by onViewCreated once the WebView version check no longer
        // asks for an update.
        if (isNotSupported.not() && isRainRadarInitialised.not()) {
            setupRainRadarWebView()
            isRainRadarInitialised = true
        }
    }

    override fun onPause() {
        // Cancelling the timer means time spent paused never counts toward the load timeout.
        timeOutJob?.cancel()
        binding.radarWebView.onPause()
        super.onPause()
        pager?.enableSwipe()
    }

    /**
     * Teardown order: the bridge is removed and released, then the main and popup WebViews are
     * destroyed. The action bar hidden by radarLoaded is shown again. A failure to remove the
     * bridge is tracked and does not stop the rest.
     */
    override fun onDestroyView() {
        try {
            binding.radarWebView.removeJavascriptInterface("webviewToNativeAppBridge")
        } catch (exception: Exception) {
            WeatherExceptionHandler.trackException("RadarWebViewFragment: onDestroyView(): Failed to remove Javascript interface")
        }
        radarJsInterface = null
        binding.radarWebView.clearFocus()
        binding.radarWebView.destroy()
        popupWebViews.forEach { it.destroy() }
        popupWebViews.clear()
        requireActivity().runOnUiThread { (activity as? AppCompatActivity)?.supportActionBar?.show() }
        super.onDestroyView()
    }

    private fun refreshRadarData() {
        if (!destroyed) {
            // Runs the refreshData() script in the already loaded page rather than reloading the
            // URL.
            binding.radarWebView.evaluateJavascript(refreshData(), null)
            Timber.v("radar reloading")
        }
    }

    private fun setupWebView(
        url: String,
        radarLocation: RadarWebviewLocation,
        configData: ConfigData? = null
    ) {
        val webView = binding.radarWebView
        radarJsInterface = getRadarWebviewJscriptInterface(
            radarLocation = radarLocation,
            configData = configData
        )

        // JavaScript and DOM storage are enabled for the radar page. Multiple-window support sends
        // window-open requests to RadarWebChromeClient.onCreateWindow.
        webView.apply {
            webViewClient = RadarWebViewClient()
            webChromeClient = RadarWebChromeClient()
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                setSupportMultipleWindows(true)
            }
            radarJsInterface?.let {
                // The page reaches native code through this global name. onDestroyView removes the
                // same name.
                addJavascriptInterface(it, "webviewToNativeAppBridge")
            }
            // The timer starts right before loadUrl, so it measures this load only.
            setupOrResetTimeout()
            loadUrl(url)
        }
    }

    /**
     * Cancels any previous timer and starts a new 30000 ms one. It only sets isRadarTimeOut and
     * never stops the load. For example, a page that finishes at 31 s still reaches
     * onPageFinished, sees the flag and is replaced by the timeout error page.
     */
    private fun setupOrResetTimeout() {
        timeOutJob?.cancel()
        timeOutJob = lifecycleScope.launch {
            delay(DEFAULT_RADAR_TIMEOUT)
            isRadarTimeOut = true
        }
    }

    /**
     * getAllLayers enters a screen with the current time frame. getTimeFrameValue stores the new
     * frame first, so later layer changes use it too.
     */
    private fun getRadarWebviewJscriptInterface(
        radarLocation: RadarWebviewLocation,
        configData: ConfigData? = null,
    ) = RadarWebviewJscriptInterface(
        context = requireContext(),
        trackingManager = trackingManager,
        radarLocation = radarLocation,
        sharedPreferences = sharedPreferences,
        configData = configData,
        radarJscriptEventListener = this,
        getAllLayers = { selectedLayers ->
            talsanoEnterScreen(selectedLayers, radarTimeFrame)
        },
        getTimeFrameValue = { selectedLayers, timeFrame ->
            radarTimeFrame = timeFrame
            talsanoEnterScreen(selectedLayers, radarTimeFrame)
        }
    )

    /**
     * Records a successful show. The count disables the first-run tutorial rule, and the timestamp
     * is the base for the days-since check.
     */
    private fun onPageLoaded() = lifecycleScope.launch {
        radarShownCount++
        radarShownDateTimestamp = Calendar.getInstance().timeInMillis
    }

    /**
     * An external MapLocation becomes a Favorite appended to the saved list. It is also the
     * initial selection, which otherwise falls back to the first saved favorite. A layer named in
     * the MapLocation replaces the stored layer set.
     */
    private suspend fun createConfigData(mapLocation: MapLocation?, showScrollTutorial: Boolean): ConfigData {
        val basemap = getUserPreferredBasemap()
        val favorite: Favorite? = getFavorite(mapLocation)
        val isExternalLocation = mapLocation?.isExternalLocation
        val favoriteList = getFavoriteSortedList(isExternalLocation, favorite)
        val initialFavorite: Favorite? = favorite ?: favoriteList.firstOrNull()
        val activeLayers: List<String> = mapLocation?.mapLayer?.let { listOf(it) } ?: getActiveLayers()
        val colorMode: String = if (DeviceManager.isDarkModeEnabled(requireContext())) "dark" else "light"
        // Joins the supported language and the country, for example "en" and "US" give "en-US".
        val language = "${localeManager.supportedLanguageOrDefault}-${localeManager.country}"
        val i18n = I18nData(
            locale = language,
            use12HourFormat = DateFormat.is24HourFormat(requireContext()).not()
        )
        // The camera is set only when the initial favorite has a longitude. Coordinates are
        // ordered longitude first, and listOfNotNull drops a null latitude.
        val camera = initialFavorite?.takeIf { it.getLongitude() != null }
            ?.let { CameraData(listOfNotNull(it.getLongitude(), it.getLatitude()), ZOOM_LEVEL) }
        val animationSpeedMultiplier = sharedPreferences.getFloat(
            getString(R.string.prefs_key_radar_animation_speed_multiplier),
            1.0f
        )
        val locations = favoriteList.map { it.toRadarLocation() }
        val userLocation = favoriteList.firstOrNull { it.isUserLocation }?.toRadarLocation()
        // Calling toString on a null id yields the text "null" when there is no initial favorite
        // or id.
        val initialLocationId = initialFavorite?.id.toString()
        val onboardingData = OnboardingData(
            timelineScroll = showScrollTutorial
        )

        return ConfigData(
            activeLayers = activeLayers,
            mapStyle = basemap,
            uiTheme = colorMode,
            i18nData = i18n,
            camera = camera,
            animationSpeedMultiplier = animationSpeedMultiplier,
            favoriteLocations = locations,
            userLocation = userLocation,
            selectedLocationId = initialLocationId,
            onboarding = onboardingData,
        )
    }

    /**
     * For a valid external MapLocation, builds a Favorite with an empty city code, typed as a ski
     * area or a location. Missing coordinates become 0.0. In every other case it returns the
     * favorite read from the intent extras, which may be null.
     */
    private fun getFavorite(mapLocation: MapLocation?): Favorite? {
        return when {
            mapLocation?.isExternalLocation == true && mapLocation.isValid -> {
                Favorite(
                    id = mapLocation.id?.toLong(),
                    city = City(name = mapLocation.label.orEmpty(), code = ""),
                    favoriteType = if (mapLocation.isSkiArea)
                        FavoriteType.SKI_AREA
                    else
                        FavoriteType.TYPE_LOCATION,
                    coordinates = Location(mapLocation.label).apply {
                        latitude = mapLocation.latitude ?: 0.0
                        longitude = mapLocation.longitude ?: 0.0
                    }
                )
            }
            else -> favorite
        }
    }

    /**
     * Keeps the data source's order and appends the external favorite at the end, only when it is
     * unsaved and present.
     */
    private suspend fun getFavoriteSortedList(
        isUnsavedLocation: Boolean?,
        favorite: Favorite?
    ): MutableList<Favorite> {
        val favoriteList = favoriteDataSource.getSortedFavorites().toMutableList()
        if (isUnsavedLocation == true) {
            favorite?.let { favoriteList.add(it) }
        }
        return favoriteList
    }

    /**
     * True on the very first show. After that it is true only when more days have passed than the
     * configured threshold and the tutorial count is below the configured maximum. For example,
     * with a threshold of 7 and a maximum of 3, a last show 10 days ago and a count of 2 gives
     * true, while a count of 3 gives false.
     */
    private fun shouldShowScrollTutorial(): Boolean {
        val currentCalendar = Calendar.getInstance()
        val currentTimeInMillis = currentCalendar.timeInMillis
        val showAfterDays = getDiffInDays(radarShownDateTimestamp, currentTimeInMillis)

        return radarShownCount == 0 ||
            (showAfterDays > appSettingsConfigService.getConfig().radarTutorialScrollShowAfter
                && radarTutorialShownCount < appSettingsConfigService.getConfig().radarTutorialScrollMaxTimes)
    }

    /**
     * Defaults to "satellite" both when nothing is stored and when the stored value reads as null.
     */
    private fun getUserPreferredBasemap(): String =
        sharedPreferences.getString(
            context?.getString(R.string.prefs_key_user_selected_theme),
            "satellite"
        ) ?: "satellite"

    private fun getActiveLayers(): List<String> {
        // Returns an empty list when the fragment has no context or nothing is stored. The stored
        // set gives no ordering guarantee.
        val key = context?.getString(R.string.prefs_key_rain_radar_shown_layers) ?: return emptyList()
        return sharedPreferences.getStringSet(key, emptySet())?.toList() ?: emptyList()
    }

    override fun onCreateCustom(savedInstanceState: Bundle?) {
        // Reads the favorite passed by the host activity. getFavorite falls back to it, and it
        // feeds the ad request.
        favorite = activity?.intent?.extras?.getParcelable("extra:back_nav_favorite")
    }

    override fun buildAdRequest(): AdRequestSource =
        AdRequestSource.build(favorite = favorite)

    /**
     * The banner appears unless the update prompt is shown. A failed version check therefore still
     * shows the banner.
     */
    override fun hasBannerAd(): Boolean = shouldShowWebviewUpdateView(requireContext()).getOrNull() != true

    override fun getCurrentFragmentScreenName(): String =
        "maps"

    override fun trackView() {
        trackingManager.trackView(
            ViewTrackingDataBase(
                "maps",
                radarManager.getRadarUrl()
            )
        )
        // Records the page view under "maps" with the radar URL as a property, then records a
        // separate map-opened event.
        trackingManager.trackEvent(OpenedMapEvent())
    }

    private fun showRadarLoader() {
        visible(binding.frameLayoutRadarAnimation)
    }

    /**
     * Also called from showError, so the loader disappears whether the page loaded or failed. The
     * action bar is hidden on the UI thread.
     */
    override fun radarLoaded() {
        invisible(binding.frameLayoutRadarAnimation)
        requireActivity().runOnUiThread { (activity as? AppCompatActivity)?.supportActionBar?.hide() }
    }

    override fun locationPopupClosed() {
        isLocationPopupOpened = false
    }

    override fun locationPopupOpened() {
        isLocationPopupOpened = true
    }

    override fun closeMaps() {
        // Reuses the back logic: an open location popup is closed first, otherwise the fragment
        // leaves.
        onBackPressedCallback.handleOnBackPressed()
    }

    override fun geoLocateUserPressed() {
        setUserLocation()
    }

    /**
     * Each call replaces the previous collector on the shared location flow. A location is forwarded only
     * once a lookup has stopped running and was requested for the map source. Every other emission
     * is tracked as an exception.
     */
    private fun setUserLocation() {
        userLocationJob?.cancel()
        userLocationJob = locationManager
            .locationSharedFlow
            .onEach { currentLocation ->
                val location = currentLocation.location
                    .takeIf { !currentLocation.isRunning && currentLocation.runningForSources.contains(LocationQuerySource.MAP) }
                location?.let {
                    binding.radarWebView.apply {
                        // Both coordinates are rounded through precisionManager and written back
                        // into the emitted Location before it is passed to the
                        // setRadarUserLocation script.
                        it.latitude = precisionManager.getApiPrecised(it.latitude).toDouble()
                        it.longitude = precisionManager.getApiPrecised(it.longitude).toDouble()
                        evaluateJavascript(setRadarUserLocation(it), null)
                    }
                } ?: run {
                    WeatherExceptionHandler.trackException(
                        "RadarWebViewFragment: setUserLocation(): No location available, "
                            .plus("isRunning = ").plus(currentLocation.isRunning).plus(", ")
                            .plus("lastLocation = ").plus(currentLocation.location).plus(", ")
                            .plus("lastError = ").plus(currentLocation.throwable).plus(", ")
                            .plus("runningForSources = ").plus(currentLocation.runningForSources)
                    )
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun updateTalsano(radarLocationId: String, radarUrl: String) {
        // Sets two user traits: the location identifier and the radar URL variant in use.
        talsanoCore.updateUserTrait(TalsanoUserProperty.RadarLocation(radarLocationId))
        talsanoCore.updateUserTrait(TalsanoUserProperty.RadarVariant(radarUrl))
    }

    /**
     * Sorted layers joined by "_" plus the time frame form the screen name. For example, layers
     * {"rain","clouds"} with "nearcast" give "maps_clouds_rain_nearcast", and null layers print as
     * "null". The previous screen is left only when it exists and differs, but enterScreen runs on
     * every call.
     */
    private fun talsanoEnterScreen(layers: Set<String>?, timeFrame: String?) {
        val joinedLayers = layers?.sorted()?.joinToString("_")
        val currentScreenName = "maps_${joinedLayers}_$timeFrame"
        val isEnteredDifferentScreen = radarScreenName != null && radarScreenName != currentScreenName
        if (isEnteredDifferentScreen) talsanoCore.leaveScreen()
        radarScreenName = currentScreenName
        val view = ViewTrackingDataBase(currentScreenName)
        talsanoCore.enterScreen(view)
    }

    /**
     * Takes the part of the version name before the first dot. For example, "73.0.1" gives 73,
     * which is below 74, so the result is true, while "120.0" gives false. A non-numeric first
     * part or a missing package gives false. Any exception is returned as a failure instead of
     * being thrown.
     */
    private fun shouldShowWebviewUpdateView(context: Context): Result<Boolean> = runCatching {
        val currentWebViewPackage: PackageInfo? = WebViewCompat.getCurrentWebViewPackage(context)
        currentWebViewPackage?.versionName?.let { versionName ->
            val majorVersionNumberString = versionName.split(".").firstOrNull()?.let {
                when {
                    TextUtils.isDigitsOnly(it) -> it
                    else -> null
                }
            }
            when {
                majorVersionNumberString != null -> {
                    val majorVersionNumber = majorVersionNumberString.toInt()
                    when {
                        majorVersionNumber < MIN_SUPPORTED_WEB_VIEW_VERSION -> {
                            true
                        }
                        else -> {
                            false
                        }
                    }
                }
                else -> {
                    false
                }
            }
        } ?: false
    }

    /**
     * Every navigation the page starts is handed to the deep-link resolver. Returning true means
     * the WebView never navigates away from the radar page itself.
     */
    inner class RadarWebViewClient : WebViewClientCompat() {
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, newUrl: String?): Boolean {
            processDeepLink(newUrl)
            return true
        }

        /**
         * A load that outlasted the timer is shown as a timeout error. Otherwise the successful
         * show is recorded.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            when {
                isRadarTimeOut -> {
                    showError(WebViewClient.ERROR_TIMEOUT)
                }
                else -> {
                    onPageLoaded()
                }
            }
            // The flag is cleared after each finish so the next load starts fresh.
            isRadarTimeOut = false
        }

        private fun processDeepLink(newUrl: String?) {
            // Links the resolver cannot map to an intent are dropped silently.
            val intent = deepLinkResolverFactory.resolveDeeplink(newUrl)
            intent?.let {
                activity?.startActivity(it)
            }
        }

        /**
         * Sub-resource errors are ignored. Only main-frame failures are forwarded to the older
         * overload, which holds the shared handling.
         */
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceErrorCompat
        ) {
            // check if the page is loaded in the main frame
            if (request.isForMainFrame) {
                val description = WebviewUtils.getErrorDescription(error)
                onReceivedError(
                    view,
                    WebviewUtils.getErrorCode(error),
                    description,
                    request.url.toString()
                )
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            WeatherExceptionHandler.trackException(
                "RadarWebViewFragment: onReceivedError: "
                    .plus(errorCode).plus(", ")
                    .plus(description).plus(", ")
                    .plus(failingUrl)
            )
            super.onReceivedError(view, errorCode, description, failingUrl)
            showError(errorCode)
        }
    }

    /**
     * Window requests from the page get a new WebView that is returned through the
     * WebViewTransport and kept in popupWebViews for later destruction. When the view or message
     * is missing, the call returns without creating anything.
     */
    inner class RadarWebChromeClient : WebChromeClient() {
        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            view ?: return true

            resultMsg ?: return true

            val newWebView = WebView(view.context)
            popupWebViews.add(newWebView)
            (resultMsg.obj as WebView.WebViewTransport).webView = newWebView
            // Sending the message hands the new WebView back to the requesting page.
            resultMsg.sendToTarget()

            return true
        }
    }

    companion object {
        private const val ARG_URL: String = "radar_fragment_url"
        private const val ARG_LOCATION: String = "radar_fragment_location"

        /**
         * The annotation states the allowed 1–22 range to lint. The value is used for the initial
         * camera.
         */
        @IntRange(from = 1, to = 22)
        private const val ZOOM_LEVEL: Int = 8
        /**
         * The load timeout in milliseconds, which is 30 seconds.
         */
        private const val DEFAULT_RADAR_TIMEOUT: Long = 30000
        private const val WEB_VIEW_PACKAGE_NAME: String = "com.google.android.webview"
        /**
         * WebView packages whose major version is below this get the update prompt instead of the
         * map.
         */
        private const val MIN_SUPPORTED_WEB_VIEW_VERSION: Int = 74

        /**
         * JvmOverloads gives Java callers a variant without mapLocation. The location is stored
         * only when one is given, so getParcelable(ARG_LOCATION) returns null otherwise.
         */
        @JvmStatic
        @JvmOverloads
        fun create(radarUrl: String, mapLocation: MapLocation? = null): RadarWebViewFragment {
            val fragment = RadarWebViewFragment()
            fragment.arguments = bundleOf().apply {
                putString(ARG_URL, radarUrl)
                mapLocation?.let {
                    putParcelable(ARG_LOCATION, it)
                }
            }
            return fragment
        }
    }
}
