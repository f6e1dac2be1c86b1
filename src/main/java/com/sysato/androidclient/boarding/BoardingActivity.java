package com.sysato.androidclient.boarding;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.sysato.logging.Logger;
import com.sysato.androidclient.AppInjector;
import com.sysato.androidclient.R;
import com.sysato.androidclient.eventbus.AppEventBus;
import com.sysato.androidclient.hockey.ErrorReporter;
import com.sysato.androidclient.location.LocationEventOrAction;
import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.location.LocationPermissionRequestSource;
import com.sysato.androidclient.location.LocationPermissionUtils;
import com.sysato.androidclient.location.LocationQueryEvent;
import com.sysato.androidclient.location.LocationQuerySource;
import com.sysato.androidclient.location.LocationSettingsCallback;
import com.sysato.androidclient.location.LocationToast;
import com.sysato.androidclient.session.SessionController;
import com.sysato.androidclient.tracking.PageTracker;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.AnimationUtils;
import com.sysato.androidclient.utils.GradientUtils;
import com.sysato.androidclient.utils.IntentFactory;
import com.sysato.androidclient.utils.PreferenceStore;
import com.sysato.androidclient.views.CustomRoundedButton;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Onboarding screen that asks how the location should be found. It runs a state machine over
 * BoardingState and finally opens the main activity with boarding marked completed.
 */
public class BoardingActivity extends AppCompatActivity {

	// Dependencies
	//region Dependencies

	@Inject
	LocationFacade locationFacade;

	@Inject
	SessionController sessionManager;

	@Inject
	PreferenceStore preferenceStore;

	@Inject
	TrackingInterface trackingInterface;

	//endregion

	// Finish
	//region Finish

	@Override
	public void finish() {
		super.finish();
		// Undoes the event bus registration made in onCreate.
		AppEventBus.unregister(this);

		// No enter animation; this screen fades out over the next one.
		overridePendingTransition(0, R.anim.animation_fade_out);
	}

	//endregion

	// State
	//region State

	private BoardingState state = BoardingState.STATE_INITIAL;

	//endregion

	// Intent
	//region Intent

	/**
	 * Provides a correctly initialized Intent for starting the BoardingActivity
	 */
	public static Intent createIntent(Context context) {
		return new Intent(context, BoardingActivity.class);
	}

	//endregion

	// Views
	//region Views
	private View scrollContainer;

	private View progressView;
	private TextView headlineView;
	private View buttonsContainer;

	private CustomRoundedButton actionButton;
	private CustomRoundedButton cancelButton;
	private CustomRoundedButton skipButton;

	// not visible by default - is displayed after 10 seconds of searching
	private View skipContainer;

	// this watchdog starts on searching
	// if not canceled when the timeout kicks in (10 seconds), it will finally
	//   - show a button to still kill the search
	private Runnable watchdogRunnable;
	/**
	 * Time until the skip button appears while searching: 10000 ms = 10 s.
	 */
	private static final long WATCHDOG_TIMEOUT_MILLIS = 10000; // 10 Sekunden
	//endregion

	// Lifecycle
	//region Lifecycle

