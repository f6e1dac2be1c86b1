/*
 * Shows the forecast list for one favorite location and ties it to ads, tracking and navigation.
 * onInitialize reads the favorite and tab from the arguments, falling back to saved state, and
 * builds a LoadingAdapter. It wraps that adapter in a ForecastItemAdapter, which the RecyclerView
 * created in onCreateView displays. The scroll position is written to the instance state, read
 * back in onCreateView and applied once in onResume. Ad requests combine locationTab, favorite and
 * the latest CurrentWeather from onSuccess, so they are skipped while the tab or favorite is null.
 * Row taps are tracked and open the location detail screen, and event-bus events scroll the list
 * or finish the activity.
 */
package com.sysato.androidclient.content.locationoverview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.logging.Logger;
import com.sysato.androidclient.R;
import com.sysato.androidclient.ads.RectangleAdAdapter;
import com.sysato.androidclient.ads.base.AdRequest;
import com.sysato.androidclient.ads.rectangle.RectangleAdJob;
import com.sysato.androidclient.ads.rectangle.RectangleLocation;
import com.sysato.androidclient.content.BaseTabFragment;
import com.sysato.androidclient.content.locationdetail.LocationDetailArgs;
import com.sysato.androidclient.content.locationdetail.LocationDetailIntents;
import com.sysato.androidclient.content.locationoverview.model.ForecastItem;
import com.sysato.androidclient.content.locationoverview.model.OutlookItem;
import com.sysato.androidclient.content.locationoverview.tabsloader.LocationTab;
import com.sysato.androidclient.content.locationoverview.tracking.ForecastViewTracking;
import com.sysato.androidclient.content.pollen.interfaces.PollenEvents;
import com.sysato.androidclient.content.pollen.interfaces.api.PollenInterface;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.repository.DataCallback;
import com.sysato.androidclient.events.FavoritesChangedEvent;
import com.sysato.androidclient.favorites.FavoriteBusinessObject;
import com.sysato.androidclient.hockey.ErrorReporter;
import com.sysato.androidclient.injection.AppComponent;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.androidclient.session.SessionManager;
import com.sysato.androidclient.snow.hint.SkiAreaEvent;
import com.sysato.androidclient.tracking.ScreenTrackable;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.LayoutUtils;
import com.sysato.androidclient.webservices.WeatherWebService;
import com.sysato.androidclient.webservices.model.CurrentWeather;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment showing the forecast info on a specific location.
 */
public class ForecastFragment extends BaseTabFragment implements ForecastListener, DataCallback<CurrentWeather>, ScreenTrackable {

    /**
     * Counts ForecastFragment instances created in the process; each new instance copies the next
     * value into instanceId, so the first gets 0, the second 1, and so on.
     */
    private static int instanceCount;
    @Inject SessionManager session;
    /**
     * Used only to label rectangle ad jobs, e.g. "ForecastF(2)" for the third instance.
     */
    private final int instanceId = ForecastFragment.instanceCount++;

    /**
     * scroll position of the list - views
     */
    public static final String KEY_FIRST_VISIBLE_ITEM = ForecastFragment.class + ".first_visible_item";
    /**
     * Pixel offset of the first visible row's top edge, stored next to KEY_FIRST_VISIBLE_ITEM;
     * concatenating the Class object uses Class.toString, so each key begins with "class "
     * followed by the fully qualified class name.
     */
    public static final String KEY_LIST_ITEM_TOP = ForecastFragment.class + ".list_item_top";

    public static final String KEY_TRANSLATION_Y = ForecastFragment.class + ".translationY";

    @Inject
    WeatherWebService weatherWebService;

    @Inject
    PollenInterface pollenInterface;

    /**
     * Loads the forecast data; the item adapter observes it and rebuilds its rows when it reports
     * a change.
     */
    private LoadingAdapter loadingAdapter;

    /**
     * Latest weather delivered to onSuccess; it is null until then, and each ad request uses
     * whatever value is here when it is built.
     */
    @Nullable
    private CurrentWeather currentWeather;

