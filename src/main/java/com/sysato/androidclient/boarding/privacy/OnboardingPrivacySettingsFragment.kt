/*
 * An onboarding screen where the user sets privacy consent per category. When the view is created,
 * it first records all five tracked settings as disallowed with the INIT source. It then wires up
 * the collapsible sections and the switches. A master switch cascades down to the group switches
 * and the item switches, and each item switch writes its own key through privacyProtocolHandler
 * with the ONBOARDING source. "Allow all" and "Save" both clear the opt-in onboarding preference,
 * move on to geo onboarding when the host is OnboardingActivity, and send a tracking event.
 */
package com.sysato.androidclient.boarding.privacy

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.sysato.androidclient.R
import com.sysato.androidclient.WeatherSingleton
import com.sysato.androidclient.boarding.OnboardingActivity
import com.sysato.androidclient.boarding.OnboardingPrivacyFragment
import com.sysato.androidclient.content.privacy.PrivacySettings
import com.sysato.androidclient.content.privacy.PrivacySource
import com.sysato.androidclient.content.privacy.protocol.PrivacyProtocolHandler
import com.sysato.androidclient.content.privacy.protocol.PrivacySettingsTracker
import com.sysato.androidclient.content.settings.PreferenceUtils
import com.sysato.androidclient.tracking.GenericEventTrackingData
import com.sysato.androidclient.tracking.TrackingInterface
import com.sysato.log.Timber
import javax.inject.Inject

class OnboardingPrivacySettingsFragment : Fragment() {

    /**
     * Expansion state of the two sections, shared by the header click handler and the arrow
     * checkbox handler, which keep each other in sync.
     */
    private var functionalViewVisible = false
    private var marketingViewVisible = false

    @Inject
    lateinit var privacyProtocolHandler: PrivacyProtocolHandler

    @Inject
    lateinit var privacySettings: PrivacySettings

    @Inject
    lateinit var privacySettingsTracker: PrivacySettingsTracker

    @Inject
    lateinit var trackingInterface: TrackingInterface

