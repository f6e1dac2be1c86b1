/*
 * Shows a list of live items for one country region, with a spinner to switch regions. The region
 * comes from the fragment arguments in onCreateCustom, which sets up the view model and attaches
 * this fragment to it as the view. The callbacks showLoading, onSuccess and onError each show
 * exactly one of three things: the loading indicator, the list or the error text. After the first
 * success, playback events from the shared player are also routed into the list.
 */
package com.sysato.androidclient.content.media.live

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sysato.ads.AdRequestSource
import com.sysato.analytics.data.TrackingConstants
import com.sysato.androidclient.content.PageFragment
import com.sysato.androidclient.content.media.video.VeeplayManager
import com.sysato.androidclient.databinding.FragmentLivecamMainBinding
import com.sysato.androidclient.dataservices.repository.AttachFlag
import com.sysato.androidclient.dataservices.repository.LifecycleFlag
import com.sysato.androidclient.dataservices.repository.RemoteLifecycleView
import com.sysato.androidclient.utils.gone
import com.sysato.androidclient.utils.visible
import com.sysato.data.legacy.LiveItem
import com.sysato.data.uimodel.LivecamCountryRegion
import com.sysato.data.util.DataFetchingError
import com.sysato.shared.util.collectInScope
import org.koin.android.ext.android.inject
import timber.log.Timber

class LivecamMainFragment : PageFragment<FragmentLivecamMainBinding>(), RemoteLifecycleView<Array<LiveItem>>, TrackingConstants {

    override fun getCurrentFragmentScreenName(): String = "livecam-main"

    companion object {
        private const val KEY_CATEGORY = "LIVE_CATEGORY_KEY"
        /**
         * Region index passed to initViewModel at creation, before any spinner selection is made.
         */
        private const val INDEX_TOP_REGION = -1

        @JvmStatic
        fun newInstance(category: LivecamCountryRegion) = LivecamMainFragment().apply {
            // The category is stored in the arguments so that onCreateCustom can read it back,
            // including after the fragment is recreated.
            arguments = Bundle().apply { putSerializable(KEY_CATEGORY, category) }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLivecamMainBinding =
        FragmentLivecamMainBinding::inflate

    private val liveItemViewModel: LiveItemViewModel by inject()
    private val veeplayManager: VeeplayManager by inject()
    /**
     * Holds the category's country, or an empty string when there is no category; it is read only
     * by the log messages.
     */
    private var key: String? = null
    /**
     * Once set to true this is never reset, so the guard in onSuccess holds for the whole fragment
     * instance.
     */
    private var isCollectingPlayback = false

    override fun onCreateCustom(savedInstanceState: Bundle?) {
        val category: LivecamCountryRegion? = arguments?.getSerializable(KEY_CATEGORY) as LivecamCountryRegion?
        key = category?.country.orEmpty()
        // Without a category the view model is neither initialized nor attached here.
        category?.let { livecamCountryRegion ->
            liveItemViewModel.initViewModel(livecamCountryRegion, INDEX_TOP_REGION)
            // initViewModel runs first so the region is already set when the fragment attaches
            // with AUTO_FETCH.
            liveItemViewModel.attachView(this, AttachFlag.AUTO_FETCH, LifecycleFlag.NO_ACTION_ON_RESUME)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.customSpinnerLayout.customSpinner) {
            setAutoHide(true)
            // Each spinner selection is passed to onRegionChange, and the result comes back
            // through the same callbacks.
            setAdapter(liveItemViewModel.getRegions()) { liveItemViewModel.onRegionChange(it) }
        }
    }

    override fun buildAdRequest() = AdRequestSource.build()

    override fun getRefreshRunnable(context: Context): Runnable? = null

    override fun hasBannerAd() = true

    override fun showLoading() = with(binding) {
        Timber.v("showLoading() - key: %s", key)
        customProgressLayout.loading.visible()
        listview.gone()
        errorText.gone()
    }

    override fun onSuccess(data: Array<LiveItem>) = with(binding) {
        Timber.v("onSuccess() - key: %s | data.length == %d", key, data.size)
        customProgressLayout.loading.gone()
        listview.visible()
        errorText.gone()

        listview.updateList(data.toList(), activity)
        // Playback events from the shared player are forwarded to the current list, tied to this
        // fragment's scope; one collector serves every later success.
        if (!isCollectingPlayback) {
            // The flag is set before collecting starts, so a later onSuccess skips this block even
            // while collection is running.
            isCollectingPlayback = true
            veeplayManager.mediaPlayBackSharedFlow.collectInScope(this@LivecamMainFragment) { event ->
                binding.listview.parseMediaItemRaw(event)
            }
        }
    }

    override fun onError(e: DataFetchingError) = with(binding) {
        Timber.w("onError() | %s", e.toString())
        customProgressLayout.loading.gone()
        listview.gone()
        errorText.visible()
    }

    /**
     * Left empty, so this fragment records no view tracking here.
     */
    override fun trackView() {
    }
}
