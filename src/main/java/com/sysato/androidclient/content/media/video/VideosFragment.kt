/*
 * Shows the videos for one category, taken from the fragment arguments, as a list. Once the view
 * exists, it starts a fetch on the view model and collects the model's state flow. Each LOADING,
 * SUCCESS or ERROR state switches between the spinner, the list and the error text so that only
 * one of them is visible. Collection runs in the view lifecycle scope and is gated by the fragment
 * lifecycle. newInstance is the way to build the fragment with its category and content URL
 * arguments.
 */
package com.sysato.androidclient.content.media.video

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.sysato.ads.AdRequestSource
import com.sysato.analytics.data.TrackingConstants
import com.sysato.androidclient.content.PageFragment
import com.sysato.androidclient.databinding.FragmentVideosBinding
import com.sysato.androidclient.dataservices.Status
import com.sysato.androidclient.utils.gone
import com.sysato.androidclient.utils.visible
import com.sysato.androidclient.webservices.model.VideoItem
import com.sysato.data.util.DataFetchingError
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@StabilityInferred(parameters = 0)
class VideosFragment : PageFragment<FragmentVideosBinding>(), TrackingConstants {

    private val viewModel: VideoItemViewModel by viewModel()

    override fun getCurrentFragmentScreenName(): String = "videos"

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVideosBinding =
        FragmentVideosBinding::inflate

    override fun buildAdRequest(): AdRequestSource = AdRequestSource.build()

    override fun hasBannerAd(): Boolean = true

    override fun onCreateCustom(savedInstanceState: Bundle?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a category nothing is fetched and no observers are attached, so the layout keeps
        // its inflated state; only an exception is tracked.
        val category = requestParam
        if (category != null) {
            viewModel.fetchNetwork(category)
            setupObservers()
        } else {
            WeatherExceptionHandler.trackException("VideoFragment: video category not set.")
        }
    }

    private fun setupObservers() {
        // flowWithLifecycle stops collecting when the lifecycle falls below STARTED and starts
        // again when it returns, so the UI only updates while visible; launchIn ties the job to
        // the view's lifecycle scope, so it is cancelled when the view is destroyed.
        viewModel.videos.flowWithLifecycle(lifecycle).onEach { state ->
            when (state.status) {
                Status.LOADING -> showLoading()
                Status.SUCCESS -> onSuccess(state.data!!)
                Status.ERROR -> onError(state.error!!)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun showLoading() {
        binding.spinnerLayout.loading.visible()
        binding.listview.gone()
        binding.errorText.gone()
    }

    private fun onError(e: DataFetchingError) {
        binding.spinnerLayout.loading.gone()
        binding.listview.gone()
        binding.errorText.visible()
        // The failure reaches the user only as the generic error text; the details go to the log
        // at warning level.
        Timber.w(e.toString())
    }

    private fun onSuccess(data: List<com.sysato.data.uimodel.Video>) {
        binding.spinnerLayout.loading.gone()
        binding.listview.visible()
        binding.errorText.gone()

        // Each UI Video is mapped to a VideoItem before the list is replaced, together with the
        // host activity.
        binding.listview.updateList(data.map { VideoItem.from(it) }, activity)
    }

    override fun getRefreshRunnable(context: Context): Runnable? = null

    override fun trackView() {}

    companion object {
        private const val KEY_CONTENT_URL = "KEY_CONTENT_URL"

        /**
         * The category is stored under PageFragment.KEY_REQUEST_PARAM, and the content URL may be
         * null.
         */
        @JvmStatic
        fun newInstance(category: String, contentUrl: String?): VideosFragment =
            VideosFragment().apply {
                arguments = Bundle().apply {
                    putString(PageFragment.KEY_REQUEST_PARAM, category)
                    putString(KEY_CONTENT_URL, contentUrl)
                }
            }
    }
}
