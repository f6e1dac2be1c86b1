/*
 * Shows the imprint page in a web view during onboarding and reacts when connectivity returns. The
 * page URL is loaded once in onViewCreated. If the device has no data connection on resume, a
 * connectivity broadcast receiver is registered. Each broadcast that arrives while a connection
 * exists tells the web view the network is available. The receiver is unregistered on pause,
 * pairing each resume with a pause.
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

class OnboardingImprintFragment :
    BaseVBFragment<OnboardingPrivacyFragmentBinding>() {

    /**
     * Filter for the connectivity change broadcast, built once per fragment instance in init.
     */
    private val intentFilter = IntentFilter()

    init {
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
    }

    private val networkChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            context?.let {
                // Broadcasts arriving without a data connection are ignored, and the receiver
                // stays registered until onPause.
                if (context.hasDataConnection()) {
                    binding.onboardingPrivacyWebview.onNetworkAvailable("IMPRINT")
                }
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OnboardingPrivacyFragmentBinding =
        OnboardingPrivacyFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.onboardingPrivacyWebview.apply {
            loadUrl(getURL("IMPRINT_URL"))
        }
    }

    override fun onResume() {
        super.onResume()
        context?.let {
            // The receiver is only needed when offline at resume; a resume while online registers
            // nothing.
            if (!it.hasDataConnection()) {
                activity?.registerReceiver(
                    networkChangeReceiver, intentFilter
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregistering a receiver that was never registered throws IllegalArgumentException. That
        // happens whenever the fragment resumed online, so the exception is caught and ignored.
        try {
            activity?.unregisterReceiver(networkChangeReceiver)
        } catch (e: IllegalArgumentException) {
            // receiver was not registered
        }
    }


}
