package com.sysato.androidclient

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.sysato.ads.banner.BannerAdManager
import com.sysato.androidclient.ads.banner.BannerAdActivity
import com.sysato.androidclient.ads.banner.BannerAdView
import com.sysato.androidclient.content.ContentActivityController
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.ContentControllerFactory
import com.sysato.androidclient.content.favorites.FavoriteLoaderActivity
import com.sysato.androidclient.content.search.widget.LocationSearchActivity
import com.sysato.androidclient.content.ski.SkiAreaActivity
import com.sysato.androidclient.databinding.ActivityMainBinding
import com.sysato.androidclient.deeplink.RequestParam
import com.sysato.androidclient.navigation.NavigationDrawerFragment
import com.sysato.androidclient.navigation.NavigationItem
import com.sysato.androidclient.navigation.NavigationItemBuilder
import com.sysato.androidclient.navigation.RefTypeIdentifier
import com.sysato.androidclient.notifications.sticky.ACTION_NOTIFICATION_SETTINGS
import com.sysato.androidclient.rating.RatingManager
import com.sysato.androidclient.rating.fragment.RatingDialogFragment
import com.sysato.androidclient.utils.MailUtils
import com.sysato.androidclient.utils.service.PlayServiceUtils
import com.sysato.base.activity.BaseActivity
import com.sysato.data.repository.favorite.FavoriteRepository
import com.sysato.data.util.PrecisionManager
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.shared.session.AppSessionManager
import com.sysato.shared.util.showToast
import com.sysato.tracking.talsano.TalsanoCore
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The main screen. It shows one content at a time, picked from the intent: the content's
 * [ContentActivityController] is built by [ContentControllerFactory] for the intent's
 * [NavigationItem] (favourites list by default) and follows this activity's lifecycle. A drawer
 * lets the user open the other contents.
 */
