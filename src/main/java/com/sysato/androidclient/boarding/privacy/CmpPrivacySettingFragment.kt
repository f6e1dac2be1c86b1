/*
 * Reacts to consent UI states for the settings shown inside this fragment's own container. On view
 * creation it starts collecting the manager's state flow for the life of the view, requests the
 * settings display, and wires the close button. States toggle the spinner and close the screen
 * after any consent decision. They repeat the display request once initialisation completes, and
 * on failure either close or, when offline, push the no-connection screen with the same
 * PrivacySource. Closing both dispatches a back press and removes the fragment.
 */
package com.sysato.androidclient.boarding.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.ConsentActionState
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsManager
import com.sysato.androidclient.databinding.OnboardingCmpPrivacySettingsBinding
import com.sysato.androidclient.utils.gone
import com.sysato.androidclient.utils.visible
import com.sysato.base.fragment.BaseVBFragment
import com.sysato.shared.di.DispatcherMain
import com.sysato.shared.privacy.PrivacySource
import com.sysato.shared.util.hasDataConnection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

/**
 * Fragment that hosts the consent manager's privacy settings UI independent of the calling activity.
 *
 * It shows a loading spinner while the consent manager is loading and opens the no connection screen
 * if loading fails without a data connection.
 */
class CmpPrivacySettingFragment : BaseVBFragment<OnboardingCmpPrivacySettingsBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OnboardingCmpPrivacySettingsBinding =
        OnboardingCmpPrivacySettingsBinding::inflate

    @Inject
    @DispatcherMain
    lateinit var dispatcherMain: CoroutineDispatcher

    @Inject
    lateinit var usercentricsManager: UsercentricsManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeConsentActions()
        showPrivacySettings()

        binding.closeButton.setOnClickListener {
            closePrivacySettings()
        }
    }

    /**
     * Collection runs in the view lifecycle scope on the injected main dispatcher. Handlers can
     * therefore touch the binding, and they stop when the view is destroyed.
     */
    private fun observeConsentActions() {
        usercentricsManager
            .consentUiStateFlow
            .onEach { consentUiState ->
                when (consentUiState.state) {
                    ConsentActionState.LOADING -> {
                        showLoadingSpinner()
                    }

                    ConsentActionState.SUCCESS -> {
                        hideLoadingSpinner()
                    }

                    // Every consent outcome ends the screen, including leaving it without any
                    // interaction.
                    ConsentActionState.NO_INTERACTION,
                    ConsentActionState.ALL_ACCEPTED,
                    ConsentActionState.ALL_REJECTED,
                    ConsentActionState.SERVICES_ACCEPTED -> {
                        closePrivacySettings()
                    }

                    // With a connection, a failure simply closes the screen. Offline, the
                    // no-connection fragment is added on top, and this fragment stays attached
                    // underneath it.
                    ConsentActionState.INIT_FAILED,
                    ConsentActionState.FAILED -> {
                        hideLoadingSpinner()

                        activity?.let { activity ->
                            if (activity.hasDataConnection()) {
                                closePrivacySettings()
                            } else {
                                CmpNavHelper.showNoConnectionFragment(
                                    fragmentManager = activity.supportFragmentManager,
                                    source = getPrivacySourceFromArguments()
                                )
                            }
                        }
                    }

                    // Asks for the display again once initialisation completes, in addition to the
                    // request made in onViewCreated.
                    ConsentActionState.INIT_COMPLETE -> showPrivacySettings()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope + dispatcherMain)
    }

    private fun showPrivacySettings() {
        // Nothing is displayed while the fragment has no context.
        context?.let {
            usercentricsManager.displayPrivacySettings(
                context = it,
                container = binding.container,
                privacySource = getPrivacySourceFromArguments()
            )
        }
    }

    /**
     * Back goes to the activity's dispatcher, and this fragment is also removed in its own
     * transaction. Removal therefore does not depend on what the back press does.
     */
    private fun closePrivacySettings() {
        activity?.let { activity ->
            activity.onBackPressedDispatcher.onBackPressed()
            activity
                .supportFragmentManager
                .beginTransaction()
                .remove(this)
                .commit()
        }
    }

    private fun hideLoadingSpinner() {
        // The binding is left untouched once destroyed is set.
        if (!destroyed) {
            binding.loadingView.progressSun.gone()
        }
    }

    private fun showLoadingSpinner() {
        // Alpha is reset as well as visibility, so a spinner left partly transparent shows fully
        // again.
        binding.loadingView.progressSun.apply {
            visible()
            alpha = 1.0f
        }
    }

    /**
     * Missing arguments or a missing key give UNKNOWN, and a name that matches no constant makes
     * valueOf throw. Example: newInstance(PrivacySource.SETTINGS) stores the string form of
     * SETTINGS, which reads back as SETTINGS as long as toString returns the constant name.
     */
    private fun getPrivacySourceFromArguments(): PrivacySource {
        return arguments
            ?.getString(KEY_SOURCE)
            ?.let { value ->
                PrivacySource.valueOf(value)
            } ?: PrivacySource.UNKNOWN
    }

    companion object {
        /**
         * This key string matches the one CmpNoConnectionFragment uses for the same argument.
         */
        private const val KEY_SOURCE = "KEY_PRIVACY_SOURCE"

        const val TAG = "CmpPrivacySettingFragment"

        /**
         * The source is stored as a string so that getPrivacySourceFromArguments can restore it
         * later.
         */
        fun newInstance(source: PrivacySource): CmpPrivacySettingFragment {
            val fragmentData = Bundle().apply {
                putString(KEY_SOURCE, source.toString())
            }
            return CmpPrivacySettingFragment().apply { arguments = fragmentData }
        }
    }
}
