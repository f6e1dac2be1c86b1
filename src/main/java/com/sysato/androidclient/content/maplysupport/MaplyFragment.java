/*
 * Shows the radar map screen either as a native map driven by MaplyController or as a JavaScript
 * WebView, choosing between them from survey consent and an Optimizely feature flag with its
 * variables. onCreateCustom reads the product type and optional location from the arguments and
 * builds the view model, positioner, tracking and error handler; onCreateView then creates the map
 * controller and inflates one of the two radar variants. The native path defers controller setup
 * until the map surface exists, and state changes reported by the controller drive the favorite
 * markers through onChange. isNativeRadar, set while the view is built, tells onViewCreated
 * whether there is a map content view to attach.
 */
package com.sysato.androidclient.content.maplysupport;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mousebird.maply.MapController;
import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.ads.AppScreenContent;
import com.sysato.androidclient.ads.WeatherAdRequest;
import com.sysato.androidclient.content.DeprecatedPageFragment;
import com.sysato.androidclient.content.maply.AutoProductSwitcher;
import com.sysato.androidclient.content.maply.DelayPositionable;
import com.sysato.androidclient.content.maply.MaplyController;
import com.sysato.androidclient.content.maply.MaplyErrorHandler;
import com.sysato.androidclient.content.maply.MaplyOverlayController;
import com.sysato.androidclient.content.maply.MaplyProduct;
import com.sysato.androidclient.content.maply.MaplyTracking;
import com.sysato.androidclient.content.maply.data.MaplyData;
import com.sysato.androidclient.content.maply.data.MaplyDataCallback;
import com.sysato.androidclient.content.maply.data.MaplyViewModel;
import com.sysato.androidclient.content.maply.lifecycle.LifecycleCallback;
import com.sysato.androidclient.content.maply.lifecycle.MaplyState;
import com.sysato.androidclient.content.maplyextended.favorites.MaplyFavorites;
import com.sysato.androidclient.content.maplyextended.location.MaplyCurrentLocationButton;
import com.sysato.androidclient.content.maplyextended.location.MaplyLocation;
import com.sysato.androidclient.content.maplyextended.location.MaplyLocationAdapter;
import com.sysato.androidclient.content.maplyextended.product.MaplyProductSelector;
import com.sysato.androidclient.content.privacy.consentmanager.consents.TalsanoConsent;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;
import com.sysato.androidclient.optimizely.OptimizelyFeature;
import com.sysato.androidclient.optimizely.OptimizelyFeatureVariable;
import com.sysato.androidclient.optimizely.featuretests.RadarWebviewFeatureTest;
import com.sysato.androidclient.optimizely.tracking.ViewWrapper;
import com.sysato.androidclient.tracking.ViewTrackingDataBase;
import com.sysato.shared.util.NetworkManagerKt;
import com.sysato.data.database.appdatabase.myfavorite.model.MapLocation;
import com.sysato.data.util.DataFetchingError;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.tracking.TrackingInterface;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import timber.log.Timber;

public class MaplyFragment extends DeprecatedPageFragment implements LifecycleCallback {

	/**
	 * Copies only the map type extra and, if given, the location into the arguments that
	 * onCreateCustom later reads; a missing type extra is stored as null and resolved there by
	 * MaplyProduct.Type.fromString.
	 */
	public static MaplyFragment newInstance(final Intent mapIntent, @Nullable final MapLocation mapLocation) {
		Timber.v("newInstance()");
		final String mapType = mapIntent.getStringExtra(EXTRA_MAP_TYPE_IDENTIFIER);

		Bundle bundle = new Bundle();
		bundle.putString(EXTRA_MAP_TYPE_IDENTIFIER, mapType);
		if (mapLocation != null) {
			bundle.putSerializable(EXTRA_MAP_LOCATION, mapLocation);
		}

		final MaplyFragment maplyFragment = new MaplyFragment();
		maplyFragment.setArguments(bundle);
		return maplyFragment;
	}

	public static final String WEBVIEW_RADAR_BASE_URL = "https://radar-assets.example/webviews/radar/index.html";

	public static final String EXTRA_MAP_TYPE_IDENTIFIER = "identifier";

	public static final String EXTRA_MAP_LOCATION = "mapLocation";

	/**
	 * Value of the RADAR_VIEW_TYPE feature variable that selects the WebView radar; any other
	 * value, or null, falls back to the native map.
	 */
	private static final String RADAR_TYPE_WEB_VIEW = "webview";

	@Nullable
	private View fragmentView;

	@Inject
	MaplyPreferences maplyPreferences;

