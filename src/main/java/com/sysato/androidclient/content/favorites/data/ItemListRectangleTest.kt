/*
 * Builds and keeps the ordered list of favorite entries shown by a RecyclerView adapter, and
 * writes user changes back through FavoriteBO. On construction the injected fields are filled in
 * and the database favorites become ItemBase objects. A stored or newly created user-location
 * favorite is held apart as autoLocation, and an add-location entry is placed last. The adapter
 * asks for view types, ids and view holders by position and binds through bindItem, while drag,
 * pin, delete and location events change items in place. Reordering is persisted without a reload,
 * whereas persistAll persists and then reloads from the database, which notifies onChangeCallback.
 */
package com.sysato.androidclient.content.favorites.data

import android.content.Context
import android.content.SharedPreferences
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.sysato.androidclient.App
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.favorites.data.impl.ItemAutoLocationImpl
import com.sysato.androidclient.content.favorites.data.impl.ItemLocationImpl
import com.sysato.androidclient.content.favorites.data.impl.ItemNetatmoImpl
import com.sysato.androidclient.content.favorites.data.impl.ItemTouristRegionImpl
import com.sysato.androidclient.content.favorites.data.impl.rectangletest.ItemAddLocation
import com.sysato.androidclient.content.favorites.data.impl.rectangletest.OnLocationItemClickedCallback
import com.sysato.androidclient.content.favorites.views.rectanglefeaturetest.FavoriteItemsAdapter
import com.sysato.androidclient.content.favorites.views.rectanglefeaturetest.ItemAddLocationViewHolder
import com.sysato.androidclient.content.favorites.views.rectanglefeaturetest.ItemLocationViewHolder
import com.sysato.androidclient.content.favorites.views.rectanglefeaturetest.ViewHolderBase
import com.sysato.androidclient.events.LocationPermissionEvent
import com.sysato.androidclient.events.LocationSettingsEvent
import com.sysato.androidclient.favorites.FavoriteBO
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl
import com.sysato.androidclient.refactor.models.CurrentWeatherViewModel
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.data.database.favorite.model.Favorite
import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.preferences.GeneralPreferences
import com.sysato.location.legacy.LocationFacade
import com.sysato.location.legacy.LocationPreferences
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.tracking.TrackingInterface
import java.util.Collections
import javax.inject.Inject
import timber.log.Timber

/**
 * trackItem receives the bound favorite and its adapter position; trackAddButton is called instead
 * when the add-location entry is bound.
 */
