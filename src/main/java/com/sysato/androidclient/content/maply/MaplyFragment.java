/*
 * Shows an interactive weather map tab built on a Maply map controller, loading tile status for
 * one map product. onCreateInternal resolves the product and optional favorite from the arguments,
 * and onCreateView builds the controller and queues initMap for when its surface is ready. initMap
 * creates the presenter and attaches the data controller for manual fetches. Fetches run only
 * while the tab is visible, and their results come back through onSuccess to update the map and
 * position the camera. Lifecycle callbacks are forwarded to the presenter, and the last camera
 * position is persisted on pause.
 */
package com.sysato.androidclient.content.maply;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.mousebird.maply.MapController;
import com.mousebird.maply.Point2d;
import com.mousebird.maply.Point3d;
import com.sysato.logging.Logger;
import com.sysato.androidclient.BaseActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.ads.AdUnitIdType;
import com.sysato.androidclient.ads.base.AdRequest;
import com.sysato.androidclient.content.BaseTabFragment;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.repository.AttachFlag;
import com.sysato.androidclient.dataservices.repository.DataCallback;
import com.sysato.androidclient.dataservices.repository.LifecycleFlag;
import com.sysato.androidclient.deeplink.RequestParam;
import com.sysato.androidclient.favorites.FavoriteBusinessObject;
import com.sysato.androidclient.hockey.ErrorReporter;
import com.sysato.androidclient.injection.AppComponent;
import com.sysato.androidclient.location.LocationFacade;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.androidclient.session.SessionManager;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.Device;
import com.sysato.androidclient.webservices.model.TileStatusContainer;
import com.sysato.androidclient.widgets.hint.HintController;
import com.sysato.androidclient.widgets.radar.RadarWidgetManager;

import javax.inject.Inject;

public class MaplyFragment extends BaseTabFragment implements DataCallback {

    @Inject
    AdFreeController adFreeController;
    @Inject
    Device deviceInfo;
    @Inject
    LocationFacade locationFacade;
    @SuppressWarnings("WeakerAccess")
    @Inject
    RadarWidgetManager radarWidgetManager;
    @Inject
    FavoriteBusinessObject myFavoriteBO;
    @Inject
    SessionManager sessionManager;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    TrackingInterface trackingInterface;

    private FrameLayout mapContainer;
    private View rootView;
    /**
     * Created in onCreateInternal from mapProduct; it delivers results to this fragment through
     * the DataCallback methods.
     */
    private MapDataController mapDataController;
    private MapProduct mapProduct;
    private MyFavorite favorite;
    /**
     * Set in onCreateView and cleared in onDestroyView; positioning and initMap check it for null.
     */
    @Nullable
    private WeatherMapController mapController;
    /**
     * Stays null until initMap runs on the map surface, so every lifecycle forward checks it
     * first.
     */
    @Nullable
    private MaplyMapPresenter mapPresenter;

    @Override
    public void onSuccess(Object data) {
        onTileStatusLoaded((TileStatusContainer) data);
    }

