/*
 * Adapts FragmentRadarWebViewBinding.inflate to a three-argument function type, so it can be
 * passed wherever a binding inflater function is expected.
 */
package com.sysato.androidclient.content.webradar

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sysato.androidclient.databinding.FragmentRadarWebViewBinding

internal object RadarWebViewFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentRadarWebViewBinding {

    /**
     * When attachToParent is true, the inflated root is added to container; otherwise container
     * only supplies layout parameters.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentRadarWebViewBinding {
        return FragmentRadarWebViewBinding.inflate(inflater, container, attachToParent)
    }
}
