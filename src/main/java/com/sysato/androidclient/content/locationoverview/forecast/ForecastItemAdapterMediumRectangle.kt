/*
 * Builds and shows the rows of a location's forecast list: current weather, a seven-day header,
 * loading placeholders or daily forecast rows, an outlook, and optional snow and pollen modules.
 * The row list is a flat list of OverviewItem pairs, rebuilt by buildItems each time the
 * LoadingAdapter notifies the registered DataSetObserver; each row's ForecastItemType ordinal
 * serves as its RecyclerView view type. Holders are created and bound per type, and attach and
 * detach callbacks manage event bus registration and module visibility reporting. Injection in
 * init must finish before the ski adapter is built and the first rebuild runs.
 */
package com.sysato.androidclient.content.locationoverview.forecast

import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sysato.androidclient.BaseActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.WeatherSingleton
import com.sysato.androidclient.ads.AdController
import com.sysato.androidclient.content.locationoverview.LocationCurrentItemHolder
import com.sysato.androidclient.content.locationoverview.LocationCurrentItemHolderNewDesign
import com.sysato.androidclient.content.locationoverview.Module
import com.sysato.androidclient.content.locationoverview.model.WeekForecastItem
import com.sysato.androidclient.content.locationoverview.outlook.OutlookItemAdapter
import com.sysato.androidclient.content.locationoverview.outlook.OutlookViewHolder
import com.sysato.androidclient.content.pollen.interfaces.forecast.PollenForecastIntegration
import com.sysato.androidclient.content.warning.BottomHintWarningEvaluator
import com.sysato.androidclient.events.EventBusHelper
import com.sysato.androidclient.session.AppSessionPreferences
import com.sysato.androidclient.snow.data.SkiDataProvider
import com.sysato.androidclient.snow.ui.SkiModuleItemAdapter
import com.sysato.androidclient.snow.ui.SkiModuleViewHolder
import com.sysato.androidclient.tracking.TrackingInterface
import com.sysato.androidclient.utils.DayTimeUtils
import com.sysato.androidclient.utils.Device
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.androidclient.webservices.ForecastLoading
import com.sysato.log.Timber

import java.util.HashSet
import java.util.LinkedList

import javax.inject.Inject

/**
 * AdapterModul für die List in der ForecastFragementMediumRectangle
 */