	@Override
	protected void onCreate(final Bundle savedInstanceState) {

		// First of all: call super class and inject all dependencies
		AppInjector.getComponent(this).inject(this);
		// Injected before super.onCreate so the fields are already set during it.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_user_location_onboarding);

		Logger.debug(false, "onCreate()");

		// From here until finish() or onDestroy(), LocationQueryEvent is delivered on the main thread.
		AppEventBus.register(this);


		// Bind UI elements
		scrollContainer = findViewById(R.id.container_scrollview);

		buttonsContainer = findViewById(R.id.activity_boarding_container_buttons);
		skipContainer = findViewById(R.id.activity_boarding_container_skip_button);

		progressView = findViewById(R.id.activity_boarding_progress);
		headlineView = (TextView)findViewById(R.id.activity_boarding__headline);

		actionButton = (CustomRoundedButton)findViewById(R.id.activity_boarding_btn_action);
		cancelButton = (CustomRoundedButton)findViewById(R.id.activity_boarding_btn_cancel);
		skipButton = (CustomRoundedButton)findViewById(R.id.activity_boarding_btn_skip);

		// initialize dynamic gradient background
		final ShapeDrawable.ShaderFactory gradientShaderFactory = GradientUtils.createShaderFactory(new int[] {
			ContextCompat.getColor(this, R.color.onboarding_blue_dark),
			ContextCompat.getColor(this, R.color.onboarding_blue_mid),
			ContextCompat.getColor(this, R.color.onboarding_blue_light),
			ContextCompat.getColor(this, R.color.onboarding_blue_lighter)
		});
		setGradientBackground(gradientShaderFactory);

		// initial view setup - content will be faded in
		scrollContainer.setAlpha(0);
		// Alpha is 0, so the initial state is set up unseen and then faded in over 500 ms.
		setState(BoardingState.STATE_INITIAL);
		// The skip button is configured only once; its container stays hidden until the watchdog
		// fires.
		showChooseManuallyButton();
		AnimationUtils.fadeIn(scrollContainer, 500L, (AnimationUtils.FadeInListener) null);

		sessionManager.onActivityCreated(this, getIntent(), savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();

		PageTracker.onActivityResumed(this);

		// if the current state is No Permission we return here from our settings
		if (state == BoardingState.STATE_NO_PERMISSION) {
			// check if you have the permission now
			if (this.locationFacade.hasLocationPermission()) {
				// Without the permission, the no-permission screen stays as it is.
				checkRequirementsAndStartQuery();
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		PageTracker.onActivityPaused(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Destroyed without finish() (e.g. recreated on rotation): undo the registration made in
		// onCreate here, as finish() did not.
		if (!isFinishing()) {
			AppEventBus.unregister(this);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the boarding request with RESULT_OK retries; any other result leaves the state
		// unchanged.
		if (LocationPermissionRequestSource.fromInt(requestCode) == LocationPermissionRequestSource.BOARDING
			&& resultCode == RESULT_OK) {
			Logger.debug(false, "Location Settings Changed");
			checkRequirementsAndStartQuery();
		}
	}

	//endregion

	// Button Click Listeners
	//region Button Click Listeners

	/**
	 * The Button asking to always use the current position then starts the query
	 */
	private final View.OnClickListener alwaysCurrentClick = view -> checkRequirementsAndStartQuery();

	/**
	 * The Button asking to go the Android Settings
	 */
	private final View.OnClickListener settingsClick = view -> openPermissionSettings();

	/**
	 * The Button asking to Try again / start query
	 */
	private final View.OnClickListener tryAgainClick = v -> tryAgain();

	/**
	 * The Button to skip the search
	 */
	private final View.OnClickListener skipClick = v -> skip();

	/**
	 * Manual Location Selection
	 */
	private final View.OnClickListener chooseManuallyClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			// Turns auto location off and ends boarding without starting a query.
			locationFacade.setAutoLocationInactive();
			locationFacade.trackEvent(LocationEventOrAction.BOARDING_SET_INACTIVE_AUTO_LOCATION);

			// tracking
			trackingInterface.track(BoardingTrackingEvents.CHOOSE_MANUALLY);
			closeBoarding();
		}
	};

	/**
	 * Receives the outcome of checkLocationSettings when location services are off.
	 */
	private final LocationSettingsCallback locationSettingsListener = new LocationSettingsCallback() {
		@Override
		public void settingsCorrect() {
			Logger.debug(false, "settingsCorrect()");

			// The retry checks both the permission and the services again.
			checkRequirementsAndStartQuery();
		}

		@Override
		public void settingsIncorrect() {
			// Nothing changes; the current screen stays until the user acts.
			Logger.debug(false, "settingsIncorrect()");
		}

		@Override
		public void settingsError() {
			Logger.warn("error while LocationSettings Task - use fallback Toast");
			locationFacade.showToast(BoardingActivity.this, LocationToast.ENABLE_SERVICES);
		}
	};

	//endregion

	// Events
	//region Events

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLocationQueryStateChange(LocationQueryEvent event) {
		Logger.debug(false, "onLocationQueryStateChange: " + event);

		// when loading stops either we have a failure and no cached location
		// or we have a result or a cached location
		if (!event.isRunning) {
			// A failed query still counts as success when a cached location exists.
			if (event.result == null && locationFacade.getLocation() == null) {
				// Runs later through the view's message queue instead of inside the event handler.
				scrollContainer.post(() -> showLocationNotFound());
			} else {
				setState(BoardingState.STATE_SUCCESS);
				closeBoarding();
			}
		}
	}

	private void showLocationNotFound() {
		setState(BoardingState.STATE_LOCATION_NOT_FOUND);
	}

	//endregion

	// Permission Checks
	//region Permission Checks

	@Override
	public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {

		final LocationPermissionRequestSource source = LocationPermissionRequestSource.fromInt(requestCode);

		if (source == LocationPermissionRequestSource.BOARDING) {
			// check all permission results
			if (LocationPermissionUtils.areAllGranted(grantResults)) {
				checkRequirementsAndStartQuery();
			} else {

				// on permission denied: fade out, set no permission state then fade in
				AnimationUtils.fadeOutAndIn(scrollContainer, 400L,
										 () -> showNoPermission(),
										 () -> noOp());
			}

		} else {
			// Any other source changes no state.
			ErrorReporter.report("Unexpected source: " + source);
		}
	}

	private void showNoPermission() {
		setState(BoardingState.STATE_NO_PERMISSION);
	}

	//endregion

	// Navigation
	//region Navigation

	private void closeBoarding() {
		Logger.debug(false, "closeBoarding()");

		// The completion flag is saved before the 300 ms fade starts.
		preferenceStore.setBoardingCompleted(true);
		AnimationUtils.fadeOut(scrollContainer, 300L,
												 (AnimationUtils.FadeOutListener) () -> finishAfterFadeOut());
	}

	private void finishAfterFadeOut() {
		Logger.debug(false, "onViewFadedOut() | calling finish()");

		// The main activity is started first; finish() then also unregisters from the event bus.
		startActivity(IntentFactory.createMainActivityIntent(this));
		finish();
	}

	private void openPermissionSettings() {
		Logger.debug(false, "gotToPermissionSettings()");
		final Intent intent = IntentFactory.createAppSettingsIntent(this);
		// If no app settings screen exists, this falls back to the general application list.
		try {
			startActivity(intent);
		} catch (final ActivityNotFoundException e) {
			final Intent intentError = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
			startActivity(intentError);
		}
	}

	//endregion

	// Query
	//region Query

	/**
	 * Checks preconditions and starts location query.
	 */
	private void checkRequirementsAndStartQuery() {
		Logger.debug(false, "checkRequirementsAndStartQuery()");

		// Returns true when a request was made; onRequestPermissionsResult then calls this method
		// again once the permission is granted.
		if (locationFacade.requestPermissionsIfNeeded(this, LocationPermissionRequestSource.BOARDING)) {
			// we had to request permission - on grant the permissions result will trigger a retry
			Logger.info(false, "checkRequirementsAndStartQuery() | hadToRequestPermissions == true, will abort and retry on permissions granted");
			return;
		}

		// Location Permissions are granted - only check location services
		if (!locationFacade.isLocationServiceEnabled()) {
			Logger.warn("checkRequirementsAndStartQuery() | locationFacade.isLocationServiceEnabled() == false, showing toast and aborting");
			// Reports back through locationSettingsListener; settingsCorrect() retries.
			locationFacade.checkLocationSettings(this, LocationPermissionRequestSource.BOARDING, locationSettingsListener);
			return;
		}

		// The state switches to searching while the view is hidden. The query starts only after
		// the 1000 ms fade-in ends.
		AnimationUtils.fadeOutAndIn(scrollContainer, 1000L,
												 () -> showSearching(),
												 () -> onViewFadedIn());


	}

	private void showSearching() {
		Logger.debug(false, "onViewFadedOut()");

		setState(BoardingState.STATE_SEARCHING_LOCATION);
	}

	private void onViewFadedIn() {
		Logger.debug(false, "onViewFadedIn()");

		// we try to request an updated location now
		startQuery();
	}

	/**
	 * Starts the location query.
	 */
	private void startQuery() {
		Logger.debug(false, "startQuery()");

		locationFacade.queryLocation(LocationQuerySource.BOARDING);
	}

	/**
	 * User clicks on "Try again" button
	 */
	private void tryAgain() {
		Logger.debug(false, "tryAgain()");

		checkRequirementsAndStartQuery();
	}

	/**
	 * User skips the search process
	 */
	private void skip() {
		Logger.debug(false, "skip()");

		trackingInterface.trackEvent("function", "function_onboarding_skip", "clicked");
		trackingInterface.track(BoardingTrackingEvents.SKIP_CLICKED);

		// no result event tracking
		shouldTrackResult = false;

		// skip the search
		closeBoarding();
	}

	private long searchStartTime;

	private long searchDuration;

	/**
	 * Fires once per search, 10 s after the state became searching, unless a state change removed
	 * it first.
	 */
	private void watchdogTimeout() {
		Logger.warn("watchdogTimeout() - no location callback in time");

		// showing discrete skip button (should be removed once the location was found)
		skipContainer.setVisibility(View.VISIBLE);

		// we now track the search duration until we receive any callback or the user clicks the skip button
		searchDuration = System.currentTimeMillis() - searchStartTime;

		trackingInterface.trackEvent("function", "function_onboarding_skip", "shown");
		trackingInterface.track(BoardingTrackingEvents.SKIP_SHOWN);

		// inform location manager
		locationFacade.trackEvent(LocationEventOrAction.BOARDING_DID_SHOW_SKIP_BUTTON);
	}

	//endregion

	// State Machine
	//region State Machine

	private void setState(BoardingState newState) {
		// Sets the state, runs the entry actions, then updates views and tracking. It touches
		// views, so it must run on the main thread. Setting the same state again tracks it again.
		Logger.debug(false, "setState(%s)", newState);
		this.state = newState;

		handleStateEntry(newState);

		switch (this.state) {
			case STATE_INITIAL: {
				trackingInterface.track(BoardingTrackingEvents.INITIAL);

				progressView.setVisibility(View.GONE);

				buttonsContainer.setVisibility(View.VISIBLE);
				headlineView.setText(getString(R.string.onboarding_user_location_which_location));

				configureButton(actionButton,
					1,
					getString(R.string.onboarding_user_location_always_current),
					alwaysCurrentClick);

				showChooseManuallyCancel();

				break;
			}
			case STATE_SEARCHING_LOCATION: {

				trackingInterface.track(BoardingTrackingEvents.SEARCHING);

				progressView.setVisibility(View.VISIBLE);

				// hide cancel but preserve vertical space
				buttonsContainer.setVisibility(View.INVISIBLE);
				// Later states reattach their listeners through configureButton.
				clearButtonListeners();

				headlineView.setText(getString(R.string.onboarding_user_location_search));

				break;
			}
			case STATE_NO_PERMISSION: {
				trackingInterface.track(BoardingTrackingEvents.NO_PERMISSION);

				progressView.setVisibility(View.GONE);

				buttonsContainer.setVisibility(View.VISIBLE);
				headlineView.setText(getString(R.string.onboarding_user_location_no_permission));

				showSettingsButton();
				showChooseManuallyCancel();

				break;
			}
			case STATE_LOCATION_NOT_FOUND: {
				// False after skip(), so a result that arrives after skipping is not tracked.
				if (shouldTrackResult) {
					trackingInterface.track(BoardingTrackingEvents.LOCATION_NOT_FOUND);
				}

				progressView.setVisibility(View.GONE);

				buttonsContainer.setVisibility(View.VISIBLE);
				headlineView.setText(getString(R.string.onboarding_user_location_not_found));

				locationFacade.trackEvent(LocationEventOrAction.BOARDING_NOT_FOUND_LOCATION);

				showTryAgainButton();
				showChooseManuallyCancel();

				break;
			}
			// Views are left as they are because closeBoarding() follows right after.
			case STATE_SUCCESS: {
				locationFacade.trackEvent(LocationEventOrAction.BOARDING_FOUND_LOCATION);

				if (shouldTrackResult) {
					trackingInterface.track(BoardingTrackingEvents.LOCATION_FOUND);
				}

				break;
			}

		}
	}

	private boolean shouldTrackResult = true;

	/**
	 * Handles entry actions when a state is entered
	 */
	private void handleStateEntry(BoardingState state) {
		// Every state change cancels a pending watchdog and hides skip. Entering searching again
		// restarts the 10 s count.
		progressView.removeCallbacks(watchdogRunnable);
		skipContainer.setVisibility(View.GONE);

		switch (state) {
			case STATE_SEARCHING_LOCATION: {
				Logger.debug(false, "STATE_SEARCHING_LOCATION - starting watchdog");
				searchStartTime = System.currentTimeMillis();
				// removeCallbacks must use the same view and the same runnable instance.
				progressView.postDelayed(watchdogRunnable, WATCHDOG_TIMEOUT_MILLIS);
				break;
			}

			case STATE_SUCCESS: {
				trackingInterface.trackEvent("function", "function_onboarding_location", "found");
				break;
			}

			case STATE_LOCATION_NOT_FOUND: {
				trackingInterface.trackEvent("function", "function_onboarding_location", "not_found");
				break;
			}
		}
	}

	//endregion

	// Helper
	//region Helper

	private void showSettingsButton() {
		configureButton(actionButton,
										0,
										getString(R.string.onboarding_user_location_change_settings),
										settingsClick);
	}

	private void showTryAgainButton() {
		configureButton(actionButton,
										0,
										getString(R.string.onboarding_user_location_try_again),
										tryAgainClick);
	}

	/**
	 * Despite the name, this configures skipButton: it is labeled choose manually but calls
	 * skip().
	 */
	private void showChooseManuallyButton() {
		configureButton(skipButton,
										0,
										getString(R.string.onboarding_user_location_choose_manually),
										skipClick);
	}

	private void clearButtonListeners() {
		actionButton.setOnClickListener(null);
		cancelButton.setOnClickListener(null);
	}

	/**
	 * Configures cancelButton to set the location manually and close boarding.
	 */
	private void showChooseManuallyCancel() {
		configureButton(cancelButton,
										0,
										getString(R.string.onboarding_user_location_choose_manually),
										chooseManuallyClick);
	}

	private void configureButton(CustomRoundedButton customRoundedButton,
															 int type,
															 String title,
															 View.OnClickListener onClickListener) {
		customRoundedButton.setButtonType(type);
		customRoundedButton.setLabel(title);
		customRoundedButton.setOnClickListener(onClickListener);
	}

	private static void noOp() {
	}

	private void setGradientBackground(ShapeDrawable.ShaderFactory gradientShaderFactory) {
		View gradientView = findViewById(R.id.activity_boarding_bg_gradient);
		GradientUtils.applyGradient(gradientShaderFactory, gradientView);
	}

	//endregion

	public BoardingActivity() {
		// Created once so that removeCallbacks matches the instance that was posted.
		this.watchdogRunnable = () -> watchdogTimeout();
	}
}
