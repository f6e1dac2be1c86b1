/*
 * Drives the livecam screen by fetching country regions through an injected view model and showing
 * them as tabs of a ViewPager. The controller receives results through the RemoteLifecycleView
 * callbacks: showLoading hides everything but the spinner, onError shows a tappable retry text,
 * and onSuccess builds the category list and calls initViewPager. The selected page is kept in
 * previousDetailState, which is written on pause and on save and read back when the pager is set
 * up, so rotation or a refetch restores the tab. Each page view, swipe or tab tap is reported to
 * the tracking manager.
 */
package com.sysato.androidclient.content.media.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sysato.ads.AdRequestSource;
import com.sysato.analytics.tracking.TrackingManager;
import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.DeeplinkActivityController;
import com.sysato.androidclient.dataservices.repository.AttachFlag;
import com.sysato.androidclient.dataservices.repository.LifecycleFlag;
import com.sysato.androidclient.dataservices.repository.RemoteLifecycleView;
import com.sysato.androidclient.deeplink.RequestParam;
import com.sysato.androidclient.utils.TrackableOnPageChangeListener;
import com.sysato.data.uimodel.LivecamCountryRegion;
import com.sysato.data.util.DataFetchingError;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.tracking.GenericEventTrackingData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;
import org.koin.mp.KoinPlatformTools;

import timber.log.Timber;

public class LivecamMainActivityController extends DeeplinkActivityController implements RemoteLifecycleView<LivecamCountryRegion[]>, KoinComponent {

    /**
     * The outer bundle key for the pager state. KEY_CURRENT_ITEM is the index stored inside that
     * bundle.
     */
    private static final String EXTRA_VIEWPAGER_INFO = LivecamMainActivityController.class.getCanonicalName() + ".viewpager_info";
    private static final String KEY_CURRENT_ITEM = "viewpager_selected_item";
    /**
     * Koin resolves these lazily on the first getValue call.
     */
    protected Lazy<LiveCategoryViewModel> liveCategoryViewModel = KoinJavaComponent.inject(LiveCategoryViewModel.class);
    protected Lazy<TrackingManager> trackingManager = KoinJavaComponent.inject(TrackingManager.class);
    private View loadingSpinner;
    private List<LivecamCountryRegion> liveCategories;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Holds the pager position saved by onSaveInstanceState or onPauseCustom. If it has the key,
     * initViewPager applies it over any deeplink choice.
     */
    private Bundle previousDetailState;
    private TextView errorTextView;

