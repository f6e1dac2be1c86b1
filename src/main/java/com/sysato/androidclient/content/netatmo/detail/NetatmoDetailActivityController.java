/*
 * Controller for the device detail screen. onCreate restores the selected tab index and loads the
 * favorite, from the intent extra or by lookup; when there is none it shows a toast and finishes,
 * otherwise it finds its views. Each resume sets up the action bar spinner, and while
 * netatmoModules is still null it fetches modules. On success it builds a page list with the first
 * device first, followed by its modules, and then sets up the pager and tabs; a failure or an
 * empty device list shows the error view. Page changes are tracked as taps or swipes, and each one
 * also fires a banner ad request and a view event; currentSelectedPage carries the selection
 * across pause, rebuild and saved state.
 */
package com.sysato.androidclient.content.netatmo.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.ads.WeatherAdRequest;
import com.sysato.androidclient.ads.WeatherAdsRequestParams;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.DeeplinkActivityController;
import com.sysato.androidclient.deeplink.RequestParam;
import com.sysato.androidclient.di.AppComponent;
import com.sysato.androidclient.favorites.FavoriteBO;
import com.sysato.androidclient.navigation.NavigationItem;
import com.sysato.androidclient.navigation.NavigationItemBuilder;
import com.sysato.androidclient.navigation.spinner.ActionBarLocationSpinnerController;
import com.sysato.androidclient.netatmo.NetatmoBO;
import com.sysato.androidclient.utils.IntentUtils;
import com.sysato.androidclient.utils.RxUtilKt;
import com.sysato.androidclient.utils.TrackableOnPageChangeListener;
import com.sysato.androidclient.webservices.model.netatmo.Device;
import com.sysato.androidclient.webservices.model.netatmo.MeasurementData;
import com.sysato.androidclient.webservices.model.netatmo.NetatmoDeviceContainer;
import com.sysato.data.api.corelegacy.RemoteDataCallback;
import com.sysato.data.database.favorite.model.Favorite;
import com.sysato.data.uimodel.AdSlotType;
import com.sysato.data.util.DataFetchingError;
import com.sysato.shared.util.ToastUtilKt;
import com.sysato.tracking.TrackingInterface;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class NetatmoDetailActivityController extends DeeplinkActivityController {

    /**
     * Intent extra key prefixed with this class's canonical name, holding a serialized Favorite.
     */
    private static final String EXTRA_FAVORITE = NetatmoDetailActivityController.class.getCanonicalName() + ".favorite";

    /**
     * Bundle key under which the pager's current index is saved and read back.
     */
    private static final String EXTRA_CURRENT_TAB = "current_tab";

    @Inject
    FavoriteBO favoriteBo;

    @Inject
    TrackingInterface trackingInterface;

    @Inject
    NetatmoBO netatmoBO;

    /**
     * Index of the page to show. It is read from saved state in onCreate, updated by the page
     * listener and onPauseCustom, and applied in initViewPager.
     */
    private int currentSelectedPage;

    private View errorView;
    private TabLayout tabLayout;
    private View loadingView;

    /**
     * Must be non-null for the screen to stay open; onCreate finishes the activity when it cannot
     * be loaded.
     */
    private Favorite favorite;
    private ActionBarLocationSpinnerController locationSpinnerController;
    /**
     * Null until a fetch succeeds, and onResumeCustom uses that as its "not loaded yet" flag.
     * Index 0 is the device and the rest are its modules, in the same order as the adapter's
     * pages.
     */
    private List<MeasurementData> netatmoModules;
    private ViewPager viewPager;

    /**
     * The external id is used both as the DEVICE_ID request parameter and as the navigation item's
     * external id, with the item typed NETATMO_DETAIL.
     */
    public static Intent buildNetatmoDetailIntent(Context context, String externalId) {
        NavigationItem navigationItem = new NavigationItemBuilder()
                .setRefType(ContentConstants.Type.NETATMO_DETAIL)
                .setExternalId(externalId)
                .build();
        return IntentUtils.buildIntent(context, RequestParam.create(RequestParam.Type.DEVICE_ID, externalId), false,
                null, navigationItem, null);
    }

    /**
     * Puts the screen into its loading state before the request starts, so stale content or an old
     * error is never shown while waiting.
     */
    private void fetchData() {
        showLoadingSpinner();
        hideErrorView();
        hideViewPager();

        netatmoBO.getModules(getRequestParamString(), new RemoteDataCallback<NetatmoDeviceContainer>() {
            @Override
            public void failure(@NonNull DataFetchingError error) {
                handleLoadingFailure();
            }

            @Override
            public void success(@NonNull NetatmoDeviceContainer container) {
                List<Device> devices = container.getDevices();
                if (devices != null && devices.size() > 0) {
                    // Only the first device is shown; any further devices in the response are
                    // ignored.
                    Device device = devices.get(0);
                    // Capacity is the module count plus one for the device itself. The device goes
                    // into the same MeasurementData list as its modules.
                    netatmoModules = new ArrayList<>(device.getModules().size() + 1);
                    netatmoModules.add(device);
                    netatmoModules.addAll(device.getModules());
                } else {
                    Timber.w("no devices found");
                    handleLoadingFailure();
                    // Returning here skips the pager setup and leaves netatmoModules null, so the
                    // next resume tries the fetch again.
                    return;
                }
                initViewPager();
            }
        });
    }

    private void findUiElements() {
        loadingView = activity.findViewById(R.id.loading);
        errorView = activity.findViewById(R.id.error_text);
        viewPager = activity.findViewById(R.id.pager);
        tabLayout = activity.findViewById(R.id.tab_layout);
    }

    private void handleLoadingFailure() {
        hideLoadingSpinner();
        hideViewPager();
        showErrorView();
    }

    private void hideErrorView() {
        errorView.setVisibility(View.GONE);
    }

    private void hideLoadingSpinner() {
        this.loadingView.setVisibility(View.GONE);
    }

    /**
     * Null checks let this run even when a view was not found in the layout.
     */
    private void hideViewPager() {
        if (viewPager != null) {
            viewPager.setVisibility(View.GONE);
        }
        if (this.tabLayout != null) {
            tabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Starts from 0 on a fresh launch and restores the saved tab index otherwise; a missing key
     * also yields 0.
     */
    private void initCurrentSelectedPage(Bundle savedInstanceState) {
        currentSelectedPage = 0;
        if (savedInstanceState == null) {
            return;
        }

        currentSelectedPage = savedInstanceState.getInt(EXTRA_CURRENT_TAB, 0);
    }

    private void initViewPager() {
        ModulesPagerAdapter viewPagerAdapter = new ModulesPagerAdapter(activity.getSupportFragmentManager(),
                netatmoModules);
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // The listener is attached before any setCurrentItem below, so a restored page change
        // reaches it and is tracked.
        setTrackableListener();

        // Only a positive, in-range index that differs from the current item causes a jump. For
        // example, a saved index of 2 with 4 pages selects page 2 and its tab. A saved index of 0,
        // or of 5 with 3 pages, stays on page 0, and since no page change then fires, the else
        // branch tracks the shown page directly.
        if (currentSelectedPage != viewPager.getCurrentItem() &&
                currentSelectedPage > 0 && currentSelectedPage < viewPagerAdapter.getCount()) {
            viewPager.setCurrentItem(currentSelectedPage);
            TabLayout.Tab tab = tabLayout.getTabAt(currentSelectedPage);
            if (tab != null) {
                tab.select();
            }
        } else {
            trackSelectedPage();
        }

        hideErrorView();
        hideLoadingSpinner();
        showViewPager();

        // Called again after loading so the action bar spinner is set up once the pager is in
        // place.
        initializeFavoriteSpinner();
    }

    private void initializeFavoriteSpinner() {
        ActionBar actionBar = activity.getSupportActionBar();
        locationSpinnerController.initializeActionBar(actionBar,
                ActionBarLocationSpinnerController.LocationPage.OVERVIEW, favorite);
    }

    /**
     * An intent extra takes precedence; otherwise the favorite is looked up by this screen's
     * request parameter string.
     */
    private void loadFavorite(Intent intent) {
        if (intent != null && intent.hasExtra(EXTRA_FAVORITE)) {
            favorite = (Favorite) intent.getSerializableExtra(EXTRA_FAVORITE);
        } else {
            favorite = favoriteBo.loadFavoriteByExternalId(getRequestParamString());
        }
    }

    /**
     * All three callbacks record the position and look the item up in netatmoModules, which is
     * indexed the same way as the pager. onInit and onTabSelected are reported as taps and
     * onPagerSwiped as a swipe.
     */
    private void setTrackableListener() {
        viewPager.addOnPageChangeListener(new TrackableOnPageChangeListener(
                new TrackableOnPageChangeListener.OnPageSelectedListener() {
                    @Override
                    public void onInit(int position) {
                        currentSelectedPage = position;
                        MeasurementData measurementData = netatmoModules.get(position);
                        trackTabSelected(measurementData);
                    }

                    @Override
                    public void onPagerSwiped(int position) {
                        currentSelectedPage = position;
                        MeasurementData measurementData = netatmoModules.get(position);
                        trackPageSwiped(measurementData);
                    }

                    @Override
                    public void onTabSelected(int position) {
                        currentSelectedPage = position;
                        MeasurementData measurementData = netatmoModules.get(position);
                        trackTabSelected(measurementData);
                    }
                }));
    }

    private void showErrorView() {
        errorView.setVisibility(View.VISIBLE);
        // Alpha is set to 1 along with visibility, so the view is drawn opaque even if its alpha
        // had been lowered before.
        errorView.setAlpha(1);
    }

    private void showLoadingSpinner() {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.setAlpha(1);
    }

    private void showViewPager() {
        this.viewPager.setVisibility(View.VISIBLE);
        this.tabLayout.setVisibility(View.VISIBLE);
    }

    private void trackPageSwiped(MeasurementData measurementData) {
        String value = measurementData.getType();
        trackingInterface.trackEvent("navigation", "navigation_swipe_netatmo", value);
        trackSelectedPage();
    }

    /**
     * Requests a banner ad with an empty ad request under the "netatmo" label, then records a view
     * event. A null observable means no request is subscribed. Otherwise the subscription is added
     * to compositeDisposable, and its errors are logged with Timber.
     */
    private void trackSelectedPage() {
        AdController adController = this.adController;
        MainActivity mainActivity = activity;
        Observable<?> adObservable = adController.fireBannerAdRequest(mainActivity,
                mainActivity.getBannerAdManager(), new WeatherAdsRequestParams(buildAdRequest(), AdSlotType.BANNER_1,
                        mainActivity.getBannerAdManager().getAdContainer(), "netatmo")
        );
        if (adObservable != null) {
            compositeDisposable.add(RxUtilKt.subscribeWithOnError(adObservable, Timber::e));
        }
        trackingInterface.trackView(new NetatmoViewTrackingData());
    }

    private void trackTabSelected(MeasurementData measurementData) {
        String value = measurementData.getType();
        trackingInterface.trackEvent("navigation", "navigation_tap_netatmo", value);
        trackSelectedPage();
    }

    @NonNull
    @NotNull
    @Override
    public WeatherAdRequest buildAdRequest() {
        // No targeting parameters are sent for this screen's ads.
        return WeatherAdRequest.empty();
    }

    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.NETATMO_DETAIL;
    }

    @Override
    public int getContentView() {
        return R.layout.view_multi_page_content;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public boolean hasChildren() {
        return false;
    }

    @Override
    protected void injectMembers(@NonNull AppComponent appComponent, @NonNull Context context) {
        appComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, @NonNull MainActivity mainActivity) {
        super.onCreate(savedInstanceState, mainActivity);

        // Runs before the favorite check, so the index is set even when the screen is about to
        // finish.
        initCurrentSelectedPage(savedInstanceState);

        loadFavorite(this.activity.getIntent());

        if (favorite == null) {
            ToastUtilKt.showToast(mainActivity.getApplicationContext(), R.string.generic_error, true);
            this.activity.finish();
            // Returning here skips creating the spinner controller and finding the views.
            return;
        }

        locationSpinnerController = new ActionBarLocationSpinnerController(mainActivity);
        findUiElements();
    }

    @Override
    protected void onDestroyCustom() {
        // Removes the page listeners, which refer back to this controller and its module list,
        // when the screen is destroyed.
        if (viewPager != null) {
            viewPager.clearOnPageChangeListeners();
        }
    }

    @Override
    protected void onPauseCustom() {
        if (viewPager != null) {
            // Keeps the visible page so that a later initViewPager can restore it.
            currentSelectedPage = viewPager.getCurrentItem();
        }
    }

    @Override
    protected void onResumeCustom() {
        super.onResumeCustom();
        initializeFavoriteSpinner();
        // The spinner is set up on every resume, but data is fetched only until the first
        // successful load; later resumes keep the pages already shown.
        if (netatmoModules == null) {
            fetchData();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outInstanceState) {
        super.onSaveInstanceState(outInstanceState);
        if (viewPager != null) {
            // Saved only when the pager exists; otherwise the key is absent and the restored index
            // falls back to 0.
            outInstanceState.putInt(EXTRA_CURRENT_TAB, viewPager.getCurrentItem());
        }
    }
}