    /**
     * Location shown by this fragment; it stays null when neither the arguments nor the saved
     * state parse, which turns off ads and view tracking in trackView.
     */
    @Nullable
    private MyFavorite favorite;

    private LocationTab locationTab;

    private RecyclerView forecastList;

    private ForecastItemAdapter forecastItemAdapter;

    /**
     * Scroll state waiting to be applied; it is set in onCreateView and cleared by
     * restoreListPosition after one use.
     */
    private Bundle savedListState;

    private RectangleAdAdapter rectangleAdAdapter;

    @Inject FavoriteBusinessObject myFavoriteBO;
    @Inject TrackingInterface trackingInterface;

    /**
     * Serialises the ForecastArguments into the argument bundle so that onInitialize and
     * onCreateView can parse them back after recreation; selectCity runs only when a favorite is
     * present.
     */
    public static ForecastFragment newInstance(final ForecastArguments arguments) {
        Logger.debug(false, "newInstance(%s, BUNDLE)", arguments.getFavorite());
        final ForecastFragment fragment = new ForecastFragment();

        if (arguments.getFavorite() != null) {
            selectCity(arguments.getFavorite().getCityCode());
        }

        fragment.setArguments(arguments.toBundle());
        return fragment;
    }

    /**
     * Only stores the weather so that later buildAdRequest calls include it; nothing is redrawn
     * here.
     */
    @Override
    public void onSuccess(final CurrentWeather data) {
        currentWeather = data;
    }

    @Override
    protected void injectMembers(final AppComponent appComponent, final Context context) {
        appComponent.inject(this);
    }

