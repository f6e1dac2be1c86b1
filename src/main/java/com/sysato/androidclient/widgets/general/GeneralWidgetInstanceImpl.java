/*
 * Drives one home-screen weather widget from its stored WidgetSettings. Each update first redraws
 * cached or loading content, then either fetches weather for the stored city code or, for
 * current-location widgets, checks permissions and geo state and may start a location search.
 * Loaded results go through handleLoadedData, which drops stale results, and then onData, which
 * records the outcome in the update history, caches successful responses as JSON on the settings,
 * falls back to cached data on failure and hands the result to the type-specific builder. The
 * settings object is shared mutable state, persisted through storeInDb; the class also builds the
 * widget's click, settings, info-item and previous/next pending intents.
 */
package com.sysato.androidclient.widgets.general;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.hsr.geohash.GeoHash;

import com.sysato.androidclient.R;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.location.PermissionUtil;
import com.sysato.androidclient.location.exception.LocationPermissionMissingException;
import com.sysato.androidclient.location.exception.LocationServicesDisabledException;
import com.sysato.androidclient.session.AppOpenType;
import com.sysato.androidclient.tracking.UtmData;
import com.sysato.androidclient.utils.ToastUtilKt;
import com.sysato.androidclient.webservices.model.InfoItemExtensionsKt;
import com.sysato.androidclient.widgets.base.WidgetInstanceBaseImpl;
import com.sysato.androidclient.widgets.error.WidgetException;
import com.sysato.androidclient.widgets.general.builder.WidgetBuilderAbstract;
import com.sysato.androidclient.widgets.general.builder.WidgetBuilderFactory;
import com.sysato.androidclient.widgets.general.error.WidgetError;
import com.sysato.androidclient.widgets.general.error.WidgetErrorExtensionsKt;
import com.sysato.androidclient.widgets.general.error.WidgetErrorStateProvider;
import com.sysato.androidclient.widgets.general.settings.WidgetSettingsBO;
import com.sysato.androidclient.widgets.locationaware.LocationAwareWidgetInstance;
import com.sysato.androidclient.widgets.preferences.WidgetPreferences;
import com.sysato.androidclient.widgets.resizeable.ResizeableWidgetInstance;
import com.sysato.androidclient.widgets.switchable.SwitchableWidgetInstance;
import com.sysato.androidclient.widgets.switchable.WidgetNextLocationHelper;
import com.sysato.androidclient.widgets.switchable.WidgetSwitchDirection;
import com.sysato.androidclient.widgets.switchable.WidgetSwitchLocationBroadcastReceiver;
import com.sysato.androidclient.widgets.update.history.UpdateEntryBO;
import com.sysato.androidclient.widgets.update.history.WidgetUpdateStorage;
import com.sysato.androidclient.widgets.update.history.WidgetUpdateStorageBase;
import com.sysato.androidclient.widgets.utils.PendingIntentUtils;
import com.sysato.data.api.corelegacy.WeatherGson;
import com.sysato.data.database.appdatabase.common.WidgetAppearance;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.data.database.appdatabase.common.WidgetType;
import com.sysato.data.database.appdatabase.myfavorite.model.FavoriteType;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.data.database.appdatabase.updateentry.model.UpdateEntry;
import com.sysato.data.database.appdatabase.updateentry.model.UpdateType;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;
import com.sysato.data.database.appdatabase.widgetsettings.model.WidgetSettings;
import com.sysato.data.legacy.InfoItem;
import com.sysato.data.legacy.WidgetRWDSResponse;
import com.sysato.location.exception.LocationPermissionException;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.location.LocationQuerySource;
import com.sysato.shared.system.AndroidEnvironment;
import com.sysato.shared.system.GeoState;
import com.sysato.widget.general.GeneralWidgetNavigator;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class GeneralWidgetInstanceImpl extends WidgetInstanceBaseImpl implements GeneralWidgetInstance {

    /**
     * Update sources that also start a new location search, but only for current-location widgets
     * whose permissions are granted and whose geo state is not OFF. Other sources, such as
     * appearance or unit changes and previous/next clicks, only reload weather for the stored city
     * code.
     */
    private static final List<WidgetUpdateSource> EVENTS_TO_TRIGGER_LOCATION_SEARCH = Arrays.asList(
            WidgetUpdateSource.MANUAL_UPDATE,
            WidgetUpdateSource.UPDATE_WORKER,
            WidgetUpdateSource.USER_PRESENT,
            WidgetUpdateSource.USER_PRESENT_SERVICE,
            WidgetUpdateSource.DEVICE_ACTIVE,
            WidgetUpdateSource.DEVICE_ACTIVE_SERVICE,
            WidgetUpdateSource.NETWORK_UPDATE,
            WidgetUpdateSource.NETWORK_UPDATE_SERVICE,
            WidgetUpdateSource.ON_UPGRADE_RECEIVER
    );
    private final WidgetNextLocationHelper locationHelper;
    /**
     * Live settings row for this widget, also returned as the WidgetIdentifier and
     * WidgetAppearance views. Edits made through those views change this same object and only
     * reach the database through storeInDb.
     */
    private final WidgetSettings widgetSettings;
    private final WidgetSettingsBO settingsBO;
    private final GeneralWidgetDataLoader widgetDataLoader;
    private final Context context;
    /**
     * Bound to the main looper so toasts raised from onData are shown on the main thread,
     * whichever thread delivered the data.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MyFavoriteBO myFavoriteBO;
    private final GeneralWidgetNavigator widgetNavigator;
    private final WidgetUpdateStorage updateStorage;
    private final GeneralWidgetInstanceLocationAware.Factory generalWidgetInstanceLocationAwareFactory;

    /**
     * Chosen once from the widget type at construction. When null, every render path skips
     * building and tracks an exception instead.
     */
    @Nullable
    private final WidgetBuilderAbstract builder;
    private final WidgetErrorStateProvider widgetErrorStateProvider;

    /**
     * Created through Factory.create with the settings row as the assisted argument. Settings that
     * report an error are repaired right away, so later calls start from a usable location.
     */
    @AssistedInject
    GeneralWidgetInstanceImpl(@Assisted WidgetSettings widgetSettings,
                              WidgetSettingsBO settingsBO,
                              MyFavoriteBO myFavoriteBO,
                              UpdateEntryBO updateEntryBO,
                              GeneralWidgetDataLoader widgetDataLoader,
                              WidgetNextLocationHelper locationHelper,
                              Context context,
                              WidgetPreferences widgetPreferences,
                              GeneralWidgetInstanceLocationAware.Factory generalWidgetInstanceLocationAwareFactory,
                              WidgetErrorStateProvider widgetErrorStateProvider,
                              WidgetBuilderFactory widgetBuilder,
                              GeneralWidgetNavigator widgetNavigator
    ) {
        super(widgetPreferences);
        this.widgetSettings = widgetSettings;
        this.settingsBO = settingsBO;
        this.context = context;
        this.myFavoriteBO = myFavoriteBO;
        this.widgetDataLoader = widgetDataLoader;
        this.locationHelper = locationHelper;
        this.builder = widgetBuilder.createWidgetBuilder(widgetSettings.getWidgetType());
        this.widgetNavigator = widgetNavigator;
        if (widgetSettings.hasError()) {
            checkAndRepair();
        }
        // The update history is built over the same settings object, so it sees every later change
        // made here.
        this.updateStorage = new WidgetUpdateStorageBase(updateEntryBO, context, widgetSettings, widgetPreferences);
        this.generalWidgetInstanceLocationAwareFactory = generalWidgetInstanceLocationAwareFactory;
        this.widgetErrorStateProvider = widgetErrorStateProvider;
    }

    /**
     * Returns null when the stored city code is null or empty, and callers then produce no pending
     * intent. Otherwise the UTM medium is "clock" for the clock area and "forecast" for the rest.
     */
    @Nullable
    private Intent buildLocationOverviewIntentFromWidget(final boolean clock) {
        final String favoriteCityCode = getFavoriteCityCode();
        if (TextUtils.isEmpty(favoriteCityCode)) {
            Timber.e("buildLocationOverviewIntentFromWidget() - pending intent is NULL for %s", this);
            return null;
        }
        final String intentSource = clock ? "clock" : "forecast";
        final Uri deepLinkWithUTM = getWidgetDeeplinkWithUTM(intentSource);
        return widgetNavigator.buildLocationOverviewIntent(favoriteCityCode, isUseCurrentLocation(), deepLinkWithUTM);
    }

    @NonNull
    private Uri getWidgetDeeplinkWithUTM(@NonNull String medium) {
        return UtmData.appendUtm("wettercom://entrance-tracking",
                getIdentifier().getType().getIdentifier(),
                "widget",
                medium);
    }

    /**
     * Picks a location in priority order and persists the settings whenever they change. The order
     * is: the user-location favorite when current location is on, then the favorite matching the
     * stored city code, then the first sorted favorite that has a name and is not of the excluded
     * device type. If none of these exists, the settings are reset.
     */
    private void checkAndRepair() {
        Timber.v("checkAndRepair(), useCurrentLocation=%s", widgetSettings.getUseCurrentLocation());
        // When current location is on but no user-location favorite loads, the code falls through
        // to the stored city code instead of failing.
        if (widgetSettings.getUseCurrentLocation()) {
            MyFavorite userLoc = myFavoriteBO.loadUserLocation();
            if (userLoc != null) {
                widgetSettings.update(userLoc);
                storeInDb();
                return;
            }
        }
        MyFavorite favorite = myFavoriteBO.tryLoadFirstFavoriteWith(widgetSettings.getFavoriteCityCode());
        if (favorite != null) {
            // If the displayed location name already equals the favorite's name, nothing is
            // updated or stored. A null location name always forces the update.
            if (widgetSettings.getWeatherLocation() != null && widgetSettings.getWeatherLocation().equals(favorite.getName())) {
                return;
            }
            widgetSettings.update(favorite);
            storeInDb();
            return;
        }
        List<MyFavorite> sortedLocations = myFavoriteBO.getSortedFavorites(true);
        for (MyFavorite myFavorite : sortedLocations) {
            if (myFavorite.getFavoriteType() != FavoriteType.TYPE_NETATMO_DEVICE && !TextUtils.isEmpty(myFavorite.getName())) {
                Timber.i("widgetSettings.update(%s)", myFavorite.getName());
                widgetSettings.update(myFavorite);
                storeInDb();
                return;
            }
        }
        // No usable favorite remains, so location data is cleared, current-location mode is turned
        // off and the cached response JSON is dropped. This keeps weather for a location that is
        // gone from being rendered again.
        widgetSettings.clearLocationData("");
        widgetSettings.setUseCurrentLocation(false);
        widgetSettings.setWidgetDataJson(null);
        storeInDb();
    }

    @Override
    public void copyStylesFrom(GeneralWidgetInstance widgetInstance) {
        widgetSettings.setBackgroundColorTop(widgetInstance.getAppearance().getBackgroundColorTop());
        widgetSettings.setBackgroundColorBottom(widgetInstance.getAppearance().getBackgroundColorBottom());
        widgetSettings.setGradient(widgetInstance.getAppearance().isGradient());
        widgetSettings.setTextColor(widgetInstance.getAppearance().getTextColor());
        storeInDb();
        onWidgetUpdate(WidgetUpdateSource.APPEARANCE_CHANGED);
    }

    @Override
    public WidgetAppearance getAppearance() {
        return widgetSettings;
    }

    @Override
    public void persistAppearanceChanges() {
        storeInDb();
        onWidgetUpdate(WidgetUpdateSource.APPEARANCE_CHANGED);
    }

    @Override
    @Nullable
    public String getFavoriteCityCode() {
        return widgetSettings.getFavoriteCityCode();
    }

    @Override
    @Nullable
    public GeoHash getLocationHash() {
        return widgetSettings.getCurrentLocationHash();
    }

    @Override
    @Nullable
    public PendingIntent getOnClickPendingIntent() {
        @Nullable final Intent intent = buildLocationOverviewIntentFromWidget(false);
        return intent == null ? null : PendingIntentUtils.toPendingIntent(
                intent,
                context,
                getIdentifier().getWidgetId(),
                AppOpenType.WIDGET_WEATHER
        );
    }

    @Override
    public String getWeatherLocation() {
        return widgetSettings.getWeatherLocation();
    }

    @Override
    public boolean isUseCurrentLocation() {
        return widgetSettings.getUseCurrentLocation();
    }

    @Override
    public void onData(WidgetData widgetData, WidgetUpdateSource updateSource, boolean isLoadedFromPreloadingData) {
        Timber.i("onData(), updateSource=%s, identifier=%s, data=%s", updateSource, getIdentifier(), widgetData);
        // Exception branch: the failure is always recorded. Location errors that must be shown
        // clear the cached response so the builder renders the error itself. For current-location
        // widgets the label is also reset to the localized "my location" text. Any other exception
        // is hidden behind cached data when some exists.
        if (widgetData.getThrowable() != null) {
            Throwable e = widgetData.getThrowable();
            updateStorage.onFailure(updateSource, e, UpdateType.Data);
            if (isLocationErrorThatShouldBeDisplayed(e)) {
                clearCachedWidgetData();
                if (widgetSettings.getUseCurrentLocation()) {
                    widgetSettings.clearLocationData(context.getString(R.string.widget_my_location));
                }
                storeInDb();
            } else {
                final WidgetData cachedWidgetData = getCachedWidgetData();
                if (cachedWidgetData != null) {
                    if (updateSource == WidgetUpdateSource.MANUAL_UPDATE) {
                        showManualUpdateFailedToast(widgetData);
                    }
                    widgetData = cachedWidgetData;
                }
            }
        } else if (widgetData.getError() == null) {
            // Preloaded data never overwrites an existing cached response. The update is logged as
            // skipped, and the early return also skips rebuilding the widget.
            if (isLoadedFromPreloadingData && getWidgetResponse(widgetSettings) != null) {
                updateStorage.onSkipped(updateSource);
                return;
            }
            updateStorage.onSuccess(updateSource);
            setWidgetRwdsResponse(widgetData.getRwdsData());
            storeInDb();
        } else {
            updateStorage.onFailure(updateSource, widgetData.getError(), UpdateType.Data);
            final WidgetData cachedWidgetData = getCachedWidgetData();
            if (cachedWidgetData != null) {
                if (updateSource == WidgetUpdateSource.MANUAL_UPDATE) {
                    showManualUpdateFailedToast(widgetData);
                }
                widgetData = cachedWidgetData;
            }
        }
        // Every branch that does not return early renders here, whether with fresh data, cached
        // data or an error.
        if (builder != null) {
            builder.buildWidget(this, widgetData, getUpdateInfo());
        } else {
            WeatherExceptionHandler.trackException("Widget builder is null");
        }
    }

    private void showManualUpdateFailedToast(WidgetData widgetData) {
        // Unknown errors get the generic manual-failure text. Other errors take their message from
        // the error state provider for this widget, so the toast matches what the widget shows.
        final WidgetError widgetError = WidgetErrorExtensionsKt.toWidgetError(widgetData,
                getFavoriteCityCode(),
                isUseCurrentLocation()
        );

        final CharSequence errorMessage;
        if (widgetError instanceof WidgetError.UnknownError) {
            errorMessage = context.getString(R.string.widget_update_manual_failed_toast);
        } else {
            errorMessage = widgetErrorStateProvider.getErrorState(widgetError, true, getIdentifier()).getErrorMessage();
        }
        handler.post(() -> ToastUtilKt.showToast(context, errorMessage, false));
    }

    /**
     * Permission errors always count. For disabled location services, a last successful location
     * update two hours ago yields false, so cached weather stays visible. A widget with no
     * successful location entry at all yields true.
     */
    private boolean isLocationErrorThatShouldBeDisplayed(Throwable exception) {
        // disabled location services only count once the last successful location update is older than 6 hours
        return exception instanceof LocationPermissionMissingException
                || exception instanceof LocationPermissionException
                || (exception instanceof LocationServicesDisabledException
                    && isLastSuccessfulLocationUpdateOlderThan(21600000L));
    }

    @Nullable
    private WidgetData getCachedWidgetData() {
        final WidgetRWDSResponse widgetRWDSResponse = getWidgetResponse(widgetSettings);
        if (widgetRWDSResponse != null) {
            return WidgetData.forSuccess(widgetRWDSResponse);
        }
        WeatherExceptionHandler.trackException("No cached data is available");
        return null;
    }

    /**
     * Changes only the in-memory settings; callers must call storeInDb for the clearing to
     * persist.
     */
    void clearCachedWidgetData() {
        widgetSettings.setWidgetDataJson(null);
    }

    @Override
    public void onTemperatureUnitChanged() {
        update(WidgetUpdateSource.TEMPERATURE_UNIT_CHANGED);
    }

    @Override
    public void onWindUnitChanged() {
        update(WidgetUpdateSource.WIND_UNIT_CHANGED);
    }

    /**
     * Applies the chosen favorite, stores it and re-renders with PREV_NEXT_CLICKED. That source
     * never starts a location search, so a current-location widget only reloads weather.
     */
    private void switchLocation(MyFavorite loc) {
        widgetSettings.update(loc);
        storeInDb();
        onWidgetUpdate(WidgetUpdateSource.PREV_NEXT_CLICKED);
    }

    @Override
    public void alarmClockLinkedChanged() {
        onWidgetUpdate(WidgetUpdateSource.CLOCK_LINK_CHANGED);
    }

    @Override
    @Nullable
    public PendingIntent getClockOnClickIntent() {
        @Nullable
        Intent intent;
        if (widgetPreferences.isAlarmClockLinkEnabled()) {
            intent = widgetNavigator.buildClockIntent(buildLocationOverviewIntentFromWidget(true));
        } else {
            intent = buildLocationOverviewIntentFromWidget(true);
        }
        return intent == null ? null : PendingIntentUtils.toPendingIntent(
                intent,
                context,
                widgetSettings.getWidgetId(),
                AppOpenType.WIDGET_WEATHER
        );
    }

    @Override
    @Nullable
    public PendingIntent getOnSettingsClickIntent() {
        final Intent intent = widgetNavigator.buildWidgetSettingsIntent(getIdentifier());
        intent.setData(getWidgetDeeplinkWithUTM("settings"));
        return PendingIntentUtils.toPendingIntent(
                intent,
                context,
                widgetSettings.getWidgetId(),
                AppOpenType.WIDGET_WEATHER
        );
    }

    @Override
    @Nullable
    public PendingIntent getPendingIntentFor(InfoItem infoItem) {
        final Intent deeplinkIntent = InfoItemExtensionsKt.getDeeplinkIntent(infoItem, context);
        if (deeplinkIntent != null) {
            deeplinkIntent.setData(UtmData.appendUtm(infoItem.getDeeplink(),
                    WidgetType.RESIZABLE.getIdentifier(),
                    "widget", "dynamic_" + infoItem.getType()));
            return PendingIntentUtils.toPendingIntent(
                    deeplinkIntent,
                    context,
                    widgetSettings.getWidgetId(),
                    AppOpenType.WIDGET_WEATHER
            );
        } else {
            return null;
        }
    }

    @NonNull
    @Override
    public WidgetIdentifier getIdentifier() {
        return widgetSettings;
    }

    @Override
    public String getSupportMailInfo() {
        StringBuilder sb = new StringBuilder();
        sb.append(widgetSettings.toString());
        sb.append("\n\n");
        return sb.toString();
    }

    /**
     * The cached or loading state is drawn first so the widget shows something before any load
     * finishes. For example, a MANUAL_UPDATE on a current-location widget with granted
     * permissions, geo on and a stored city code reloads weather and also starts a location
     * search. With no city code yet, only the location search can supply data.
     */
    private void onWidgetUpdate(WidgetUpdateSource widgetUpdateSource) {
        Timber.v("onWidgetUpdate() | %s %s", widgetSettings.getWeatherLocation(), widgetUpdateSource);

        showCachedDataOrPreloading();
        if (widgetSettings.getUseCurrentLocation()) {
            // Both foreground and background location permission are required. If either is
            // missing, the error is routed through onData like any other load failure.
            if (PermissionUtil.hasGrantedLocationPermission(context) && PermissionUtil.hasGrantedBackgroundLocationPermission(context)) {
                if (AndroidEnvironment.getCurrentGeoState(context) == GeoState.OFF) {
                    // Geo state OFF is reported as disabled location services. Whether it is
                    // displayed then depends on the age of the last successful location update.
                    onData(WidgetData.forException(new LocationServicesDisabledException(LocationQuerySource.WIDGET)), widgetUpdateSource, false);
                } else {
                    if (widgetSettings.getFavoriteCityCode() != null) {
                        loadWeatherData(widgetUpdateSource);
                    }
                    if (EVENTS_TO_TRIGGER_LOCATION_SEARCH.contains(widgetUpdateSource)) {
                        Timber.v("onWidgetUpdate() | startLocationSearch | source = %s", widgetUpdateSource);
                        // Non-null here because current-location mode was checked above.
                        getLocationAwareInstance().startLocationSearch(widgetUpdateSource);
                    }
                }
            } else {
                Timber.v("onWidgetUpdate() | location permission is not granted");
                onData(WidgetData.forException(new LocationPermissionMissingException(LocationQuerySource.WIDGET)), widgetUpdateSource, false);
            }
        } else {
            Timber.v("onWidgetUpdate() | no location aware widget | source = %s", widgetUpdateSource);
            loadWeatherData(widgetUpdateSource);
        }
    }

    private boolean isLastSuccessfulLocationUpdateOlderThan(long olderThanMillis) {
        // A missing successful location entry counts as older than any limit.
        final UpdateEntry lastSuccessfulEntry = updateStorage.getLastSuccessfulEntry(widgetSettings, UpdateType.Location);
        return lastSuccessfulEntry == null || System.currentTimeMillis() - lastSuccessfulEntry.getTimestampMs() > olderThanMillis;
    }

    private void loadWeatherData(WidgetUpdateSource widgetUpdateSource) {
        // City code and mode are captured before loading so handleLoadedData can compare them with
        // the settings stored when the result arrives.
        final String favoriteCityCode = getFavoriteCityCode();
        final boolean useCurrentLocation = isUseCurrentLocation();

        //if the update is triggered from the background worker the data loading must be done synchronously
        if (widgetUpdateSource == WidgetUpdateSource.UPDATE_WORKER) {
            WidgetData widgetData = widgetDataLoader.loadWeatherDataBlocking(favoriteCityCode, useCurrentLocation);
            handleLoadedData(favoriteCityCode, useCurrentLocation, widgetData, widgetUpdateSource);
        } else {
            widgetDataLoader.loadWeatherDataAsync(favoriteCityCode, useCurrentLocation, (widgetData) -> {
                handleLoadedData(favoriteCityCode, useCurrentLocation, widgetData, widgetUpdateSource);
            });
        }
    }

    private void handleLoadedData(final String favoriteCityCode,
                                  final boolean useCurrentLocation,
                                  final WidgetData widgetData,
                                  final WidgetUpdateSource widgetUpdateSource) {
        WidgetSettings freshWidgetSettings = settingsBO.loadByWidgetId(getIdentifier().getWidgetId());

        if (freshWidgetSettings == null) {
            WeatherExceptionHandler.trackException("WidgetSettings is null when handling weather update");
            return;
        }

        if (!Objects.equals(favoriteCityCode, freshWidgetSettings.getFavoriteCityCode()) ||
                useCurrentLocation != freshWidgetSettings.getUseCurrentLocation()) {
            // do nothing. favorite got changed in between.
            return;
        }

        // Invalid settings are repaired before onData runs. The data still carries the throwable,
        // so the failure is recorded and shown as usual.
        if (widgetData.getThrowable() instanceof WidgetException.InvalidWidgetSettingsException) {
            checkAndRepair();
        }
        onData(widgetData, widgetUpdateSource, false);
    }

    private void showCachedDataOrPreloading() {
        // Renders the stored response as success data, or a loading state when none is stored.
        if (builder != null) {
            final WidgetRWDSResponse widgetRWDSResponse = getWidgetResponse(widgetSettings);
            final WidgetData widgetData = widgetRWDSResponse != null ? WidgetData.forSuccess(widgetRWDSResponse) : WidgetData.forLoading();
            builder.buildWidget(this, widgetData, getUpdateInfo());
        } else {
            WeatherExceptionHandler.trackException("Widget builder is null");
        }
    }

    private void setWidgetRwdsResponse(WidgetRWDSResponse widgetRWDSResponse) {
        // Serialization failures are only tracked, and the settings keep their previous JSON.
        // onData persists the result afterwards.
        try {
            final String serializedResponse = WeatherGson.INSTANCE.toJson(widgetRWDSResponse);
            widgetSettings.setWidgetDataJson(serializedResponse);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    private WidgetRWDSResponse getWidgetResponse(WidgetSettings widgetSettings) {
        // Null or empty JSON yields null. A parse failure also yields null and clears the JSON on
        // the given settings object, in memory only; it is persisted only by a later storeInDb.
        WidgetRWDSResponse result = null;
        try {
            final String dataJson = widgetSettings.getWidgetDataJson();
            if (!TextUtils.isEmpty(dataJson)) {
                result = WeatherGson.INSTANCE.fromJson(dataJson, WidgetRWDSResponse.class);
            }
        } catch (Exception e) {
            Timber.e("Error creating response from JSON, returning NULL. Likely JSON format change: $widgetDataJson");
            widgetSettings.setWidgetDataJson(null);
        }
        return result;
    }

    @Override
    public void delete() {
        Timber.i("delete()");
        settingsBO.delete(widgetSettings);
        updateStorage.onDelete();
    }

    private void storeInDb() {
        // The single write path for this widget's settings; in-memory changes not followed by it
        // are lost when the row is reloaded.
        settingsBO.update(widgetSettings);
    }

    @Override
    public void onFavoriteChanged() {
        // Repairs first so the following update loads data for a favorite that still exists.
        checkAndRepair();
        update(WidgetUpdateSource.FAVORITE_CHANGED);
    }

    @Override
    public void onManualUpdate() {
        ToastUtilKt.showToast(context, R.string.widget_update_manual_started_toast, false);
        update(WidgetUpdateSource.MANUAL_UPDATE);
    }

    @Override
    public void onProviderUpdate() {
        update(WidgetUpdateSource.PROVIDER_ON_UPDATE);
    }

    @Override
    public void update(WidgetUpdateSource widgetUpdateSource) {
        onWidgetUpdate(widgetUpdateSource);
    }

    @Override
    public void executeSwitch(WidgetSwitchDirection direction) {
        Timber.v("executeSwitch() : %s", direction);
        // The helper chooses the neighbouring favorite in the given direction. A null result only
        // logs an error and leaves the widget unchanged.
        MyFavorite nextLocation = locationHelper.getNextWidgetFavorite(this, direction);
        if (nextLocation != null) {
            switchLocation(nextLocation);
        } else {
            Timber.e("Error switching widget");
        }
    }

    @NonNull
    @Override
    public PendingIntent getNextPendingIntent() {
        // Previous and next taps go through the switch broadcast receiver, which carries this
        // widget's identifier and the direction.
        return WidgetSwitchLocationBroadcastReceiver.createPendingIntent(context, getIdentifier(), WidgetSwitchDirection.NEXT);
    }

    @NonNull
    @Override
    public PendingIntent getPrevPendingIntent() {
        return WidgetSwitchLocationBroadcastReceiver.createPendingIntent(context, getIdentifier(), WidgetSwitchDirection.PREVIOUS);
    }

    @Nullable
    @Override
    public ResizeableWidgetInstance getResizeableInstance() {
        // Only resizable widgets get a resize handler. Each call returns a new object whose resize
        // triggers a WIDGET_RESIZED update on this instance.
        if (getIdentifier().getType() == WidgetType.RESIZABLE) {
            return new ResizeableWidgetInstance() {
                @Override
                public void onResized() {
                    GeneralWidgetInstanceImpl.this.update(WidgetUpdateSource.WIDGET_RESIZED);
                }
            };
        } else {
            return null;
        }
    }

    @Nullable
    @Override
    public LocationAwareWidgetInstance getLocationAwareInstance() {
        // A new location-aware instance is created on each call, sharing this instance's settings
        // and update history. It is null when current-location mode is off.
        if (widgetSettings.getUseCurrentLocation()) {
            return generalWidgetInstanceLocationAwareFactory.create(this, widgetSettings, updateStorage);
        } else {
            return null;
        }
    }

    @Override
    protected Context getContext() {
        return context;
    }

    @Override
    protected WidgetUpdateStorage getUpdateStorage() {
        return updateStorage;
    }

    @Override
    @NonNull
    public String toString() {
        // Combines the widget type, the widget id and the database row id, as used in log
        // messages.
        return widgetSettings.getType() + "_" + widgetSettings.getWidgetId() + "_DB_" + widgetSettings.getId();
    }

    @Nullable
    @Override
    public SwitchableWidgetInstance getSwitchableInstance() {
        // Every general widget is switchable through this same instance.
        return this;
    }

    @AssistedFactory
    interface Factory {
        GeneralWidgetInstanceImpl create(WidgetSettings widgetSettings);
    }
}