	@Inject
	SharedPreferences sharedPreferences;

	@Inject
	LocationFacade locationFacade;

	@Inject
	MyFavoriteBO myFavoriteBO;

	private MaplyController maplyController;

	private MaplyLocation maplyLocation;

	@Nullable
	private MaplyFavorites maplyFavorites;

	private MaplyTracking maplyTracking;

	private FrameLayout maplyView;

	private MaplyOverlayController overlayController;

	private DelayPositionable positionable;

	@Inject
	TrackingInterface trackingInterface;

	@Inject
	OptimizelyCoreImpl optimizelyCore;

	@Nullable
	private MapLocation mapLocation;

	private MapProduct mapProduct;

	@NonNull
	private MaplyViewModel maplyViewModel;

	private MaplyErrorHandler errorHandler;

	/**
	 * Both survey flags are set from feature variables in addFragmentContent and handed to the
	 * controller in onStop; they stay false unless survey consent and the RADAR_WEBVIEW feature
	 * are both on.
	 */
	boolean survey1 = false;

	boolean survey2 = false;

	/**
	 * Becomes true only in addMaplyRadar; onViewCreated relies on it because maplyView is only
	 * inflated on the native path.
	 */
	private boolean isNativeRadar = false;

	@Override
	public void onCreateCustom(@Nullable final Bundle savedInstanceState) {
		Timber.i("onCreateCustom()");

		final String mapType;
		final Bundle bundle = getArguments();
		if (bundle != null) {
			// The location extra is optional; without it mapLocation stays null, and that null is
			// passed on to the initial map positioning and leaves the WebView URL without a geo
			// fragment.
			if (bundle.getSerializable(EXTRA_MAP_LOCATION) != null) {
				mapLocation = (MapLocation) bundle.getSerializable(EXTRA_MAP_LOCATION);
			}
			mapType = bundle.getString(EXTRA_MAP_TYPE_IDENTIFIER);
		} else {
			mapType = null;
		}

		setHasOptionsMenu(true);

		final FragmentActivity activity = getActivity();
		// Returning here leaves the view model, positioner, tracking and error handler unset, so
		// every later step that uses them depends on an activity being present at this point.
		if (activity == null) {
			WeatherExceptionHandler.trackException("onCreateCustom() Activity should not be null here");
			return;
		}

		mapProduct = MapProduct.create(MaplyProduct.Type.fromString(mapType));
		maplyViewModel = new MaplyViewModel(mapProduct.getCoreProduct(), activity);
		positionable = new DelayPositionable(sharedPreferences);
		maplyTracking = new MaplyTracking(trackingInterface, maplyViewModel);
		errorHandler = new MaplyErrorHandler(activity, maplyTracking);

		// Only shows a dialog; setup continues regardless of the connection state.
		if (!NetworkManagerKt.hasDataConnection(activity)) {
			errorHandler.showNoNetworkDialog();
		}

		maplyViewModel.bind(new MaplyDataCallback() {

			@Override
			public void onSuccess(final MaplyData data) {
				/*no action needed*/
			}

			@Override
			public void onFailure(final DataFetchingError error) {
				errorHandler.layerFailure(error);
			}

			// Each fetched product replaces mapProduct, so trackView and later refreshes report
			// the latest product; the action bar subtitle is only updated when hosted in
			// MainActivity.
			@Override
			public void onFetch(final MaplyProduct product) {
				mapProduct = MapProduct.create(product);
				if (activity instanceof MainActivity) {
					final String subTitle = activity.getString(mapProduct.getActivityTitle());
					((MainActivity)activity).setActionBarSubTitle(subTitle);
				}
			}
		});
	}