    /**
     * Injection runs before super.onAttach, so the lateinit fields are set by the time
     * onViewCreated uses them.
     */
    override fun onAttach(context: Context) {
        WeatherSingleton.getComponent(context)?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.onboarding_privacy_settings, container, false)
    }

    /**
     * Order matters: the settings are reset before the switches read them back in
     * setFunctionalSwitchListener and setMarketingSwitchListener, and the switch listeners are
     * attached last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records every key as not allowed through the tracker, not through
        // privacyProtocolHandler, tagged with the INIT source.
        allowAllTrackingSettings(false, PrivacySource.INIT)
        initViewsVisibility()
        setSwitchersListeners()
    }

    private fun allowAllTrackingSettings(isAllowed: Boolean, source: PrivacySource) {
        // When the fragment is detached, none of the keys is recorded.
        if (context != null) {
            privacySettingsTracker.trackPrivacySetting(
                "privacy_settings_app_tracking_key",
                isAllowed,
                source
            )
            privacySettingsTracker.trackPrivacySetting(
                "privacy_settings_crash_reports_key",
                isAllowed,
                source
            )
            privacySettingsTracker.trackPrivacySetting(
                "privacy_settings_audience_measurement_key",
                isAllowed,
                source
            )
            privacySettingsTracker.trackPrivacySetting(
                "privacy_settings_behaviour_ads_key",
                isAllowed,
                source
            )

            // The geo key has no switch on this screen, so it is changed only here, by init and by
            // "Allow all".
            privacySettingsTracker.trackPrivacySetting(
                "privacy_settings_geo_data",
                isAllowed,
                source
            )
        }
    }

    /**
     * Switch changes cascade. The master switch sets all the others, and a group switch sets its
     * item switches. A group switch turned on also turns the master on once the other group is
     * already on. Turning a group off never turns the master off.
     */
    private fun setSwitchersListeners() {
        val switchAll = requireView().findViewById<SwitchCompat>(R.id.switchAll)
        switchAll.setOnCheckedChangeListener { _, isChecked ->
            updateAllSwitchers(isChecked)
        }

        val functionalSwitch = requireView().findViewById<SwitchCompat>(R.id.functionalSwitch)
        functionalSwitch.setOnCheckedChangeListener { _, isChecked ->
            updateAllFunctionalSwitchers(isChecked)

            if (isChecked) {
                val marketingSwitch = requireView().findViewById<SwitchCompat>(R.id.marketingSwitch)
                if (marketingSwitch.isChecked) {
                    // Example: marketing is on and the user turns functional on. The functional
                    // items are set on, then switchAll becomes true, and its listener runs
                    // updateAllSwitchers(true). That sets functionalSwitch again, which fires no
                    // listener because the value is unchanged.
                    requireView().findViewById<SwitchCompat>(R.id.switchAll).isChecked = true
                }
            }
        }

        val marketingSwitch = requireView().findViewById<SwitchCompat>(R.id.marketingSwitch)
        marketingSwitch.setOnCheckedChangeListener { _, isChecked ->
            updateAllMarketingSwitchers(isChecked)

            if (isChecked) {
                val functionalSwitch =
                    requireView().findViewById<SwitchCompat>(R.id.functionalSwitch)
                if (functionalSwitch.isChecked) {
                    requireView().findViewById<SwitchCompat>(R.id.switchAll).isChecked = true
                }
            }
        }

        //Functional listeners
        val analyticsSwitch = requireView().findViewById<View>(R.id.analyticsSwitch)
        // Each item key is tied to its switch id. The helper casts the view to SwitchCompat.
        setFunctionalSwitchListener(analyticsSwitch, privacySettings, "privacy_settings_app_tracking_key")

        val audienceSwitch = requireView().findViewById<View>(R.id.audienceSwitch)
        setFunctionalSwitchListener(audienceSwitch, privacySettings, "privacy_settings_audience_measurement_key")

        val crashReportSwitch = requireView().findViewById<View>(R.id.crashReportSwitch)
        setFunctionalSwitchListener(crashReportSwitch, privacySettings, "privacy_settings_crash_reports_key")

        //Marketing listeners
        val personalizedAdsSwitch = requireView().findViewById<View>(R.id.personalizedAdsSwitch)
        setMarketingSwitchListener(personalizedAdsSwitch, privacySettings, "privacy_settings_behaviour_ads_key")
    }

    /**
     * The stored value is applied before the listener is attached, so loading the initial state
     * does not write it back to the handler.
     */
    private fun setFunctionalSwitchListener(
        switchView: View,
        privacySettings: PrivacySettings,
        key: String
    ) {
        val switch = switchView as SwitchCompat
        switch.isChecked = privacySettings.getBoolean(key)

        switch.setOnCheckedChangeListener { _, isChecked ->
            privacyProtocolHandler.updatePrivacySetting(
                key,
                isChecked,
                PrivacySource.ONBOARDING
            )
        }
    }

    /**
     * Only functionalSwitch is set here. marketingSwitch follows through the personalizedAdsSwitch
     * listener, which updateAllMarketingSwitchers triggers.
     */
    private fun updateAllSwitchers(isChecked: Boolean) {
        requireView().findViewById<SwitchCompat>(R.id.functionalSwitch).isChecked = isChecked

        updateAllFunctionalSwitchers(isChecked)
        updateAllMarketingSwitchers(isChecked)
    }

    private fun setMarketingSwitchListener(
        switchView: View,
        privacySettings: PrivacySettings,
        key: String
    ) {
        val switch = switchView as SwitchCompat
        switch.isChecked = privacySettings.getBoolean(key)

        // Writes the key, then mirrors the value onto the marketing group switch, since that group
        // holds a single item. The group listener then sets personalizedAdsSwitch to the same
        // value, which fires nothing, so the chain stops.
        switch.setOnCheckedChangeListener { _, isChecked ->
            privacyProtocolHandler.updatePrivacySetting(
                key,
                isChecked,
                PrivacySource.ONBOARDING
            )
            requireView().findViewById<SwitchCompat>(R.id.marketingSwitch).isChecked = isChecked
        }
    }

    /**
     * Each assignment that changes a value fires that item's listener, which persists the key
     * through privacyProtocolHandler.
     */
    private fun updateAllFunctionalSwitchers(isChecked: Boolean) {
        requireView().findViewById<SwitchCompat>(R.id.analyticsSwitch).isChecked = isChecked
        requireView().findViewById<SwitchCompat>(R.id.audienceSwitch).isChecked = isChecked
        requireView().findViewById<SwitchCompat>(R.id.crashReportSwitch).isChecked = isChecked
    }

    private fun updateAllMarketingSwitchers(isChecked: Boolean) {
        requireView().findViewById<SwitchCompat>(R.id.personalizedAdsSwitch).isChecked = isChecked
    }

    private fun initViewsVisibility() {
        requireView().findViewById<TextView>(R.id.switchDescription).setOnClickListener {
            // Adds the policy screen on top of R.id.container and pushes it on the back stack, so
            // Back returns here.
            activity?.supportFragmentManager?.beginTransaction()
                ?.add(R.id.container, OnboardingPrivacyFragment.newInstance("POLICY_URL"))
                ?.addToBackStack("OnboardingPrivacyFragment")
                ?.commit()
        }

        requireView().findViewById<TextView>(R.id.onboardingBtnAllowAll).setOnClickListener {
            // Records all five keys as allowed with the ONBOARDING source. This overwrites
            // whatever the individual switches had set.
            allowAllTrackingSettings(true, PrivacySource.ONBOARDING)
            activity?.let {
                if (it is OnboardingActivity) {
                    it.showGeoOnboarding()
                }

                Timber.i(false, "PrivacySettingOnboarding : setOptInOnboardingDisabled()")
                // Both buttons clear this flag. The activity?.let block skips it, along with the
                // event, when the fragment has no activity.
                PreferenceUtils.setOptInOnboardingEnabled(context, false)
                trackingInterface.trackEvent(
                    GenericEventTrackingData(
                        "privacy",
                        "privacy_onboarding_accept_manual",
                        "accept_all"
                    )
                )
            }
        }

        // Save writes no settings itself, because each switch has already persisted its key on
        // change. It only finishes the flow.
        requireView().findViewById<TextView>(R.id.onboardingBtnSave).setOnClickListener {
            activity?.let {
                if (it is OnboardingActivity) {
                    it.showGeoOnboarding()
                }

                Timber.i(false, "PrivacySettingOnboarding : setOptInOnboardingDisabled()")
                PreferenceUtils.setOptInOnboardingEnabled(context, false)
                val isAppTrackingAllowed = privacySettings.getBoolean("privacy_settings_app_tracking_key")
                // The "accept" event is sent only when app tracking ended up allowed, and nothing
                // is sent otherwise.
                if (isAppTrackingAllowed) {
                    trackingInterface.trackEvent(
                        GenericEventTrackingData(
                            "privacy",
                            "privacy_onboarding_accept_manual",
                            "accept"
                        )
                    )
                }
            }
        }

        // Close defers to the activity's back handling, but only when the host is
        // OnboardingActivity.
        requireView().findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            activity?.let {
                if (it is OnboardingActivity) {
                    it.onBackPressed()
                }
            }
        }

        // The header toggles the section from the flag, then sets the arrow. If the arrow value
        // changes, its listener re-applies the same visibility and flag. Example: the flag is
        // false, so the section becomes VISIBLE and the flag becomes true. The arrow is then
        // checked, and its listener sets VISIBLE and true again.
        requireView().findViewById<TextView>(R.id.functionalHeader)?.setOnClickListener {
            requireView().findViewById<View>(R.id.functionals).visibility =
                if (functionalViewVisible) View.GONE else View.VISIBLE
            functionalViewVisible = !functionalViewVisible
            requireView().findViewById<CheckBox>(R.id.functionalArrow).isChecked =
                functionalViewVisible
        }

        // A tap on the arrow itself drives visibility directly from the checked state and updates
        // the flag, so the next header click starts from the right state.
        requireView().findViewById<CheckBox>(R.id.functionalArrow)
            .setOnCheckedChangeListener { _, isChecked ->
                requireView().findViewById<View>(R.id.functionals).visibility =
                    if (isChecked) View.VISIBLE else View.GONE
                functionalViewVisible = isChecked
            }

        // Same toggle as the functional section, using the marketing views and flag.
        requireView().findViewById<TextView>(R.id.marketingHeader)?.setOnClickListener {
            requireView().findViewById<View>(R.id.marketings).visibility =
                if (marketingViewVisible) View.GONE else View.VISIBLE
            marketingViewVisible = !marketingViewVisible
            requireView().findViewById<CheckBox>(R.id.marketingArrow).isChecked =
                marketingViewVisible
        }

        requireView().findViewById<CheckBox>(R.id.marketingArrow)
            .setOnCheckedChangeListener { _, isChecked ->
                requireView().findViewById<View>(R.id.marketings).visibility =
                    if (isChecked) View.VISIBLE else View.GONE
                marketingViewVisible = isChecked
            }
    }

    companion object {
        /**
         * A fixed tag string that callers can use when adding this fragment.
         */
        const val TAG = "PrivacySettingsFragment"

        @JvmStatic
        fun newInstance() = OnboardingPrivacySettingsFragment()
    }
}