    /**
     * A request type other than MAP_PRODUCT_ID is reported but not rejected, and its value is
     * still stored as the product identifier.
     */
    public static MaplyFragment newInstance(RequestParam requestParam, MyFavorite myFavorite) {
        if (requestParam.type != RequestParam.Type.MAP_PRODUCT_ID) {
            ErrorReporter.report("requestParam != RequestParam.MAP_PRODUCT_ID but " + requestParam);
        }

        Logger.e(false, "INTERACTIVE_WEATHER_MAP | newInstance(%s)", requestParam);
        Bundle arguments = new Bundle();
        arguments.putString("identifier", requestParam.getValue());

        if (myFavorite != null) {
            arguments.putSerializable("favorite", myFavorite);
        }

        MaplyFragment fragment = new MaplyFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void injectMembers(AppComponent appComponent, Context baseContext) {
        appComponent.inject(this);
    }

    @Override
    public void onCreateInternal(Bundle savedInstanceState) {
        Bundle arguments = getArguments();

        if (arguments != null) {
            // The favorite is optional; when absent the map falls back to the product's stored
            // position.
            if (arguments.getSerializable("favorite") != null) {
                favorite = (MyFavorite) arguments.getSerializable("favorite");
            }

            String mapProductIdentifier = arguments.getString("identifier");

            // With no identifier the radar product is used as default; if arguments are null
            // entirely, mapProduct stays null and onTileStatusLoaded reports it.
            if (mapProductIdentifier == null) {
                mapProduct = new MapProduct(MapProduct.MapsProductType.WCOMMapsProductMapTypeRadarGermanyRaw);
            } else {
                MapSelectDialog mapSelectDialog = new MapSelectDialog();
                mapProduct = mapSelectDialog.getMapProduct(mapProductIdentifier);
            }
        }

        setHasOptionsMenu(true);
        // Receives mapProduct after the branch above, so it may be null when the fragment had no
        // arguments.
        mapDataController = new MapDataController(mapProduct, getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.i("onCreateView()");

        final FragmentActivity activity = getActivity();

        int height = deviceInfo.getScreenHeight(activity);

        int width = deviceInfo.getScreenWidth();

        int scaleFactor = deviceInfo.getScaleFactor();

        Logger.i("MaplyFragment scaleFactor: " + scaleFactor);

        MapController.Settings settings = new MapController.Settings();
        // The map surface is sized in scaled units with integer division, e.g. a 1080 by 1920
        // screen with scale factor 3 gives 360 by 640.
        settings.width = width / scaleFactor;
        settings.height = height / scaleFactor;

        mapController = new WeatherMapController(activity, settings);

        // Limit how far we can zoom out
        Point2d extentsLL = Point2d.FromDegrees(-2147483647, -60);
        Point2d extentsUR = Point2d.FromDegrees(2147483647, 83);
        mapController.setViewExtents(extentsLL, extentsUR);
        // Limit how far we can zoom in
        mapController.setZoomLimits(Double.MIN_VALUE, 4);

        // initMap needs an initialized surface, so it is deferred until the controller runs its
        // post-surface runnables.
        mapController.addPostSurfaceRunnable(() -> initMap(activity));

        rootView = inflater.inflate(R.layout.view_maply, container, false);

        return rootView;
    }

    private void initMap(FragmentActivity activity) {
        if (activity == null || mapController == null){
            return;
        }
        mapController.init(activity);

        mapPresenter = new MaplyMapPresenter(activity, mapController, favorite, deviceInfo);
        // Called straight away because the fragment's own onResume may already have run while
        // mapPresenter was still null.
        mapPresenter.onResume();

        mapPresenter.setupViews(rootView, activity);

        // MANUAL_FETCH means nothing loads on attach, so a fetch is started here only when the tab
        // is visible; otherwise onUserVisibilityChanged starts it later.
        mapDataController.attach(this, AttachFlag.MANUAL_FETCH, LifecycleFlag.NO_ACTION_ON_RESUME);
        if(getUserVisibleHint()) {
            mapDataController.fetchData();
        }
    }

    @Override
    public void showLoading() {
        Logger.e(false, "showLoading()");
    }

    /**
     * The steps run in order: tracking, map update with the loaded tiles, camera placement, then
     * the hint overlay.
     */
    public void onTileStatusLoaded(TileStatusContainer container) {
        Logger.log(false, "onSuccess()");

        // Without a product there is nothing to track or draw, so the error is reported and no
        // further step runs.
        if (mapProduct == null) {
            ErrorReporter.report("mapProduct == NULL");
            return;
        }

        trackingInterface.trackView(new MaplyTrackingView(mapProduct));

        if (mapPresenter != null) {
            mapPresenter.updateMap(mapProduct, container, getResources().getAssets());
        }

        setInitialMapPosition();

        new HintController(getActivity())
                .showIfNeeded(getActivity(), sessionManager);

    }

    @Override
    public void onError(DataFetchingError error) {
        Logger.w("onError() | %s", error);
        // Failures are only surfaced as a short toast; the map keeps whatever it showed before.
        Toast.makeText(getActivity(), R.string.maps_unable_to_load_data, Toast.LENGTH_SHORT).show();
    }

    /**
     * Is called when the tab containing this fragment has been selected/deselected
     *
     * @param isVisibleToUser true if this tab has been selected
     */
    @Override
    protected void onUserVisibilityChanged(boolean isVisibleToUser) {
        // Each time the tab becomes visible, a fresh fetch is started; hiding the tab does
        // nothing.
        if (isVisibleToUser){
            if (mapDataController != null) {
                mapDataController.fetchData();
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (mapController != null) {
            // Shutdown is queued on the surface rather than run directly, matching how initMap was
            // started.
            mapController.addPostSurfaceRunnable(this::shutdownMap);
        }
        mapController = null;
        mapContainer.removeAllViews();
        super.onDestroyView();
    }

    private void shutdownMap() {
        if (mapController != null) {
            mapController.shutdown();
        }
    }

    private void refreshMapData() {
       mapDataController.forceRefresh();
    }

    @Override
    public Runnable getRefreshRunnable(Context context) {
        // Pull-to-refresh forces a reload that goes through the same onSuccess and onError path as
        // a normal fetch.
        return this::refreshMapData;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mapPresenter != null) {
            mapPresenter.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Location lastLocation = locationFacade.getLocation();
        // The ad request uses the last known location, which may be null if none has been found
        // yet.
        final AdRequest adRequest = AdRequest.create((BaseActivity) getActivity(), AdUnitIdType.RainRadar, lastLocation);
        setAdRequest(adRequest);

        // Scheduling happens only once; later resumes see isScheduled true and skip it.
        if (!radarWidgetManager.isScheduled()) {
            radarWidgetManager.schedule();
        }
        if (mapPresenter != null) {
            mapPresenter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving the camera here lets getLastUsedPositionOrDefault restore it the next time the
        // product is shown.
        mapProduct.persistLastMapPosition(sharedPreferences, mapController.getMapPosition());
        if (mapPresenter != null) {
            mapPresenter.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mapPresenter != null) {
            mapPresenter.onStop();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        adController.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Depends on onCreateView having set rootView and mapController, since the map's content
        // view is added to the inflated container.
        mapContainer = rootView.findViewById(R.id.maply_view);
        mapContainer.addView(mapController.getContentView());
    }

    private Point3d getMapPosition(final MapProduct mapProduct) {
        return mapProduct.getLastUsedPositionOrDefault(sharedPreferences);
    }

    /**
     * A favorite's coordinates win; only when they are missing or the controller is gone does the
     * product's stored or default position apply.
     */
    private void setInitialMapPosition() {
        Logger.log(false, "setInitialMapPosition()");
        boolean available = setMapPositionForFavorite(favorite);

        if (!available) {
            setMapPositionForProduct(mapProduct);
        }
    }

    private boolean setMapPositionForFavorite(final MyFavorite favorite) {
        if (favorite == null || favorite.getLatitude() == null || favorite.getLongitude() == null) {
            Logger.w("trySetMapPositionForFavorite() | latitude or longitude == null | aborting");
            return false;
        }

        if (mapController != null){
            // Point3d takes longitude as x and latitude as y, with a fixed height of 0.05 as the z
            // value.
            Point3d insideLocation = new Point3d(favorite.getLongitude(), favorite.getLatitude(),0.05);
            mapController.setMapPosition(insideLocation);
        } else{
            // Returning false here lets setInitialMapPosition try the product position, which then
            // also stops because the controller is null.
            Logger.w("trySetMapPositionForFavorite() | maplyController == null | aborting");
            return false;
        }

        return true;
    }

    private void setMapPositionForProduct(final MapProduct mapProduct) {
        if (mapProduct == null) {
            Logger.w("setMapPositionForMapProduct() | mapProduct == null | aborting");
            return;
        }

        if (mapController == null) {
            Logger.w("setMapPositionForMapProduct() | maplyController == null | aborting");
            return;
        }

        Point3d mapPosition = getMapPosition(mapProduct);
        mapController.setMapPosition(mapPosition);
    }
}
