/*
 * A maps page fragment that inflates the radar link layout and holds a Favorite taken from its
 * arguments. It opts out of banner ads, refreshing and view tracking. newInstance must be used to
 * create it, so that onCreateCustom can read the favorite back from the arguments bundle.
 */
package com.sysato.androidclient.content.locationoverview.radarlink

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.sysato.ads.AdRequestSource
import com.sysato.androidclient.R
import com.sysato.androidclient.content.PageFragment
import com.sysato.androidclient.databinding.ViewRadarLinkBinding
import com.sysato.data.uimodel.Favorite

@StabilityInferred(parameters = 0)
class RadarLinkFragment : PageFragment<ViewRadarLinkBinding>() {

    /**
     * Null until onCreateCustom runs. It also stays null when the fragment was created without
     * newInstance.
     */
    private var favorite: Favorite? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewRadarLinkBinding =
        ViewRadarLinkBinding::inflate

    override fun onCreateCustom(savedInstanceState: Bundle?) {
        // The framework restores the arguments bundle when it recreates the fragment, so the
        // favorite is recovered here too.
        favorite = arguments?.getParcelable(EXTRA_FAVORITE)
    }

    override fun getCurrentFragmentScreenName(): String {
        return getString(R.string.title_maps)
    }

    override fun buildAdRequest(): AdRequestSource? {
        return null
    }

    override fun getRefreshRunnable(context: Context): Runnable? {
        return null
    }

    override fun hasBannerAd(): Boolean {
        return false
    }

    override fun trackView() {
        // no-op
    }

    companion object {

        /**
         * newInstance and onCreateCustom both use this key to store and read the favorite, so they
         * stay in step.
         */
        private const val EXTRA_FAVORITE = "extra:favorite"

        fun newInstance(favorite: Favorite): RadarLinkFragment {
            val radarLinkFragment = RadarLinkFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_FAVORITE, favorite)
            radarLinkFragment.arguments = bundle
            return radarLinkFragment
        }
    }
}
