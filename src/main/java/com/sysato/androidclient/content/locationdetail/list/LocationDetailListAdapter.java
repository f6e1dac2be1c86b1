/*
 * Feeds a ListView with forecast rows for one favorite location, in a 48-hour, 7-day or 16-day
 * layout. startLoading asks a ForecastWeatherViewModel for data, and results come back through
 * onSuccess or onError; onSuccess flattens the forecast into header, hour or day items, and
 * setItems publishes them. Until items arrive the list shows a single loading row, and after an
 * error it shows a single retry row. Once both the ListView and the items are present,
 * trySetPosition scrolls to the row holding the requested timestamp, expands it and lays out the
 * ad slots from there. Expanded rows are tracked in a bit set indexed by position, and ads are
 * attached to rows during binding.
 */
package com.sysato.androidclient.content.locationdetail.list;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.sysato.ads.AdCallback;
import com.sysato.ads.AdRequestSource;
import com.sysato.ads.manager.AdManager;
import com.sysato.ads.rectangle.RectangleAdManager;
import com.sysato.ads.uimodel.AdsPositions;
import com.sysato.ads.uimodel.AppScreenContent;
import com.sysato.androidclient.App;
import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.CustomBaseAdapter;
import com.sysato.androidclient.content.ParentViewLifeCycleCallback;
import com.sysato.androidclient.content.locationdetail.InteractionCallback;
import com.sysato.androidclient.content.locationdetail.LocationDetailType;
import com.sysato.androidclient.content.locationdetail.list.model.DayForecastItem;
import com.sysato.androidclient.content.locationdetail.list.model.ForecastItem;
import com.sysato.androidclient.content.locationdetail.list.model.HeaderForecastItem;
import com.sysato.androidclient.content.locationdetail.list.model.HourForecastItem;
import com.sysato.androidclient.content.locationdetail.list.model.ItemType;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastManager;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastWeatherViewModel;
import com.sysato.androidclient.dataservices.repository.AttachFlag;
import com.sysato.androidclient.dataservices.repository.LifecycleFlag;
import com.sysato.androidclient.dataservices.repository.RemoteView;
import com.sysato.androidclient.dataservices.repository.RemoteViewModel;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.data.preferences.appsettings.AppSettingsManager;
import com.sysato.data.uimodel.AdSlotType;
import com.sysato.data.uimodel.Favorite;
import com.sysato.data.uimodel.FavoriteKt;
import com.sysato.data.uimodel.daily.DailyForecasts;
import com.sysato.data.uimodel.detail.DetailForecasts;
import com.sysato.data.uimodel.forecast.Forecast;
import com.sysato.data.uimodel.forecast.ForecastSpace;
import com.sysato.data.uimodel.forecast.ForecastSummary;
import com.sysato.data.uimodel.forecast.ForecastWrapper;
import com.sysato.data.util.DataFetchingError;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.imageloader.ImageLoader;
import com.sysato.shared.location.utils.LocationDetailTimestamp;
import com.sysato.shared.service.remoteconfig.FeatureToggle;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

public class LocationDetailListAdapter extends CustomBaseAdapter implements RemoteView<ForecastWrapper>, ParentViewLifeCycleCallback, ForecastDetailItemClickListener {
    /**
     * Preference key read by showHintOnFirstTime; a missing value counts as true, so the hint
     * shows until the key holds false.
     */
    static final String PREF_FORECAST_DETAIL_SHOW_HINT = "forecast_detail_show_hint";

    /**
     * Used by setAdSlots: at most three ad rows, spaced five positions apart from the start row.
     */
    private static final int AD_SLOTS_COUNT = 3;
    private static final int AD_SPACE_BETWEEN = 5;

    @Inject AppSettingsManager appSettingsManager;
    @Inject AdManager adController;
    @Inject RectangleAdManager rectangleAdManager;
    @Inject ForecastManager forecastManager;
    @Inject SharedPreferences sharedPreferences;
    @Inject WeatherDataUtils weatherDataUtils;
    @Inject ImageLoader imageLoader;
    @Inject FeatureToggleService featureToggleService;

