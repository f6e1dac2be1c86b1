/*
 * Configures a home screen widget, either as the host's configuration step after the widget is
 * placed or when opened from settings. onCreate works out the widget identifier from the launch
 * intent and uses a feature toggle to pick between a Compose navigation screen and an older XML
 * layout; both are driven by the same view model. It first returns a cancelled result, and only a
 * create action replaces it with RESULT_OK for the widget id before the activity finishes. The
 * Compose path needs widgetInstance to be resolved before its content is set.
 */
package com.sysato.widget.general.configuration

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.sysato.base.activity.BaseVBActivity
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.common.WidgetType
import com.sysato.data.database.updateentry.model.WidgetUpdateSource
import com.sysato.location.legacy.LocationPermissionRequestSource
import com.sysato.location.manager.LocationPermissionChecker
import com.sysato.location.manager.LocationPermissionRequester
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.shared.session.AppSessionManager
import com.sysato.shared.theme.WetterComTheme
import com.sysato.widget.WidgetPreferencesImpl
import com.sysato.widget.databinding.ActivityWidgetConfigurationBinding
import com.sysato.widget.general.GeneralWidgetInstance
import com.sysato.widget.general.GeneralWidgetResolver
import com.sysato.widget.general.action.WidgetUserAction
import com.sysato.widget.general.configuration.navigation.WidgetNavHost
import com.sysato.widget.onboarding.OnboardingHelpAdapter
import com.sysato.widget.onboarding.OnboardingHelpItemProvider
import com.sysato.widget.utils.WidgetUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("TooManyFunctions")
class WidgetConfigurationActivity : BaseVBActivity<ActivityWidgetConfigurationBinding>() {
    /**
     * Set only by createWidgetInstance, which runs on the Compose path and in onNewIntent. Reading
     * it before that throws UninitializedPropertyAccessException, so the XML path must not touch
     * it.
     */
    private lateinit var widgetInstance: GeneralWidgetInstance

    private val locationPermissionChecker: LocationPermissionChecker by inject()
    private val locationPermissionRequester: LocationPermissionRequester by inject()
    private val featureToggleService: FeatureToggleService by inject()
    private val onboardingHelpAdapter: OnboardingHelpAdapter by inject()
    private val onboardingHelpItemProvider: OnboardingHelpItemProvider by inject()
    private val widgetPreferences: WidgetPreferencesImpl by inject()
    internal val globalWidgetResolver: GeneralWidgetResolver by inject()
    private val viewModel: WidgetConfigurationViewModel by viewModel<WidgetConfigurationViewModel>()
    private val appSessionManager: AppSessionManager by inject()
    /**
     * Built lazily on first access, which comes from setupLayout or the state observer. The
     * callback reads hasLocationBackgroundPermission on each tap, so the view model gets the
     * permission state at the moment of selection.
     */
    private val locationsAdapter: WidgetConfigurationLocationRVAdapter by lazy {
        WidgetConfigurationLocationRVAdapter(
            locationSelectionCallback = { location ->
                viewModel.updateSelectedLocation(
                    selectedLocation = location,
                    hasLocationBackgroundPermission = hasLocationBackgroundPermission,
                )
            },
            locationPermissionChecker = locationPermissionChecker,
        )
    }

    /**
     * A getter rather than a stored value, so it is checked again on every read and picks up a
     * permission granted after launch.
     */
    private val hasLocationBackgroundPermission: Boolean
        get() = locationPermissionChecker.hasGrantedBackgroundLocationPermission()

