/*
 * Runs the interactive map screen. newInstance puts the map type identifier and an optional
 * location into the arguments. onCreateCustom turns them into a MapProduct, a view model,
 * tracking, error handling and debug data. onCreateView builds the map controller, positioning and
 * favorites, and defers overlay and gesture setup until the map surface exists. onViewCreated
 * mounts the controller's view. onChange shows or removes favorite markers as the map state moves,
 * onResume and onPause start and stop location and overlay updates, and onDestroyView shuts the
 * controller down. onCreateCustom must run before onCreateView, which reads several members it
 * creates.
 */
package com.sysato.androidclient.content.maply_support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mousebird.maply.MapController;
import com.sysato.androidclient.BaseActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.ads.PageDomain;
import com.sysato.androidclient.ads.TopDomain;
import com.sysato.androidclient.ads.WeatherAdRequest;
import com.sysato.androidclient.content.PageFragment;
import com.sysato.androidclient.content.locationoverview.radar.RadarPreviewSettings;
import com.sysato.androidclient.content.maply.AutoProductSwitcher;
import com.sysato.androidclient.content.maply.DelayPositionable;
import com.sysato.androidclient.content.maply.MapLocation;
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
import com.sysato.androidclient.content.maply_extended.debug.MaplyDebugData;
import com.sysato.androidclient.content.maply_extended.debug.MaplyDebugView;
import com.sysato.androidclient.content.maply_extended.debug.MaplyDebugWorker;
import com.sysato.androidclient.content.maply_extended.favorites.MaplyFavorites;
import com.sysato.androidclient.content.maply_extended.location.MaplyCurrentLocationButton;
import com.sysato.androidclient.content.maply_extended.location.MaplyLocation;
import com.sysato.androidclient.content.maply_extended.location.MaplyLocationAdapter;
import com.sysato.androidclient.content.maply_extended.product.MaplyProductSelector;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.injection.AppComponent;
import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.NetworkStatus;
import com.sysato.log.Timber;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class MaplyFragment extends PageFragment implements LifecycleCallback {

    /**
     * The identifier key is read from the launching intent and copied into the arguments; the
     * location key is shared with MaplyActivityController, which reads it from intent extras.
     */
    public static final String EXTRA_MAP_TYPE_IDENTIFIER = "identifier";
    public static final String EXTRA_MAP_LOCATION = "mapLocation";
    private DelayPositionable   positionable;
    /**
     * Assigned in onCreateCustom, so it is null until that has run.
     */
    @NonNull private MaplyViewModel           maplyViewModel;
    @Inject LocationFacade locationFacade;
    @Inject MyFavoriteBO myFavoriteBO;
    @Inject RadarPreviewSettings radarSettings;
    @Inject SharedPreferences sharedPreferences;
    @Inject MaplyPreferences maplyPreferences;
    @Inject TrackingInterface trackingInterface;
    private AutoProductSwitcher gestureHandler;
    private MaplyController             maplyController;
    private MaplyOverlayController      overlayController;
    private MaplyErrorHandler           errorHandler;
    private MaplyLocation               maplyLocation;
    private MaplyTracking maplyTracking;
    private FrameLayout maplyView;
    @Nullable
    private MapLocation mapLocation;
    private MaplyFavorites maplyFavorites;
    private MaplyDebugData     debugData;
    private View               fragmentView;
    /**
     * Set in onCreateCustom and replaced on every fetch, so view tracking and refresh tracking use
     * the most recently fetched product.
     */
    private MapProduct mapProduct;


    /**
     * The identifier is copied even when the intent lacks it, so the arguments may hold a null
     * identifier; the location is added only when given.
     */
    public static MaplyFragment newInstance(final Intent intent, @Nullable final MapLocation mapLocation) {
        Timber.v(false, "newInstance()");
        final Bundle              bundle   = new Bundle();
        final String              id       = intent.getStringExtra(EXTRA_MAP_TYPE_IDENTIFIER);
        bundle.putString(EXTRA_MAP_TYPE_IDENTIFIER, id);
        if (mapLocation != null) {
            bundle.putSerializable(EXTRA_MAP_LOCATION, mapLocation);
        }
        final MaplyFragment maplyFragment = new MaplyFragment();
        maplyFragment.setArguments(bundle);
        return maplyFragment;
    }


    @Override
    public void onCreateCustom(@Nullable Bundle savedInstanceState) {
        Timber.i(false, "onCreateCustom()");
        final Bundle arguments = getArguments();
        String id = null;
        if (arguments != null) {
            // An absent location entry leaves mapLocation null.
            if (arguments.getSerializable(EXTRA_MAP_LOCATION) != null) {
                this.mapLocation = (MapLocation) arguments.getSerializable(EXTRA_MAP_LOCATION);
            }
            id = arguments.getString(EXTRA_MAP_TYPE_IDENTIFIER);
        }

        setHasOptionsMenu(true);

        // Debug data and worker are linked both ways here; the worker is attached to the view
        // model only at the end of this method, once that exists.
        debugData = new MaplyDebugData();
        MaplyDebugWorker debugWorker = new MaplyDebugWorker(maplyPreferences, debugData);
        debugData.attach(debugWorker);


        final FragmentActivity context = getActivity();
        // Returning here leaves everything created below unset, including mapProduct and the view
        // model.
        if (context == null) {
            WeatherExceptionHandler.trackException("onCreateCustom() Activity should not be null here");
            return;
        }

        // Whatever type fromString yields goes through MapProduct.create, which reports types that
        // have no constant and uses RadarGermanyRaw for them.
        mapProduct = MapProduct.create(MaplyProduct.Type.fromString(id));

        maplyViewModel = new MaplyViewModel(mapProduct.getCoreProduct(), context);
        positionable = new DelayPositionable(sharedPreferences);

        maplyTracking = new MaplyTracking(trackingInterface, maplyViewModel);
        errorHandler = new MaplyErrorHandler(context, maplyTracking);

        // The no-network dialog is only shown; setup continues either way.
        if (!NetworkStatus.hasDataConnection()) {
            errorHandler.showNoNetworkDialog();
        }

        // Successful data needs no handling here; failures go to the error handler, and each fetch
        // updates mapProduct and, when the host is a BaseActivity, the action bar title.
        maplyViewModel.bind(new MaplyDataCallback() {
            @Override
            public void onSuccess(MaplyData maplyData) {

            }

            @Override
            public void onFailure(DataFetchingError error) {
                errorHandler.layerFailure(error);
            }

            @Override
            public void onFetch(final MaplyProduct product) {
                mapProduct = MapProduct.create(product);
                if(context instanceof BaseActivity) {
                    final String text = context.getString(mapProduct.getActivityTitle());
                    ((BaseActivity) context).setActionBarTitle(text);
                }

            }
        });

        debugWorker.attach(maplyViewModel, getContext());
    }


    @Override
    public void onChange(@NonNull MaplyState state) {
        Timber.i(false, "onChange() %s", state);
        // Positioning is told about every state first, before any marker handling.
        positionable.onChange(state);

        // Both checks are independent and need maplyFavorites, which exists only after
        // onCreateView; a state that allows both shows the markers first and then removes them.
        if (state.isReadyForMarkers() && maplyFavorites != null) {
            Timber.v(false, "onChange()| isReadyForMarkers() == true | calling maplyFavorites.showFavorites()");
            maplyFavorites.showFavorites();
        }

        if (state.shouldRemoveMarkers() && maplyFavorites != null) {
            Timber.v(false, "onChange() | shouldRemoveMarkers() == true | calling maplyFavorites.removeAll()");
            maplyFavorites.removeAll();
        }
    }

    @Override
    protected void injectMembers(@NonNull AppComponent component, Context context) {
        component.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Timber.i("onCreateView()");

        final FragmentActivity activity = getActivity();
        // A new controller is built on each view creation and torn down again in onDestroyView.
        maplyController = new MaplyController(activity, new MapController.Settings(), this, errorHandler);
        // The controller must be attached before the initial position is set, and that position
        // depends on favorites, the requested location and the current product.
        positionable.attach(maplyController);
        maplyFavorites = new MaplyFavorites(positionable, myFavoriteBO, maplyController);
        positionable.setInitialMapPosition(maplyFavorites, mapLocation, mapProduct);

        // Deferred until the map surface exists. maplyController is read from the field when the
        // runnable runs, so after onDestroyView has set it to null the runnable only reports the
        // case and returns.
        maplyController.addPostSurfaceRunnable(() -> {
            if (activity == null) {
                return;
            }

            if (maplyController == null) {
                WeatherExceptionHandler.trackException("maplyController == null, this should not occur anymore");
                return;
            }

            maplyController.init();
            // A manual refresh tracks the refresh and a view, fetches new data and requests a new
            // banner ad.
            maplyController.registerOnManualRefreshCallback(() -> {
                maplyTracking.trackRefresh();
                maplyTracking.trackView(mapProduct);
                maplyViewModel.fetch(getContext());
                fireBannerAdRequest(buildAdRequest());
            });

            // The overlay controller exists only once the surface is ready, which is why onResume
            // and onPause check it for null.
            overlayController = new MaplyOverlayController(activity, maplyController, maplyTracking);
            debugData.attach(overlayController);
            overlayController.initInteractiveMapUiElements(fragmentView);
            // Binding the overlay as a second data callback lets it receive the view model's
            // results alongside the callback from onCreateCustom.
            maplyViewModel.bind(overlayController);

            gestureHandler = new AutoProductSwitcher(activity, maplyController, maplyViewModel);
        });


        fragmentView = inflater.inflate(R.layout.view_maply, container, false);
        // The debug view needs debugData and mapProduct from onCreateCustom; the location button
        // needs maplyController, built above.
        findAndAttachDebugView(fragmentView);
        findAndAttachProductButton(fragmentView, activity);
        findAndAttachLocationButton(fragmentView, activity);

        return fragmentView;
    }

    private void findAndAttachProductButton(View view, final Activity activity) {
        final FloatingActionButton button = view.findViewById(R.id.btn_change_product);
        // The selector starts from the view model's current product, and a choice is passed to the
        // view model through setProduct.
        final MaplyProductSelector maplyProductSelector         = new MaplyProductSelector(activity, maplyTracking,
                SelectableMapProduct.create(maplyViewModel.getProduct()), newMapProduct -> maplyViewModel.setProduct(newMapProduct.getCoreMaplyProduct(), activity));
        maplyProductSelector.updateProductSelectionButton(button);
    }

    private void findAndAttachDebugView(View view) {
        final MaplyDebugView debugView = view.findViewById(R.id.maply_debug_container);
        this.debugData.setProduct(this.mapProduct.getCoreProduct());
        debugView.bind(this.debugData);

        // The debug overlay is shown only when the radar settings ask for it; otherwise it takes
        // no space.
        debugView.setVisibility(this.radarSettings.shouldShowOverlay() ? View.VISIBLE : View.GONE);
    }


    private void findAndAttachLocationButton(View view, Activity activity) {
        final MaplyCurrentLocationButton locationButton = view.findViewById(R.id.btn_current_location);
        // The assignment keeps the location helper so onResume and onPause can start and stop it.
        locationButton.bind(maplyLocation = new MaplyLocation(locationFacade, MaplyLocationAdapter.fromMaply(maplyController), activity, maplyTracking));
    }

    @Override
    public void onDestroyView() {
        Timber.i(false, "onDestroyView() | setting maplyController = null");

        // Shutting down and then nulling the controller makes any pending surface runnable return
        // early; removeAllViews detaches the controller's content view that onViewCreated added.
        if (maplyController != null) {
            maplyController.shutdown();
        }

        maplyController = null;
        maplyView.removeAllViews();

        super.onDestroyView();

    }


    @Override
    public Runnable getRefreshRunnable(@NonNull Context context) {
        // The passed context is not used; getContext() is read when the runnable runs.
        return () ->
                maplyViewModel.fetch(getContext()
                );
    }


    @Override
    public void onResume() {
        super.onResume();
        Timber.i(false, "onResume()");

        if (overlayController != null) {
            overlayController.onResume();
        }

        // maplyLocation exists only after onCreateView, so a resume before that skips location
        // updates.
        if (maplyLocation != null) {
            maplyLocation.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.i(false, "onPause()");

        if (overlayController != null) {
            overlayController.onPause();
        }

        if (maplyLocation != null) {
            maplyLocation.stop();
        }
    }

    @Override
    public void onSaveInstanceState(@Nonnull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    // ==== creating maply ======

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.i(false, "onViewCreated()");

        // maplyController must already exist from onCreateView; its content view is mounted into
        // the container from the inflated layout.
        maplyView = fragmentView.findViewById(R.id.maply_view);
        maplyView.addView(maplyController.getContentView());
    }

    @Override
    protected void trackView() {
        // Uses the latest mapProduct, which fetch callbacks may have replaced.
        maplyTracking.trackView(mapProduct);
    }

    @Nullable
    @Override
    protected WeatherAdRequest buildAdRequest() {
        // Without an attached context no ad request is built; otherwise the request targets the
        // rain radar domain.
        if(getContext() == null){
            return null;
        }
        return WeatherAdRequest.build(getContext(), new PageDomain(TopDomain.RAINRADAR));
    }
}