    /**
     * Maps a list position to its ad slot type and is rebuilt by setAdSlots; a row is treated as
     * an ad row exactly when its position is a key here.
     */
    private final Map<Integer, AdSlotType> adPositions = new HashMap<>();
    /**
     * One bit per list position, set while that row is expanded; setItems does not clear it, so
     * bits stay tied to positions across reloads.
     */
    private final BitSet openItems = new BitSet();

    private @Nullable final Favorite favorite;
    private final MainActivity baseActivity;
    protected final @NonNull LifecycleOwner lifecycleOwner;
    private final LocationDetailType locationDetailType;
    private @Nullable Forecast forecastWeather;
    /**
     * Last ad view reported by any row through AdCallback; this single field is shared by all ad
     * rows and handed to whichever ad row is bound next.
     */
    private @Nullable View latestItemAdView;
    /**
     * While true, getCount and getViewHolder show only the error row whatever items holds;
     * setItems clears it.
     */
    private boolean hasError;

    private @NonNull final InteractionCallback interactionCallback;
    private @Nullable ListView listView;

    private @NonNull final LocationDetailTimestamp desiredTimestamp;

    private List<ForecastItem> items = new ArrayList<>();

    private LocationDetailListAdapter(
            @NonNull MainActivity mainActivity,
            LocationDetailType type,
            @Nullable Favorite favorite,
            @NonNull LocationDetailListFragment locationDetailListFragment,
            @Nullable LocationDetailTimestamp desiredTimestamp) {
        this.favorite = favorite;
        baseActivity = mainActivity;
        lifecycleOwner = locationDetailListFragment;
        locationDetailType = type;
        interactionCallback = locationDetailListFragment;
        // A null timestamp is reported and replaced with LocationDetailTimestamp.create(0), so
        // resolveDesiredPosition can call isSet without a null check.
        if (desiredTimestamp == null) {
            WeatherExceptionHandler.trackException("desiredTimestamp is NULL - its nullable, it wont crash, but it SHOULD not be null");
            this.desiredTimestamp = LocationDetailTimestamp.create(0);
        } else {
            this.desiredTimestamp = desiredTimestamp;
        }

        // Injection runs last, so the @Inject fields are still null during the assignments above.
        App.getInjector().inject(this);
    }

    static LocationDetailListAdapter createAdapter(
            @NonNull MainActivity mainActivity,
            LocationDetailType type,
            @Nullable Favorite favorite,
            LocationDetailListFragment locationDetailListFragment,
            LocationDetailTimestamp desiredTimestamp
    ) {
        // The fragment fills two roles: it is the lifecycle owner for data and ads, and it is the
        // InteractionCallback told about clicks.
        return new LocationDetailListAdapter(mainActivity, type, favorite, locationDetailListFragment, desiredTimestamp);
    }

    @NonNull
    protected LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    @Override
    public void showLoading() {
        // required by RemoteView!
    }

    //set the position of the desired timestamp.
    void registerListViewForPositionResolve(@Nullable ListView listView) {
        this.listView = listView;
        // This call may come before or after the data; whichever of it and setItems comes second
        // performs the positioning.
        trySetPosition();
    }

    //triggers the positioning process when all prerequisites are met.
    private void trySetPosition() {
        // Both the list and the items are needed; when one is missing, the call that supplies it
        // later retries this method.
        if (listView == null) {
            return;
        }
        if (items.size() == 0) {
            return;
        }
        final int position = resolveDesiredPosition();
        // If no timestamp was requested or no row matches, the scroll position stays as it is and
        // ads start from row 0, that is rows 0, 5 and 10.
        if (position < 0) {
            setAdSlots(0);
            return;
        }
        // Ad slots are filled before the list is told to scroll, so rows bound for the new
        // position already find them in adPositions.
        setAdSlots(position);
        listView.setSelection(position);
        // A fresh view is built only to reach its holder and set the row's bit in openItems. The
        // row shown on screen reads that bit when it is bound.
        final View item = getView(position, null, listView);
        //might need to expand the item to show the desired values
        final Object tag = item.getTag(R.id.detail_forecast);
        if (tag instanceof LocationDetailListItemViewHolder) {
            final LocationDetailListItemViewHolder viewHolder = (LocationDetailListItemViewHolder) tag;
            if (viewHolder != null) {
                openItems.set(position);
                viewHolder.showOrHideExtraInfo(true, locationDetailType);
            }
        }
    }