    @Override
    public void onInitialize(@Nullable final Bundle savedInstanceState) {
        // The argument bundle takes priority; saved state is read only when the arguments do not
        // parse.
        ForecastArguments arguments = ForecastArguments.parser.parse(getArguments());

        if (arguments == null) {
            arguments = ForecastArguments.parser.parse(savedInstanceState);
        }

        if (arguments != null) {
            favorite = arguments.getFavorite();
            locationTab = arguments.getLocationTab();
        }

        // The fragment itself is handed in as the callback; favorite may still be null here if
        // nothing parsed.
        loadingAdapter = new LoadingAdapter(getActivity(), this, favorite, myFavoriteBO, weatherWebService);


        rectangleAdAdapter = RectangleAdAdapter.RectangleAdAdapterFactory.create(getActivity());

        // Must be created after both loadingAdapter and rectangleAdAdapter, because its
        // constructor registers an observer on the loading adapter and builds the first rows at
        // once.
        forecastItemAdapter = new ForecastItemAdapter(
            loadingAdapter,
            this,
            rectangleAdAdapter);

        // On tablets the rectangle request starts during initialization instead of waiting for
        // refreshContent.
        if (LayoutUtils.isTablet(getActivity())) {
            requestRectangleAd();
        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        final View view = inflater.inflate(R.layout.view_forecast_list, container, false);

        forecastList = view.findViewById(R.id.forecast_list);
        forecastList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter already exists from onInitialize, so the current and title rows appear as
        // soon as the list is attached.
        forecastList.setAdapter(forecastItemAdapter);

        ForecastArguments arguments = ForecastArguments.parser.parse(getArguments());
        if (arguments == null) {
            arguments = ForecastArguments.parser.parse(savedInstanceState);
        }

        if (arguments != null) {
            // Scroll state packed into the arguments is only the starting value.
            savedListState = arguments.getListState();
        }

        // A "layout state" bundle written by saveListPosition replaces the argument value, because
        // it holds the latest scroll.
        if (savedInstanceState != null && savedInstanceState.getBundle("layout state") != null) {
            savedListState = savedInstanceState.getBundle("layout state");
        }

        return view;
    }

    @Override
    protected void trackView(final boolean isFirstTime) {
        // Both locationTab and favorite are needed to build the ad request, so a missing one is
        // reported and neither tracking nor ads run.
        if (locationTab == null) {
            ErrorReporter.report("No scenario where this tab is standalone, check code");
        } else {
            if (favorite == null) {
                ErrorReporter.report("favorite == null, cant track view");
            } else {
                trackingInterface.track(new ForecastViewTracking(favorite));

                AdRequest adRequest = buildAdRequest(
                        locationTab,
                        currentWeather,
                        favorite);
                loadAds(adRequest);
            }
        }
    }

    @Nullable
    @Override
    public Runnable createReadyTask(final Context context) {
        // The method reference delays refreshContent until the base class runs the ready task.
        return this::refreshContent;
    }

    /**
     * Unlike trackView, this tracks even when favorite is null, then loads ads, asks for a new
     * rectangle ad and finally reloads the forecast data.
     */
    private void refreshContent() {
        trackingInterface.track(new ForecastViewTracking(favorite));

        if (locationTab != null && favorite != null) {
            final AdRequest adRequest = buildAdRequest(
                locationTab,
                currentWeather,
                favorite);

            loadAds(adRequest);
        }

        requestRectangleAd();

        loadingAdapter.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Session and pollen data are refreshed on every resume, before the saved scroll is
        // reapplied.
        session.refreshSession();
        pollenInterface.refreshPollen();

        // forecastList was assigned in onCreateView, which runs before onResume.
        restoreListPosition(forecastList);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveListPosition(outState);
    }

    /**
     * If the rectangleAdAdapter is not loading a request, starts a new request.
     */
    private void requestRectangleAd() {
        // Skips when a request is already in flight, so repeated refreshes do not stack requests;
        // it also waits until the tab and favorite are known.
        if (rectangleAdAdapter != null) {
            if (!rectangleAdAdapter.isLoadingRequest()) {
                Logger.debug(false, "rectangleAdAdapter.isLoadingRequest() == false, starting rectangle request");
                if (locationTab != null && favorite != null) {

                    final AdRequest adRequest = buildAdRequest(
                            locationTab,
                            currentWeather,
                            favorite);
                    // adController comes from the base class; the tag with instanceId tells apart
                    // the jobs of several forecast fragments.
                    final RectangleAdJob rectangleAdJob = adController.createRectangleJob(adRequest, rectangleAdAdapter,
                            RectangleLocation.FORECAST_FRAGMENT, "ForecastF(" + instanceId + ")");


                    // A null job is only logged, and the ad slot keeps its current state.
                    if (rectangleAdJob != null) {
                        rectangleAdAdapter.request(rectangleAdJob);
                    } else {
                        Logger.info(false, "rectangleAdJob == null, possibly adFree. " +
                                "Check if we can isolate this code that the fireAdRequest can return a non null");
                    }
                }
            }
        } else {
            ErrorReporter.report("rectangleAdAdapter = null - should be initialized at this point");
        }
    }

    @Override
    public void onDetach() {
        // Releases the ad adapter before the base class detach runs.
        if (rectangleAdAdapter != null) {
            rectangleAdAdapter.release();
        }

        super.onDetach();
    }

    /**
     * Stores the first visible row and its top offset in pixels under "layout state". For example,
     * row 3 scrolled 40 px past the top is saved as 3 and -40. Nothing is written when the view
     * was never created.
     */
    private void saveListPosition(@NonNull Bundle bundle) {
        Logger.debug(false, "saveListPosition()");
        if (forecastList != null) {
            int position = 0;
            int offset = 0;
            final Bundle listState = new Bundle();
            final LinearLayoutManager layoutManager = (LinearLayoutManager) forecastList.getLayoutManager();
            position = layoutManager.findFirstVisibleItemPosition();
            final View childAt = layoutManager.findViewByPosition(position);
            // When no child view is found, the offset stays 0 and restoring aligns that row to the
            // top.
            if (childAt != null) {
                offset = childAt.getTop();
            }

            listState.putInt(KEY_FIRST_VISIBLE_ITEM, position);
            listState.putInt(KEY_LIST_ITEM_TOP, offset);
            bundle.putBundle("layout state", listState);
        }
    }

    /**
     * Applies savedListState once through scrollToPositionWithOffset, then clears it, so later
     * resumes keep the user's current scroll instead of jumping back.
     */
    private void restoreListPosition(RecyclerView forecastList) {
        Logger.debug(false, "setListPositionFromBundle()");
        if (savedListState == null) {
            return;
        }

        // A bundle without the position key, such as arguments that carried no list state, is left
        // unused.
        if (savedListState.get(KEY_FIRST_VISIBLE_ITEM) == null) {
            return;
        }
        final int firstVisibleItem = savedListState.getInt(KEY_FIRST_VISIBLE_ITEM, 0);
        final int firstItemTop = savedListState.getInt(KEY_LIST_ITEM_TOP, 0);
        final LinearLayoutManager layoutManager = (LinearLayoutManager) forecastList.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(firstVisibleItem, firstItemTop);
        savedListState = null;
    }



    /**
     * Scrolls to the last row; in ForecastItemAdapter.buildItems the pollen card, when present, is
     * appended last.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollToPollenEvent(final PollenEvents.PollenEvent event) {
        if (forecastItemAdapter != null){
            forecastList.smoothScrollToPosition(forecastItemAdapter.getItemCount() - 1);
        }
    }

    /**
     * Targets the same last row as the pollen event; the snow card sits near the end, followed
     * only by a pollen card if one exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollToSkiAreaEvent(final SkiAreaEvent event) {
        if (forecastItemAdapter != null){
            forecastList.smoothScrollToPosition(forecastItemAdapter.getItemCount() - 1);
        }
    }

    /**
     * Finishes the hosting activity when no favorite with this city code is left after the change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFavoritesChangedEvent(final FavoritesChangedEvent event) {
        if (favorite == null) {
            return;
        }
        List<MyFavorite> myFavorites = myFavoriteBO.findFavorites(favorite.getCityCode());
        if (myFavorites.size() == 0) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Position -1 marks the current-weather row for the detail screen.
     */
    @Override
    public void onCurrentItemClicked(final CurrentWeather currentItem) {
        Logger.debug(false, "onCurrentItemClicked()");
        performTrackingForTap("current");
        performClickOnItem(-1);
    }

    /**
     * Tracked with the day number, e.g. "day_2"; it opens the detail screen at the item's own
     * position.
     */
    @Override
    public void onForecastItemClicked(final ForecastItem forecastItem, final int dayNumber) {
        Logger.debug(false, "onForecastItemClicked()");
        performTrackingForTap("day_" + dayNumber);
        performClickOnItem(forecastItem.getPosition());
    }

    @Override
    public void onOutlookItemClicked(final OutlookItem outlookItem, final int itemNumber) {
        Logger.debug(false, "onOutlookItemClicked()");
        performTrackingForTap("outlook_" + itemNumber);
        performClickOnItem(outlookItem.getPosition());
    }

    /**
     * Does nothing when the activity is gone or finishing, so late taps during teardown start no
     * screen; the position is unboxed and must not be null.
     */
    private void performClickOnItem(final Integer position) {
        Logger.debug(false, "performClickOnItem()");
        final Activity activity = getActivity();

        if (activity != null && !activity.isFinishing()) {
            activity.startActivity(LocationDetailIntents.createIntent(activity, favorite,
                    LocationDetailArgs.fromPosition(position.intValue())));
        }
    }

    private void performTrackingForTap(final String elementId) {
        Logger.debug(false, "performTrackingForTap()");
        // Element ids come from the click handlers: "current", "day_N" or "outlook_N".
        trackingInterface.trackEvent("navigation", "navigation_tap_forecast", elementId);
    }

    @Override
    public void onError(final DataFetchingError error) {
    }

    @Override
    public void showLoading() {
    }
}
