/*
 * Shows a weather warnings map for either a saved favorite or a region, chosen by arguments that
 * one of two factory methods writes. onCreate reads those arguments and picks a marker builder,
 * area-layer controller and menu controller for that map type. onResume installs a position
 * listener, and each position it reports starts a fetch. A successful fetch stores the
 * MapContainer and calls showMap, which passes filtered image URLs to the MapController and then
 * adds markers, location tracking and selectable areas. The mapReady flag holds back marker and
 * location callbacks until that point, and onPause detaches listeners and stops tracking.
 */
package com.sysato.androidclient.content.warning;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.PageFragment;
import com.sysato.androidclient.content.map.AreaLayerController;
import com.sysato.androidclient.content.map.CurrentLocationTracker;
import com.sysato.androidclient.content.map.DefaultAreaLayerController;
import com.sysato.androidclient.content.map.LocationMarkerBuilder;
import com.sysato.androidclient.content.map.LocationMenuItemController;
import com.sysato.androidclient.content.map.MapController;
import com.sysato.androidclient.content.map.MapLocation;
import com.sysato.androidclient.content.map.MapMarker;
import com.sysato.androidclient.content.map.MapMarkerBuilder;
import com.sysato.androidclient.content.map.MapOptions;
import com.sysato.androidclient.content.map.MenuController;
import com.sysato.androidclient.content.map.RegionAreaLayerController;
import com.sysato.androidclient.content.map.RegionMapMarkerBuilder;
import com.sysato.androidclient.content.map.RegionMenuItemController;
import com.sysato.androidclient.dataservices.DataCallback;
import com.sysato.androidclient.dataservices.DataFetcher;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.DataMetadata;
import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.location.LocationException;
import com.sysato.androidclient.location.LocationProvider;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.androidclient.tracking.TrackedScreen;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.ActivityIntents;
import com.sysato.androidclient.webservices.model.MapContainer;
import com.sysato.androidclient.webservices.model.MapProduct;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Page displaying the weather warnings map interface.
 * To create use one of available static factory methods of this fragment.
 */
public class WarningsMapFragment extends PageFragment implements TrackedScreen {

    /**
     * Argument keys written by the factory methods and read back in onCreate.
     */
    private static final String EXTRA_MYFAVORITE = "myfavorite";

    private static final String EXTRA_AREANAME = "areaName";

    private static final String EXTRA_MAPTYPE = "mapType";

    private static final String EXTRA_USECACHE = "useCache";

    /**
     * The favorite type is also the default when the arguments carry no map type.
     */
    private static final int MAP_TYPE_FAVORITE = 1;

    private static final int MAP_TYPE_REGION = 2;

    /**
     * Product names whose valid image URLs form the base layers in showMap. Admin1Warnings is also
     * the product whose areas become selectable in addAreaLayers.
     */
    private static final String[] warningLayerNames = { "Background", "Admin1Warnings", "WarningsDE" };

    private static final String[] overlayLayerNames = { "ForecastCityOverlay" };

    private int mapType;

    /**
     * Cache flag for the next fetch. It starts from the arguments and is set to true after the
     * first position change, so only the first load can run with caching off.
     */
    private boolean useCache;

    private String areaName;

    /**
     * False from onResume until showMap has handed a container to the map. Marker callbacks check
     * it so they do not act on a map that is not loaded yet.
     */
    private boolean mapReady;

    /**
     * Last successfully fetched container, null until the first success; onLocationEnabled checks
     * it before starting tracking.
     */
    private MapContainer mapContainer;

    private View emptyView;

    private View currentWarningsButton;

    private View loadingSpinner;

    private MapController mapController;

    private ViewGroup mapContainerView;

    private CurrentLocationTracker locationTracker;

    private AreaLayerController areaLayerController;

    private MenuController menuController;

    private MapMarkerBuilder markerBuilder;

    @Inject
    LocationProvider locationProvider;

    private TextView titleView;

    @Inject protected DataFetcher fetcher;

    @Inject TrackingInterface trackingInterface;