class ItemListRectangleTest(
    private val activity: MainActivity,
    private val onChangeCallback: ItemList.OnChangeCallback,
    private val trackItem: (favorite: Favorite, position: Int) -> Unit,
    private val trackAddButton: () -> Unit
) : ItemList {

    @Inject
    lateinit var favoriteBO: FavoriteBO

    @Inject
    lateinit var trackingInterface: TrackingInterface

    @Inject
    lateinit var locationFacade: LocationFacade

    @Inject
    lateinit var generalPreferences: GeneralPreferences

    @Inject
    lateinit var locationPreferences: LocationPreferences

    @Inject
    lateinit var optimizelyCore: OptimizelyCoreImpl

    @Inject
    lateinit var weatherDataUtils: WeatherDataUtils

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Reassigned on every getItemsFromDb call, either from a stored favorite with isUserLocation
     * true or from favoriteBO.createAutomaticLocation(), and never added to items. With several
     * stored user locations, the last one in sorted order is kept.
     */
    lateinit var autoLocation: ItemAutoLocationImpl
        private set

    /**
     * Position n in the adapter is items[n]. The list instance never changes; loadDataFromDb
     * refills it in place.
     */
    val items: MutableList<ItemBase>

    init {
        // Must run before getItemsFromDb, which reads the injected fields.
        App.injector.inject(this)
        items = getItemsFromDb() // in init block to make sure that we can directly get items
    }

    override val containsAutoLocation: Boolean = true

    private fun getItemsFromDb(): MutableList<ItemBase> {
        favoriteBO.updateFavoritesIfNameEmpty()
        val sortedFavorites = favoriteBO.getSortedFavorites(locationFacade.isUserLocationVisible)
        var containsUserLocation = false
        val itemsFromDb = mutableListOf<ItemBase>().apply {
            for (item in sortedFavorites) {
                Timber.v("getItemsFromDb() - item = %s", item)
                // Checked for every favorite type, not only TYPE_LOCATION, so any stored
                // user-location favorite stops a new one being created below.
                if (item.isUserLocation == true) {
                    containsUserLocation = true
                }
                when (item.favoriteType) {
                    FavoriteType.TYPE_TOURIST_REGION -> add(
                        ItemTouristRegionImpl(item, trackingInterface, favoriteBO, this@ItemListRectangleTest)
                    )
                    FavoriteType.TYPE_LOCATION -> { // we distinguish between LOCATION and AUTO_LOCATION
                        // The user-location favorite becomes autoLocation and is left out of the
                        // list.
                        if (item.isUserLocation == true) {
                            autoLocation = ItemAutoLocationImpl(
                                activity = activity,
                                item,
                                trackingInterface = trackingInterface,
                                favoriteBO = favoriteBO,
                                itemList = this@ItemListRectangleTest,
                                locationFacade = locationFacade,
                                optimizelyCore = optimizelyCore,
                                locationPreferences = locationPreferences,
                            )
                        } else {
                            add(ItemLocationImpl(item, trackingInterface, favoriteBO, this@ItemListRectangleTest))
                        }
                    }
                    // Any type other than the three handled here is reported through
                    // WeatherExceptionHandler and gets no entry.
                    FavoriteType.TYPE_NETATMO_DEVICE -> add(
                        ItemNetatmoImpl(item, trackingInterface, favoriteBO, this@ItemListRectangleTest)
                    )
                    else -> WeatherExceptionHandler.trackException("not implemented favorite type: ${item.favoriteType}")
                }
            }
            // Appended after the loop, so the add-location entry is always last and present even
            // with no favorites; for example, two stored locations give a list of size 3.
            add(ItemAddLocation(activity))
        }

        // no user location found in db -> create a new one which is used for auto location
        if (!containsUserLocation) {
            // Runs only when no user-location favorite was read, so autoLocation is always set
            // once getItemsFromDb returns.
            autoLocation = ItemAutoLocationImpl(
                activity = activity,
                favoriteBO.createAutomaticLocation(),
                trackingInterface = trackingInterface,
                favoriteBO = favoriteBO,
                itemList = this@ItemListRectangleTest,
                locationFacade = locationFacade,
                optimizelyCore = optimizelyCore,
                locationPreferences = locationPreferences,
            )
        }

        return itemsFromDb
    }

    /**
     * Different to the other [persistAll] method this one does not reload [items] after DB update
     */
    private fun reorderAndPersist() {
        Timber.i("reorderAndPersist()")
        // Entries reporting skipPersistence() are dropped, and the rest are sent in their current
        // list order.
        favoriteBO.reorderAndPersist(items.filterNot { it.skipPersistence() }.map { it.rawFavorite })
    }

    private fun track(holder: ViewHolderBase, position: Int, item: Favorite) {
        // The add-location holder gets its own tracking callback with no favorite or position.
        if (holder is ItemAddLocationViewHolder) {
            trackAddButton()
        } else {
            trackItem(item, position)
        }
    }

    /**
     * Binding happens in bindItem instead, which takes a ViewHolderBase and a FirstItemLayout.
     */
    override fun bind(
        position: Int,
        viewHolderBase: RecyclerView.ViewHolder?,
        lifecycleOwner: LifecycleOwner,
        onLocationItemClickedCallback: OnLocationItemClickedCallback
    ) {
        // no-op
    }

    fun bindItem(
        position: Int,
        viewHolderBase: ViewHolderBase,
        lifecycleOwner: LifecycleOwner,
        itemLayout: FavoriteItemsAdapter.FirstItemLayout
    ) {
        // The tracking lambda reads items[position] when it runs, not when bind is called, so it
        // reports whatever entry sits at that position at that time.
        viewHolderBase.bind(items[position], lifecycleOwner, itemLayout) {
            track(viewHolderBase, position, items[position].rawFavorite)
        }
    }

    /**
     * Only the add-location view type gets its own holder; every other type, tourist regions and
     * Netatmo devices included, uses ItemLocationViewHolder.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == R.id.favorite_type_add_location) {
            ItemAddLocationViewHolder.createViewHolder(parent)
        } else {
            ItemLocationViewHolder.createViewHolder(parent, weatherDataUtils)
        }

    /**
     * Only ItemLocationImpl entries are included, and null view models are dropped. A null context
     * throws NullPointerException as soon as one such entry exists; with none, the lambda never
     * runs.
     */
    override fun getAsViewModelList(context: Context?): List<CurrentWeatherViewModel> =
        items.filterIsInstance<ItemLocationImpl>()
            .mapNotNull { it.getOrCreateViewModel(context = context!!) }

    /** @return Returns `true` IFF the data set has no items at all. */
    override fun isEmpty(): Boolean {
        // Because getItemsFromDb always appends the add-location entry, this stays false after any
        // load until that entry is removed.
        return items.isEmpty()
    }

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun getItemId(position: Int) = items[position].itemId

    /** Resets content of [items] from current DB content by calling [getItemsFromDb]. */
    override fun loadDataFromDb() {
        Timber.d("loadDataFromDb() - will call onContentChanged() at end")
        // Cleared and refilled in place because items is a val; getItemsFromDb also reassigns
        // autoLocation.
        items.clear()
        items += getItemsFromDb()
        onChangeCallback.onContentChanged()
    }

    override fun getIsPinned(pos: Int) = items[pos].isPinned

    /**
     * Unpin the other [ItemBase] than [itemToPin].
     * @param itemToPin the one [ItemBase] to remain pinned
     */
    override fun unpinOthers(itemToPin: ItemBase) {
        items.forEach {
            // we need reference equality here to really get the
            // other ItemBase but not `itemToPin` itself
            if (it !== itemToPin && it.isPinned) {
                // Unlike the drag case below, this passes updateViewHolder = true.
                it.unpinItem(updateViewHolder = true)
            }
        }
    }

    /**
     * Removes [itemBase] from [items] and notifies [onChangeCallback].
     * @param itemBase may be `null`
     */
    override fun onItemDeleted(itemBase: ItemBase?) {
        Timber.d("onItemDeleted() - will call onContentChanged() at end")
        // A null or absent item removes nothing, yet onContentChanged is still called.
        items.remove(itemBase)
        onChangeCallback.onContentChanged()
    }

    override fun onDragFinishedAndOrderChanged(changedItemPosition: Int) {
        // check if for e.g. the auto location we need to unpin it
        val draggedItem = items[changedItemPosition]
        if (draggedItem.isPinned) {
            Timber.d("onDragFinishedAndOrderChanged() - unpin by drag")
            // The view holder is not updated here, and the new order is then saved without
            // reloading items.
            draggedItem.unpinItem(updateViewHolder = false)
        }
        reorderAndPersist()
    }

    override fun onLocationPermissionEvent(event: LocationPermissionEvent) {
        // Stops at the first ItemAutoLocation in list order, so later ones are not notified,
        // unlike onLocationSettingsEvent.
        items.forEach {
            // usually we only expect one item to implement ItemAutoLocation,
            // so we can return after the first occurrence of that
            if (it is ItemAutoLocation) {
                it.onLocationPermissionEvent(event)
                return
            }
        }
    }

    /**
     * Iterating a snapshot lets an item add or remove entries during its callback without a
     * ConcurrentModificationException.
     */
    override fun onLocationSettingsEvent(event: LocationSettingsEvent) {
        // we use a copy of the items in order to avoid concurrency issues
        items.toList().forEach {
            // every item implementing ItemAutoLocation is notified
            if (it is ItemAutoLocation) {
                it.onLocationSettingsEvent(event)
            }
        }
    }

    override fun persistAll() {
        Timber.i("persistAll() - will call onContentChanged() at end")
        // This local shadows the items field and holds only the favorites to store.
        val items = items.filterNot { it.skipPersistence() }.map { it.rawFavorite }
        // The reload runs only when FavoriteBO invokes the callback; it rebuilds items and calls
        // onContentChanged.
        favoriteBO.persist(items) { loadDataFromDb() }
    }

    override fun size(): Int {
        return items.size
    }

    override fun swap(i: Int, j: Int) {
        // Only the in-memory order changes, and an out-of-range index throws
        // IndexOutOfBoundsException. The order reaches the database through
        // onDragFinishedAndOrderChanged or persistAll.
        Collections.swap(items, i, j)
    }
}