    /**
     * Returns the index of the first item whose containsTimestamp accepts the requested timestamp,
     * or -1 when no timestamp is set or no item matches.
     */
    private int resolveDesiredPosition() {
        if (!desiredTimestamp.isSet()) {
            return -1;
        }
        for (ForecastItem item : items) {
            if (item.containsTimestamp(desiredTimestamp)) {
                return items.indexOf(item);
            }
        }
        return -1;
    }

    /**
     * Clears the previous slots and assigns slots 0, 1 and 2 from AdsPositions.getRectangleFromPos
     * to position, position + 5 and position + 10. It stops at three slots or at the end of the
     * list; for example, start 4 with 12 items gives ad rows 4 and 9 only.
     */
    private void setAdSlots(int position) {
        adPositions.clear();
        for (int currentSlot = 0; position <= items.size() - 1 && adPositions.size() < AD_SLOTS_COUNT; currentSlot++) {
            adPositions.put(position, AdsPositions.getRectangleFromPos(currentSlot));
            position += AD_SPACE_BETWEEN;
        }
    }

    public @Nullable
    Forecast getForecastWeather() {
        return forecastWeather;
    }

    @Override
    public void onSuccess(@NonNull ForecastWrapper weather) {
        // Only the wrapped forecast is kept for getForecastWeather; the item list is rebuilt from
        // scratch on every success.
        forecastWeather = weather.getWrappedForecast();
        List<ForecastItem> forecastItems = new ArrayList<>();
        switch (locationDetailType) {
            case TYPE_48_HOURS:
                // For 48 hours, hourly rows are emitted in order. A header row goes before the
                // first hour of each day that has a daily summary with the same day of year.
                ZonedDateTime lastDate = null;
                List<DailyForecasts> daysWeather = forecastWeather.getForecasts();
                int daySummaryIndex = 0;
                for (DetailForecasts currentForecastSpace : weather.getHourlyForecasts()) {
                    ZonedDateTime currentDate = currentForecastSpace.getDateZoned();
                    // Hourly entries without a date produce no row and leave lastDate unchanged.
                    if (currentDate != null) {
                        //check day is available only if the date has changed. not for every array item.
                        if (lastDate == null || currentDate.getDayOfYear() != lastDate.getDayOfYear()) {
                            //check if day item is available
                            for (; daySummaryIndex < daysWeather.size(); daySummaryIndex++) {
                                DailyForecasts currentDayForecast = daysWeather.get(daySummaryIndex);
                                ForecastSummary summary = currentDayForecast.getSummary();
                                if (summary != null) {
                                    ZonedDateTime summaryDate = summary.getDateZoned();
                                    if (summaryDate != null) {
                                        //match day and current item
                                        if (summaryDate.getDayOfYear() == currentDate.getDayOfYear()) {
                                            forecastItems.add(
                                                    HeaderForecastItem.createFromRWDSObject(baseActivity, currentDayForecast));
                                            // Stepped past the match by hand because break skips
                                            // the loop's own increment.
                                            daySummaryIndex++;//for the next iteration
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        forecastItems.add(HourForecastItem.createFromRWDSObject(baseActivity, currentForecastSpace));
                        lastDate = currentDate;
                    }
                }
                setItems(forecastItems);
                break;
            case TYPE_7_DAYS:
                // For 7 days, each day gives a header row followed by up to four part-of-day rows
                // in the order morning, afternoon, evening, night; null parts are skipped, and
                // only the night row passes the extra true argument.
                for (DailyForecasts dailyWeather : weather.getDailyForecasts(true)) {
                    forecastItems.add(
                            HeaderForecastItem.createFromRWDSObject(baseActivity, dailyWeather));
                    ForecastSpace morning = dailyWeather.getMorning();
                    if (morning != null) {
                        forecastItems.add(DayForecastItem.createFromRWDSObject(
                                baseActivity,
                                morning,
                                isAggregationEnabled(),
                                null,
                                baseActivity.getString(R.string.forecast_detail_morning))
                        );
                    }
                    ForecastSpace afternoon = dailyWeather.getAfternoon();
                    if (afternoon != null) {
                        forecastItems.add(DayForecastItem.createFromRWDSObject(
                                baseActivity,
                                afternoon,
                                isAggregationEnabled(),
                                null,
                                baseActivity.getString(R.string.forecast_detail_afternoon))
                        );
                    }
                    ForecastSpace evening = dailyWeather.getEvening();
                    if (evening != null) {
                        forecastItems.add(DayForecastItem.createFromRWDSObject(
                                baseActivity,
                                evening,
                                isAggregationEnabled(),
                                null,
                                baseActivity.getString(R.string.forecast_detail_evening))
                        );
                    }
                    ForecastSpace night = dailyWeather.getNight();
                    if (night != null) {
                        forecastItems.add(DayForecastItem.createFromRWDSObject(
                                baseActivity,
                                night,
                                isAggregationEnabled(),
                                null,
                                baseActivity.getString(R.string.forecast_detail_night),
                                true)
                        );
                    }
                }
                setItems(forecastItems);
                break;
            case TYPE_16_DAYS:
                // For 16 days, each daily forecast with a summary gives one day row carrying its
                // astronomy data; days without a summary are dropped.
                for (DailyForecasts dailyWeather : weather.getDailyForecasts(false)) {
                    ForecastSummary summary = dailyWeather.getSummary();
                    if (summary != null) {
                        forecastItems.add(DayForecastItem.createFromRWDSObject(
                                baseActivity,
                                summary,
                                isAggregationEnabled(),
                                dailyWeather.getAstronomy()));
                    }
                }
                setItems(forecastItems);
                break;
        }
    }

    /**
     * Read from the feature toggle service on every call, so rows built or bound later follow the
     * current toggle state.
     */
    private boolean isAggregationEnabled() {
        return featureToggleService.getState(FeatureToggle.AGGREGATION_V2_ENABLED);
    }

    @Override
    public void onError(DataFetchingError reason) {
        // Clearing items and setting hasError makes getCount return 1 and getView return the retry
        // row; the refreshing indicator is switched off as well.
        hasError = true;
        forecastManager.setRefreshingEvent(false, getLifecycleOwner());
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * notifyDataSetChanged runs before trySetPosition, so the list knows the new count before
     * setSelection and getView use positions in the new items.
     */
    private void setItems(List<ForecastItem> items) {
        this.items = items;
        hasError = false;
        forecastManager.setRefreshingEvent(false, getLifecycleOwner());
        notifyDataSetChanged();
        trySetPosition();
    }

    void startLoading() {
        startLoading(true);
    }

    /**
     * cacheFirst true calls fetchData and false calls fetchNetwork; both retry paths pass false.
     */
    void startLoading(boolean cacheFirst) {
        // Only a missing favorite shows the error row; a missing name or coordinate returns
        // without touching the list or the refreshing state.
        if (favorite == null) {
            onError(DataFetchingError.INVALID_PARAMETERS);
            return;
        }
        String firstPartLocation = FavoriteKt.getName(favorite);
        if (firstPartLocation == null) {
            return;
        }

        Double latitude = favorite.getLatitude();
        Double longitude = favorite.getLongitude();
        if (latitude == null || longitude == null) {
            return;
        }

        // Refreshing is switched on only once all inputs are present; setItems or onError switches
        // it off again.
        forecastManager.setRefreshingEvent(true, getLifecycleOwner());

        RemoteViewModel viewModel = ForecastWeatherViewModel.create(
                firstPartLocation,
                latitude.floatValue(),
                longitude.floatValue(),
                favorite.isUserLocation());
        viewModel.attachView(
                this,
                AttachFlag.MANUAL_FETCH,
                LifecycleFlag.REFRESH_ON_RESUME,
                getLifecycleOwner());
        if (cacheFirst) {
            viewModel.fetchData();
        } else {
            viewModel.fetchNetwork();
        }
    }

    @Override
    public void onItemClick(int position, @NonNull View view) {
        interactionCallback.onUserInteraction();
        final Object tag = view.getTag(R.id.detail_forecast);
        if (tag instanceof LocationDetailListItemViewHolder) {
            final LocationDetailListItemViewHolder viewHolder = (LocationDetailListItemViewHolder) tag;
            if (viewHolder != null) {
                showOrHideExtraInfo(viewHolder, position);
            }
        }
        if (view.getTag(R.id.detail_forecast) instanceof LocationDetailListItemErrorView) {
            startLoading(/*always load from network if click on retry*/false);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getViewHolder(position, convertView, parent).getView();
    }

    private LocationDetailsListItemView getViewHolder(int position, View convertView, ViewGroup parent) {
        // The error and loading states each return one special row and never index items, matching
        // the count of 1 that getCount reports for them.
        if (hasError) {
            return createErrorView(parent);
        } else if (items.size() == 0) {
            View loadingView = LayoutInflater.from(baseActivity)
                    .inflate(R.layout.location_detail_loading_view, parent, false);
            return new LocationDetailListItemLoadingView(loadingView);
        }

        ForecastItem forecastItem = items.get(position);
        LocationDetailsListItemView viewHolder = null;

        //reuse view if they exists
        if (convertView != null && convertView.getTag(R.id.detail_forecast) != null) {
            LocationDetailsListItemView itemView = (LocationDetailsListItemView) convertView.getTag(R.id.detail_forecast);
            if (itemView.getType() == forecastItem.getItemType() && itemView.isRecyclable()) {
                viewHolder = itemView;
            }
        }

        //viewHolder is not existing, create it.
        if (viewHolder == null) {
            viewHolder = createViewHolder(forecastItem.getItemType(), parent, sharedPreferences, position);

            // The holder is stored as the view's tag under R.id.detail_forecast; reuse, clicks and
            // trySetPosition all look it up there.
            viewHolder.getView().setTag(R.id.detail_forecast, viewHolder);
        }

        bindViewHolder(viewHolder, forecastItem, position);

        // showHintOnFirstTime runs before the expand check because it may set the openItems bit
        // for row 1, which the next line then reads.
        if (forecastItem.getItemType() != ItemType.HEADER) {
            LocationDetailListItemViewHolder listItemViewHolder = (LocationDetailListItemViewHolder) viewHolder;
            showHintOnFirstTime(position, listItemViewHolder);
            listItemViewHolder.showOrHideExtraInfo(openItems.get(position), locationDetailType);
        }

        // Ad rows request their ad here and are pinned against reuse.
        if ((viewHolder instanceof LocationDetailListItemViewHolder) && adPositions.containsKey(position)) {
            registerAdAdapter(viewHolder, position);
            viewHolder.setRecyclable(false);
        }

        return viewHolder;
    }

    @NonNull
    private LocationDetailsListItemView createErrorView(ViewGroup parent) {
        View viewHolderView = LayoutInflater.from(baseActivity)
                .inflate(R.layout.location_detail_diagram_error_view, parent, false);
        // The retry button reloads from the network, the same as tapping the error row through
        // onItemClick.
        viewHolderView.findViewById(R.id.btn_retry).setOnClickListener(v -> startLoading(false));
        return new LocationDetailListItemErrorView(viewHolderView);
    }

    private LocationDetailsListItemView createViewHolder(ItemType type, ViewGroup parent, SharedPreferences sharedPreferences, int position) {
        switch (type) {
            case HEADER:
                return new LocationDetailListHeaderViewHolder(baseActivity, parent);
            case HOUR:
                return new LocationDetailListHourlyViewHolder(baseActivity, parent, sharedPreferences, position, this);
            case DAY:
                return new LocationDetailListDayViewHolder(baseActivity, parent, sharedPreferences, position, this);
            // Unknown item types are reported and fall back to a day holder so the row still
            // renders.
            default:
                WeatherExceptionHandler.trackException("unsupported type: " + type);
                return new LocationDetailListDayViewHolder(baseActivity, parent, sharedPreferences, position, this);
        }
    }

    private void registerAdAdapter(LocationDetailsListItemView viewHolder, int position) {
        // Ads are requested only when the ad manager is ready, forecast detail ads are enabled in
        // app settings, and the position holds a slot type.
        if (adController.isAdDisplayReady() && appSettingsManager.getForecastDetailAdEnabled()) {
            AdSlotType adSlotType = adPositions.get(position);
            if (adSlotType != null) {
                rectangleAdManager.launch(
                        viewHolder,
                        AdRequestSource.build(AppScreenContent.FORECAST, favorite),
                        adSlotType,
                        getScreenName(),
                        lifecycleOwner
                );
            }
        }
    }

    /**
     * Screen name sent with each ad request; any type other than the three handled throws.
     */
    private String getScreenName() {
        switch (locationDetailType) {
            case TYPE_48_HOURS:
                return "forecast-day-hourly";
            case TYPE_7_DAYS:
                return "forecast-day-detail";
            case TYPE_16_DAYS:
                return "forecast-day-outlook";
            default:
                throw new IllegalStateException("Unexpected location detail type");
        }
    }

    private void bindViewHolder(LocationDetailsListItemView viewHolder, ForecastItem forecastItem, int position) {
        // Lets the bound holder hand back its ad view, kept in latestItemAdView, and ask for a new
        // ad; the request is dropped if the position is no longer an ad slot at call time.
        AdCallback adCallback = new AdCallback() {
            @Override
            public void storeLatestAdView(View view) {
                latestItemAdView = view;
            }

            @Override
            public void fireRequest() {
                if (adPositions.containsKey(position)) {
                    registerAdAdapter(viewHolder, position);
                }
            }
        };

        // Only ad rows receive the last stored ad view; other rows get null.
        View reusedAdView = adPositions.containsKey(position) ? latestItemAdView : null;

        switch (forecastItem.getItemType()) {
            case HEADER:
                ((LocationDetailListHeaderViewHolder) viewHolder)
                        .bind((HeaderForecastItem) forecastItem, adCallback, reusedAdView);
                break;
            case HOUR:
                ((LocationDetailListHourlyViewHolder) viewHolder)
                        .bind((HourForecastItem) forecastItem, locationDetailType, weatherDataUtils, adCallback, reusedAdView, isAggregationEnabled(), imageLoader);
                break;
            case DAY:
                ((LocationDetailListDayViewHolder) viewHolder)
                        .bind((DayForecastItem) forecastItem, locationDetailType, weatherDataUtils, baseActivity, adCallback, reusedAdView, isAggregationEnabled(), imageLoader);
                break;
        }
    }

    @Override
    public int getCount() {
        // Error and loading each take one row, so the list never reports zero rows.
        if (hasError) {
            return 1;
        } else if (items.size() == 0) {
            return 1; //show loading item
        }
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Meaningful only while items is non-empty; the single loading or error row has no item
        // here.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private void showOrHideExtraInfo(LocationDetailListItemViewHolder itemViewHolder, int position) {
        // Flipping rather than setting lets the same click close an open row; for example, a row
        // opened by trySetPosition closes on its first tap.
        openItems.flip(position);
        itemViewHolder.showOrHideExtraInfo(openItems.get(position), locationDetailType);
    }

    private void showHintOnFirstTime(int position, LocationDetailListItemViewHolder viewHolder) {
        // The hint appears only on row 1 and only while the preference is true or absent; when it
        // shows, that row is also forced open.
        if (position != 1 || !sharedPreferences.getBoolean(PREF_FORECAST_DETAIL_SHOW_HINT, true)) {
            viewHolder.hintView.setVisibility(View.GONE);
            return;
        }

        openItems.set(position);
        viewHolder.hintView.setVisibility(View.VISIBLE);
    }

    @NonNull
    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "." + locationDetailType;
    }

    @Override
    public void onParentViewPause() {
        //do nothing
    }

    @Override
    public void onParentViewResume() {
        //do nothing
    }
}
