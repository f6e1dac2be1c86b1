/*
 * Runs the settings screen for one general widget. The widget identifier is read from the
 * launching intent and resolved into a widget instance. The update layout, colour entry, close
 * button, clock-link switch and show-clock switch are then wired to that instance. This build runs
 * in a lifecycle coroutine on creation and again on every new intent, so the two lateinit fields
 * are replaced each time. Lifecycle callbacks are forwarded to the session manager, and user
 * actions are tracked under the "widget_settings" category.
 */
package com.sysato.widget.general.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.sysato.base.activity.BaseVBActivity
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.updateentry.model.WidgetUpdateSource
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.shared.session.AppSessionManager
import com.sysato.shared.util.setToolbarLogoWithSubtitle
import com.sysato.widget.R
import com.sysato.widget.WidgetPreferencesImpl
import com.sysato.widget.databinding.ActivityWidgetSettingsBinding
import com.sysato.widget.general.GeneralWidgetInstance
import com.sysato.widget.general.GeneralWidgetResolver
import com.sysato.widget.onboarding.OnboardingHelpAdapter
import com.sysato.widget.onboarding.OnboardingHelpItemProvider
import com.sysato.widget.tracking.WidgetForegroundTracking
import com.sysato.widget.utils.WidgetUtils
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

@Deprecated("Use NewWidgetSettingsActivity instead.")
class WidgetSettingsActivity :
    BaseVBActivity<ActivityWidgetSettingsBinding>(),
    WidgetSettingsExtras {

    private val widgetSettingsHelper: WidgetSettingsHelper by inject()
    private val tracking: WidgetForegroundTracking by inject()
    private val resolver: GeneralWidgetResolver by inject()
    private val appSessionManager: AppSessionManager by inject()
    private val widgetPreferences: WidgetPreferencesImpl by inject()
    private val featureToggleService: FeatureToggleService by inject()
    private val onboardingHelpAdapter: OnboardingHelpAdapter by inject()
    private val onboardingHelpItemProvider: OnboardingHelpItemProvider by inject()

    /**
     * Assigned only in getWidgetIdFromIntentAndBuildUI; reading it before that coroutine has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var widgetIdentifier: WidgetIdentifier
    private lateinit var widgetInstance: GeneralWidgetInstance

    override val bindingInflater: (LayoutInflater) -> ActivityWidgetSettingsBinding =
        ActivityWidgetSettingsBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarLogoWithSubtitle(getString(R.string.prefs_widget_title))

        // Only a fresh start is tracked, so a recreation that carries saved state does not log a
        // second click.
        if (savedInstanceState == null) {
            trackWidgetSettingsEvent("widget_settings_click")
        }

        binding.widgetSettingsTipsView.initWidgetExplainer(
            onboardingHelpAdapter,
            onboardingHelpItemProvider,
            featureToggleService,
            this
        )

        // The build needs the suspending resolveInstance call, so the lines below may run before
        // the widget UI is filled in.
        lifecycleScope.launch {
            getWidgetIdFromIntentAndBuildUI(intent)
        }

        appSessionManager.onCreate(this, intent, savedInstanceState)

        // The toggle only shows or hides the show-clock row; its switch is still wired by
        // setupShowClockPreference either way.
        if (featureToggleService.getState(FeatureToggle.WIDGET_UI_REDESIGN)) {
            binding.containerShowClock.containerShowClockLayout.visibility = View.VISIBLE
            binding.containerShowClockSeparator.visibility = View.VISIBLE
        } else {
            binding.containerShowClock.containerShowClockLayout.visibility = View.GONE
            binding.containerShowClockSeparator.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        appSessionManager.onDestroy()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        trackWidgetSettingsEvent("widget_settings_click")
        // Unlike onCreate, the session manager gets the new intent only after the UI has been
        // rebuilt for it, inside the same coroutine.
        lifecycleScope.launch {
            getWidgetIdFromIntentAndBuildUI(intent)
            appSessionManager.onNewIntent(this@WidgetSettingsActivity, intent)
        }
    }

    /**
     * Overwrites both lateinit fields and reinstalls every listener, so after a new intent all
     * actions target the newly resolved widget.
     */
    private suspend fun getWidgetIdFromIntentAndBuildUI(intent: Intent) {
        widgetIdentifier = WidgetUtils.fromIntent(intent)
        widgetInstance = resolver.resolveInstance(widgetIdentifier)

        widgetSettingsHelper.setupUpdateLayout(
            widgetInstance.updateInfo,
            this,
            widgetInstance.isUseCurrentLocation
        )
        setupChangeColorSetting()
        setupCloseButton()
        setupLinkToClockPreference()
        setupShowClockPreference()
    }

    override fun onResume() {
        super.onResume()
        tracking.trackMainView()
        appSessionManager.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        appSessionManager.onPause()
    }

    /**
     * The switch states are instead set from stored preferences each time the UI is built.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Does not call super, so the saved view state is not restored.
    }

    private fun setupChangeColorSetting() {
        with(binding.containerBackgroundColor) {
            txtSettingsTitle.setText(R.string.prefs_widget_title_colors)
            txtSettingsSummary.setText(R.string.prefs_widget_summary_colors)
            // widgetInstance is read at click time, so this uses whichever instance was resolved
            // most recently.
            root.setOnClickListener { view ->
                startActivity(WidgetSettingsColorActivity.getIntent(view.context, widgetInstance.identifier))
                trackWidgetSettingsEvent("color")
            }
        }
    }

    private fun setupCloseButton() {
        binding.btnClose.setOnClickListener {
            trackWidgetSettingsEvent("close")
            // RESULT_OK is set before finish() so the caller sees that the screen was closed
            // through this button.
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun setupLinkToClockPreference() {
        with(binding.containerClockLinking.widgetPrefLinkToClockSwitch) {
            isChecked = widgetPreferences.isLinkToClockEnabled()

            // The link setting is stored without a widget identifier, yet only the current
            // instance is notified through alarmClockLinkedChanged.
            setOnCheckedChangeListener { _, isChecked ->
                lifecycleScope.launch {
                    widgetPreferences.setLinkToClockEnabled(isChecked)
                    widgetInstance.alarmClockLinkedChanged()
                }
            }
        }
    }

    private fun setupShowClockPreference() {
        with(binding.containerShowClock.widgetPrefShowClockSwitch) {
            // Unlike clock linking, this value is stored per widget, keyed by widgetIdentifier.
            isChecked = widgetPreferences.isShowClockEnabled(widgetIdentifier)

            // Because this listener is installed after isChecked is assigned, the initial
            // assignment on the first build triggers no write or update.
            setOnCheckedChangeListener { _, isChecked ->
                widgetPreferences.setShowClockEnabled(isChecked, this@WidgetSettingsActivity.widgetIdentifier)

                lifecycleScope.launch {
                    // A freshly resolved instance is updated rather than the cached
                    // widgetInstance, and it is tagged SHOW_CLOCK_CHANGED as the update source.
                    val updatedInstance = resolver.resolveInstance(this@WidgetSettingsActivity.widgetIdentifier)
                    updatedInstance.update(WidgetUpdateSource.SHOW_CLOCK_CHANGED)
                }
            }
        }
    }

    /**
     * Every event shares the "widget_settings" category, and the value names the action, for
     * example "color" or "close".
     */
    private fun trackWidgetSettingsEvent(value: String) {
        tracking.trackEvent("widget_settings", value)
    }
}