open class MainActivity :
    BaseActivity(),
    BannerAdActivity,
    NavigationDrawerFragment.NavigationDrawerCallbacks {

    private val controllerFactory by inject<ContentControllerFactory>()
    private val featureToggleService by inject<FeatureToggleService>()
    private val appSessionManager by inject<AppSessionManager>()
    private val onUpgradeReceiverCollection by inject<OnUpgradeReceiverCollection>()
    private val bannerAdManager by inject<BannerAdManager>()
    val mailUtils by inject<MailUtils>()
    private val favoriteRepository by inject<FavoriteRepository>()
    private val precisionManager by inject<PrecisionManager>()
    private val ratingManager by inject<RatingManager>()
    private val talsanoCore by inject<TalsanoCore>()

    private val locationSearchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let { onLocationSearchResult(it) }
            }
        }

    private var binding: ActivityMainBinding? = null
    private var controller: ContentActivityController? = null
    private var navigationDrawerFragment: NavigationDrawerFragment? = null
    private var currentItem: NavigationItem? = null

    /** The type of the content shown; null before the content is set up and after destroy. */
    val currentContentType: ContentConstants.Type?
        get() = controller?.contentType

    override val bannerAdView: BannerAdView
        get() = requireNotNull(binding).bannerAdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onUpgradeReceiverCollection.onCreate()
        // The video player shows its own layout and sets it up itself.
        if (this is com.sysato.androidclient.content.media.player.VeeplayActivity) return

        val binding = ActivityMainBinding.inflate(layoutInflater).also { binding = it }
        setContentView(binding.root)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        if (savedInstanceState == null) openForecastFromIntent(intent)
        val item = createCurrentItem(intent).also { currentItem = it }
        setUpContentController(intent, savedInstanceState, item)
        setUpNavigationDrawer(controller?.hasBackNavigation() == true)
        appSessionManager.onCreate(this, intent, savedInstanceState)

        val adRequest = controller?.buildAdRequest()
        if (adRequest != null) {
            bannerAdManager.launch(binding.bannerAdView, adRequest, currentContentType?.name, this)
        } else {
            binding.bannerAdView.hide()
        }
    }

    /** As the older host did: with Play Services, enough sessions and consent, the rating dialog is shown. */
    override fun onContentChanged() {
        super.onContentChanged()
        if (PlayServiceUtils.isAvailable(applicationContext) && ratingManager.isAllowedToShowRating() &&
            ratingManager.isInRandomTargetGroup() && talsanoCore.isConsentGiven
        ) {
            RatingDialogFragment.show(supportFragmentManager)
        }
    }

    /**
     * The content to show: a settings intent from the sticky notification, else the item the
     * intent carries, else the favourites list.
     */
    protected open fun createCurrentItem(intent: Intent): NavigationItem {
        if (intent.action == ACTION_NOTIFICATION_SETTINGS) {
            return NavigationItemBuilder().setRefType(ContentConstants.Type.SETTINGS).build()
        }
        @Suppress("DEPRECATION")
        val item = intent.extras?.getParcelable<NavigationItem>(CONTENT_KEY)
        return item ?: NavigationItemBuilder.getFavoritesFooter(this)
    }

    /**
     * An intent for a location's forecast opens the loader of that forecast on top of the list.
     */
    private fun openForecastFromIntent(intent: Intent) {
        val cityCode = intent.getStringExtra(EXTRA_OPEN_FORECAST_LOCATION)
        if (cityCode != null) {
            startActivity(FavoriteLoaderActivity.buildIntentForCity(this, cityCode, false, false))
        } else if (intent.hasExtra(EXTRA_OPEN_FORECAST_LAT) && intent.hasExtra(EXTRA_OPEN_FORECAST_LONG)) {
            startActivity(
                FavoriteLoaderActivity.buildIntentByCoordinates(
                    this,
                    intent.getDoubleExtra(EXTRA_OPEN_FORECAST_LAT, 0.0).toString(),
                    intent.getDoubleExtra(EXTRA_OPEN_FORECAST_LONG, 0.0).toString(),
                ),
            )
        }
    }

    private fun setUpContentController(intent: Intent, savedInstanceState: Bundle?, item: NavigationItem) {
        val controller = controllerFactory.buildForActivity(item, this, featureToggleService)
        this.controller = controller
        intent.extras?.let { RequestParam.fromBundle(it) }?.let { controller.setRequestParam(it) }
        controller.init(this)
        controller.processIntent(this, intent)
        controller.onCreate(savedInstanceState, this)
        title = controller.title
    }

    /**
     * @param hasNavigateBackAction the up button goes back instead of opening the drawer
     */
    protected fun setUpNavigationDrawer(hasNavigateBackAction: Boolean) {
        val fragment = supportFragmentManager.findFragmentById(R.id.navigation_drawer) as? NavigationDrawerFragment
        navigationDrawerFragment = fragment
        // Screens without a drawer, like the video player, have no fragment.
        val binding = binding ?: return
        fragment?.setUp(binding.navigationDrawer, binding.drawerLayout, hasNavigateBackAction)
    }

    override fun onNavigationDrawerItemSelected(position: Int, item: NavigationItem) {
        // As the older host: Support opens the support mail. Picking the content already shown does nothing, except a
        // web page, which is reloaded; only a plain RefTypeIdentifier is compared, an item with a place or URL opens.
        val shown = (currentItem?.identifier as? RefTypeIdentifier)?.refType
        if (item.refType == ContentConstants.Type.HELP) {
            lifecycleScope.launch { mailUtils.launchSupportEmail() }
        } else if (item.refType != shown || shown == ContentConstants.Type.WEB_APP) {
            // Waits for the drawer to close before the new content starts.
            Handler(Looper.getMainLooper()).postDelayed({
                startActivity(ContentActivityController.buildNavigationItemIntentForNavDrawer(this, item))
            }, DELAY_OPEN_MENU_ITEM)
        }
    }

    /** Opens the location search; a picked place is saved and its forecast opened, a ski area opens its page. */
    fun expandSearch() {
        locationSearchLauncher.launch(LocationSearchActivity.getIntent(this, null, false))
    }

    private fun onLocationSearchResult(data: Intent) {
        LocationSearchActivity.getSelectedLocation(data)?.let { location ->
            lifecycleScope.launch {
                // Coordinates are rounded to the API precision before the place is stored.
                location.coordinates?.let {
                    it.latitude = precisionManager.getApiPrecised(it.latitude).toDouble()
                    it.longitude = precisionManager.getApiPrecised(it.longitude).toDouble()
                }
                val cityCode = location.city?.code
                val persisted = favoriteRepository.persistOrUpdateFavorite(location)
                if (persisted && cityCode != null) {
                    startActivity(FavoriteLoaderActivity.buildIntentForCity(this@MainActivity, cityCode, false, false))
                } else if (!persisted) {
                    applicationContext.showToast(R.string.location_add_to_favorite_error, true)
                }
            }
        }
        LocationSearchActivity.getSelectedSkiArea(data)?.path?.let {
            startActivity(SkiAreaActivity.createIntent(this, path = it))
        }
    }

    fun setActionBarSubTitle(subTitle: String?) {
        supportActionBar?.subtitle = subTitle
    }

    fun setActionBarCustomView(@LayoutRes resId: Int) {
        supportActionBar?.apply {
            setDisplayShowCustomEnabled(true)
            setDisplayShowTitleEnabled(false)
            setCustomView(resId)
        }
    }

    fun addOnBackPressListener(tag: String, listener: ContentActivityController.OnBackPressListener) {
        controller?.addOnBackPressListener(tag, listener)
    }

    fun removeOnBackPressListener(tag: String) {
        controller?.removeOnBackPressListener(tag)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        controller?.onCreateOptionsMenu()
        return super.onCreateOptionsMenu(menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (navigationDrawerFragment?.isDrawerOpen() == true) {
            navigationDrawerFragment?.closeDrawer()
        } else if (controller?.onBackPressed() != true) {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        appSessionManager.onNewIntent(this, intent)
    }

    override fun onStart() {
        super.onStart()
        controller?.onStart()
    }

    override fun onResume() {
        super.onResume()
        if (binding == null) return
        appSessionManager.onResume(this)
        controller?.onResume()
    }

    override fun onPause() {
        super.onPause()
        if (binding == null) return
        appSessionManager.onPause()
        controller?.onPause()
    }

    override fun onStop() {
        super.onStop()
        controller?.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        controller?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        controller?.onDestroy()
        controller = null
        if (binding != null) appSessionManager.onDestroy()
        binding = null
    }

    companion object {
        /** The [NavigationItem] of the content to show. */
        const val CONTENT_KEY = "key for content to be displayed"
        const val EXTRA_OPEN_FORECAST_LOCATION = "extra_open_forecast_location"
        const val EXTRA_OPEN_FORECAST_LAT = "extra_open_forecast_lat"
        const val EXTRA_OPEN_FORECAST_LONG = "extra_open_forecast_long"
        private const val DELAY_OPEN_MENU_ITEM = 200L
    }
}