class ForecastItemAdapterMediumRectangle(
    private val loadingAdapter: LoadingAdapter,
    private val onItemClickListener:OnItemClickListener,
    private val backgroundImageCallback: ForecastFragment.BackgroundImageCallback,
    private val itemVisibleCallback: ItemVisibleCallback,
    private val isTestPlacementIdEnabled: Boolean
) : ForecastItemAdapterBase() {

    /**
     * Filled by the component injection in init; reading any of these lateinit fields before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appSessionPreferences: AppSessionPreferences
    @Inject
    lateinit var dayTimeUtils: DayTimeUtils
    @Inject
    lateinit var device: Device

    @Inject
    lateinit var weatherDataUtils: WeatherDataUtils
    @Inject
    lateinit var adController: AdController
    @Inject
    lateinit var pollenForecastIntegration: PollenForecastIntegration

    @Inject
    lateinit var skiDataProvider: SkiDataProvider
    @Inject
    lateinit var trackingInterface: TrackingInterface

    /**
     * Both a change and an invalidation of the loading adapter trigger a complete rebuild of the
     * row list.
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
     * Captured once at construction, so the layout inflater and the adapters below all use this
     * activity.
     */
    private val activity: BaseActivity = loadingAdapter.activity
    private val layoutInflater: LayoutInflater = LayoutInflater.from(activity)
    /**
     * Positions in this list are the adapter positions, so the first two entries are always the
     * Current and ForecastTitle rows.
     */
    private val items = LinkedList<OverviewItem<*>>()
    private val outlookItemAdapter: OutlookItemAdapter = OutlookItemAdapter(activity, onItemClickListener)
    /**
     * Set by buildItems: true while only loading placeholders are shown, false once forecast rows
     * are built.
     */
    private var isLoading: Boolean = false

    /**
     * Identifiers of modules already attached at least once, so each module is told it is shown
     * for the first time only once per adapter instance.
     */
    private val alreadySeen = HashSet<Module.Identifier>()
    /**
     * Assigned in init rather than here, because it needs skiDataProvider, trackingInterface and
     * appSessionPreferences, which exist only after injection.
     */
    private val skiModuleItemAdapter: SkiModuleItemAdapter

    init {
        // Must run first: the ski adapter construction and buildItems below read injected fields.
        WeatherSingleton.getComponent(activity)?.inject(this)

        // Registered before the first build so that any later loading change rebuilds the rows.
        loadingAdapter.registerDataSetObserver(dataSetObserver)

        this.skiModuleItemAdapter = SkiModuleItemAdapter(activity, skiDataProvider, trackingInterface,
            appSessionPreferences)

        // Builds the initial rows; without forecast data this yields Current, ForecastTitle and
        // one placeholder per loading entry.
        buildItems()
    }

    /**
     * Returns the viewtype dependent ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the ordinal returned by getItemViewType, mapped back to the enum here.
        return when (ForecastItemType.fromInt(viewType)) {
            ForecastItemType.Current ->  {
                // This holder receives the loadingAdapter directly, which is why onBindViewHolder
                // binds nothing for Current rows.
                LocationCurrentItemHolderNewDesign.create(layoutInflater, parent, loadingAdapter, onItemClickListener, backgroundImageCallback)
            }
            ForecastItemType.ForecastTitle -> {
                ForecastHeaderItemViewHolder.create(layoutInflater, parent)
            }
            ForecastItemType.ForecastLoading -> {
                ForecastLoadingViewHolder.create(layoutInflater, parent)
            }
            ForecastItemType.Forecast -> {
                ForecastItemViewHolder.create(layoutInflater, parent)
            }
            ForecastItemType.Outlook -> {
                OutlookViewHolder.create(layoutInflater, parent)
            }
            ForecastItemType.Pollen -> {
                pollenForecastIntegration.create(layoutInflater, parent, activity)
            }
            ForecastItemType.Snow -> {
                SkiModuleViewHolder.create(layoutInflater, parent)
            }
        }

    }

    /**
     * Binds the content depending on the viewtype to the given ViewHolder
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (ForecastItemType.fromInt(holder.itemViewType)) {
            // Nothing to bind; the holder was given its data source when created.
            ForecastItemType.Current -> {
            }
            ForecastItemType.ForecastTitle -> {
                val viewHolder = holder as ForecastHeaderItemViewHolder
                viewHolder.setHeaderText(R.string.forecast_next_seven_days)

                // The listener captures the position at bind time, not the holder's current
                // position.
                viewHolder.itemView.setOnClickListener {
                    onItemClickListener.onHeaderItemClicked(true, position)
                }
                // The header is registered with adController only after forecast rows have been
                // built.
                if (!isLoading) {
                    adController.registerViewWithAdapter(activity, viewHolder, position, false, true, isTestPlacementIdEnabled)
                }
            }
            ForecastItemType.ForecastLoading -> {
                val viewHolder = holder as ForecastLoadingViewHolder
                // The !! throws if a loading row was stored with a null item.
                val model = items[position].item as ForecastLoading?
                viewHolder.bind(model!!)
            }
            ForecastItemType.Forecast -> {
                val viewHolder = holder as ForecastItemViewHolder
                // Shadows the activity field; both come from loadingAdapter.activity, this one
                // read at bind time.
                val activity = loadingAdapter.activity
                val weekForecastItem = items[position].item as WeekForecastItem
                viewHolder.bind(activity, weekForecastItem, position, weatherDataUtils, onItemClickListener)
                adController.registerViewWithAdapter(this.activity, viewHolder, position, false)
            }
            ForecastItemType.Outlook -> {
                val viewHolder = holder as OutlookViewHolder
                // Every outlook row shares one adapter whose data buildItems sets before adding
                // the row.
                viewHolder.bind(outlookItemAdapter)
            }
            ForecastItemType.Pollen -> {
                val item = items[position].item
                // A pollen row with a null item is left unbound.
                item?.let {
                    pollenForecastIntegration.bindDataObject(holder, item)
                }
            }
            ForecastItemType.Snow -> {
                val viewHolder = holder as SkiModuleViewHolder
                viewHolder.bind(skiModuleItemAdapter)
            }
            else -> {
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * For example, the row at position 0 is always Current, so this returns
     * ForecastItemType.Current.ordinal.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].forecastItemType.ordinal
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Paired with the unregister in onViewDetachedFromWindow, so a current-weather holder
        // receives events only while attached.
        if (holder is LocationCurrentItemHolder) {
            EventBusHelper.register(holder)
        }

        (holder as? Module)?.let {
            // Passes true on a module's first attach and false on every later one, because the
            // identifier is recorded right after.
            it.onModuleVisible(!alreadySeen.contains(it.identifier))
            alreadySeen.add(it.identifier)
        }

        // Reported for every attached holder, including holders that are not modules.
        itemVisibleCallback.onItemVisible(ForecastItemType.fromInt(holder.itemViewType))
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is LocationCurrentItemHolder) {
            EventBusHelper.unregister(holder)
        }
    }

    /**
     * Rows are rebuilt in a fixed order. For example, with seven forecast days, snow information
     * and pollen data the list holds 2 + 7 + 1 + 1 + 1 = 12 rows.
     */
    private fun buildItems() {
        Timber.v(false, "buildItems()")

        this.items.clear()

        this.items.add(OverviewItem<Any?>(null, ForecastItemType.Current))
        this.items.add(OverviewItem<Any?>(null, ForecastItemType.ForecastTitle))

        val forecastItem = loadingAdapter.forecastItem
        if (forecastItem == null) {
            Timber.d(false, "loadingAdapter.getForecastItem() == null, still loading")
            // One placeholder row per loading entry; the method then returns without the outlook,
            // snow or pollen rows.
            for (forecastLoading in loadingAdapter.forecastLoading) {
                this.items.add(OverviewItem(forecastLoading, ForecastItemType.ForecastLoading))
            }
            isLoading = true
            notifyDataSetChanged()
            return
        }

        Timber.d(false, "loadingAdapter.getForecastItem() != null, loading forecast finished")
        val currentWeather = loadingAdapter.currentWeather

        currentWeather?.let {
            Timber.i(false,"loadingAdapter.getCurrentWeather() != null | evaluate warnings")

            // Pollen notification is evaluated only when the warning evaluator returns false.
            if (!BottomHintWarningEvaluator.evaluateAndNotify(activity, forecastItem.cityName, currentWeather)) {
                pollenForecastIntegration.evaluateAndNotify(forecastItem, loadingAdapter.activity)
            }
        } ?: run {
            Timber.i(false, "loadingAdapter.getCurrentWeather() == null | cant evaluate warnings")
        }

        // The hasNext check after next flags only the final day. With seven days, the seventh item
        // is marked as last; this sets the flag on the model object itself.
        val iterator = forecastItem.weekForecastItems.iterator()
        while (iterator.hasNext()) {
            val weekForecastItem = iterator.next()
            if (!iterator.hasNext()) {
                weekForecastItem.isLastItemOfForecastWeek = true
            }
            this.items.add(OverviewItem(weekForecastItem, ForecastItemType.Forecast))
        }

        // Outlook data is handed over before the row exists, so a bind after the notify below sees
        // the new data.
        outlookItemAdapter.setData(forecastItem.outlookForecastItems, forecastItem.videoOutlook)
        items.add(OverviewItem<Any?>(null, ForecastItemType.Outlook))

        if (forecastItem.hasSnowInformation()) {
            // Restarts the ski query on every rebuild that has snow information.
            skiModuleItemAdapter.startQuery(loadingAdapter.favorite)
            Timber.d(false, "hasSkiInformation == true")
            items.add(OverviewItem<Any?>(null, ForecastItemType.Snow))
        } else {
            Timber.d(false, "hasSkiInformation == false")
        }

        val health = forecastItem.health
        // A null result means no pollen row is added.
        val pollenForecastAdapterDataItem = pollenForecastIntegration.buildDataObject(loadingAdapter.activity, health, forecastItem.cityName, loadingAdapter.favorite)
        pollenForecastAdapterDataItem?.let {
            this.items.add(OverviewItem(it, ForecastItemType.Pollen))
        } ?: run {
            Timber.i(false, "health == null, will skip adding to list")
        }

        isLoading = false
        // A full notify, because the whole list was replaced rather than edited.
        notifyDataSetChanged()
        Timber.v(false, "updateItems() - items size == " + this.items.size)
    }

    /**
     * Unregisters the observer only when the garbage collector finalizes this adapter, and the JVM
     * gives no guarantee of when, or whether, that happens.
     */
    protected fun finalize() {
        Timber.v("finalize()")
        loadingAdapter.unregisterDataSetObserver(dataSetObserver)
    }

    /**
     * item is null for the Current, ForecastTitle, Outlook and Snow rows; only loading, forecast
     * and pollen rows carry data.
     */
    class OverviewItem<T>(val item: T?, val forecastItemType: ForecastItemType)
}
