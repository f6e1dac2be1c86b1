/*
 * Shows a no-connection screen that waits for a data connection and then moves the user on. Each
 * onResume checks connectivity, registers a connectivity broadcast receiver only while offline,
 * and tries to navigate at once; onPause unregisters it. Navigation, from onResume or from the
 * receiver, reads the PrivacySource stored by newInstance. Onboarding leads to the opt-in screen;
 * any other source reopens the consent manager's settings and removes this fragment. The button
 * only opens the system wireless settings, and coming back from them runs onResume, which checks
 * again.
 */
package com.sysato.androidclient.boarding.privacy

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sysato.androidclient.R
import com.sysato.androidclient.content.privacy.consentmanager.ConsentManager
import com.sysato.androidclient.databinding.OnboardingCmpNoConnectionBinding
import com.sysato.anonymous.CMPAnonymousTracking
import com.sysato.base.fragment.BaseVBFragment
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.privacy.PrivacySource
import com.sysato.shared.util.hasDataConnection
import javax.inject.Inject
import timber.log.Timber

class CmpNoConnectionFragment : BaseVBFragment<OnboardingCmpNoConnectionBinding>() {

    @Inject
    lateinit var cmpAnonymousTracking: CMPAnonymousTracking

    @Inject
    lateinit var consentManager: ConsentManager

    private val intentFilter = IntentFilter().apply {
        addAction(ConnectivityManager.CONNECTIVITY_ACTION)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OnboardingCmpNoConnectionBinding =
        OnboardingCmpNoConnectionBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.onboardingBottomContainer.onboardingBtnConnect.setOnClickListener {
            startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }
    }

    override fun onResume() {
        super.onResume()
        WeatherExceptionHandler.trackException("CmpNoConnectionFragment | onResume | hasDataConnection: ${requireContext().hasDataConnection()}")

        if (!requireContext().hasDataConnection()) {
            activity?.registerReceiver(networkChangeReceiver, intentFilter)
        }

        // When already online, this navigates at once and no receiver is involved; when offline,
        // it returns immediately and the receiver takes over.
        navigateOnDataConnection()
    }

    override fun onPause() {
        super.onPause()
        // Registration in onResume is conditional, so there may be no receiver to remove.
        // Unregistering one that was never registered throws IllegalArgumentException, which is
        // logged and ignored.
        try {
            activity?.unregisterReceiver(networkChangeReceiver)
        } catch (e: IllegalArgumentException) {
            Timber.w("No receiver registered - ignore: $e")
        }
    }

    @Suppress("NestedBlockDepth")
    private fun navigateOnDataConnection() {
        // This guard is shared by onResume and the receiver, because a connectivity broadcast also
        // arrives when the connection drops.
        if (!requireContext().hasDataConnection()) return

        // Missing arguments fall back to the name UNKNOWN. A stored name that matches no constant
        // makes valueOf throw IllegalArgumentException.
        val source = PrivacySource.valueOf(
            arguments?.getString(KEY_PRIVACY_SOURCE) ?: "UNKNOWN"
        )

        // Onboarding replaces the container content with the opt-in fragment as a back stack
        // entry, so Back brings this fragment back. Other sources hand the container view to the
        // consent manager and drop this fragment without a back stack entry.
        activity?.let { fragmentActivity ->
            if (source == PrivacySource.ONBOARDING) {
                CmpNavHelper.showOptInFragment(fragmentManager = fragmentActivity.supportFragmentManager)
            } else {
                CmpNavHelper.showCMP(
                    consentManager = consentManager,
                    activity = fragmentActivity,
                    container = fragmentActivity.findViewById(R.id.container)
                )

                fragmentActivity.supportFragmentManager
                    .beginTransaction()
                    .remove(this)
                    .commit()
            }
        }
    }

    /**
     * Each connectivity broadcast retries navigation; the guard inside ignores broadcasts that
     * arrive while still offline.
     */
    private val networkChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            navigateOnDataConnection()
        }
    }

    companion object {
        private const val KEY_PRIVACY_SOURCE = "KEY_PRIVACY_SOURCE"

        const val TAG = "CmpNoConnectionFragment"

        /**
         * The source is stored in its string form and read back with valueOf, so the two forms
         * must match.
         */
        fun newInstance(source: PrivacySource): CmpNoConnectionFragment {
            val fragmentData = Bundle().apply {
                putString(KEY_PRIVACY_SOURCE, source.toString())
            }
            return CmpNoConnectionFragment().apply { arguments = fragmentData }
        }
    }
}
