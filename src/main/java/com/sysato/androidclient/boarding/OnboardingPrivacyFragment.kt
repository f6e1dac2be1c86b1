/*
 * Shows a privacy page in a web view, chosen by the link type string that newInstance puts into
 * the fragment arguments. The page is loaded once when the view is created. If the device has no
 * data connection on resume, a connectivity broadcast receiver is registered. When a connection
 * returns, the receiver hands the same link type to the web view. The receiver is unregistered on
 * every pause.
 */
package com.sysato.androidclient.boarding

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sysato.androidclient.databinding.OnboardingPrivacyFragmentBinding
import com.sysato.base.fragment.BaseVBFragment
import com.sysato.shared.util.hasDataConnection

class OnboardingPrivacyFragment : BaseVBFragment<OnboardingPrivacyFragmentBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OnboardingPrivacyFragmentBinding =
            OnboardingPrivacyFragmentBinding::inflate

    private val intentFilter = IntentFilter().apply {
        addAction(ConnectivityManager.CONNECTIVITY_ACTION)
    }

    private val networkChangeReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent) {
            if (context != null) {
                // Nothing happens while the connection is still down. The receiver stays
                // registered until onPause, so later broadcasts can still trigger it.
                if (context.hasDataConnection()) {
                    val linkType = arguments?.getString(LINK_TYPE)
                    if (linkType != null) {
                        binding.onboardingPrivacyWebview.onNetworkAvailable(linkType)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a link type argument, nothing is loaded.
        arguments?.getString(LINK_TYPE)?.let {
            binding.onboardingPrivacyWebview.loadUrl(binding.onboardingPrivacyWebview.getURL(it))
        }
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered only while offline, so after an online resume there is
        // nothing for onPause to unregister.
        if (context?.hasDataConnection() == false) {
            activity?.registerReceiver(networkChangeReceiver, intentFilter)
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            activity?.unregisterReceiver(networkChangeReceiver)
        } catch (e: IllegalArgumentException) {
            // does nothing when trying to unregister receiver, which was not registered
        }
    }

    companion object {
        const val TAG = "OnboardingPrivacyFragment"
        const val LINK_TYPE = "LINK_TYPE"

        fun newInstance(linkType: String) = OnboardingPrivacyFragment().apply {
            arguments = Bundle().apply {
                putString(LINK_TYPE, linkType)
            }
        }
    }
}
