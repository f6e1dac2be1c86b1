/*
 * Refreshes a single widget in the background. The intent carries WidgetUpdateOptions plus two
 * boolean extras. onHandleIntent applies those extras, reads the options, and looks up the
 * WidgetSettings for the widget id. It stops if the widget is not present, corrects the stored
 * location choice, and hands off to loadWeatherData2. loadWeatherData2 picks a loader by widget
 * type and location mode, skips the work unless a full update is asked for or the loader wants to
 * load, then copies the result into the settings, saves them and renders. All collaborators are
 * injected in onCreate, which must run before any intent is handled.
 */
package com.sysato.androidclient.widgets;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sysato.log.AppLog;
import com.sysato.androidclient.WeatherApplication;
import com.sysato.androidclient.businesslogic.WidgetSettingsRepository2;
import com.sysato.androidclient.dataservices.DataService;
import com.sysato.androidclient.favorites.FavoritesManager;
import com.sysato.androidclient.hockey.CrashReporter;
import com.sysato.androidclient.location.CurrentLocationProvider;
import com.sysato.androidclient.location.LocationInfo;
import com.sysato.androidclient.persistence.WeatherWidgetType;
import com.sysato.androidclient.persistence.WidgetSettings;
import com.sysato.androidclient.utils.AppPreferences;
import com.sysato.androidclient.widgets.rendering.WidgetBuilderFactory;
import com.sysato.androidclient.widgets.rendering.WidgetRenderer;
import com.sysato.androidclient.widgets.update.WidgetUpdateOptions;
import com.sysato.androidclient.widgets.update.WidgetUpdateSource;

import javax.inject.Inject;

public class WidgetDataLoaderService extends IntentService {

    @Inject
    DataService weatherDataService;

    @Inject
    CurrentLocationProvider currentLocationProvider;

    @Inject
    AppPreferences settingsManager;

    /**
     * Its hasValidLocation() decides whether the current-location path is used, both in
     * checkWidgetLocation and in loadWeatherData2.
     */
    @Inject
    LocationInfo locationProvider;

    /**
     * Looks up the renderer for a widget type at the end of loadWeatherData2.
     */
    @Inject
    WidgetBuilderFactory widgetRendererRegistry;

    @Inject
    WidgetSettingsRepository2 widgetSettingsRepository;

    /**
     * Used to check that a widget's city code still names a favorite, and to clear the current
     * favorite when it does not.
     */
    @Inject
    FavoritesManager myFavoriteBO;

    /**
     * Created in onCreate after injection rather than injected; it receives the tutorial and hint
     * flags and the data expiry time.
     */
    private WidgetPreferences widgetPreferences;


    public WidgetDataLoaderService() {
        super(WidgetDataLoaderService.class.getSimpleName());
    }

    /**
     * Convenience overload that leaves the hint flag false.
     */
    public static Intent createIntent(final Context context, final WidgetUpdateOptions options,
                                      final boolean disableTutorial) {
        return createIntent(context, options, disableTutorial, false);
    }

    /**
     * The options are written with putIntoIntent and read back with
     * WidgetUpdateOptions.fromIntent. The two extra keys must match those read in onHandleIntent.
     */
    public static Intent createIntent(final Context context, final WidgetUpdateOptions options,
                                      final boolean disableTutorial, final boolean disableHint) {
        Intent intent = new Intent(context, WidgetDataLoaderService.class);
        options.putIntoIntent(intent);
        intent.putExtra("disable_tutorial", disableTutorial);
        intent.putExtra("disable_hint", disableHint);
        return intent;
    }

