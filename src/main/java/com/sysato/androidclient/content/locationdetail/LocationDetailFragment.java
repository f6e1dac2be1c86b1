/*
 * Shows one forecast day as a list inside a pager, with the current weather, forecast periods, an
 * optional ad banner and a sun/moon row. newInstance packs the favorite, current weather,
 * forecast, pager position and saved layout state into arguments, and onCreate reads them back
 * after injection. onViewCreated builds the LocationDetailItemAdapter, inserts the current weather
 * only when it falls on the forecast day, restores scrolling, then fetches sun/moon data
 * asynchronously and pushes it into the adapter. Between onResume and onPause the fragment listens
 * on the EventBus: a PageSelectedEvent for its own position loads an ad that AdLoadListener hands
 * to the adapter, and any other position cancels the pending ad and drops the banner.
 */
package com.sysato.androidclient.content.locationdetail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.BaseActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.ads.AdLoadRequest;
import com.sysato.androidclient.ads.MediumRectangleLifecycleController;
import com.sysato.androidclient.dataservices.DataCallback;
import com.sysato.androidclient.dataservices.DataFetcher;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.DataMetadata;
import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.androidclient.utils.DayTimeUtils;
import com.sysato.androidclient.utils.ThemeUtils;
import com.sysato.androidclient.webservices.model.Current;
import com.sysato.androidclient.webservices.model.Forecast;
import com.sysato.androidclient.webservices.model.SunMoon;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Implements a detail view for a day including today.
 */
public class LocationDetailFragment extends Fragment {

    /**
     * Every argument key is prefixed with the canonical class name, e.g. ending in
     * ".position_viewpager", so it cannot clash with other keys in the same Bundle.
     */
    private static final String POSITION_VIEWPAGER_KEY =
            LocationDetailFragment.class.getCanonicalName() + ".position_viewpager";

    private static final String FAVORITE_KEY =
            LocationDetailFragment.class.getCanonicalName() + ".favorite";

    private static final String CURRENT_WEATHER_KEY =
            LocationDetailFragment.class.getCanonicalName() + ".current_weather";

    private static final String FORECAST_WEATHER_KEY =
            LocationDetailFragment.class.getCanonicalName() + ".forecast_weather";

    private static final String LAYOUT_STATE_KEY =
            LocationDetailFragment.class.getCanonicalName() + ".layout_state";

    /**
     * The values travel as arguments, so onCreate finds them again when the system recreates the
     * fragment. layoutState may be null; restoreScroll then treats it as having no saved position.
     */
    public static LocationDetailFragment newInstance(MyFavorite favorite, Current current,
            Forecast forecast, int position, Bundle layoutState) {

        LocationDetailFragment locationDetailFragment = new LocationDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION_VIEWPAGER_KEY, position);
        bundle.putSerializable(FAVORITE_KEY, favorite);
        bundle.putSerializable(CURRENT_WEATHER_KEY, current);
        bundle.putSerializable(FORECAST_WEATHER_KEY, forecast);
        bundle.putBundle(LAYOUT_STATE_KEY, layoutState);

