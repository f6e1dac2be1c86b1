/*
 * Shows a radar map tab with animated radar and rain frames, selectable regions and a marker for
 * the user's location. The map and region controllers and the view model are built in
 * onCreateInternal, and the views are bound in onCreateView. The view model reports back through
 * showLoading, onSuccess and onError. A successful load sets the map indices, loads the layers,
 * builds the animation and shows admin areas. Location results arrive over the event bus and are
 * held until data has loaded, while onPause and onResume detach and reattach the listeners and the
 * animation.
 */
package com.sysato.androidclient.content.radar;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.sysato.logging.Logger;
import com.sysato.androidclient.BaseActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.ads.AdRequestResult;
import com.sysato.androidclient.ads.AdUnitIdType;
import com.sysato.androidclient.ads.AdvertisementType;
import com.sysato.androidclient.ads.base.AdRequest;
import com.sysato.androidclient.content.BaseTabFragment;
import com.sysato.androidclient.content.locationoverview.tabsloader.LocationTab;
import com.sysato.androidclient.content.map.DefaultRegionAreaController;
import com.sysato.androidclient.content.map.RadarMapController;
import com.sysato.androidclient.content.map.RadarMapTrackingView;
import com.sysato.androidclient.content.map.RegionAreaController;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.repository.DataCallback;
import com.sysato.androidclient.injection.AppComponent;
import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.location.LocationQueryEvent;
import com.sysato.androidclient.location.LocationQuerySource;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.androidclient.session.SessionManager;
import com.sysato.androidclient.tracking.ScreenTrackable;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.IntentFactory;
import com.sysato.androidclient.webservices.model.MapProduct;
import com.sysato.androidclient.widgets.hint.HintController;
import com.sysato.androidclient.widgets.radar.RadarWidgetManager;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RadarMapFragment extends BaseTabFragment implements DataCallback, ScreenTrackable {

    /**
     * Only adm2 and areaName are put into the arguments here, so favorite and locationTab read in
     * onCreateInternal are null for fragments made by this method.
     */
    public static RadarMapFragment newInstance(final String adm2, final String areaName) {
        Logger.v("newInstance(%s, %s)", adm2, areaName);

        final RadarMapFragment fragment = new RadarMapFragment();
        final Bundle arguments = new Bundle();
        arguments.putString("adm2", adm2);
        arguments.putString("areaName", areaName);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Layer names passed to loadLayers in onRadarDataLoaded, base layers first and overlays
     * second.
     */
    private final static String[] BASE_LAYERS = {"Background", "Countries", "Admin1"};
    private final static String[] OVERLAY_LAYERS = {"ForecastCityOverlay"};

    @Inject
    LocationFacade locationFacade;
    @Inject
    SessionManager sessionManager;
    @Inject
    RadarWidgetManager radarWidgetManager;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    TrackingInterface trackingInterface;

    private ViewGroup mapContainer;
    private ViewGroup timelineContainer;
    private View loadingSpinner;
    private View emptyView;
    private RegionAreaController regionAreaController;
    private RadarMapController radarMapController;
    private RadarViewModel radarViewModel;
    private TextView hintTextView;
    private LocationTab locationTab;

    /**
     * Set true after a load finishes and reset by onResume and showLoading; while false, incoming
     * locations are stored rather than drawn.
     */
    private boolean dataLoaded;

    @Nullable
    private RadarAnimationController radarAnimationController;

    /**
     * Holds the latest location received before loading finished, replayed in onRadarDataLoaded.
     */
    private Location lastLocation;
    private MyFavorite favorite;

    @Override
    public void onSuccess(Object data) {
        // The view model registered in onCreateInternal delivers a RadarResponse here.
        onRadarDataLoaded((RadarResponse) data);
    }

    @Override
    protected void injectMembers(AppComponent appComponent, Context baseContext) {
        appComponent.inject(this);
    }

    @Override
    public void onCreateInternal(Bundle savedInstanceState) {
        String areaCodeToShow = null;
        String areaNameToShow = null;

        final Bundle arguments = getArguments();

        if (arguments != null) {
            favorite = (MyFavorite) arguments.getSerializable("favorite");
            areaCodeToShow = arguments.getString("adm2");
            areaNameToShow = arguments.getString("areaName");
            // The tab config is optional; onUserVisibilityChanged builds an ad request only when
            // it is present.
            locationTab = arguments.getParcelable("tab_config");
        }

        Logger.w("Todo: Check this code here for DI, might be to early");
        radarMapController = new RadarMapController(areaCodeToShow, areaNameToShow, getActivity());
        regionAreaController = new DefaultRegionAreaController();
        regionAreaController.setRadarMapController(radarMapController);
        // The view model is scoped to this fragment, and setCallback routes its results to the
        // DataCallback methods below.
        radarViewModel = ViewModelProviders.of(this).get(RadarViewModel.class);
        radarViewModel.setCallback(this);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.view_radar, container, false);

        loadingSpinner = rootView.findViewById(R.id.fragment_loading_spinner);
        emptyView = rootView.findViewById(R.id.emptyView);
        mapContainer = rootView.findViewById(R.id.container_map);
        timelineContainer = rootView.findViewById(R.id.container_timeline);
        hintTextView = rootView.findViewById(R.id.radar_hint_textview);

        // The map controller must exist before this, so onCreateInternal has to have run.
        radarMapController.attachTo(mapContainer);

        new RadarOverlayController().init(rootView, getActivity());

        final TextView titleView = rootView.findViewById(R.id.title_radar_map);
        titleView.setText(getString(R.string.title_warnings_map, radarMapController.getTitle()));

        return rootView;
    }


    @Override
    public Runnable getRefreshRunnable(Context context) {
        // Refreshing requests a new banner, tracks the view and reloads the radar data.
        return this::refreshAds;
    }

    private void refreshAds() {
        Location lastLocation = locationFacade.getLocation();
        final AdRequest adRequest = AdRequest.create((BaseActivity) getActivity(), AdUnitIdType.RainRadar, lastLocation);
        final AdRequestResult adRequestResult = adController.requestAd(adRequest, AdvertisementType.BANNER, getActivity());

        // Only these two results change the banner; any other result leaves it as it is.
        switch (adRequestResult) {
            case DO_NOT_SHOW_ADS:
                onNoBannerRequest();
                break;
            case CAN_SHOW_ADS:
                onBannerRequest();
                break;
        }

        trackingInterface.trackView(new RadarTrackingView(radarMapController.getTitle()));
        radarViewModel.reloadData(radarMapController, getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationQueryStateChange(LocationQueryEvent event) {
        Logger.v("onLocationQueryStateChange: " + event);
        if (!event.isRunning) {
            final Location lastLocation = locationFacade.getLocation();
            if (lastLocation != null) {
                onLocationChanged(lastLocation);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // The listener is removed while paused and a new one is set in onResume, so region taps
        // are not handled in between.
        regionAreaController.setOnRegionSelectedListener(null);
        radarMapController.destroy();

        // The animation controller exists only after a successful load, so an early pause has
        // nothing to stop.
        if (radarAnimationController != null) {
            radarAnimationController.onPause();
            radarAnimationController.stopAnimation();
        } else {
            Logger.v("radarAnimationController == null, data loading not finished yet");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!radarWidgetManager.isScheduled()) {
            radarWidgetManager.schedule();
        }
        // The answer comes back through onLocationQueryStateChange once the query stops running.
        locationFacade.requestLocation(LocationQuerySource.MAPLY);

        if (radarAnimationController != null) {

            radarAnimationController.onResume();
        } else {
            Logger.v("radarAnimationController == null, data loading not finished yet");
        }

        // After a resume, locations are buffered again until the next load completes.
        dataLoaded = false;
        // The map controller calls this back, and a reload happens only when the tab is visible.
        radarMapController.setReloadListener(this::reloadIfVisible);
        regionAreaController.setOnRegionSelectedListener(new RegionNavigationListener());
    }

    private void reloadIfVisible() {
        if(getUserVisibleHint()) {
            radarViewModel.loadData(radarMapController, getActivity());
        }
    }

    /**
     * Is called when the tab containing this fragment has been selected/deselected
     *
     * @param isVisibleToUser true if this tab has been selected
     */
    @Override
    protected void onUserVisibilityChanged(boolean isVisibleToUser) {
        // The ad request is updated on both selection and deselection, before the visibility
        // check.
        if (locationTab != null) {
            setAdRequest(createAdRequest(locationTab, null, favorite));
        }

        if (!isVisibleToUser) {
            return;
        }

        trackingInterface.trackView(new RadarMapTrackingView(favorite));

        // Null-checked because visibility changes may arrive before onCreateInternal has created
        // the view model.
        if (radarViewModel != null) {
            radarViewModel.reloadData(radarMapController, getActivity());
        }
    }

    private void onLocationChanged(Location lastLocation) {
        // Before data loads, the marker cannot be placed, so the location is kept in the field and
        // drawn later by onRadarDataLoaded.
        if (dataLoaded) {
            Logger.v("onLocationChanged() - setting markers");
            radarMapController.setLocationMarker(lastLocation);
        } else {
            Logger.d("onLocationChanged() - loading not finished, storing location for later drawing");
            this.lastLocation = lastLocation;
        }
    }

    /**
     * Opens a radar screen for the tapped region; the result is returned to the hosting activity.
     */
    private class RegionNavigationListener implements RegionAreaController.OnRegionSelectedListener {

        @Override
        public void onRegionSelected(final String regionCodeToShow, final String regionNameToShow) {
            trackingInterface.trackEvent("navigation", "navigation_tap_radarmap", regionNameToShow);

            Logger.v("startActivityForResult | IntentUtils.buildRadarIntent(getActivity(), regionCodeToShow == %s, regionNameToShow == %s)", regionCodeToShow, regionNameToShow);
            getActivity().startActivityForResult(IntentFactory.buildRadarIntent(getActivity(), regionCodeToShow, regionNameToShow), 42);
        }
    }

    @Override
    public void showLoading() {
        Logger.d("showLoading()");
        // Dropping the animation controller makes setupAnimation build a fresh one from the new
        // data.
        dataLoaded = false;

        if (radarAnimationController != null) {
            radarAnimationController.stopAnimation();
            radarAnimationController = null;
        }

        // Alpha is reset to 1 so the spinner is fully visible, whatever alpha it had before.
        loadingSpinner.setAlpha(1);
        loadingSpinner.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    public void onRadarDataLoaded(RadarResponse responseResults) {
        Logger.d("onSuccess(...)");
        // The indices must be set first, because loadLayers, setupAnimation and updateAdminArea
        // all read them.
        radarMapController.setForecastIndex(responseResults.getForecastIndex());
        radarMapController.setRadarIndex(responseResults.getRadarIndex());
        // The spinner stays visible until the layers finish loading and doHideLoading is called.
        radarMapController.loadLayers(BASE_LAYERS, OVERLAY_LAYERS, true, this::doHideLoading);
        setupAnimation();
        updateAdminArea();

        // Set before the buffered location is replayed, so onLocationChanged draws the marker
        // instead of storing it again.
        dataLoaded = true;
        radarMapController.redraw();

        // The stored location is not cleared, so each later load draws it again.
        if (lastLocation != null) {
            onLocationChanged(lastLocation);
        }

        new HintController(getActivity())
                .showIfNeeded(getActivity(), sessionManager);
    }

    @Override
    public void onError(DataFetchingError dataFetchingError) {
        Logger.e("onError(...) - (%s)", dataFetchingError.toString());

        // The spinner is swapped for the empty view; showLoading hides it again on the next
        // attempt.
        loadingSpinner.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    private void doHideLoading() {
        Logger.d("doHideLoading()");
        loadingSpinner.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    private void updateAdminArea() {
        final MapProduct adm1Data = radarMapController.getRadarIndex().getProduct("Admin1");

        // Region areas are shown only when the Admin1 product and its layers exist; otherwise no
        // regions can be selected.
        if (adm1Data != null && adm1Data.getLayers() != null) {
            regionAreaController.showAreas(adm1Data.getAreas(), mapContainer);
        }
    }

    private void setupAnimation() {
        final String animationDurationKey = getString(R.string.prefs_key_animation_duration);
        // The duration is stored as a string, defaulting to "750"; a non-numeric value makes
        // Long.parseLong throw NumberFormatException.
        final String durationValue = sharedPreferences.getString(animationDurationKey, "750");
        final long duration = Long.parseLong(durationValue);

        final MapProduct radarProduct = radarMapController.getRadarIndex().getProduct("RadarDEComposit");
        final MapProduct rainProduct = radarMapController.getForecastIndex().getProduct("CosmoDEPrec");
        // Frames combine the radar product from the radar index with the rain product from the
        // forecast index.
        final List<AnimationFrame> radarProducts = AnimationFrame.createFrames(radarProduct, rainProduct);
        // The animation starts at frame index 0, and the controller is kept so pause, resume and
        // showLoading can stop it.
        radarAnimationController = new RadarAnimationController(radarMapController, radarProducts, 0);
        radarAnimationController.setAnimationDuration(duration);
        radarAnimationController.attachViews(mapContainer, timelineContainer, hintTextView);
    }
}
