/*
 * Shows a list of measurements for one Netatmo module passed in the arguments, fetched for a
 * user-chosen time scale. The module is read in onCreate, the scale is restored or defaulted in
 * onViewCreated, and each onResume or popup choice runs handleIntervalSelected, then fetchData,
 * then fetchMeasurements. The asynchronous callback either fills the list through initListView or
 * shows the empty view. Only one of the loading view, list and empty view is made visible at a
 * time, and a saved scroll position is applied once, after the first successful load.
 */
package com.sysato.androidclient.content.netatmo.detail

import android.os.Bundle
import android.view.Menu
import android.view.View

import androidx.appcompat.widget.PopupMenu

import com.sysato.androidclient.R
import com.sysato.androidclient.databinding.FragmentNetatmoDetailBinding
import com.sysato.androidclient.netatmo.NetatmoBO
import com.sysato.androidclient.netatmo.NetatmoBO.MeasureScale
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.androidclient.utils.gone
import com.sysato.androidclient.utils.visible
import com.sysato.androidclient.webservices.model.netatmo.MeasurementData
import com.sysato.androidclient.webservices.model.netatmo.NetatmoMeasurementContainer
import com.sysato.base.fragment.BaseVBFragment
import com.sysato.data.api.corelegacy.RemoteDataCallback
import com.sysato.data.util.DataFetchingError
import com.sysato.tracking.TrackingConstants

import javax.inject.Inject

private const val EXTRA_MODULE = "module"
private const val SAVE_SELECTED_SCALE = "SAVE_SELECTED_SCALE"