    /**
     * The categories are observed for as long as the hosting activity lives.
     */
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return activity.getLifecycle();
    }

    @Override
    @NonNull
    public Koin getKoin() {
        // Uses the global default Koin context rather than a scoped one.
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }

    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.LIVECAM_MAIN;
    }

    @Override
    public int getContentView() {
        return R.layout.view_multi_page_content;
    }

    @Override
    public String getTitle() {
        return getString(R.string.title_live);
    }

    /**
     * The views are looked up before the view model is attached, because the callbacks it triggers
     * read these fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, @NonNull MainActivity activity) {
        super.onCreate(savedInstanceState, activity);
        findUIElements();

        if (savedInstanceState != null) {
            previousDetailState = savedInstanceState.getBundle(EXTRA_VIEWPAGER_INFO);
        }
        liveCategoryViewModel.getValue().attachView(this, AttachFlag.AUTO_FETCH, LifecycleFlag.NO_ACTION_ON_RESUME);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(EXTRA_VIEWPAGER_INFO, getLayoutState());
    }

    @NonNull
    @Override
    public AdRequestSource buildAdRequest() {
        // Only the current favorite from the base controller goes into the ad request, and every
        // other field is null.
        return AdRequestSource.build(null, null, getCurrentFavorite(), null, null);
    }

    protected void findUIElements() {
        loadingSpinner = activity.findViewById(R.id.loading);
        errorTextView = activity.findViewById(R.id.error_text);
        // Tapping the error text starts a new fetch, which works as a retry.
        errorTextView.setOnClickListener(view -> liveCategoryViewModel.getValue().fetchData());
        viewPager = activity.findViewById(R.id.pager);
        tabLayout = activity.findViewById(R.id.tab_layout);
    }

    private void showErrorView() {
        errorTextView.setVisibility(View.VISIBLE);
        // The alpha is reset to 1 so the view is fully opaque even if something faded it earlier.
        errorTextView.setAlpha(1);
    }

    private void hideErrorView() {
        errorTextView.setVisibility(View.GONE);
    }

    private void showLoadingSpinner() {
        loadingSpinner.setVisibility(View.VISIBLE);
        loadingSpinner.setAlpha(1);
    }

    private void hideLoadingSpinner() {
        loadingSpinner.setVisibility(View.GONE);
    }

    /**
     * Picks the starting tab in this order: index 0 by default, then the deeplinked country if
     * found, then the saved position, which wins. For example, a country found at 3 with a saved
     * index of 1 selects 1. If the target equals the current item or is not below the page count,
     * nothing is selected and only the current page's view is tracked.
     */
    private void initViewPager() {
        hideLoadingSpinner();
        if (liveCategories == null) {
            showErrorView();
            return;
        }
        int countryId = -1;
        if (hasRequestParam(RequestParam.Type.COUNTRY_NAME)) {
            countryId = findCountryItem(getRequestParam().getValue());
        }

        final LiveCategoriesAdapter viewAdapter = new LiveCategoriesAdapter(activity.getSupportFragmentManager(), liveCategories);
        viewPager.setAdapter(viewAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        viewPager.addOnPageChangeListener(new TrackableOnPageChangeListener(new TrackableOnPageChangeListener.OnPageSelectedListener() {
            @Override
            public void onInit(int position) {
                // A null page title is tracked as "NOT_SET". Swipes and taps log different
                // navigation events, and all three callbacks log a page view.
                CharSequence pageTitle = viewAdapter.getPageTitle(position) != null ? viewAdapter.getPageTitle(position) : "NOT_SET";
                onView(pageTitle.toString());
            }

            @Override
            public void onPagerSwiped(int position) {
                CharSequence pageTitle = viewAdapter.getPageTitle(position) != null ? viewAdapter.getPageTitle(position) : "NOT_SET";
                trackingManager.getValue().trackEvent(new GenericEventTrackingData("navigation", "navigation_swipe_livecam_main", pageTitle.toString()));
                onView(pageTitle.toString());
            }

            @Override
            public void onTabSelected(int position) {
                CharSequence pageTitle = viewAdapter.getPageTitle(position) != null ? viewAdapter.getPageTitle(position) : "NOT_SET";
                trackingManager.getValue().trackEvent(new GenericEventTrackingData("navigation", "navigation_tap_livecam_main", pageTitle.toString()));
                onView(pageTitle.toString());
            }
        }));

        if (countryId < 0) {
            countryId = 0;
        }
        if (previousDetailState != null && previousDetailState.containsKey(KEY_CURRENT_ITEM)) {
            countryId = previousDetailState.getInt(KEY_CURRENT_ITEM);
        }
        // The count check stops a saved index from pointing past a shorter new list.
        if (countryId != viewPager.getCurrentItem() && countryId < viewAdapter.getCount()) {
            selectItem(countryId);
        } else {
            onView(viewAdapter.getPageTitle(viewPager.getCurrentItem()).toString());
        }
    }

    @Override
    protected void onPauseCustom() {
        // Snapshots the position so that a later initViewPager call, such as after a refetch, can
        // restore it.
        previousDetailState = getLayoutState();
    }

    private void selectItem(int position) {
        Timber.w("select item: " + position);
        // Passing false jumps straight to the page without a smooth scroll animation.
        viewPager.setCurrentItem(position, false);
    }

    /**
     * The null checks let this run even when the views were never found.
     */
    private void hideViewPager() {
        if (viewPager != null) {
            viewPager.setVisibility(View.GONE);
        }
        if (tabLayout != null) {
            tabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Puts a default-constructed region at index 0 ahead of the fetched ones, so 3 fetched regions
     * give 4 pages and fetched entries sit one index later. An empty response is reported but
     * still yields that single entry.
     */
    private List<LivecamCountryRegion> buildLiveCategories(LivecamCountryRegion[] lives) {
        final List<LivecamCountryRegion> categories = new ArrayList<>();
        categories.add(new LivecamCountryRegion());
        if (lives.length == 0) {
            WeatherExceptionHandler.trackException("Response from RWDS was empty, this should not happen");
        }
        Collections.addAll(categories, lives);
        return categories;
    }

    /**
     * Returns the first index whose country equals the name ignoring case. An empty or null name,
     * or no match, gives -1, and the caller turns -1 into 0.
     */
    private int findCountryItem(String countryName) {
        if (TextUtils.isEmpty(countryName)) {
            return -1;
        }
        for (int x = 0; x < liveCategories.size(); x++) {
            if (countryName.equalsIgnoreCase(liveCategories.get(x).getCountry())) {
                return x;
            }
        }
        return -1;
    }


    private void onView(@NonNull String pageTitle) {
        trackingManager.getValue().trackView(new LivecamMainViewTracking(pageTitle));
    }

    @Override
    public void showLoading() {
        Timber.v("showLoading()");

        showLoadingSpinner();
        hideErrorView();
        hideViewPager();
    }

    @Override
    public void onSuccess(@NonNull LivecamCountryRegion[] dtoObject) {
        // A null array would throw on the length access here.
        Timber.v("onSuccess() - data.length == %d", dtoObject.length);

        liveCategories = buildLiveCategories(dtoObject);

        hideLoadingSpinner();

        initViewPager();
    }

    @Override
    public void onError(DataFetchingError error) {
        Timber.w("onError() | %s", error.toString());

        hideLoadingSpinner();
        hideViewPager();

        showErrorView();
    }

    /**
     * This needs viewPager to be found already, because it reads the current item directly.
     */
    private Bundle getLayoutState() {
        final Bundle bundle = new Bundle();
        bundle.putInt(KEY_CURRENT_ITEM, viewPager.getCurrentItem());
        return bundle;
    }

    /**
     * Drops one trailing slash, so "live/cams/" becomes "live/cams". Any other input is returned
     * unchanged.
     */
    private String refuseRedirection(String url) {
        return url.endsWith("/") ? url.substring(0, url.lastIndexOf("/")) : url;
    }

    @Override
    public boolean hasChildren() {
        return false;
    }

    /**
     * A state adapter creates each region's fragment on demand and can destroy off-screen
     * fragments while keeping their saved state. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only
     * the visible page reach the resumed state.
     */
    private static class LiveCategoriesAdapter extends FragmentStatePagerAdapter {

        private final List<LivecamCountryRegion> categories;

        private LiveCategoriesAdapter(final FragmentManager fm, final List<LivecamCountryRegion> categories) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.categories = categories;
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            // Each call makes a new fragment for the region at that position, so the list order
            // decides which tab shows which region.
            return LivecamMainFragment.newInstance(categories.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return categories.get(position).getTitle();
        }
    }

}
