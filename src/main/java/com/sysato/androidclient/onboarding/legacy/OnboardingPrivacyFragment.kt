/*
 * Shows a web page in the onboarding web view, with the link type taken from the fragment
 * arguments. While offline, it listens for connectivity broadcasts and notifies that view when
 * data is available again. Use newInstance so that LINK_TYPE is set, because without it the view
 * loads nothing and the receiver does nothing. The receiver is registered in onResume only when
 * the device is offline and removed in onPause.
 */
package com.sysato.androidclient.onboarding.legacy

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

    companion object {
        const val LINK_TYPE = "LINK_TYPE"
        const val TAG = "OnboardingPrivacyFragment"

        /**
         * Stores linkType under LINK_TYPE, and the same string is later passed to both getURL and
         * onNetworkAvailable.
         */
        fun newInstance(linkType: String): OnboardingPrivacyFragment {
            return OnboardingPrivacyFragment().apply {
                val args = Bundle()
                args.putString(LINK_TYPE, linkType)
                arguments = args
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OnboardingPrivacyFragmentBinding
        get() = OnboardingPrivacyFragmentBinding::inflate

    private val intentFilter = IntentFilter().apply {

        @Suppress("DEPRECATION")
        addAction(ConnectivityManager.CONNECTIVITY_ACTION)
    }

    // TODO Check for possible replacement
    private val networkChangeReceiver = object : BroadcastReceiver() {
        // Broadcasts also arrive when the connection is lost, so the link type is passed on only
        // when a data connection is present.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context != null && context.hasDataConnection()) {
                arguments?.getString(LINK_TYPE)?.let {
                    binding.onboardingPrivacyWebview.onNetworkAvailable(it)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.getString(LINK_TYPE)?.let {
            binding.onboardingPrivacyWebview.run {
                loadUrl(getURL(it))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        context?.let {
            if (!it.hasDataConnection()) {
                activity?.registerReceiver(
                    networkChangeReceiver,
                    intentFilter
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregistering a receiver that onResume never registered throws IllegalArgumentException,
        // which is ignored here.
        try {
            activity?.unregisterReceiver(networkChangeReceiver)
        } catch (ignored: java.lang.IllegalArgumentException) {
        }
    }
}
