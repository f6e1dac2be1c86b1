/*
 * Fills the drawer list from MenuViewModel state and forwards the chosen item to the hosting
 * activity through NavigationDrawerCallbacks. In onViewCreated the footer is attached, the saved
 * position is reselected, the view model is asked to load, and observers are started for menu
 * state, video-driven lock mode, badge changes and temperature changes. Each menu state is
 * flattened into location rows, a favorites header with main items, and "more" items. loadMenu
 * then splits these by section into a weather list and a more list, builds a new adapter, and lays
 * the more items into two footer columns. The host must call setUp with the container view and
 * DrawerLayout; until it does, open, close and lock calls have no effect.
 */
package com.sysato.androidclient.navigation

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.R
import com.sysato.androidclient.RadarTooltipManager
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.locationlist.StickyNotificationHelper
import com.sysato.androidclient.content.media.video.VeeplayManager
import com.sysato.androidclient.databinding.FragmentNavigationDrawerBinding
import com.sysato.androidclient.databinding.ViewNavigationDrawerOtherBinding
import com.sysato.androidclient.navigation.badge.BadgeManager
import com.sysato.androidclient.navigation.viewmodel.MenuItemProvider
import com.sysato.androidclient.navigation.viewmodel.MenuViewModel
import com.sysato.androidclient.navigation.viewmodel.MenuViewState
import com.sysato.androidclient.navigation.viewmodel.uistate.MenuLocationItemState
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.androidclient.utils.gone
import com.sysato.androidclient.utils.ViewUtils.inflateFooterItem
import com.sysato.androidclient.views.BadgeView
import com.sysato.base.fragment.BaseVBFragment
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.data.repository.settings.TemperatureChangeManager
import com.sysato.data.uimodel.MenuItem
import com.sysato.location.preferences.LocationPreferences
import com.sysato.shared.di.getDispatcherIO
import com.sysato.shared.di.getDispatcherMain
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.shared.util.collectLatestInScope
import com.sysato.shared.util.showToast
import com.sysato.tracking.GenericEventTrackingData
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

