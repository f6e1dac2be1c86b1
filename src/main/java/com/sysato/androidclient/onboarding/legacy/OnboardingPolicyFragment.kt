/*
 * Shows the legal text for the LegalType held in the fragment's arguments in the binding's web
 * view, and tells that view when connectivity returns. newInstance stores the type, and
 * onViewCreated hands it to the view and loads its URL. While the fragment is resumed without a
 * data connection, a connectivity broadcast receiver is registered, and onPause removes it.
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

import androidx.core.os.bundleOf

import com.sysato.androidclient.databinding.OnboardingPolicyFragmentBinding
import com.sysato.androidclient.utils.LegalType
import com.sysato.base.fragment.BaseVBFragment
import com.sysato.shared.util.hasDataConnection

class OnboardingPolicyFragment : BaseVBFragment<OnboardingPolicyFragmentBinding>() {

    companion object {

        private const val ARG_LEGAL_TYPE = "ARG_LEGAL_TYPE"

        /**
         * Use this rather than the constructor so the type survives recreation through the
         * arguments Bundle.
         */
        fun newInstance(
            legalType: LegalType,
        ): OnboardingPolicyFragment {
            return OnboardingPolicyFragment().apply {
                this.arguments = bundleOf(
                    ARG_LEGAL_TYPE to legalType,
                )
            }
        }
    }

    private val legalType: LegalType by lazy {
        // Falls back to PRIVACY when the stored value is absent or is not a LegalType. Because it
        // is lazy, the value is read only on first use, after the arguments are attached.
        requireArguments().getSerializable(ARG_LEGAL_TYPE) as? LegalType ?: LegalType.PRIVACY
    }

    private val intentFilter = IntentFilter().apply {
        addAction(ConnectivityManager.CONNECTIVITY_ACTION)
    }

    private val networkChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            context?.let {
                // The view is notified only when the broadcast finds a connection, and the
                // receiver stays registered until onPause.
                if (it.hasDataConnection()) {
                    binding.onboardingWebview.onNetworkAvailable()
                }
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OnboardingPolicyFragmentBinding =
        OnboardingPolicyFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned before loadUrl so the view already holds the type when getURL is evaluated.
        binding.onboardingWebview.legalType = legalType
        binding.onboardingWebview.apply {
            loadUrl(getURL())
        }
    }

    override fun onResume() {
        super.onResume()
        context?.let {
            // Registered only when the device is offline on resume, so a resume with a connection
            // never listens for changes.
            if (!it.hasDataConnection()) {
                requireActivity().registerReceiver(networkChangeReceiver, intentFilter)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, which happens whenever onResume found a connection.
        try {
            requireActivity().unregisterReceiver(networkChangeReceiver)
        } catch (e: IllegalArgumentException) {
            // nop
        }
    }
}