    /**
     * The activity closes whenever it stops, for example when the user switches apps. The host
     * then gets whatever result was last set, which is the cancel from onCreate unless creation
     * was confirmed.
     */
    override fun onStop() {
        super.onStop()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appSessionManager.onCreate(this, intent, savedInstanceState)

        // Missing extras and a missing key both give false.
        val isFromSettings = intent.extras?.getBoolean(EXTRA_WIDGET_NAVIGATE_FROM_SETTINGS, false) ?: false

        // When opened from settings, WidgetUtils builds the identifier from the intent. Otherwise
        // the host's id is wrapped as a RESIZABLE widget.
        val widgetIdentifier: WidgetIdentifier = if (isFromSettings) {
            WidgetUtils.fromIntent(intent)
        } else {
            // With no id extra, parseWidgetId gives INVALID_APPWIDGET_ID, and that becomes the
            // widget id here.
            WidgetType.RESIZABLE.createWidgetIdentifier(parseWidgetId())
        }

        // The show-clock switch is only bound on the XML path.
        if (featureToggleService.getState(FeatureToggle.WIDGET_CONFIGURATION_UI)) {
            supportActionBar?.hide()

            showNewConfigurationComposeScreen(widgetIdentifier, isFromSettings)
        } else {
            setupShowClockPreference(widgetIdentifier)

            showOldXmlBasedConfigurationLayout(widgetIdentifier = widgetIdentifier)
        }
        // This runs after either screen is set up. Any exit without confirming leaves this cancel
        // in place, so the host keeps no widget. A later RESULT_OK overrides it.
        setResult(Activity.RESULT_CANCELED, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetIdentifier.widgetId))
    }

    private fun showNewConfigurationComposeScreen(widgetIdentifier: WidgetIdentifier, isFromSettings: Boolean) {
        // A coroutine is needed because resolveInstance suspends. setContent runs only after it
        // returns, so widgetInstance is set before the composables read it.
        lifecycleScope.launch {
            createWidgetInstance(intent)

            setContent {
                WetterComTheme {
                    Surface {
                        // This sits in the composable body, so it runs again on every
                        // recomposition of this Surface content.
                        viewModel.refreshConfigState(widgetIdentifier, widgetInstance, isFromSettings)
                        WidgetNavHost(viewModel, widgetIdentifier, widgetInstance, isFromSettings)
                    }
                }
            }

            // launchIn returns at once, so actions are collected alongside the content in
            // lifecycleScope.
            getUserActions()
        }
    }

    private fun getUserActions() {
        // Only OnCreateWidgetClick is acted on here. It reports OK for the identifier carried by
        // the action, which may differ from the one in onCreate, and then closes.
        viewModel.widgetUserAction.onEach { userAction ->
            when (userAction) {
                is WidgetUserAction.OnCreateWidgetClick -> {
                    setResult(
                        Activity.RESULT_OK,
                        Intent()
                            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, userAction.widgetIdentifier.widgetId),
                    )
                    finish()
                }

                else -> {
                    // do nothing
                }
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * The layout and adapter are attached before the observers start, and fetchLocations comes
     * last, so the first state emitted finds the views ready.
     */
    private fun showOldXmlBasedConfigurationLayout(widgetIdentifier: WidgetIdentifier) {
        setupLayout(widgetIdentifier = widgetIdentifier)
        setupObservers()
        viewModel.fetchLocations(widgetIdentifier)
    }

    private fun setupObservers() {
        // The view model holds this lambda and calls it when it needs background access. The
        // trailing callback finishes the activity when the requester invokes it.
        viewModel.requestLocationBackgroundPermission = {
            locationPermissionRequester.requestBackgroundLocationPermission(
                activity = this,
                requestSource = LocationPermissionRequestSource.BACKGROUND_LOCATION_PERMISSION,
            ) {
                finish()
            }
        }

        // flowWithLifecycle collects only while the activity is at least STARTED, so no view
        // updates happen while it is stopped.
        viewModel.configUiState
            .flowWithLifecycle(lifecycle)
            .onEach { state ->

                locationsAdapter.updateData(state.locations)
                // The selection is applied after the data, so the adapter already holds the item
                // for that id.
                state.selectedLocation?.let { selectedLocationId ->
                    locationsAdapter.updateSelection(selectedLocationId)
                }

                // With zero locations only the no-locations label shows. With, say, three
                // locations, the label hides and the helper text and list appear.
                binding.noLocationsLabelView.visibility = if (state.locations.isEmpty()) VISIBLE else GONE
                binding.locationsHelperTextView.visibility = if (state.locations.isEmpty()) GONE else VISIBLE
                binding.favoriteLocationsRecyclerView.visibility =
                    if (state.locations.isEmpty()) GONE else VISIBLE
            }
            .launchIn(lifecycleScope)
    }

    private fun setupLayout(widgetIdentifier: WidgetIdentifier) {
        // The clock row is visible only when the redesign toggle is on.
        binding.layoutShowClock.visibility = if (
            featureToggleService.getState(FeatureToggle.WIDGET_UI_REDESIGN)
        ) {
            VISIBLE
        } else {
            GONE
        }

        binding.favoriteLocationsRecyclerView.adapter = locationsAdapter

        binding.widgetConfigTipsView.run {
            initWidgetExplainer(
                onboardingHelpAdapter,
                onboardingHelpItemProvider,
                featureToggleService,
                this@WidgetConfigurationActivity,
            )
        }

        binding.createWidgetTextView.setOnClickListener {
            // The widget is created before the OK result, so the host only keeps a configured
            // widget. Finishing clears the view model and cancels its scope, so the activity waits
            // until the picked place is stored.
            lifecycleScope.launch {
                viewModel.createWidget(
                    context = applicationContext,
                    widgetIdentifier = widgetIdentifier,
                ).join()
                setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetIdentifier.widgetId))
                finish()
            }
        }
    }

    /**
     * The switch starts from the stored preference. The listener is attached afterwards, so
     * setting isChecked does not fire it.
     */
    private fun setupShowClockPreference(widgetIdentifier: WidgetIdentifier) {
        binding.containerShowClock.run {
            widgetPrefShowClockSwitch.isChecked =
                widgetPreferences.isShowClockEnabled(widgetIdentifier)
            widgetPrefShowClockSwitch.setOnCheckedChangeListener { _, isChecked ->
                widgetPreferences.setShowClockEnabled(isChecked, widgetIdentifier)
                // After the preference is saved, the widget is resolved and redrawn with the
                // SHOW_CLOCK_CHANGED source, so the clock change shows at once.
                lifecycleScope.launch {
                    globalWidgetResolver.resolveInstance(widgetIdentifier)
                        .update(updateSource = WidgetUpdateSource.SHOW_CLOCK_CHANGED)
                }
            }
        }
    }

    /**
     * getInt falls back to INVALID_APPWIDGET_ID when the key is absent, and the elvis covers a
     * null extras bundle.
     */
    private fun parseWidgetId() = intent.extras?.getInt(
        AppWidgetManager.EXTRA_APPWIDGET_ID,
        AppWidgetManager.INVALID_APPWIDGET_ID,
    ) ?: AppWidgetManager.INVALID_APPWIDGET_ID

    /**
     * This intent parameter shadows the activity's own, so onNewIntent can resolve from the
     * incoming intent.
     */
    private suspend fun createWidgetInstance(intent: Intent) {
        val appWidgetId = WidgetUtils.fromIntent(intent)
        widgetInstance = globalWidgetResolver.resolveInstance(appWidgetId)
    }

    /**
     * widgetInstance is replaced with the instance for the new intent. The session manager is
     * notified only after that resolution finishes.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        lifecycleScope.launch {
            createWidgetInstance(intent)
            appSessionManager.onNewIntent(this@WidgetConfigurationActivity, intent)
        }
    }

    /**
     * The base activity uses this inflater to create the binding used throughout.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityWidgetConfigurationBinding =
        ActivityWidgetConfigurationBinding::inflate

    companion object {
        /**
         * Key for the boolean extra that marks a launch from settings. When it is absent, the
         * activity treats the launch as coming from the widget host.
         */
        const val EXTRA_WIDGET_NAVIGATE_FROM_SETTINGS = "extra_widget_navigation_from_settings"
    }
}
