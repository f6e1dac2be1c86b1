/*
 * Builds the ordered row list for a pollen details screen: a header with the region name, one row
 * per pollen type in the order given by PollenType.getSortedList, then legend, teaser and video
 * rows. The constructor and update() build this list in the same order. getItemViewType turns each
 * row's type id into an Int view type, which onCreateViewHolder and onBindViewHolder map back with
 * AdapterItemType.fromInt. Teaser and video rows read playlists kept in fields, so their update
 * methods change those fields without rebuilding the rows. With a city name and coordinates, a
 * forecast view model is attached to the remote lifecycle view, and fetch() asks it to load from
 * the network.
 */
package com.sysato.androidclient.content.pollen.impl

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.sysato.androidclient.App
import com.sysato.androidclient.content.locationoverview.forecast.ForecastWeatherViewModel
import com.sysato.androidclient.content.pollen.data.PollenForecastList
import com.sysato.androidclient.content.pollen.data.PollenType
import com.sysato.androidclient.dataservices.repository.AttachFlag
import com.sysato.androidclient.dataservices.repository.LifecycleFlag
import com.sysato.androidclient.dataservices.repository.RemoteLifecycleView
import com.sysato.base.viewholder.BaseVBViewHolder
import com.sysato.data.uimodel.Playlist
import com.sysato.data.uimodel.Teaser
import com.sysato.data.uimodel.Video
import com.sysato.data.uimodel.forecast.Forecast
import com.sysato.data.uimodel.health.HealthCollectionPollen
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.shared.util.locale.AppLocaleManager
import com.sysato.tracking.TrackingInterface
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class PollenDetailsAdapter(
    private val activity: Activity,
    cityName: String?,
    latitude: Float?,
    longitude: Float?,
    isUserLocation: Boolean?,
    remoteLifecycleView: RemoteLifecycleView<Forecast?>,
    pollenForecastList: PollenForecastList?,
    pollen: HealthCollectionPollen?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    @Inject
    lateinit var appLocaleManager: AppLocaleManager

    @Inject
    lateinit var featureToggleService: FeatureToggleService

    /**
     * Set by App.injector.inject in init and handed to every PollenTypeViewHolder; reading it
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var trackingInterface: TrackingInterface

    /**
     * Position in this list is the adapter position, and each entry's itemType decides the view
     * type at that position.
     */
    private val items = ArrayList<AdapterItem>()
    /**
     * Stays null until updateVideoGroups is called, so the videos holder is first bound with null;
     * teaserItemGroups works the same way.
     */
    private var videoItemGroups: List<Playlist<Video>>? = null
    private var teaserItemGroups: List<Playlist<Teaser>>? = null
    private var forecastWeatherViewModel: ForecastWeatherViewModel? = null

    init {
        // Must come before anything that reads the lateinit fields.
        App.injector.inject(this)

        addToItems(AdapterItemHeader(pollen?.regionName,AdapterItemType.HEADER))
        for (pollenType in PollenType.getSortedList(activity)) {
            // With a null forecast list no pollen rows are added, leaving 4 rows (header, legend,
            // teaser, videos); with 6 sorted types there would be 10.
            pollenForecastList?.let { pollenList ->
                addToItems(AdapterItemPollenType(PollenItem(pollenType, pollenList), AdapterItemType.POLLEN_TYPE))
            }
        }
        addToItems(AdapterItem(AdapterItemType.LEGEND))
        addToItems(AdapterItem(AdapterItemType.TEASER))
        addToItems(AdapterItem(AdapterItemType.VIDEOS))

        // Needs a non-empty name and both coordinates; otherwise no model exists and fetch() does
        // nothing. A null isUserLocation is passed as false.
        if (cityName?.isNotEmpty() == true && latitude != null && longitude != null) {
            forecastWeatherViewModel = ForecastWeatherViewModel.create(
                cityName,
                latitude,
                longitude,
                isUserLocation ?: false
            )
            forecastWeatherViewModel?.attachView(
                remoteLifecycleView,
                AttachFlag.AUTO_FETCH,
                LifecycleFlag.REFRESH_ON_RESUME
            )
        }
    }

    /**
     * Both arguments are non-null here, so unlike init a row is added for every pollen type; the
     * teaser and video playlists are kept.
     */
    fun update(pollen: HealthCollectionPollen, pollenForecastList: PollenForecastList) {
        items.clear()
        addToItems(AdapterItemHeader(pollen.regionName,AdapterItemType.HEADER))

        for (pollenType in PollenType.getSortedList(activity)) {
            addToItems(AdapterItemPollenType(PollenItem(pollenType, pollenForecastList), AdapterItemType.POLLEN_TYPE))
        }

        addToItems(AdapterItem(AdapterItemType.LEGEND))
        addToItems(AdapterItem(AdapterItemType.TEASER))
        addToItems(AdapterItem(AdapterItemType.VIDEOS))

        notifyDataSetChanged()
    }

    private fun addToItems(item: AdapterItem): Boolean {
        return items.add(item)
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The Int comes from getItemViewType; a value with no case here fails through error() with
        // IllegalStateException.
        return when (AdapterItemType.fromInt(viewType)) {
            AdapterItemType.HEADER -> PollenDetailHeaderViewHolder(parent)
            AdapterItemType.POLLEN_TYPE -> PollenTypeViewHolder(parent, trackingInterface)
            AdapterItemType.LEGEND -> LegendViewHolder(parent)
            AdapterItemType.TEASER -> TeaserViewHolder(parent)
            AdapterItemType.VIDEOS -> VideosViewHolder(parent)

            else -> error("No viewholder defined for this item")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // LEGEND goes to the empty branch and gets no data. The safe casts skip binding when the
        // row or holder has an unexpected type.
        when (AdapterItemType.fromInt(holder.itemViewType)) {
            AdapterItemType.HEADER -> (items[position] as? AdapterItemHeader)?.let { bind<PollenDetailHeaderViewHolder, AdapterItemHeader>(holder, it) }
            AdapterItemType.POLLEN_TYPE -> (items[position] as? AdapterItemPollenType)?.let { bind<PollenTypeViewHolder, AdapterItemPollenType>(holder, it) }
            AdapterItemType.TEASER -> (holder as? TeaserViewHolder)?.bindItem(teaserItemGroups)
            AdapterItemType.VIDEOS -> (holder as? VideosViewHolder)?.bindItem(videoItemGroups)
            else -> {}
        }
    }

    // Binds the item only if the holder is of the expected view holder type
    private inline fun <reified B : BaseVBViewHolder<in T, *>, reified T : AdapterItem> bind(
        holder: RecyclerView.ViewHolder,
        item: AdapterItem?
    ) {
        item?.let {
            (holder as? B)?.let {
                it.bindItem(item as T)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].itemType.id.toInt()
    }

    /**
     * notifyDataSetChanged rebinds every row, not only the videos row.
     */
    fun updateVideoGroups(videoItemGroups: List<Playlist<Video>>) {
        this.videoItemGroups = videoItemGroups
        this.notifyDataSetChanged()
    }

    fun updateTeaserGroups(teaserItemGroups: List<Playlist<Teaser>>) {
        this.teaserItemGroups = teaserItemGroups
        this.notifyDataSetChanged()
    }

    fun fetch() {
        forecastWeatherViewModel?.fetchNetwork()
    }
}
