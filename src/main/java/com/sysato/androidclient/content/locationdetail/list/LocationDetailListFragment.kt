/*
 * Shows a location's detail forecast as a list page inside a pager, with swipe-to-refresh. The
 * adapter is created lazily on first access, which needs the activity to be a MainActivity.
 * Creating it starts loading at once and registers it as the lifecycle callback that onResume and
 * onPause forward to. onViewCreated sets up the ListView, restores scroll position and mirrors the
 * forecastManager refresh flows onto the refresh view. loadData only delegates to the adapter.
 */
package com.sysato.androidclient.content.locationdetail.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.content.ParentViewLifeCycleCallback
import com.sysato.androidclient.content.locationdetail.AbstractLocationDetailFragment
import com.sysato.androidclient.content.locationdetail.ListOrDiagram
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.UserInteractionHelper
import com.sysato.androidclient.content.locationoverview.forecast.ForecastManager
import com.sysato.androidclient.databinding.ViewDetailListBinding
import com.sysato.data.uimodel.Favorite
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.location.utils.LocationDetailTimestamp
import com.sysato.shared.util.collectInScope
import javax.inject.Inject

class LocationDetailListFragment : AbstractLocationDetailFragment<ViewDetailListBinding>() {

    override fun getCurrentFragmentScreenName() = "locations"

    @Inject
    lateinit var forecastManager: ForecastManager

    /**
     * lazy caches whatever createAdapter returns, including null, so if the first access happens
     * without a MainActivity, the adapter stays null for this fragment instance.
     */
    private val listAdapter: LocationDetailListAdapter? by lazy {
        createAdapter()
    }

    override val listOrDiagram = ListOrDiagram.LIST

    override fun hasBannerAd(): Boolean = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewDetailListBinding
        get() = ViewDetailListBinding::inflate

    private var parentViewLifeCycleCallback: ParentViewLifeCycleCallback? = null

    /**
     * When the adapter is null nothing is loaded; the failure is only tracked.
     */
    override fun loadData(useCache: Boolean, context: Context) {
        listAdapter?.startLoading(useCache)
            ?: WeatherExceptionHandler.trackException("listAdapter is NULL, cant load data")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // set adapter
        listAdapter?.let { adapter ->
            binding.listview.let { listview ->
                listview.setPadding(0, 0, 0, bottomPaddingInPixel)
                // Without this, rows would be clipped at the bottom padding instead of scrolling
                // through it.
                listview.clipToPadding = false
                // The tag encodes the pager position, e.g. position 2 gives
                // "LOCATION_DETAIL_LIST_2".
                listview.tag = LIST_TAG + positionInViewPager
                listview.adapter = adapter
                // savedInstanceState is applied before layoutState, so a nonzero layoutState
                // position wins; a zero layoutState leaves the saved position in place because
                // didRestore skips zeros.
                savedInstanceState?.let { it -> didRestore(it, listview) }
                layoutState?.let { it -> didRestore(it, listview) }
                adapter.registerListViewForPositionResolve(listview)
                UserInteractionHelper.attachListToFragmentPager(listview, activity)
            }
        }

        // Each emitted swipe mode and refreshing flag is pushed straight to the refresh view.
        forecastManager.swipeRefreshControlSharedFlow.collectInScope(this) {
            binding.weatherSwipeRefresh.updateSwipeToRefreshMode(it)
        }

        forecastManager.isRefreshingSharedFlow.collectInScope(this) {
            binding.weatherSwipeRefresh.updateIsRefreshing(it)
        }
    }

    /**
     * Missing keys default to 0, and when both values are 0 the list is left untouched. For
     * example, FIRST_VISIBLE_ITEM 5 and PADDING_TOP -30 put item 5 so that its top sits 30 px
     * above the list's top edge.
     */
    private fun didRestore(
        it: Bundle,
        listView: ListView
    ) {

        val firstVisibleItem = it.getInt("FIRST_VISIBLE_ITEM", 0)
        val paddingTop = it.getInt("PADDING_TOP", 0)
        if (firstVisibleItem != 0 || paddingTop != 0) {
            listView.setSelectionFromTop(
                firstVisibleItem,
                paddingTop
            )
        }
    }

    /**
     * Returns null and tracks an exception when the activity is null or not a MainActivity.
     * Otherwise loading starts here with the adapter's default arguments, before any loadData
     * call.
     */
    private fun createAdapter(): LocationDetailListAdapter? {
        if (activity != null) {
            // in any case activity is a MainActivity in production
            val mainActivity = activity as? MainActivity
            if (mainActivity != null) {
                val adapter = LocationDetailListAdapter.createAdapter(
                    mainActivity,
                    locationDetailType,
                    favorite,
                    this,
                    desiredTimestamp
                )
                adapter.startLoading()
                parentViewLifeCycleCallback = adapter
                return adapter
            }
        }
        WeatherExceptionHandler.trackException("createAdapter() | activity not MainActivity, but $activity, can't create adapter")
        return null
    }

    override fun onResume() {
        super.onResume()
        parentViewLifeCycleCallback?.onParentViewResume()
    }

    /**
     * Pause is forwarded before super.onPause, whereas resume is forwarded after super.onResume.
     */
    override fun onPause() {
        parentViewLifeCycleCallback?.onParentViewPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The fragment keeps the adapter across view recreation, so it is detached from the old
        // ListView before super.onDestroyView runs.
        binding.listview.adapter = null
        super.onDestroyView()
    }

    /**
     * For example, "LocationDetailListFragment." followed by the detail type.
     */
    override fun toString(): String = LocationDetailListFragment::class.simpleName + "." + locationDetailType

    companion object {

        private const val LIST_TAG = "LOCATION_DETAIL_LIST_"

        @JvmStatic
        fun newInstance(
            locationDetailType: LocationDetailType?,
            favorite: Favorite?,
            desiredTimestamp: LocationDetailTimestamp?
        ): LocationDetailListFragment {
            // desiredTimestamp must be non-null because !! throws a NullPointerException
            // otherwise; type and favorite may be null.
            return LocationDetailListFragment().apply {
                setArgument(locationDetailType)
                setArgument(favorite)
                setArgument(desiredTimestamp!!)
            }
        }
    }
}
