/*
 * Shows the imprint page in the onboarding web view and, while the device is offline, listens for
 * connectivity broadcasts so it can tell that view when the network is back. The page starts
 * loading in onViewCreated. onResume registers the receiver only when there is no data connection,
 * and onPause unregisters it, so the listener exists at most between those two callbacks.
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

class OnboardingImprintFragment : BaseVBFragment<OnboardingPrivacyFragmentBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OnboardingPrivacyFragmentBinding
        get() = OnboardingPrivacyFragmentBinding::inflate

    private val intentFilter = IntentFilter().apply {

        @Suppress("DEPRECATION")
        addAction(ConnectivityManager.CONNECTIVITY_ACTION)
    }

    // TODO Check for possible replacement
    private val networkChangeReceiver = object : BroadcastReceiver() {
        // Connectivity broadcasts also arrive when the connection is lost, so this checks
        // hasDataConnection before notifying the view.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context != null && context.hasDataConnection()) {
                binding.onboardingPrivacyWebview.onNetworkAvailable("IMPRINT")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.onboardingPrivacyWebview.run {
            loadUrl(getURL("IMPRINT_URL"))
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
        // If onResume found a connection, the receiver was never registered, and
        // unregisterReceiver then throws IllegalArgumentException, which is swallowed here.
        try {
            activity?.unregisterReceiver(networkChangeReceiver)
        } catch (ignored: java.lang.IllegalArgumentException) {
        }
    }
}