    /**
     * Create a warnings map page {@link WarningsMapFragment} for given favorite.
     *
     * @param favorite
     *            {@link MyFavorite} for which a warnings map should be displayed
     * @return {@link WarningsMapFragment}
     */
    public static WarningsMapFragment newForFavorite(MyFavorite favorite) {
        final WarningsMapFragment fragment = new WarningsMapFragment();

        // The favorite's second administrative area is passed to createArguments, its region
        // becomes the title, and caching is always on for favorites.
        final Bundle args = createArguments(favorite.getAdministrativeArea2());
        args.putSerializable(EXTRA_MYFAVORITE, favorite);
        args.putString(EXTRA_AREANAME, favorite.getRegion());
        args.putInt(EXTRA_MAPTYPE, MAP_TYPE_FAVORITE);
        args.putBoolean(EXTRA_USECACHE, true);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Create a warnings map page {@link WarningsMapFragment} for given area.
     *
     * @param areaId name of the administrative area to display warnings map for
     * @param areaName name to be displayed as the area title
     * @param useCache defines whether caching for the map request is needed
     * @return {@link WarningsMapFragment}
     */
    public static WarningsMapFragment newForRegion(String areaId, String areaName, boolean useCache) {
        final WarningsMapFragment fragment = new WarningsMapFragment();

        // Region pages store no favorite, so onCreate reads null for it, which setupControllers
        // does not use on the region path.
        final Bundle args = createArguments(areaId);
        args.putString(EXTRA_AREANAME, areaName);
        args.putInt(EXTRA_MAPTYPE, MAP_TYPE_REGION);
        args.putBoolean(EXTRA_USECACHE, useCache);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // We have options in the action bar
        setHasOptionsMenu(true);

        // Injection runs here, before onResume reads locationProvider and before any click handler
        // uses trackingInterface or fetchWarningsMap uses fetcher.
        Injector.inject(this);

        final Bundle args = getArguments();
        MyFavorite myFavorite = (MyFavorite) args.getSerializable(EXTRA_MYFAVORITE);
        areaName = args.getString(EXTRA_AREANAME);
        mapType = args.getInt(EXTRA_MAPTYPE, MAP_TYPE_FAVORITE);
        useCache = args.getBoolean(EXTRA_USECACHE, true);

        // Controllers are built in onCreate because onCreateOptionsMenu, onCreateView and onResume
        // all rely on them or on mapType.
        setupControllers(myFavorite, mapType);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menuController.onCreateOptionsMenu(menu, inflater);
        // Favorite maps always drop the show-country action, whatever the menu controller
        // inflated.
        if (mapType == MAP_TYPE_FAVORITE && menu.findItem(R.id.action_show_country) != null) {
            menu.removeItem(R.id.action_show_country);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View view = inflater.inflate(R.layout.view_warnings_overview, container, false);
        bindViews(view);
        // Depends on mapType from onCreate and on the button bound just before.
        setupCurrentWarningsButton();
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem action) {
        // The menu controller gets the first chance to consume the action; unhandled items fall
        // through to the superclass.
        if (menuController.onOptionsItemSelected(action)) {
            return true;
        }
        return super.onOptionsItemSelected(action);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Clearing the listener stops area taps from acting while paused; onResume installs a new
        // one.
        areaLayerController.setSelectionListener(null);
        mapController.onPause(mapContainerView);

        // A failure to stop tracking is only logged, and the pause continues.
        try {
            locationTracker.stop();
        } catch (LocationException e) {
            DebugLog.error(this, "An error occured while trying to disconnect from location service. " + e.getMessage(), e);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menuController.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {

        super.onResume();

        // If no location provider is available, the current-location option is switched off before
        // any load, so showMap will not start tracking.
        if (!locationProvider.isAvailable()) {
            menuController.setCurrentLocation(false);
        }

        // Reset because the new position listener triggers a fresh load, and marker callbacks must
        // wait for it.
        mapReady = false;
        // The fetch is not started directly: it begins when the MapController reports a position,
        // which supplies the unit steps the request needs.
        mapController.setPositionListener(mapContainerView, new MapPositionListener());
        setTitle(areaName);
        areaLayerController.setSelectionListener(new AreaSelectionListener());
    }

    protected void addMarkers(ViewGroup containerView) {
        // The builder may return null, and then no markers are shown.
        List<MapMarker> markers = markerBuilder.buildMarkers(mapContainer);
        if (markers != null) {
            mapController.showMarkers(containerView, markers);
        }
    }

    /**
     * The spinner shown here is hidden either by MapRenderListener once the map renders or by
     * onMapLoadFailed.
     */
    protected void startMapLoad(boolean clearCache, MapLocation location) {
        hideEmptyView();
        showLoadingSpinner();
        fetchWarningsMap(clearCache, location);
    }

    @SuppressWarnings("unchecked")
    protected void fetchWarningsMap(boolean clearCache, MapLocation location) {
        // An empty region code fails at once, showing the empty view, and sends no request.
        if (TextUtils.isEmpty(regionCode)) {
            onMapLoadFailed();
        } else {
            final Request request = Request.create();
            // The parameters are sent in this order: region code, x and y unit steps from the map
            // position, a fixed true flag, and whether the x delta is a percentage.
            final int xUnitStep = location.getUnitStep().x;
            final int yUnitStep = location.getUnitStep().y;
            final boolean deltaXPercent = location.isDeltaXPercent();

            // The flag passed in comes from useCache in MapPositionListener and is applied as the
            // cache-enabled setting.
            request.setType(Request.RequestType.WEATHER_WARNINGS_MAP)
                    .setCacheEnabled(clearCache)
                    .setParameters(regionCode, xUnitStep, yUnitStep, true, deltaXPercent);

            fetcher.fetch(request, MapContainer.class, new DataCallback() {

                @Override
                public void success(Object response, DataMetadata metaData) {
                    handleContainer((MapContainer) response, metaData);
                }

                @Override
                public void failure(DataFetchingError e) {
                    // The request is recycled on both the success and the failure path, once the
                    // callback has finished with it.
                    request.recycle();
                    onMapLoadFailed();
                }

                public void handleContainer(MapContainer mapContainers, DataMetadata metaData) {
                    request.recycle();
                    // A null response keeps any earlier container and does not call showMap.
                    if (mapContainers != null) {
                        mapContainer = mapContainers;
                        showMap();
                    }
                }
            });
        }
    }

    protected void bindViews(View view) {
        // These views are toggled by the show and hide helpers and by setTitle, so binding must
        // happen before any of them run.
        currentWarningsButton = view.findViewById(R.id.button_current_warnings);
        titleView = ((TextView) view.findViewById(R.id.title_warnings_map));
        emptyView = view.findViewById(R.id.emptyView);
        loadingSpinner = view.findViewById(R.id.fragment_loading_spinner);
        mapContainerView = view.findViewById(R.id.container_map);
    }

    protected void onMapLoadFailed() {
        hideLoadingSpinner();
        showEmptyView();
    }

    protected void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    protected void hideLoadingSpinner() {
        loadingSpinner.setVisibility(View.GONE);
    }

    protected void setupCurrentWarningsButton() {
        // Only favorite maps show the button. A tap tracks the event and opens the warnings
        // activity for a result with request code 459, the same code that area selection uses.
        if (mapType == MAP_TYPE_FAVORITE) {
            currentWarningsButton.setVisibility(View.VISIBLE);
            currentWarningsButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    trackingInterface.trackEvent("navigation",
                            "navigation_tap_warnings",
                            "warnings_main");

                    Intent warningsIntent = ActivityIntents.createIntent(getActivity(), null, null, null);
                    getActivity().startActivityForResult(warningsIntent, 459);
                }
            });
        } else {
            currentWarningsButton.setVisibility(View.GONE);
        }
    }

    protected void showMap() {
        // The response can arrive after the view is gone. In that case the container is still
        // stored, but the map is not loaded and mapReady stays false.
        if (getView() != null) {
            final MapOptions options = new MapOptions();
            options.setAutoZoom(false);
            // Each layer list keeps only the valid image URLs of the named products, so the base
            // and overlay layers are filtered separately.
            options.setBaseImageUrls(mapContainer.getValidImageUrlsForProduct(Arrays.asList(warningLayerNames)));
            options.setOverlayImageUrls(mapContainer.getValidImageUrlsForProduct(Arrays.asList(overlayLayerNames)));

            mapController.load(mapContainerView, options, new MapRenderListener());

            // Location markers and live tracking depend on the menu state at load time; later
            // toggles go through MenuActionListener.
            if (menuController.isShowLocation()) {
                addMarkers(mapContainerView);
            }

            if (menuController.isCurrentLocation()) {
                startLocationTracking();
            }

            addAreaLayers(mapContainer, mapContainerView);
            // Set last, after areas are added, so marker callbacks only act on a fully set-up map.
            mapReady = true;
        }
    }

    protected void addAreaLayers(MapContainer mapContainers, ViewGroup containerView) {
        MapProduct product = mapContainers.getProduct("Admin1Warnings");
        // Areas are added only when the Admin1Warnings product exists and has a non-null layer
        // list.
        if (product != null && product.getLayers() != null) {
            areaLayerController.addAreas(product.getAreas(), containerView);
        }
    }

    protected void setTitle(String title) {
        // The area name is inserted into the warnings-map title format string.
        String titleFormat = getString(
                R.string.title_warnings_map,
                title
        );
        titleView.setText(titleFormat);
    }

    protected void setupControllers(MyFavorite favorite, int mapType) {
        // The map controller and location tracker are shared by both map types; only the builder
        // and controllers below differ.
        mapController = new MapController();
        locationTracker = new CurrentLocationTracker();
        locationTracker.setListener(new LocationUpdateListener());
        if (mapType == MAP_TYPE_FAVORITE) {
            // Favorite maps build markers from the favorite, while region maps build them from the
            // region code.
            markerBuilder = new LocationMarkerBuilder(favorite);
            areaLayerController = new DefaultAreaLayerController();
            menuController =  new LocationMenuItemController();
        } else {
            markerBuilder = new RegionMapMarkerBuilder(regionCode);
            areaLayerController = new RegionAreaLayerController();
            menuController = new RegionMenuItemController(getActivity());
        }
        // The area controller is attached to the same map controller, so its areas are drawn on
        // this map.
        areaLayerController.attach(mapController);
        menuController.setActionListener(new MenuActionListener());
    }

    protected void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }

    protected void showLoadingSpinner() {
        // The view may not be bound yet; without one, showing the spinner is skipped.
        if (loadingSpinner != null) {
            loadingSpinner.setAlpha(1.0f);
            loadingSpinner.setVisibility(View.VISIBLE);
        }
    }

    protected void startLocationTracking() {
        try {
            // Tracking is given the loaded container, so callers start it only once a container
            // exists. A failure is logged and shown as a short toast rather than thrown.
            locationTracker.start(mapContainer);
        } catch (LocationException e) {
            DebugLog.error(this, "An error occured while trying to connect to location service. " + e.getMessage(), e);
            Toast.makeText(getActivity(), R.string.location_service_not_available, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reacts to menu toggles made after the map has loaded. Actions that arrive before loading are
     * either ignored or left for showMap to apply.
     */
    private class MenuActionListener implements MenuController.MenuActionListener {
        @Override
        public void onFeatureIdle() {
            // not used
        }

        @Override
        public void onLocationEnabled() {
            // Before the first successful fetch this does nothing; showMap later starts tracking
            // if the menu still reports current location as on.
            if (mapContainer != null) {
                startLocationTracking();
            }
        }

        @Override
        public void onLocationDisabled() {
            try {
                locationTracker.stop();
            } catch (LocationException e) {
                DebugLog.error(this, "An error occured while trying to disconnect from location service. " + e.getMessage(), e);
                Toast.makeText(getActivity(), R.string.location_service_not_available, Toast.LENGTH_SHORT).show();
            }
            // The location marker is hidden only on a loaded map; tracking is stopped in either
            // case.
            if (mapReady) {
                mapController.hideLocationMarker(mapContainerView);
            }
        }

        @Override
        public void onFeatureReset() {
            // not used
        }

        @Override
        public void onMapShown() {
            // The markers are rebuilt from the current container each time the location display is
            // switched back on.
            if (mapReady) {
                addMarkers(mapContainerView);
            }
        }

        @Override
        public void onMapHidden() {
            if (mapReady) {
                mapController.hideMarkers(mapContainerView);
            }
        }
    }

    private class AreaSelectionListener implements AreaLayerController.AreaSelectionListener {
        @Override
        public void onAreaSelected(String areaId, String areaName) {
            // Only the Germany region opens the tapped area's page, passing its id and 0. Any
            // other region goes back instead.
            if (getString(R.string.region_code_germany).equals(regionCode)) {
                trackingInterface.trackEvent("navigation",
                        "navigation_tap_warningsmap",
                        areaName);

                Intent intent = ActivityIntents.createAreaIntent(
                        getActivity(),
                        areaId, 0
                );
                getActivity().startActivityForResult(intent, 459);
            } else {
                getActivity().onBackPressed();
            }
        }
    }

    private class MapPositionListener implements MapController.PositionListener {
        @Override
        public void onPositionChanged(MapLocation location) {
            // Each position change refetches the map. A region page created with useCache false
            // fetches its first load with false, and every later position with true.
            startMapLoad(useCache, location);
            useCache = true;
        }
    }

    private class MapRenderListener implements MapController.ImageLoadListener {
        @Override
        public void onMapRendered() {
            // Rendering completion ends the load started in startMapLoad.
            hideLoadingSpinner();
            hideEmptyView();
        }
    }

    private class LocationUpdateListener implements CurrentLocationTracker.LocationListener {
        @Override
        public void onLocationUpdated(MapMarker marker) {
            // Only show the marker once the map has been loaded.
            if (mapReady) {
                mapController.showMarker(mapContainerView, marker);
            }
        }
    }
}