    @Override
    public void onCreate() {
        AppLog.d("onCreate()");
        super.onCreate();
        WeatherApplication.getInstance().getAppComponent().inject(this);
        widgetPreferences = new WidgetPreferences(this);
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        AppLog.i("onHandleIntent() | START");

        if (intent == null) {
            AppLog.e("onHandleIntent(NULL) | ABORT");
            return;
        }

        // The flags are applied before the options are validated, so they take effect even when
        // the update aborts further down.
        if (widgetPreferences == null) {
            AppLog.e("onHandleIntent() | widgetPreferences == null!");
        } else {
            if (intent.getBooleanExtra("disable_tutorial", false)) {
                widgetPreferences.disableTutorial();
            }
            if (intent.getBooleanExtra("disable_hint", false)) {
                widgetPreferences.disableHint();
            }
        }

        // Options that cannot be rebuilt from the intent are reported and end the run, with no
        // settings change.
        final WidgetUpdateOptions options = WidgetUpdateOptions.fromIntent(intent);
        if (options == null) {
            AppLog.e("onHandleIntent() | options == null");
            CrashReporter.report(new Exception("WidgetUpdateOptions | aborting | intent == " + intent));
            return;
        }

        AppLog.i("onHandleIntent() | %s", options.getSource());

        final WidgetSettings widgetSettings = widgetSettingsRepository.findWidgetSettings(options.getWidgetId());

        if (widgetSettings != null) {

            // Stops without repairing, loading, saving or rendering when isWidgetPresent reports
            // false.
            if (!WeatherWidgetProvider.isWidgetPresent(widgetSettings, this)) {
                AppLog.d("onHandleIntent() | aborting because isWidgetPresent == false");
                return;
            }

            AppLog.i("onHandleIntent() | widgetSettings == %s", widgetSettings);
            // The location is corrected before loading, so the loader sees the updated
            // useCurrentLocation value and favorite.
            checkWidgetLocation(widgetSettings);
            // The incoming source only appears in the log above; the loaders and the renderer
            // receive UPDATE_SERVICE.
            options.setSource(WidgetUpdateSource.UPDATE_SERVICE);
            loadWeatherData2(widgetSettings, options);
            AppLog.i("onHandleIntent() | FINISH");
        } else {
            CrashReporter.report(new Exception("widgetSettings not found for ID " + options.getWidgetId()));
        }
    }

    private void checkWidgetLocation(final WidgetSettings widgetSettings) {
        AppLog.d("checkIfWidgetLocationExists(%s)", widgetSettings);

        // Nothing needs repair when current location is on and both providers report a location.
        if (Boolean.TRUE.equals(widgetSettings.getUseCurrentLocation()) && currentLocationProvider.hasCurrentLocation() && locationProvider.hasValidLocation()) {
            AppLog.v("checkIfWidgetLocationExists() - all fine, returning");
            return;
        }

        String cityCode = widgetSettings.getCityCode();
        // This repair fires when current location is requested with an empty city code, or when no
        // favorite exists for the city code. For example, useCurrentLocation=false with a city
        // code that is no longer a favorite is reset and saved. useCurrentLocation=false with an
        // existing favorite is left alone. Because of short-circuiting, findFavorite is skipped
        // when the first condition holds.
        if ((Boolean.TRUE.equals(widgetSettings.getUseCurrentLocation()) && TextUtils.isEmpty(cityCode)) || myFavoriteBO.findFavorite(cityCode) == null) {
            myFavoriteBO.clearCurrentFavorite();
            AppLog.v("widgetSettings.setUseCurrentLocation(false)");
            widgetSettings.setUseCurrentLocation(false);
            // Passes the value just set, so this is always false here.
            WidgetLocationUpdater.updateWidgetLocation(widgetSettings, widgetSettings.getUseCurrentLocation(), myFavoriteBO);
            widgetSettingsRepository.save(widgetSettings);
        }
    }

    /**
     * The widget type picks the base loader, Resizable or Fixed. In current-location mode,
     * LocationWeatherLoader wraps that base loader; otherwise the base loader runs alone with a
     * null third argument. Returning early when nothing needs loading leaves the settings, the
     * preferences and the drawn widget untouched.
     */
    private void loadWeatherData2(final WidgetSettings widgetSettings, final WidgetUpdateOptions options) {
        AppLog.d("loadWeatherData(%s, %s)", widgetSettings, options);

        LocationWeatherLoader locationWeatherloader = new LocationWeatherLoader(currentLocationProvider, weatherDataService);
        WeatherLoader weatherLoader;

        if (widgetSettings.getWeatherWidgetType() == WeatherWidgetType.WIDGET_RESIZABLE) {
            weatherLoader = new ResizableWeatherLoader(weatherDataService);
        } else {
            weatherLoader = new FixedWeatherLoader(weatherDataService);
        }

        WidgetDataLoadingResult result;

        // A null-safe Boolean check. Unlike checkWidgetLocation, this path only requires
        // locationProvider to have a valid location, not currentLocationProvider.
        if (widgetSettings.getUseCurrentLocation() != null && widgetSettings.getUseCurrentLocation() && locationProvider.hasValidLocation()) {
            if (options.isFullUpdate() || locationWeatherloader.shouldLoad(getApplicationContext(), widgetSettings)) {
                result = locationWeatherloader.load(widgetSettings, options, weatherLoader);
            } else {
                return;
            }
        } else {
            if (options.isFullUpdate() || weatherLoader.shouldLoad(getApplicationContext(), widgetSettings)) {
                result = weatherLoader.load(widgetSettings, options, null);
            } else {
                return;
            }
        }

        // The expiry time is kept in both places: in the shared widget preferences here and in
        // this widget's settings inside updateWidgetSettings2.
        widgetPreferences.setExpiresAt(result.getDataExpiresAt());
        updateWidgetSettings2(result, widgetSettings);

        // If no renderer is registered for the type, the settings are still saved but nothing is
        // drawn.
        WidgetRenderer widgetRenderer = widgetRendererRegistry.getRenderer(widgetSettings.getWeatherWidgetType());
        if (widgetRenderer != null) {
            widgetRenderer.render(options, widgetSettings, result.getRenderData());
        }
        AppLog.d("loadWeatherData completed");
    }

