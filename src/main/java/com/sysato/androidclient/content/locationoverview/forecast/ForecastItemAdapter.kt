/*
 * Builds and binds the rows of a location's forecast screen in a RecyclerView. The rows are
 * current conditions, a header, an optional widget promotion and rectangle ad slots, then either
 * loading placeholders or the week's forecast rows, followed by a button row, an outlook, an
 * optional pollen card and a ski area card. buildItems puts the ordered list together from
 * loadingAdapter's data and the pollen and ski state held here, then swaps it into items and calls
 * notifyDataSetChanged. It runs at construction, whenever loadingAdapter notifies the observer,
 * and whenever pollen or ski state is set. The observer is registered on parent resume and removed
 * on pause, so loading updates arrive only between those calls. Binding dispatches on the holder's
 * class, and each ad holder is launched at most once and never while placeholders are showing.
 */
package com.sysato.androidclient.content.locationoverview.forecast

import android.database.DataSetObserver
import android.os.Build
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.sysato.ads.AdRequestSource
import com.sysato.ads.config.AdConfigManager
import com.sysato.ads.manager.AdManager
import com.sysato.ads.rectangle.RectangleAdContainerListItem
import com.sysato.ads.rectangle.RectangleAdManager
import com.sysato.ads.uimodel.AppScreenContent
import com.sysato.androidclient.R
import com.sysato.androidclient.RadarTooltipManager
import com.sysato.androidclient.content.ParentViewLifeCycleCallback
import com.sysato.androidclient.content.ad.AdItemViewHolder
import com.sysato.androidclient.content.ad.WidgetPromotionViewHolder
import com.sysato.androidclient.content.locationlist.StickyNotificationHelper
import com.sysato.androidclient.content.locationoverview.LocationCurrentViewHolder
import com.sysato.androidclient.content.locationoverview.forecast.model.ForecastButtonModel
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastPollenCardAction
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.pollen.PollenViewHolder
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.ski.ForecastSkiAreaCardAction
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.ski.SkiAreaViewHolder
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastPollenCardUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastSkiAreaUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.PollenButtonUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.SkiAreaButtonUiState
import com.sysato.androidclient.content.locationoverview.model.WeekForecastItem
import com.sysato.androidclient.content.locationoverview.outlook.OutlookViewHolder
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.androidclient.views.units.UnitTypeSharedPreference
import com.sysato.androidclient.webservices.ForecastLoading
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.service.remoteconfig.metaUrl.MetaUrlConfigService
import com.sysato.data.uimodel.AdSlotType
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.weather.ncast.Ncast
import com.sysato.privacy.manager.ConsentManager
import com.sysato.shared.imageloader.ImageLoader
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.shared.util.locale.AppLocaleManager
import com.sysato.widget.WidgetPreferencesImpl
import java.util.Objects
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The callback parameters are handed on to view holders. forecastButtonStateFlow and the pollen
 * and ski button lambdas go only to the current-conditions holder, while onPollenAction and
 * onSkiAreaAction go to the pollen and ski cards.
 */