class DetailFragment :
    BaseVBFragment<FragmentNetatmoDetailBinding>(),
    TrackingConstants {
    override val bindingInflater = FragmentNetatmoDetailBinding::inflate

    @Inject
    lateinit var netatmoBO: NetatmoBO

    @Inject
    lateinit var weatherDataUtils: WeatherDataUtils

    private var netatmoModule: MeasurementData? = null

    private var measurementContainer: NetatmoMeasurementContainer? = null

    private var selectedMeasureScale: MeasureScale? = null

    private var savedListFromTop = 0
    private var savedListPosition = 0

    private val listView
        get() = binding.listview

    private fun initAttributes(savedInstanceState: Bundle?) {
        // A saved ordinal above zero picks that entry. A missing bundle, a missing key or ordinal
        // 0 all fall back to ONE_HOUR, so the scale is never null once this runs.
        selectedMeasureScale = savedInstanceState?.let {
            val position = it.getInt(SAVE_SELECTED_SCALE)
            if (position > 0) MeasureScale.entries[position] else null
        } ?: run {
            MeasureScale.ONE_HOUR
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            netatmoModule = getParcelable(EXTRA_MODULE)
        }
        savedListFromTop = 0
        savedListPosition = 0

        // Scroll position is read here but applied only later, in setListView, once data arrives.
        savedInstanceState?.let {
            savedListFromTop = it.getInt(SAVE_LIST_ITEM_TOP, 0)
            savedListPosition = it.getInt(SAVE_FIRST_VISIBLE_ITEM, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Relies on onViewCreated having already set the scale, since handleIntervalSelected
        // dereferences it with !!. Each resume therefore refetches.
        handleIntervalSelected(selectedMeasureScale)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        selectedMeasureScale?.let { outState.putInt(SAVE_SELECTED_SCALE, it.ordinal) }
        // The list position and the first child's pixel offset together let setSelectionFromTop
        // restore the exact scroll. With no child laid out, the offset is stored as 0.
        outState.putInt(SAVE_FIRST_VISIBLE_ITEM, listView.firstVisiblePosition)
        val childAt = listView.getChildAt(0)
        outState.putInt(SAVE_LIST_ITEM_TOP, childAt?.top ?: 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAttributes(savedInstanceState)
        buildPopupMenu()
    }

    private fun buildPopupMenu(): PopupMenu {
        val dropdownButton = binding.btnSelectInterval

        val popup = PopupMenu(requireContext(), dropdownButton.anchor)

        val values = MeasureScale.entries
        // Each menu item id is its index in MeasureScale.entries, so the click handler can map an
        // id straight back to a scale.
        values.forEachIndexed { index, item ->
            popup.menu.add(Menu.NONE, index, Menu.NONE, item.textResId)
        }

        popup.setOnMenuItemClickListener { menuItem ->
            dropdownButton.setSelectedIndex(menuItem.itemId)
            // The scale is read back from the button's selected index after setting it from the
            // item id. For example, item id 2 selects entries[2].
            val newScale = values[dropdownButton.getSelectedIndex().toInt()]
            handleIntervalSelected(newScale)
            true
        }

        // The popup is held only by this listener's closure, so it lives as long as the button.
        dropdownButton.setOnClickListener { popup.show() }

        return popup
    }

    private fun handleIntervalSelected(newScale: MeasureScale?) {
        selectedMeasureScale = newScale
        binding.btnSelectInterval.setText(
            String.format(
                "%s %s",
                getString(R.string.netatmo_interval),
                getString(selectedMeasureScale!!.textResId)
            )
        )
        fetchData()
    }

    private fun fetchData() {
        binding.apply {
            emptyView.gone()
            listview.gone()
        }
        showLoadingView()
        fetchMeasurements()
    }

    /**
     * fetch the actual measurement data
     */
    private fun fetchMeasurements() {
        // A module missing from the arguments goes straight to the empty view without calling
        // netatmoBO.
        if (null == netatmoModule) {
            handleFailure()
        } else {
            netatmoBO.getMeasure(
                netatmoModule!!,
                selectedMeasureScale,
                object : RemoteDataCallback<NetatmoMeasurementContainer> {
                    override fun success(result: NetatmoMeasurementContainer) {
                        // The result is stored before initListView, because setListView passes
                        // this field to the adapter.
                        measurementContainer = result
                        initListView()
                    }

                    override fun failure(errorDescription: DataFetchingError) {
                        handleFailure()
                    }
                }
            )
        }
    }

    private fun handleFailure() {
        binding.apply {
            loading.root.gone()
            listview.gone()
            emptyView.visible()
        }
    }

    /**
     * Populates the layout based on the retrieved weather data.
     */
    private fun initListView() {
        binding.apply {
            loading.root.gone()
            emptyView.gone()
        }

        setListView()
    }

    /**
     * Method to set the listView with data
     */
    private fun setListView() {
        val view = binding.listview
        // A new adapter is built on every successful fetch, replacing the previous one.
        view.visible()
        val detailListAdapter = DetailListAdapter(
            requireContext(),
            weatherDataUtils,
            netatmoModule!!,
            measurementContainer
        )
        view.adapter = detailListAdapter
        // Restoration happens only once. The values are zeroed afterwards, so later interval
        // changes show the list from the top. When both values are 0, there is nothing to restore.
        if (savedListPosition != 0 || savedListFromTop != 0) {
            view.setSelectionFromTop(savedListPosition, savedListFromTop)
            savedListPosition = 0
            savedListFromTop = 0
        }
    }

    private fun showLoadingView() {
        binding.loading.root.apply {
            // Alpha is forced back to fully opaque, so the loading view always shows at full
            // opacity.
            alpha = 1.0f
            visible()
        }
    }

    companion object {
        /**
         * The keys are prefixed with the Class toString text, for example "class
         * ...DetailFragment.first_visible_item".
         */
        private val SAVE_FIRST_VISIBLE_ITEM = DetailFragment::class.java.toString() + ".first_visible_item"
        private val SAVE_LIST_ITEM_TOP = DetailFragment::class.java.toString() + ".list_item_top"

        @JvmStatic
        fun newInstance(module: MeasurementData?): DetailFragment {
            val fragment = DetailFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_MODULE, module)
            fragment.arguments = args
            return fragment
        }
    }
}