    /**
     * Copies the load result into the settings and stamps the update time. It derives the success
     * flag from the widget state and the expired flag from the loading state. Everything is then
     * persisted with a single save at the end.
     */
    private void updateWidgetSettings2(final WidgetDataLoadingResult result, final WidgetSettings widgetSettings) {
        AppLog.i("updateWidgetSettings(WidgetDataLoadingResult, WidgetSettings)");

        widgetSettings.setLastUpdatedMS(System.currentTimeMillis());
        WidgetState widgetState = result.getState();
        boolean lastUpdateSuccessful;
        if (widgetState.wasSuccess()) {
            AppLog.d("lastUpdateSuccessful == TRUE | because widgetState: %s", widgetState);
            lastUpdateSuccessful = true;
        } else {
            AppLog.w("lastUpdateSuccessful == FALSE | because widgetState: %s", widgetState);
            lastUpdateSuccessful = false;
        }

        widgetSettings.setLastUpdateSuccessful(lastUpdateSuccessful);

        // Any state other than INVALID clears the expired flag.
        if (result.getDataLoadingResultState() == DataLoadingResultState.INVALID) {
            AppLog.w("result.getDataLoadingResultState() == INVALID --> will set widgetSettings.setExpiredData(true)");
            widgetSettings.setExpiredData(true);
        } else {
            widgetSettings.setExpiredData(false);
        }

        // A null hash leaves the previously stored location hash in place instead of clearing it.
        if (result.getCurrentLocationHash() != null) {
            widgetSettings.setCurrentLocationHash(result.getCurrentLocationHash().toBase32());
        }
        widgetSettings.setDataExpiresAt(result.getDataExpiresAt());
        widgetSettings.setWidgetState(widgetState.toInt());
        // weather Data
        widgetSettings.setWeatherCode(result.getWeatherCode());
        widgetSettings.setWeatherDescription(result.getWeatherDescription());
        widgetSettings.setWeatherLocation(result.getWeatherLocation());
        widgetSettings.setWeatherSunrise(result.getWeatherSunrise());
        widgetSettings.setWeatherSunset(result.getWeatherSunset());
        widgetSettings.setWeatherTemperature(result.getWeatherTemperature());
        widgetSettings.setWeatherWarningLevel(result.getWeatherWarningLevel());
        widgetSettings.setWeatherWinddirection(result.getWeatherWinddirection());
        widgetSettings.setWeatherWindspeed(result.getWeatherWindspeed());
        widgetSettings.setWeatherDate(result.getWeatherDate());
        widgetSettings.setWeatherIsNight(result.isNight());

        // favorite Data
        widgetSettings.setFavoriteAdministrativeArea2(result.getFavoriteAdministrativeArea2());
        widgetSettings.setFavoriteCityCode(result.getFavoriteCityCode());
        widgetSettings.setFavoriteCountry(result.getFavoriteCountry());
        widgetSettings.setFavoriteCountryCode(result.getFavoriteCountryCode());
        widgetSettings.setFavoriteRegion(result.getFavoriteRegion());
        widgetSettings.setFavoriteZipCode(result.getFavoriteZipCode());
        widgetSettings.setFavoriteLatitude(result.getFavoriteLatitude());
        widgetSettings.setFavoriteLongitude(result.getFavoriteLongitude());

        widgetSettingsRepository.save(widgetSettings);
    }
}