internal class ForecastItemAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val loadingAdapter: LoadingAdapter,
    private val onItemClickListener: OnItemClickListener,
    private val backgroundImageCallback: (Int) -> Unit,
    private val itemVisibleCallback: ItemVisibleCallback,
    private val favorite: Favorite,
    private val radarTooltipManager: RadarTooltipManager,
    private val userFeedbackClicked: (Ncast) -> Unit,
    val onPollenAction: (ForecastPollenCardAction) -> Unit,
    val onSkiAreaAction: (ForecastSkiAreaCardAction) -> Unit,
    private val forecastButtonStateFlow: StateFlow<Pair<SkiAreaButtonUiState, PollenButtonUiState>>,
    private val onPollenButtonClick: () -> Unit,
    private val onSkiAreaButtonClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ParentViewLifeCycleCallback,
    KoinComponent {

    /**
     * These services are resolved lazily through Koin the first time each one is read.
     */
    private val weatherDataUtils: WeatherDataUtils by inject()
    private val appLocaleManager: AppLocaleManager by inject()
    private val appSessionPreferences: AppSessionPreferences by inject()
    private val adController: AdManager by inject()
    private val rectangleAdManager: RectangleAdManager by inject()
    private val adConfigManager: AdConfigManager by inject()
    private val premiumRepository: PremiumRepository by inject()
    private val unitTypeSharedPreference: UnitTypeSharedPreference by inject()
    private val consentManager: ConsentManager by inject()
    private val metaUrlConfigService: MetaUrlConfigService by inject()
    private val imageLoader: ImageLoader by inject()
    private val widgetPreferences: WidgetPreferencesImpl by inject()
    private val featureToggleService: FeatureToggleService by inject()
    private val stickyNotificationHelper: StickyNotificationHelper by inject()

    /**
     * Set by buildItems, and true while loading placeholder rows are listed. It stops ad and CTA
     * slots from launching during that time.
     */
    private var isLoading = false
    /**
     * Holds the last value sent to the header, so scrolledTo calls showCTAButton only when the
     * value changes.
     */
    private var isCtaButtonVisible = false
    /**
     * Captured when the current row is bound and used only by setUserFeedbackSubmitted. It stays
     * null until that row has been bound.
     */
    private var currentViewHolder: LocationCurrentViewHolder? = null
    /**
     * Stays null until setSkiAreasState gets a non-null value, and the setter never resets it to
     * null.
     */
    private var skiAreas: ForecastSkiAreaUiState? = null
    private var pollenCard: ForecastPollenCardUiState? = null
    /**
     * Backs getItemCount and getItemViewType, and buildItems replaces its whole contents on every
     * rebuild.
     */
    private val items: MutableList<OverviewItem> = ArrayList(1)
    private val adRequestSource: AdRequestSource = AdRequestSource.build(AppScreenContent.FORECAST, favorite = favorite)
    /**
     * Holds each holder instance already passed to rectangleAdManager.launch. A holder that is
     * recycled and rebound is not launched again, and nothing here clears the set.
     */
    private val loadedAdPool: MutableSet<RectangleAdContainerListItem> = mutableSetOf()

    /**
     * The most recently bound header holder. scrolledTo and reduceCorner do nothing until it has
     * been set.
     */
    private var headerItemViewHolder: ForecastHeaderItemViewHolder? = null

    /**
     * A content change and an invalidation both lead to a full rebuild of the row list.
     */
    private val dataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            buildItems()
        }

        override fun onInvalidated() {
            buildItems()
        }
    }

    /**
     * Runs after the property initializers above it, so items and the injected services already
     * exist. The list is filled before the observer is first registered.
     */
    init {
        buildItems()
    }

    /**
     * Only index 0 counts as CTA-visible. For example, scrolledTo(0) shows the button,
     * scrolledTo(3) hides it, and calling scrolledTo(3) again makes no call.
     */
    fun scrolledTo(index: Int) {
        val isCTAVisible = index < CTA_BUTTON_ITEM_POSITION
        if (isCtaButtonVisible != isCTAVisible) {
            isCtaButtonVisible = isCTAVisible
            headerItemViewHolder?.showCTAButton(isCTAVisible)
        }
    }

    fun reduceCorner(percentage: Double) {
        headerItemViewHolder?.reduceCorner(percentage)
    }

    /**
     * viewType is the id returned by getItemViewType, so fromInt turns it back into the row's
     * type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = ForecastItemType.fromInt(viewType)
        return when (type) {
            ForecastItemType.Current -> {
                getLocationCurrentViewHolder(parent)
            }
            ForecastItemType.ForecastHeader -> {
                ForecastHeaderItemViewHolder(parent)
            }
            ForecastItemType.ForecastLoading -> {
                ForecastLoadingViewHolder(parent)
            }
            ForecastItemType.ForecastButton -> {
                ForecastButtonItemViewHolder(parent, onItemClickListener::onButtonItemClicked)
            }
            ForecastItemType.Forecast -> {
                // The UV index toggle is read once for each holder created, so a holder keeps the
                // state it was created with.
                ForecastItemViewHolder(
                    parent,
                    weatherDataUtils,
                    onItemClickListener,
                    imageLoader,
                    featureToggleService.getState(FeatureToggle.UV_INDEX),
                )
            }
            ForecastItemType.Outlook -> {
                OutlookViewHolder(parent, onItemClickListener, appLocaleManager)
            }
            ForecastItemType.Pollen -> {
                PollenViewHolder(parent) { action -> onPollenAction(action) }
            }
            // getAdType maps each of these three types to a slot, so the null branch is never
            // reached from here.
            ForecastItemType.AdRectangle1,
            ForecastItemType.AdRectangle2,
            ForecastItemType.AdRectangle3,
            -> {
                val adType = getAdType(type)
                if (adType == null) {
                    throw IllegalArgumentException("Ad type not implemented")
                } else {
                    AdItemViewHolder(parent, adType)
                }
            }
            ForecastItemType.WidgetPromotion -> {
                WidgetPromotionViewHolder(parent, onItemClickListener::onWidgetPromotionItemClicked, imageLoader)
            }
            ForecastItemType.SkiArea -> {
                SkiAreaViewHolder(parent) { action -> onSkiAreaAction(action) }
            }
        }
    }

    /**
     * The feedback button shows only when its toggle is on and the favorite is the user's own
     * location. isUSUser is read again each time a holder is created.
     */
    private fun getLocationCurrentViewHolder(parent: ViewGroup): LocationCurrentViewHolder {
        return LocationCurrentViewHolder(
            lifecycleOwner = lifecycleOwner,
            unitTypeSharedPreference = unitTypeSharedPreference,
            parentView = parent,
            isUsUser = consentManager.isUSUser(),
            dataSource = loadingAdapter,
            currentItemClicked = onItemClickListener,
            backgroundImageCallback = backgroundImageCallback,
            radarTooltipManager = radarTooltipManager,
            userFeedbackButtonVisible = featureToggleService.getState(FeatureToggle.CURRENT_WEATHER_USER_FEEDBACK) &&
                favorite.isUserLocation,
            userFeedbackAction = userFeedbackClicked,
            imageLoader = imageLoader,
            stickyNotificationHelper = stickyNotificationHelper,
            forecastButtonStateFlow = forecastButtonStateFlow,
            onPollenButtonClick = onPollenButtonClick,
            onSkiAreaButtonClick = onSkiAreaButtonClick,
        )
    }

    /**
     * The current holder is not bound with data here; it gets loadingAdapter as its data source
     * and is only captured. Outlook, pollen and ski rows skip binding while their state is null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LocationCurrentViewHolder -> currentViewHolder = holder
            is ForecastHeaderItemViewHolder -> loadHeaderItem(holder, position)
            is ForecastLoadingViewHolder -> loadForecastLoading(holder, position)
            is ForecastItemViewHolder -> loadForecastItem(holder, position)
            is ForecastButtonItemViewHolder -> loadForecastButtonItem(holder)
            is OutlookViewHolder -> {
                loadingAdapter.forecastItem?.let(holder::bindItem)
            }
            is AdItemViewHolder -> loadAdItem(holder)
            is WidgetPromotionViewHolder -> loadWidgetPromotionAd(holder)
            is PollenViewHolder -> {
                pollenCard?.let(holder::bindItem)
            }
            is SkiAreaViewHolder -> {
                skiAreas?.let(holder::bindItem)
            }
        }
    }

    /**
     * Each time it binds, the holder gets whatever widget promotion config the meta URL service
     * holds at that moment.
     */
    private fun loadWidgetPromotionAd(holder: WidgetPromotionViewHolder) {
        holder.bindItem(metaUrlConfigService.config.widgetPromotion)
    }

    private fun loadForecastLoading(holder: ForecastLoadingViewHolder, position: Int) {
        (items[position].item as? ForecastLoading)
            ?.let { forecastLoading ->
                holder.takeIf(Objects::nonNull)
                    ?.bindItem(forecastLoading)
            }
    }

    /**
     * The ad is requested only after the forecast has loaded and only once per holder instance.
     */
    private fun loadAdItem(holder: AdItemViewHolder) {
        if (!isLoading && !loadedAdPool.contains(holder)) {
            var topPadding = holder.adContainer.resources.getDimension(R.dimen.medium_ad_margin_top).toInt()
            val bottomPadding = holder.adContainer.resources.getDimension(R.dimen.medium_ad_margin_bottom).toInt()

            // Only RECTANGLE_2 keeps the top margin; every other slot gets a top padding of 0. For
            // example, a RECTANGLE_1 holder gets padding (left, 0, right, bottom margin).
            when (holder.adSlotType) {
                AdSlotType.RECTANGLE_2 -> topPadding

                else -> 0
            }.apply {
                holder.adContainer.setPadding(
                    holder.adContainer.paddingLeft,
                    this,
                    holder.adContainer.paddingRight,
                    bottomPadding,
                )
            }

            rectangleAdManager.launch(
                rectangleAdContainer = holder,
                adRequestSource = adRequestSource,
                slotType = holder.adSlotType,
                referrer = "forecast",
                lifecycleOwner = lifecycleOwner,
            )
            // Recorded after the launch so that later rebinds of this holder skip the request.
            loadedAdPool.add(holder)
        }
    }

    /**
     * The position captured at bind time is the one passed to the click listener.
     */
    private fun loadHeaderItem(holder: ForecastHeaderItemViewHolder, position: Int) {
        headerItemViewHolder = holder
        // isCurrentVisible is always reported as true when the header is clicked.
        holder.itemView.setOnClickListener {
            onItemClickListener.onHeaderItemClicked(
                isCurrentVisible = true,
                itemPosition = position,
            )
        }
    }

    private fun loadForecastItem(holder: ForecastItemViewHolder, position: Int) {
        (items[position].item as? WeekForecastItem)
            ?.let(holder::bindItem)
    }

    /**
     * The button row doubles as the RECTANGLE_3 ad container. The CTA shows only when ads can be
     * displayed and that slot's config exists and is enabled.
     */
    private fun loadForecastButtonItem(holder: ForecastButtonItemViewHolder) {
        val isCTAButtonVisible = adController.isAdDisplayReady() && adConfigManager
            .getAdSlotByType(AdSlotType.RECTANGLE_3)
            ?.isEnabled == true
        holder.bindItem(ForecastButtonModel(isCTAButtonVisible))
        // Uses the same once-per-holder and not-while-loading gate as loadAdItem.
        if (isCTAButtonVisible && !isLoading && !loadedAdPool.contains(holder)) {
            rectangleAdManager.launch(
                rectangleAdContainer = holder,
                adRequestSource = adRequestSource,
                slotType = AdSlotType.RECTANGLE_3,
                referrer = "forecast",
                lifecycleOwner = lifecycleOwner,
            )
            loadedAdPool.add(holder)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].forecastItemType.id

    /**
     * Fires every time a row attaches to the window, so a row scrolled back into view is reported
     * again.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        itemVisibleCallback.onItemVisible(ForecastItemType.fromInt(holder.itemViewType))
    }

    /**
     * Rows are built in order. Current and Header come first, then an optional WidgetPromotion,
     * then an optional AdRectangle1, which gives 2 to 4 rows before the forecast.
     */
    private fun buildItems() {
        val update: MutableList<OverviewItem> = ArrayList()
        update.add(OverviewItem(null, ForecastItemType.Current))
        update.add(OverviewItem(null, ForecastItemType.ForecastHeader))
        addWidgetPromotionItem(ForecastItemType.AdRectangle1, update)
        addMediumAdItem(ForecastItemType.AdRectangle1, update)

        val forecastItem = loadingAdapter.forecastItem
        if (forecastItem == null) {
            // isLoading becomes true only if at least one placeholder exists. With an empty
            // placeholder list it keeps its previous value.
            for (i in loadingAdapter.getForecastLoading()) {
                update.add(OverviewItem(i, ForecastItemType.ForecastLoading))
                isLoading = true
            }
            // Returns early, so the button, outlook, pollen and ski rows are not shown while
            // loading.
            items.clear()
            items.addAll(update)
            notifyDataSetChanged()
            return
        }
        isLoading = false

        forecastItem.weekForecastItems.forEach { weatherStateItem ->
            update.add(OverviewItem(weatherStateItem, ForecastItemType.Forecast))

            // Checked after each forecast row is added, so AdRectangle2 lands at index 6. With 4
            // leading rows it follows the second forecast row; with 2 it follows the fourth. If
            // there are too few forecast rows it never appears.
            if (update.size == RECTANGLE2_AD_POSITION) {
                addMediumAdItem(ForecastItemType.AdRectangle2, update)
            }
        }
        update.add(OverviewItem(null, ForecastItemType.ForecastButton))
        update.add(OverviewItem(null, ForecastItemType.Outlook))
        // The pollen row appears only after a state has been set and that state is visible.
        pollenCard?.let {
            if (it.visible) {
                update.add(OverviewItem(it, ForecastItemType.Pollen))
            }
        }
        // The ski row is always added once the forecast has loaded, even when skiAreas is null. In
        // that case the row is created but never bound.
        update.add(OverviewItem(skiAreas, ForecastItemType.SkiArea))
        items.clear()
        items.addAll(update)
        notifyDataSetChanged()
    }

    /**
     * Non-ad row types map to null.
     */
    private fun getAdType(forecastItemType: ForecastItemType): AdSlotType? {
        return when (forecastItemType) {
            ForecastItemType.AdRectangle1 -> AdSlotType.RECTANGLE_1
            ForecastItemType.AdRectangle2 -> AdSlotType.RECTANGLE_2
            ForecastItemType.AdRectangle3 -> AdSlotType.RECTANGLE_3
            else -> null
        }
    }

    /**
     * A slot with no type or no config entry counts as disabled. The row is added only when ads
     * are display-ready as well.
     */
    private fun addMediumAdItem(forecastItemType: ForecastItemType, update: MutableList<OverviewItem>) {
        val enabled = getAdType(forecastItemType)?.let { adSlotType ->
            adConfigManager.getAdSlotByType(adSlotType)
        }?.isEnabled ?: false

        if (adController.isAdDisplayReady() && enabled) {
            update.add(OverviewItem(item = null, forecastItemType))
        }
    }

    /**
     * Requires all of the following: not premium, first or second session, the AdRectangle1
     * position, the toggle on, no widgets placed, and API 26 or higher.
     */
    private fun addWidgetPromotionItem(forecastItemType: ForecastItemType, update: MutableList<OverviewItem>) {
        if (!premiumRepository.isPremium() &&
            appSessionPreferences.isFirstOrSecondSession() &&
            forecastItemType == ForecastItemType.AdRectangle1 &&
            featureToggleService.getState(FeatureToggle.WIDGET_PROMOTION) &&
            widgetPreferences.getWidgetCount() <= 0 &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        ) {
            update.add(OverviewItem(item = null, ForecastItemType.WidgetPromotion))
        }
    }

    /**
     * Detaches the observer in the same way onParentViewPause does.
     */
    internal fun finalize() {
        loadingAdapter.unregisterDataSetObserver(dataSetObserver)
    }

    /**
     * Registering here means loading changes after a resume trigger rebuilds.
     */
    override fun onParentViewResume() {
        loadingAdapter.registerDataSetObserver(dataSetObserver)
    }

    override fun onParentViewPause() {
        loadingAdapter.unregisterDataSetObserver(dataSetObserver)
    }

    /**
     * Has no effect when the current row has not been bound yet.
     */
    fun setUserFeedbackSubmitted() {
        currentViewHolder?.setUserFeedbackSubmitted(value = true)
    }

    /**
     * A null state is ignored. A non-null state is stored and the whole row list is rebuilt.
     */
    fun setPollenCardState(pollenCard: ForecastPollenCardUiState?) {
        pollenCard ?: return
        this.pollenCard = pollenCard
        buildItems()
    }

    /**
     * Works like setPollenCardState: null is ignored, and a non-null state is stored and the list
     * rebuilt.
     */
    fun setSkiAreasState(skiAreas: ForecastSkiAreaUiState?) {
        skiAreas ?: return
        this.skiAreas = skiAreas
        buildItems()
    }

    /**
     * item holds the row's payload and is null for rows that get their data from elsewhere when
     * bound.
     */
    private data class OverviewItem(
        val item: Any?,
        val forecastItemType: ForecastItemType,
    )

    companion object {

        /**
         * Compared with the list size right after a forecast row is added.
         */
        private const val RECTANGLE2_AD_POSITION = 6
        /**
         * Scroll indexes below this value count as the CTA being visible.
         */
        private const val CTA_BUTTON_ITEM_POSITION = 1
    }
}