@StabilityInferred(parameters = 0)
@Suppress("TooManyFunctions")
class NavigationDrawerFragment :
    BaseVBFragment<FragmentNavigationDrawerBinding>(),
    ContentConstants {

    /**
     * BaseVBFragment uses this inflater to create `binding`, which every view access below depends
     * on.
     */
    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> FragmentNavigationDrawerBinding =
        FragmentNavigationDrawerBinding::inflate

    private val trackingManager: TrackingManager by inject()
    private val badgeManager: BadgeManager by inject()
    private val premiumRepository: PremiumRepository by inject()
    private val temperatureChangeManager: TemperatureChangeManager by inject()
    private val radarTooltipManager: RadarTooltipManager by inject()
    /**
     * Internal rather than private; loadMenu reads it inside its IO coroutine to decide whether
     * user-location favorites are shown.
     */
    internal val locationPreferences: LocationPreferences by inject()
    internal val featureToggleService: FeatureToggleService by inject()
    private val stickyNotificationHelper: StickyNotificationHelper by inject()
    private val veeplayManager: VeeplayManager by inject()

    /**
     * Set only in setUp. While it is null, isDrawerOpen returns false and every closeDrawer call
     * in this class is skipped.
     */
    private var fragmentContainerView: View? = null

    /**
     * Defaults to 0, is restored in onCreate and saved in onSaveInstanceState, and only selectItem
     * changes it, and only for non-negative positions.
     */
    private var currentSelectedPosition = 0

    /** Helper component that ties the action bar to the navigation drawer.  */
    private var drawerToggle: ActionBarDrawerToggle? = null

    /**
     * A safe cast of the host context, so a host that does not implement the interface leaves this
     * null and selections are not forwarded. It is cleared in onDetach.
     */
    private var drawerCallbacks: NavigationDrawerCallbacks? = null
    private var drawerLayout: DrawerLayout? = null

    /**
     * Null until the first loadMenu coroutine assigns it, and replaced with a new adapter on every
     * menu state that has no error, so lookups before the first load return null.
     */
    internal var navigationItemAdapter: NavigationItemAdapter? = null

    /**
     * Copied from hasNavigateBackAction in setUp. When true, Home acts as back and both onboarding
     * lock methods do nothing.
     */
    private var isDrawerDisabled = false

    /**
     * Lazy because requireActivity needs an attached fragment; the first use comes from
     * reflectOnUi while mapping menu items.
     */
    private val menuItemProvider: MenuItemProvider by lazy {
        MenuItemProvider(requireActivity())
    }

    private val viewModel: MenuViewModel by viewModel()

    /**
     * Inflated in onViewCreated. updateLogo (from onResume) and setupListFooter both read it, so
     * they rely on the view having been created first.
     */
    private lateinit var footerBinding: ViewNavigationDrawerOtherBinding

    /**
     * Tracking comes first so the event reads the tapped item before selectItem hands it to the
     * host.
     */
    private fun executeClick(position: Int) {
        trackItemTap(navigationItemAdapter?.getItem(position))
        selectItem(position)
    }

    fun isDrawerOpen(): Boolean {
        return fragmentContainerView?.let { containerView ->
            drawerLayout?.isDrawerOpen(containerView)
        } ?: false
    }

    fun closeDrawer() {
        fragmentContainerView?.let { containerView ->
            drawerLayout?.closeDrawer(containerView)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        drawerToggle?.onConfigurationChanged(newConfig)
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment would not receive the Home taps handled in
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
        drawerCallbacks = context as? NavigationDrawerCallbacks

        // Only restores the index; selectItem in onViewCreated reapplies it to the list.
        if (savedInstanceState != null) {
            currentSelectedPosition =
                savedInstanceState.getInt(STATE_SELECTED_POSITION)
        }
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list is passed as parent only for layout params; attachToRoot is false because
        // addFooterView attaches the footer.
        footerBinding = ViewNavigationDrawerOtherBinding.inflate(
            requireActivity().layoutInflater,
            binding.navigationListview,
            false,
        )

        // The last argument marks the footer as not selectable, so it never reaches the item click
        // listener.
        binding.navigationListview.addFooterView(footerBinding.root, null, false)

        // A row whose item is null or has no refType is reported as an exception and ignored, so
        // it never reaches tracking or selectItem.
        binding.navigationListview.setOnItemClickListener { parent, view, position, id ->
            val item = navigationItemAdapter?.getItem(position)

            if (item?.refType == null) {
                WeatherExceptionHandler.trackException("item == null for position: $position")
            } else {
                executeClick(position)
            }
        }

        // When the view is first created the adapter is still null, so this only checks the row
        // and closes the drawer; no callback fires.
        selectItem(currentSelectedPosition)
        viewModel.loadMenu()
        observeStates()
    }

    /**
     * Always starts with the favorites header. For example, three main items of which the provider
     * maps two yield [header, item, item], each tagged section 1.
     */
    private fun toMainMenuNavigationItems(menuItems: List<MenuItem>): List<NavigationItem> {
        val list = mutableListOf<NavigationItem>()
        list.add(menuItemProvider.getFavoritesHeaderItem())
        list.addAll(toMenuItems(menuItems, 1))
        return list.toList()
    }

    /**
     * A null list gives an empty result, and items the provider maps to null are dropped. The
     * section number later decides which list loadMenu puts the item in.
     */
    private fun toMenuItems(items: List<MenuItem>?, section: Int): List<NavigationItem> {
        if (items == null) return emptyList()
        val list = ArrayList<NavigationItem>()
        items.forEach {
            menuItemProvider.getMenuItem(it, section)?.let { item ->
                list.add(item)
            }
        }
        return list.toList()
    }

    /**
     * Location states the provider cannot map are skipped, so the result can be shorter than the
     * input.
     */
    private fun toLocationMenuItems(states: List<MenuLocationItemState>): List<NavigationItem> {
        val list = ArrayList<NavigationItem>()
        states.forEach {
            menuItemProvider.getLocationItem(it)?.let { item ->
                list.add(item)
            }
        }
        return list.toList()
    }

    /**
     * An error takes priority: handleError returns Unit, which is non-null, so the elvis branch
     * runs only when error is null. On error the list keeps its previous content. Otherwise rows
     * are ordered locations, header with main items, then section-2 items.
     */
    private fun reflectOnUi(state: MenuViewState) {
        state.error?.let { error ->
            handleError(error)
        } ?: loadMenu(
            toLocationMenuItems(state.locationItems) +
                toMainMenuNavigationItems(state.menuItems) +
                toMenuItems(state.moreItems, 2),
        )
    }

    /**
     * The toast is reached through activity, so nothing is shown once the fragment is detached,
     * but the exception is still tracked.
     */
    private fun handleError(error: Throwable) {
        activity?.applicationContext?.let {
            it.showToast(R.string.error_loading_menu, false)
        }
        WeatherExceptionHandler.trackException("Error loading menu - $error")
    }

    @Override
    override fun onDetach() {
        super.onDetach()
        drawerCallbacks = null
    }

    /**
     * With the drawer enabled, Home toggles the START drawer directly and other items are offered
     * to the toggle. With it disabled, Home triggers back navigation and returns true. Anything
     * not consumed goes to super.
     */
    @Override
    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        if (!isDrawerDisabled) {
            drawerLayout?.let { drawerLayout ->
                if (item.itemId == android.R.id.home) {
                    if (drawerLayout.isDrawerOpen(Gravity.START)) {
                        drawerLayout.closeDrawer(Gravity.START)
                    } else {
                        drawerLayout.openDrawer(Gravity.START)
                        // The view model is told only about Home-button opens; swipe opens are
                        // reported only through the toggle's onDrawerOpened.
                        viewModel.onMenuOpened()
                    }
                } else if (drawerToggle?.onOptionsItemSelected(item) == true) {
                    return true
                }
            }
        } else if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Override
    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the footer logo follows the current premium state.
        updateLogo()
    }

    @Override
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_SELECTED_POSITION, currentSelectedPosition)
    }

    /**
     * Users of this fragment must call this method to set up the navigation drawer interactions.
     *
     * @param fragmentContainerView The view of this fragment in its container.
     * @param drawerLayout The DrawerLayout containing this fragment's UI.
     * @param hasNavigateBackAction `true` if skip the default behaviour of the toggle states
     *                              (just replace back arrow), `false` otherwise
     */
    fun setUp(
        fragmentContainerView: View,
        drawerLayout: DrawerLayout,
        hasNavigateBackAction: Boolean,
    ) {
        this.fragmentContainerView = fragmentContainerView
        this.drawerLayout = drawerLayout

        // Set up the drawer shadow
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START)

        // Enables the home button that the toggle turns into the hamburger or back indicator.
        getActionBar()?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
        }

        // ActionBarDrawerToggle ties together the the proper interactions
        // between the navigation drawer and the action bar app icon.
        isDrawerDisabled = hasNavigateBackAction

        // With a back action no new toggle is created, so the null indicator only affects a toggle
        // kept from an earlier setUp. Without one, a new toggle replaces any previous one.
        if (hasNavigateBackAction) {
            // disable Drawer toggle indicator when Drawer should be disabled
            drawerToggle?.setHomeAsUpIndicator(null)
        } else {
            initDrawerToggle()
        }

        // syncState is posted so it runs after the layout has settled; the listener lets the
        // toggle receive open, close and state events.
        drawerToggle?.let { toggle ->
            this.drawerLayout?.post { toggle.syncState() }
            this.drawerLayout?.addDrawerListener(toggle)
        }
    }

    /**
     * Disables the hamburger menu and closes drawer if opened.
     * Used during tip overlay for new onboarding.
     */
    fun disableHamburgerForNewOnboarding() {
        // Locking closed stops swipes from opening the drawer during the overlay. It is skipped
        // when the drawer is disabled, since no hamburger is shown then.
        if (!isDrawerDisabled) {
            drawerToggle?.setDrawerIndicatorEnabled(false)
            drawerToggle?.syncState()

            drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

            if (isDrawerOpen()) {
                closeDrawer()
            }
        }
    }

    /**
     * Enables the hamburger menu after new onboarding tips are complete.
     */
    fun enableHamburgerAfterNewOnboarding() {
        // Mirrors the disable method: indicator back on, resynced, and swipes unlocked again.
        if (!isDrawerDisabled) {
            drawerToggle?.setDrawerIndicatorEnabled(true)
            drawerToggle?.syncState()
            drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }

    /**
     * Null when the host is not an AppCompatActivity, in which case setUp skips the action bar
     * setup.
     */
    private fun getActionBar(): ActionBar? {
        return (activity as? AppCompatActivity)?.supportActionBar
    }

    /**
     * Reads the drawerLayout field, so it must run after setUp has stored it, as the order in
     * setUp ensures.
     */
    private fun initDrawerToggle() {
        Timber.v("initDrawerToggle")
        drawerToggle = TrackingActionBarDrawerToggle(
            activity,
            drawerLayout,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close,
        )
    }

    /**
     * A negative position leaves the checked row and saved index unchanged but still closes the
     * drawer and looks up the item. The host is notified first, then the item's badges are marked
     * seen.
     */
    private fun selectItem(position: Int) {
        if (position >= 0) {
            currentSelectedPosition = position
            binding.navigationListview.setItemChecked(position, true)
        }

        fragmentContainerView?.let { containerView ->
            drawerLayout?.closeDrawer(containerView)
        }

        val item = navigationItemAdapter?.getItem(position)
        if (item != null) {
            drawerCallbacks?.onNavigationDrawerItemSelected(position, item)
            badgeManager.manageSeenIds(item.badges)
        }
    }

    @Suppress("UnusedPrivateMember")
    private fun trackItemTap(item: NavigationItem?) {
        item?.refType?.let { refType ->
            trackingManager.trackEvent(
                MenuEventTrackingData(
                    refType,
                    item.title,
                ),
            )
        }
    }

    /**
     * Premium status is read on the IO dispatcher and the image is set on the main dispatcher. The
     * coroutine runs in the fragment's scope, not the view's.
     */
    private fun updateLogo() {
        lifecycleScope.launch(getDispatcherIO()) {
            val premiumAvailable = premiumRepository.isPremium()

            withContext(getDispatcherMain()) {
                footerBinding.navigationDrawerLogo.setImageResource(
                    if (premiumAvailable) R.drawable.ic_wetter_com_premium else R.drawable.ic_wetter_com,
                )
            }
        }
    }

    /**
     * True shows the hint drawable by turning the drawer indicator off, since a disabled indicator
     * shows the home-as-up drawable. False turns the hamburger indicator back on. Before setUp
     * creates a toggle this does nothing.
     */
    private fun onBadgeChanged(badgeChangedState: Boolean) {
        drawerToggle?.run {
            if (badgeChangedState) {
                setHomeAsUpIndicator(R.drawable.ic_classic_menu_hint)
            }
            isDrawerIndicatorEnabled = !badgeChangedState
        }
    }

    /**
     * Handles temperature changes. Restarts sticky notification and refreshes the menu list.
     */
    private fun onTemperatureChanged() {
        // This is launched in the view's scope rather than the fragment's. Each emission restarts
        // the sticky notification and then redraws the rows so temperatures show in the new unit.
        temperatureChangeManager.temperatureChangedStateFlow
            .onEach {
                stickyNotificationHelper.restartStickyNotification()
                navigationItemAdapter?.notifyDataSetChanged()
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeStates() {
        // Collection uses the view lifecycle from CREATED onward and, being latest-only, a new
        // state cancels unfinished handling of the previous one.
        viewModel.menuState.collectLatestInScope(
            viewLifecycleOwner,
            Lifecycle.State.CREATED,
        ) {
            reflectOnUi(it)
        }
        // True locks the drawer closed and false unlocks it; before setUp the layout is null and
        // emissions are ignored.
        veeplayManager.toggleNavDrawerLockModeStateFlow
            .onEach {
                drawerLayout?.setDrawerLockMode(
                    if (it) {
                        DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                    } else {
                        DrawerLayout.LOCK_MODE_UNLOCKED
                    },
                )
            }.launchIn(
                viewLifecycleOwner.lifecycleScope,
            )
        // This runs in the view's scope, so it stops collecting when the view is destroyed;
        // onBadgeChanged touches only the toggle.
        badgeManager.badgeChangedStateFlow.onEach {
            onBadgeChanged(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        onTemperatureChanged()
    }

    @Override
    override fun toString(): String {
        return NavigationDrawerFragment::class.java.simpleName
    }

    /**
     * Sections 0 and 1 go to the weather list, and user-location favorites are included only when
     * isUserLocationActive is true. Every other section goes to moreItems. For example, with the
     * setting off, [userLoc(0), header(1), radar(1), help(2)] gives weather [header, radar] and
     * more [help].
     */
    private fun loadMenu(menu: List<NavigationItem>) {
        val weatherItems = ArrayList<NavigationItem>()
        val moreItems = ArrayList<NavigationItem>()

        // Runs in the view's scope, so it is cancelled with the view. The list work and adapter
        // construction happen on the IO dispatcher, and only the adapter assignment and footer
        // rebuild switch to main.
        viewLifecycleOwner.lifecycleScope.launch(getDispatcherIO()) {
            menu.forEach { item ->
                val section = item.section
                if (section == 0 || section == 1) {
                    val favorite = item.favorite

                    if (favorite?.isUserLocation == true) {
                        // only display user location if setting is enabled
                        if (locationPreferences.isUserLocationActive()) {
                            weatherItems.add(item)
                        }
                    } else {
                        weatherItems.add(item)
                    }
                } else {
                    moreItems.add(item)
                }
            }

            val favoriteLocationNavigationItemController =
                FavoriteLocationNavigationItemController(activity)
            navigationItemAdapter = NavigationItemAdapter(
                requireContext(),
                favoriteLocationNavigationItemController,
                this@NavigationDrawerFragment,
                weatherItems,
                moreItems,
                featureToggleService,
            )
            withContext(getDispatcherMain()) {
                binding.navigationListview.adapter = navigationItemAdapter
                setupListFooter()
            }
        }
    }

    @Override
    override fun onDestroyView() {
        // The adapter is detached before super tears the view down, so the list stops referencing
        // it; the field itself is kept.
        binding.navigationListview.adapter = null
        super.onDestroyView()
    }

    /**
     * Both columns are cleared before refilling, so repeated menu states do not duplicate footer
     * items. Even indices go left and odd go right; with five items, 0, 2 and 4 are left and 1 and
     * 3 are right. The logo listener and version text are reset on every call.
     */
    internal fun setupListFooter() {
        navigationItemAdapter?.itemsFromMoreList?.let { navigationItems ->
            footerBinding.menuContainerLeft.removeAllViews()
            footerBinding.menuContainerRight.removeAllViews()

            navigationItems.forEachIndexed { index, navigationItem ->
                val itemParentView: ViewGroup =
                    if (index % 2 == 0) { // 0 index is included to parentLayoutLeft so even goes left, odd goes right
                        footerBinding.menuContainerLeft
                    } else {
                        footerBinding.menuContainerRight
                    }

                val layout = setupFooterItem(navigationItem, index)
                itemParentView.addView(layout)
            }
        }

        // Long-form settings entry: the logo's listener builds a generic intent for the advanced
        // settings type with its title string.
        footerBinding.navigationDrawerLogo.setOnAdvancedSettingsListener {
            val intent = IntentUtils.buildGenericIntent(
                activity,
                ContentConstants.Type.ADVANCED_SETTINGS,
                R.string.prefs_title_advanced_settings,
            )
            activity?.startActivity(intent)
        }

        // Locale.ROOT keeps the number formatting independent of the device locale; the two values
        // are joined as "name - code".
        footerBinding.footerVersionNumber.text = String.format(
            Locale.ROOT,
            "%s - %s",
            "2.75.9",
            1515275905,
        )
    }

    /**
     * Items with a zero badge count get a plain footer view. Others get the badge message, and
     * their BadgeView is registered by title so iterateBadges can refresh it after the drawer
     * closes.
     */
    private fun setupFooterItem(navigationItem: NavigationItem, index: Int): LinearLayout =
        if (badgeManager.getBadgeCount(navigationItem.title) == 0) {
            inflateFooterItem(requireContext(), navigationItem)
        } else {
            inflateFooterItem(requireContext(), navigationItem, badgeManager.getBadgeMessage(navigationItem.title))
                .apply {
                    val badge = findViewById<View>(R.id.txt_badge) as BadgeView
                    badgeManager.setBadgeViewForId(navigationItem.title, badge)
                }
        }.also {
            it.setOnClickListener { view ->
                fragmentContainerView?.let { containerView ->
                    drawerLayout?.closeDrawer(containerView)
                }
                // The index is captured when the view is built and looked up in the current
                // adapter's more list; each adapter replacement rebuilds the footer, which keeps
                // the two in line.
                val item = navigationItemAdapter?.getItemFromMoreList(index)

                // Any exception from tracking, the host callback or the badge update is reported
                // instead of propagating out of the click.
                try {
                    item?.let { navItem ->
                        trackingManager.trackEvent(
                            GenericEventTrackingData(
                                "menu",
                                "menu_main_open_tap",
                            ),
                        )

                        // Here the position passed to the host is the index within the more list,
                        // not a list-view position.
                        drawerCallbacks?.onNavigationDrawerItemSelected(index, navItem)
                        badgeManager.manageSeenIds(navItem.badges)

                        // The badge is hidden only once no badge of the item remains visible after
                        // marking it seen.
                        if (badgeManager.getVisibleBadges(navItem.badges).isEmpty()) {
                            view.findViewById<View>(R.id.txt_badge)?.gone()
                        }
                    }
                } catch (e: Exception) {
                    WeatherExceptionHandler.trackException(e)
                }
            }
        }

    /**
     * Custom [ActionBarDrawerToggle] which tracks when the drawer has been opened by tapping the
     * hamburger icon or by swiping.
     */
    private inner class TrackingActionBarDrawerToggle(
        activity: Activity?,
        drawerLayout: DrawerLayout?,
        @StringRes openDrawerContentDescRes: Int,
        @StringRes closeDrawerContentDescRes: Int,
    ) : ActionBarDrawerToggle(
        activity,
        drawerLayout,
        openDrawerContentDescRes,
        closeDrawerContentDescRes,
    ) {

        /**
         * Set when the layout reports STATE_DRAGGING and reset after each open, so the open event
         * is labelled drag or tap. For example, a swipe gives "menu_main_open_drag" and a Home tap
         * gives "menu_main_open_tap".
         */
        private var dragging = false

        /**
         * On close, the tooltip manager learns the drawer is shut and badgeManager.drawerOpened
         * runs. Badge views for both lists are then refreshed, and the options menu is rebuilt
         * only while the fragment is still added.
         */
        override fun onDrawerClosed(drawerView: View) {
            radarTooltipManager.setIsNavigationDrawerOpen(false)
            super.onDrawerClosed(drawerView)
            badgeManager.drawerOpened()

            navigationItemAdapter?.let { adapter ->
                iterateBadges(adapter.getItems())
                iterateBadges(adapter.getItemsFromMoreList())
            }

            if (isAdded) {
                activity?.invalidateOptionsMenu()
            }
        }

        /**
         * Titles serve as badge ids. A registered view with a positive count gets fresh text and
         * colors, otherwise it is hidden; titles with no registered view are skipped.
         */
        private fun iterateBadges(items: List<NavigationItem>) {
            items.map { it.title }.forEach {
                badgeManager.getBadgeViewForId(it)?.let { badge ->
                    if (badgeManager.getBadgeCount(it) > 0) {
                        badge.text = badgeManager.getBadgeMessage(it)
                        badge.setTextColor(badgeManager.getTextColor(it))
                        badge.setBackgroundColor(badgeManager.getBackgroundColor(it))
                    } else {
                        badge.gone()
                    }
                }
            }
        }

        @Override
        override fun onDrawerOpened(drawerView: View) {
            super.onDrawerOpened(drawerView)
            radarTooltipManager.setIsNavigationDrawerOpen(true)

            // Lets the adapter react to the open before the event is tracked.
            navigationItemAdapter?.onDrawerOpened()

            trackingManager.trackEvent(
                GenericEventTrackingData(
                    "menu",
                    if (dragging) "menu_main_open_drag" else "menu_main_open_tap",
                ),
            )
            dragging = false

            if (isAdded) {
                activity?.invalidateOptionsMenu()
            }
        }

        @Override
        override fun onDrawerStateChanged(newState: Int) {
            super.onDrawerStateChanged(newState)
            // Only the dragging state sets the flag; idle and settling states leave it as is.
            if (newState == DrawerLayout.STATE_DRAGGING) {
                dragging = true
            }
        }
    }

    /**
     * Implemented by the hosting activity, which opens the picked item.
     */
    interface NavigationDrawerCallbacks {
        /**
         * The position is either a list-view position from selectItem or a footer index from
         * setupFooterItem.
         */
        fun onNavigationDrawerItemSelected(position: Int, item: NavigationItem)
    }

    companion object {

        const val EXTRA_HAS_BACK_NAVIGATION =
            "extra_has_back_navigation"
        /**
         * Bundle key for currentSelectedPosition, written in onSaveInstanceState and read in
         * onCreate.
         */
        private const val STATE_SELECTED_POSITION = "selected_navigation_drawer_position"
    }
}