        locationDetailFragment.setArguments(bundle);
        return locationDetailFragment;
    }

    private int position;
    private MyFavorite favorite;
    private Current current;
    private Bundle layoutState;
    private Forecast forecast;
    private LocationDetailItemAdapter itemAdapter;

    @Inject
    MediumRectangleLifecycleController adLifecycleController;
    @Inject
    DataFetcher fetcher;
    @Inject
    DayTimeUtils dayTimeUtils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields, so adLifecycleController, fetcher and dayTimeUtils are null
        // before this point.
        Injector.inject(this);

        // The arguments must have been set by newInstance; without them extras is null and the
        // reads below fail.
        Bundle extras = getArguments();
        favorite = (MyFavorite) extras.getSerializable(FAVORITE_KEY);
        current = (Current) extras.getSerializable(CURRENT_WEATHER_KEY);
        forecast = (Forecast) extras.getSerializable(FORECAST_WEATHER_KEY);
        // Defaults to 0 when the key is absent, which matches the first pager page.
        position = extras.getInt(POSITION_VIEWPAGER_KEY);
        layoutState = extras.getBundle(LAYOUT_STATE_KEY);
    }

    @SuppressWarnings("deprecation")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.view_detail_list, container, false);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onDestroy() {
        super.onDestroy();
        adLifecycleController.onDestroy();
    }

    /**
     * EventBus calls this method by its name, and only while the fragment is registered between
     * onResume and onPause. itemAdapter is created in onViewCreated, which runs before onResume.
     * The adapter's setAdView(null) does nothing when no ad view was set.
     */
    public void onEvent(PageSelectedEvent event) {
        if (position == event.getPosition()) {
            showAd();
        } else {
            adLifecycleController.cancelPendingAd();

            // remove banner ad view from adapter
            itemAdapter.setAdView(null);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onPause() {
        super.onPause();
        adLifecycleController.onPause();
        // Unregistering here means a paused fragment neither loads nor removes ads in response to
        // page changes.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter has to be set on the list before loadSunMoon, because updateSunMoon reads
        // the adapter back from the list view when the data arrives.
        setupList(view, savedInstanceState);
        loadSunMoon();
    }

    /**
     * Load sun and moon data for the forecast day and add it to the list.
     */
    @SuppressWarnings("unchecked")
    private void loadSunMoon() {

        // With no favorite or an empty city code nothing is fetched, and the sun/moon row keeps a
        // null item.
        if (favorite != null && !TextUtils.isEmpty(favorite.getCityCode())) {
            // The request comes from a pool through obtain, and each callback below calls recycle
            // on it once.
            final Request request =
                    Request.obtain().setLocationAndDay(favorite.getCityCode(), forecast.getDay())
                            .setType(Request.RequestType.SUN_MOON);

            fetcher.fetch(request, SunMoon.class, new DataCallback<SunMoon>() {

                @Override
                public void success(SunMoon sunMoon, DataMetadata metadata) {
                    handleSunMoon(sunMoon, metadata);
                }

                @Override
                public void failure(DataFetchingError error) {
                    request.recycle();
                    DebugLog.e(this, "could not fetch data:" + error);

                    // The callback can arrive after the fragment has been detached; getActivity is
                    // then null and no toast is shown.
                    if (getActivity() != null) {
                        Toast
                                .makeText(getActivity(), getActivity().getString(R.string.error_loading_sun_moon),
                                        Toast.LENGTH_SHORT).show();
                    }
                }

                public void handleSunMoon(SunMoon sunMoon, DataMetadata metadata) {
                    request.recycle();
                    if (sunMoon != null) {
                        // The sun duration is copied from the forecast into the fetched model
                        // before the row is updated.
                        sunMoon.setSunDuration(forecast.getSunDuration());
                        updateSunMoon(sunMoon);
                    }
                }
            });
        }
    }

    private void updateSunMoon(SunMoon sunMoon) {
        // Null when the view was destroyed before the response arrived; the data is then dropped.
        View rootView = getView();
        if (rootView != null) {
            ListView listView = rootView.findViewById(R.id.listview);
            LocationDetailItemAdapter adapter = (LocationDetailItemAdapter) listView.getAdapter();
            if (adapter != null) {
                adapter.setSunMoon(sunMoon);
                // setSunMoon only rebuilds the entry list, so the list view must be notified here
                // to redraw.
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Setup list items
     */
    private void setupList(View rootView, Bundle savedInstanceState) {
        ListView listView = rootView.findViewById(R.id.listview);

        // set unique tag
        listView.setTag("location_detail_listview_" + position);

        itemAdapter = new LocationDetailItemAdapter(getActivity(), forecast.getPeriods(),
                forecast.getSunrise(), forecast.getSunset());

        // current date and current entry
        int currentIndex = -1;
        // When the current weather is not on this day, currentIndex stays -1 and restoreScroll
        // does not jump to a current entry.
        if (dayTimeUtils.isSameDay(current.getDate(), forecast.getDate())) {
            itemAdapter.setCurrent(current);
            // The index counts list rows, including an ad row placed before it. If no period ends
            // after the current date, no current entry is inserted and the adapter keeps its
            // initial index of 0.
            currentIndex = itemAdapter.getCurrentIndex();
        }

        listView.setAdapter(itemAdapter);

        // restore scroll position only on first creation
        if (savedInstanceState == null) {
            // When savedInstanceState is present, the list view's own saved state is left to
            // restore the scroll position.
            restoreScroll(listView, layoutState, currentIndex);
        }
    }

    private void showAd() {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        // No ad is requested for ad-free users or when the fragment has no activity.
        if (baseActivity != null && !ThemeUtils.isAdFree(baseActivity)) {
            adLifecycleController.loadAd(
                    AdLoadRequest
                            .create(baseActivity, AdController.AdUnitIdType.ForecastDetail, favorite, forecast),
                    new AdLoadListener(), true);
        }
    }

    /**
     * Restore listview scroll position if available, otherwise scrolls to today.
     *
     * @param listView listview to be scrolled
     * @param state bundle with saved position
     * @param currentIndex array index of period item of today or otherwise -1 (not today)
     */
    private void restoreScroll(ListView listView, Bundle state, int currentIndex) {
        // Both values default to 0, which is also what an empty saved state yields.
        int firstVisibleItemPos = 0;
        int offsetTop = 0;

        if (state != null) {
            firstVisibleItemPos = state.getInt(LocationDetailActivityController.KEY_FIRST_VISIBLE_POSITION, 0);
            offsetTop = state.getInt(LocationDetailActivityController.KEY_OFFSET_TOP, 0);
        }

        // A saved position of 0 with offset 0 counts as no saved scroll. The list then jumps to
        // the current entry only when its index is above 0, because row 0 is already at the top.
        // For example, currentIndex 3 calls setSelection(3).
        if (firstVisibleItemPos == 0 && offsetTop == 0) {
            // scroll to first `today` item
            if (currentIndex > 0) {
                listView.setSelection(currentIndex);
            }
        } else {
            // has saved state
            listView.setSelectionFromTop(firstVisibleItemPos, offsetTop);
        }
    }

    /**
     * Hands the loaded ad view to the adapter, which adds a banner row after the first period. The
     * null check covers an ad that arrives when no adapter exists.
     */
    private class AdLoadListener implements MediumRectangleLifecycleController.AdViewCallback {
        @SuppressWarnings("deprecation")
        @Override
        public void onAdViewReady(View adView) {
            if (itemAdapter != null) {
                itemAdapter.setAdView(adView);
            }
        }
    }

}
