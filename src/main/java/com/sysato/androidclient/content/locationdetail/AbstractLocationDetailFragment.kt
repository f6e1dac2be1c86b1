/*
 * Base for location detail pages that take their setup from the fragment arguments bundle: callers
 * fill it through the setArgument overloads, and onCreateCustom reads it back into the protected
 * fields. Subclasses supply loadData and getListOrDiagram. The base class wires these into cached
 * and uncached refreshes, view tracking and ad requests. Call setArgument(LocationDetailType) or
 * setArgument(Favorite) before setArgument(LocationDetailTimestamp), because only the first two
 * create the bundle when it is missing.
 */
package com.sysato.androidclient.content.locationdetail

import android.content.Context
import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBinding

import com.sysato.ads.AdRequestSource
import com.sysato.ads.uimodel.AppScreenContent
import com.sysato.androidclient.R
import com.sysato.androidclient.content.PageFragment
import com.sysato.androidclient.content.locationdetail.tracking.LocationDetailViewTrackingData
import com.sysato.data.uimodel.Favorite
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.location.utils.LocationDetailTimestamp
import com.sysato.tracking.TrackingInterface

import javax.inject.Inject

@StabilityInferred(parameters = 0)
abstract class AbstractLocationDetailFragment<T : ViewBinding> : PageFragment<T>(), InteractionCallback {

    @Inject
    lateinit var trackingInterface: TrackingInterface

    protected var positionInViewPager = 0
    protected var locationDetailType: LocationDetailType = LocationDetailType.TYPE_7_DAYS
    protected var layoutState: Bundle? = null

    protected var desiredTimestamp: LocationDetailTimestamp? = null

    protected var favorite: Favorite? = null

    var locationDetailFragmentAdapter: LocationDetailFragmentAdapter? = null

    override fun onCreateCustom(savedInstanceState: Bundle?) {
        arguments?.let {
            // getInt returns 0 when the key is absent, so a missing position matches the field's
            // default.
            positionInViewPager = it.getInt(EXTRA_POSITION_VIEWPAGER)
            layoutState = it.getBundle(EXTRA_LAYOUT_STATE)
            // This falls back to TYPE_7_DAYS when the key is absent, holds null or holds another
            // type; for example, setArgument(null as LocationDetailType?) ends up as TYPE_7_DAYS
            // here.
            locationDetailType =
                it.getSerializable(EXTRA_LOCATION_DETAIL_TYPE) as? LocationDetailType ?: LocationDetailType.TYPE_7_DAYS
            favorite = it.getParcelable(EXTRA_FAVORITE)
            // The timestamp is read from the same bundle that setArgument(LocationDetailTimestamp)
            // writes into with putInBundle.
            desiredTimestamp = LocationDetailTimestamp.fromBundle(it)
        }

        // A missing favorite is only reported, not fatal, so trackView and buildAdRequest must
        // cope with a null favorite.
        if (favorite == null) {
            WeatherExceptionHandler.trackException("Could not load favorite via $arguments")
        }
    }

    override fun getRefreshRunnable(context: Context): Runnable? {
        // Refreshes pass useCache = false, while loadData(context) below loads with the cache.
        return Runnable { loadData(false, context) }
    }

    fun setArgument(locationDetailType: LocationDetailType?) {
        // This reuses the existing bundle so that values stored by the other overloads are kept.
        val arguments = arguments ?: Bundle()
        arguments.putSerializable(EXTRA_LOCATION_DETAIL_TYPE, locationDetailType)
        this.arguments = arguments
    }

    fun setArgument(favorite: Favorite?) {
        val arguments = arguments ?: Bundle()
        arguments.putParcelable(EXTRA_FAVORITE, favorite)
        this.arguments = arguments
    }

    fun setArgument(desiredTimestamp: LocationDetailTimestamp) {
        // requireArguments throws when no bundle exists yet, so one of the other setArgument
        // overloads must run first.
        desiredTimestamp.putInBundle(requireArguments())
    }

    protected abstract fun getListOrDiagram(): ListOrDiagram?

    protected abstract fun loadData(useCache: Boolean, context: Context)

    protected fun loadData(context: Context) {
        loadData(true, context)
    }

    override fun trackView() {
        val currentFavorite = favorite
        val trackingInterface = trackingInterface
        if (currentFavorite == null || trackingInterface == null) {
            WeatherExceptionHandler.trackException("Favorite == null")
            return
        }

        // When the subclass has no list or diagram to report, no view is tracked and nothing is
        // logged.
        val trackingData = LocationDetailViewTrackingData.resolveFor(getListOrDiagram() ?: return, locationDetailType, favorite!!)
        trackingInterface.trackView(trackingData)
    }

    override fun buildAdRequest(): AdRequestSource {
        // The favorite is passed as it stands, which may be null when the arguments lacked it.
        return AdRequestSource.build(AppScreenContent.FORECAST, favorite)
    }

    /**
     * Forwards a user interaction to the current [LocationDetailFragmentAdapter], if any.
     */
    override fun onUserInteraction() {
        locationDetailFragmentAdapter?.onUserInteraction()
    }

    override fun onDestroyView() {
        // The adapter reference is cleared together with the view, so onUserInteraction does
        // nothing until a new adapter is set.
        locationDetailFragmentAdapter = null
        super.onDestroyView()
    }

    protected fun getBottomPaddingInPixel(): Int {
        // This is the sum of three dimensions: the diagram's bottom padding plus the list/diagram
        // switch's height and margin.
        return resources.getDimensionPixelSize(R.dimen.location_detail_diagram_padding_bottom) +
                resources.getDimensionPixelSize(R.dimen.location_detail_list_diagram_switch_height) +
                resources.getDimensionPixelSize(R.dimen.location_detail_list_diagram_switch_margin)
    }

    companion object {
        private const val EXTRA_POSITION_VIEWPAGER = "POSITION_VIEWPAGER"
        private const val EXTRA_LAYOUT_STATE = "LAYOUT_STATE"
        private const val EXTRA_LOCATION_DETAIL_TYPE = "LOCATION_DETAIL_TYPE"
        private const val EXTRA_FAVORITE = "FAVORITE"

        /**
         * These public keys are not read in this class.
         */
        const val KEY_FIRST_VISIBLE_ITEM = "FIRST_VISIBLE_ITEM"
        const val KEY_PADDING_TOP = "PADDING_TOP"
    }
}