	@Override
	public void onChange(@NonNull final MaplyState maplyState) {
		Timber.i("onChange() %s", maplyState);

		// The positioner sees every state change first; the two marker checks below are
		// independent, so the flags of a single state decide separately whether favorites are
		// shown and whether they are removed.
		positionable.onChange(maplyState);

		// Reading the field once keeps the null check and the calls on the same instance;
		// maplyFavorites stays null on the WebView path, so no markers are touched there.
		final MaplyFavorites maplyFavorites = this.maplyFavorites;
		if (maplyState.isReadyForMarkers() && maplyFavorites != null) {
			Timber.v("onChange()| isReadyForMarkers() == true | calling maplyFavorites.showFavorites()");
			maplyFavorites.showFavorites();
		}

		if (maplyState.shouldRemoveMarkers() && maplyFavorites != null) {
			Timber.v("onChange() | shouldRemoveMarkers() == true | calling maplyFavorites.removeAll()");
			maplyFavorites.removeAll();
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		Timber.i("onCreateView()");

		fragmentView = inflater.inflate(R.layout.view_radar, container, false);

		final MapController.Settings settings = new MapController.Settings();
		// Created on both radar paths because onStop always calls showSurvey on it; it uses
		// errorHandler, so onCreateCustom must have completed with an activity before this runs.
		this.maplyController = new MaplyController(requireActivity(), settings, this, errorHandler);

		addFragmentContent(inflater);

		return fragmentView;
	}

	void addFragmentContent(final LayoutInflater inflater) {
		final FrameLayout radarContainer = fragmentView.findViewById(R.id.radar_container);
		optimizelyCore.trackView(new ViewWrapper(new ViewTrackingDataBase("maps")));
		// Without survey consent the feature test is skipped entirely: the native radar is shown
		// and both survey flags keep their false default.
		boolean surveyConsent = new TalsanoConsent(requireContext()).getConsent();

		if (surveyConsent && optimizelyCore.isFeatureEnabled(OptimizelyFeature.RADAR_WEBVIEW)) {
			optimizelyCore.getOptimizelyTestVariant(RadarWebviewFeatureTest.INSTANCE);
			final Map<OptimizelyFeatureVariable, Object> featureVariables = optimizelyCore.getFeatureVariableResults(OptimizelyFeature.RADAR_WEBVIEW);
			final String radarType = (String)featureVariables.get(OptimizelyFeatureVariable.RADAR_VIEW_TYPE);

			survey1 = (boolean) featureVariables.get(OptimizelyFeatureVariable.RADAR_SURVEY_1);
			survey2 = (boolean) featureVariables.get(OptimizelyFeatureVariable.RADAR_SURVEY_2);

			if (radarType != null && radarType.equals(RADAR_TYPE_WEB_VIEW)) {
				addWebviewRadar(requireContext(), radarContainer);
			} else {
				addMaplyRadar(inflater, radarContainer);
			}

		} else {
			addMaplyRadar(inflater, radarContainer);
		}

		// Counts consecutive visits on which a survey flag is on; any visit without one sets the
		// stored counter back to 0.
		if (survey1 || survey2) maplyPreferences.increaseRadarViewCount();
		else maplyPreferences.resetRadarViewCount();
	}



	@SuppressLint("SetJavaScriptEnabled")
	private void addWebviewRadar(final Context context, final ViewGroup container){
		Timber.d("init webview radar");
		WebView radarWebview = new WebView(context);
		// Setting a WebViewClient makes links load inside this WebView instead of being handed to
		// another app.
		radarWebview.setWebViewClient(new WebViewClient());
		radarWebview.getSettings().setJavaScriptEnabled(true);
		container.addView(radarWebview);

		String url = WEBVIEW_RADAR_BASE_URL;


		if (mapLocation != null) {
			// Example: latitude 48.1 and longitude 11.5 give the base URL followed by
			// "#geo:48.1,11.5,8".
			url = url + "#geo:" + mapLocation.getLatitude() + "," + mapLocation.getLongitude() + ",8";
		}

		radarWebview.loadUrl(url);
		isNativeRadar = false;
	}

	private void addMaplyRadar(LayoutInflater inflater, ViewGroup container){
		// With attachToRoot true the returned view is the container itself, so the lookups below
		// search the whole container, including the inflated map layout.
		final View content = inflater.inflate(R.layout.view_maply, container, true);
		maplyView = content.findViewById(R.id.maply_view);

		final FragmentActivity activity = getActivity();

		// The positioner must be attached to the controller before favorites are built with it and
		// before the initial position is set.
		positionable.attach(maplyController);

		this.maplyFavorites = new MaplyFavorites(positionable, myFavoriteBO, maplyController);
		positionable.setInitialMapPosition(maplyFavorites, mapLocation, mapProduct);

		// Runs once the map surface is ready, so init, the refresh callback, the overlay UI and
		// gesture handling all wait for it; the field is re-read because onDestroyView may have
		// set it to null by then.
		maplyController.addPostSurfaceRunnable(() -> {
			if (activity == null) {
				return;
			}

			final MaplyController maplyController = this.maplyController;
			if (maplyController == null) {
				WeatherExceptionHandler.trackException("maplyController == null, this should not occur anymore");
				return;
			}

			maplyController.init();
			// A manual refresh records tracking, refetches the data and requests a new banner ad.
			maplyController.registerOnManualRefreshCallback(() -> {
				maplyTracking.trackRefresh();
				maplyTracking.trackView(mapProduct);
				maplyViewModel.fetch(getContext());
				fireBannerAdRequest(buildAdRequest());
			});

			overlayController = new MaplyOverlayController(activity, maplyController, this.maplyTracking);
			overlayController.initInteractiveMapUiElements(content);
			// The overlay is bound to the view model only after its UI elements exist in the
			// inflated content.
			maplyViewModel.bind(overlayController);

			maplyController.gestureDelegate = new AutoProductSwitcher(activity, maplyController, maplyViewModel);
		});
		// Switches the view model to the radar product whatever type the arguments named; this
		// runs right away, before the post-surface runnable.
		maplyViewModel.setProduct(SelectableMapProduct.Radar.getCoreMaplyProduct(), activity);

		findAndAttachProductButton(content, activity);
		findAndAttachLocationButton(content, activity);
		isNativeRadar = true;
	}

	private void findAndAttachProductButton(final View contentView, final Activity activity) {
		final FloatingActionButton button = contentView.findViewById(R.id.btn_change_product);
		// The selector starts from the view model's current product and writes each choice back to
		// the view model.
		final MaplyProductSelector productSelector = new MaplyProductSelector(
				activity,
				maplyTracking,
				SelectableMapProduct.create(maplyViewModel.getProduct()),
				selectedProduct -> maplyViewModel.setProduct(selectedProduct.getCoreMaplyProduct(), activity)
		);
		productSelector.updateProductSelectionButton(button);
	}

	private void findAndAttachLocationButton(final View contentView, final Activity activity) {
		final MaplyCurrentLocationButton button = contentView.findViewById(R.id.btn_current_location);
		// Exists only on the native path, which is why onResume and onPause check it for null
		// before starting or stopping location updates.
		this.maplyLocation = new MaplyLocation(
				locationFacade,
				MaplyLocationAdapter.fromMaply(maplyController),
				activity,
				maplyTracking
		);
		button.bind(maplyLocation);
	}

	@Override
	public void onDestroyView() {
		Timber.i("onDestroyView() | setting maplyController = null");

		// Shut down before the field is cleared; a post-surface runnable still pending then sees
		// null and returns early.
		if (maplyController != null) {
			maplyController.shutdown();
		}
		maplyController = null;

		// Removing the children detaches the controller's content view that onViewCreated added.
		if (maplyView != null) {
			maplyView.removeAllViews();
		}

		super.onDestroyView();
	}

	@Override
	public Runnable getRefreshRunnable(@NonNull Context context) {
		// Unlike a manual refresh, this only refetches data, without tracking or an ad request.
		return () -> maplyViewModel.fetch(getContext());
	}

	@Override
	public void onResume() {
		super.onResume();

		Timber.i("onResume()");

		// The overlay controller is still null on the WebView path and until the map surface has
		// become ready.
		final MaplyOverlayController overlayController = this.overlayController;
		if (overlayController != null) {
			overlayController.onResume();
		}

		final MaplyLocation maplyLocation = this.maplyLocation;
		if (maplyLocation != null) {
			maplyLocation.start();
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		Timber.i("onPause()");

		final MaplyOverlayController overlayController = this.overlayController;
		if (overlayController != null) {
			overlayController.onPause();
		}

		final MaplyLocation maplyLocation = this.maplyLocation;
		if (maplyLocation != null) {
			maplyLocation.stop();
		}
	}

	@Override
	public void onStop() {
		super.onStop();

		// maplyController is created in onCreateView on both paths, so the survey flags reach it
		// whichever radar was shown.
		maplyController.showSurvey(survey1, survey2);
	}

	@Override
	public void onSaveInstanceState(@Nonnull final Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		Timber.i("onViewCreated()");

		// The controller's content view is added only after view creation and only where
		// addMaplyRadar inflated maplyView.
		if (isNativeRadar) {
			final FrameLayout innerWrapper = maplyView;
			if (innerWrapper != null) {
				innerWrapper.addView(maplyController.getContentView());
			}
		}
	}

	@Override
	protected void trackView() {
		// Uses the current mapProduct, which onFetch may have replaced since creation.
		maplyTracking.trackView(mapProduct);
	}

	@Override
	protected WeatherAdRequest buildAdRequest() {
		return WeatherAdRequest.build(AppScreenContent.MAPS);
	}

	@Nullable
	@Override
	protected String getCurrentFragmentScreenName() {
		return "maps";
	}

	@Override
	public boolean hasBannerAd() {
		return true;
	}
}
