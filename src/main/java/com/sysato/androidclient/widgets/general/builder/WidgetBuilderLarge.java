/*
 * Fills the large widget layout from a widget instance and its weather data. buildWidget chooses a
 * success or failure path based on widgetData.hasError(). On error, the data is turned into a
 * WidgetError, and the injected provider supplies the message and click intent. Both paths set the
 * city name and the clock click intent, then switch the visibility of the weather container and
 * the error label. Both end in sendWidgetUpdate, which applies the shared steps (icons, buttons,
 * background, tinting) and then hands the views to the widget manager. Null weather data is shown
 * as a loading state with placeholder values.
 */
package com.sysato.androidclient.widgets.general.builder;

import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.R;
import com.sysato.androidclient.widgets.general.GeneralWidgetInstance;
import com.sysato.androidclient.widgets.general.WidgetData;
import com.sysato.androidclient.widgets.general.builder.util.RemoteViewsUtil;
import com.sysato.androidclient.widgets.general.error.WidgetError;
import com.sysato.androidclient.widgets.general.error.WidgetErrorExtensionsKt;
import com.sysato.androidclient.widgets.general.error.WidgetErrorState;
import com.sysato.androidclient.widgets.general.error.WidgetErrorStateProvider;
import com.sysato.androidclient.widgets.update.history.WidgetUpdateInfo;
import com.sysato.data.legacy.WidgetCurrentWeatherData;
import com.sysato.data.legacy.WidgetRWDSResponse;

import javax.inject.Inject;

/**
 * Builds the large widget.
 */
public class WidgetBuilderLarge extends WidgetBuilderAbstract {

    @Inject
    WidgetErrorStateProvider errorStateProvider;

    @Inject
    WidgetBuilderLarge(final Context context) {
        super(context);
    }

    @Override
    public void buildWidget(@NonNull GeneralWidgetInstance widgetInstance, @NonNull WidgetData widgetData, @NonNull WidgetUpdateInfo updateInfo) {
        // A new RemoteViews is built on every call, so each path must set the visibility of the
        // data containers and the error label itself.
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_large);

        if (!widgetData.hasError()) {
            updateOnSuccess(rv, widgetInstance, widgetData.getRwdsData());
        } else {
            // The error is derived from the data together with the instance's favorite city code
            // and its current-location flag.
            final WidgetError widgetError = WidgetErrorExtensionsKt.toWidgetError(widgetData, widgetInstance.getFavoriteCityCode(), widgetInstance.isUseCurrentLocation());
            final WidgetErrorState errorState = errorStateProvider.getErrorState(widgetError, false, widgetInstance.getIdentifier());

            updateOnFailure(rv, widgetInstance, errorState);
        }
    }

    // Updates

    private void updateOnFailure(@NonNull RemoteViews rv, @NonNull GeneralWidgetInstance widgetInstance, WidgetErrorState errorState) {
        // The city name and clock action stay usable even in the error state.
        RvUtils.setCityName(rv, widgetInstance.getWeatherLocation());
        rv.setOnClickPendingIntent(R.id.txt_clock, widgetInstance.getClockOnClickIntent());

        // The weather icon is replaced by the no-data drawable, since there is no weather to show.
        RemoteViewsUtil.setImageViewResourceCompat(rv, context, R.id.img_weather, R.drawable.ic_weather_no_data);

        // Hides the sun and weather containers and shows the error text with its own click action.
        showError(rv, errorState);

        sendWidgetUpdate(widgetInstance, rv);
    }

    private void updateOnSuccess(@NonNull RemoteViews rv, @NonNull GeneralWidgetInstance widgetInstance, @Nullable WidgetRWDSResponse rwdsData) {

        final WidgetCurrentWeatherData currentData;
        // Null data means a load is still pending, not an error.
        if (rwdsData != null) {
            currentData = rwdsData.getCurrent();
            final int textColor = widgetInstance.getAppearance().getTextColor();
            // The weather icon is tinted with the same text color used elsewhere in the widget.
            RvUtils.setLargeWeatherIcon(context, rv, rwdsData, textColor);
            RvUtils.setSunriseAndSunset(rv, currentData.getSunrise(), currentData.getSunset());
        } else { // rwdsData == null -> Loading
            // A placeholder keeps currentData non-null, so every setter below can run unchanged in
            // the loading state.
            currentData = WidgetCurrentWeatherData.createLoadingPlaceholder();
            RvUtils.setSunriseAndSunsetEmpty(rv);
        }
        // Undoes showError's layout: the sun and weather containers are shown and the error label
        // is gone.
        hideErrorLabel(rv);
        RvUtils.setCurrentAsContentDescription(rv, widgetInstance, currentData, context, weatherFormatter);
        RvUtils.setCityName(rv, widgetInstance.getWeatherLocation());
        RvUtils.setTemperature(rv, currentData.getTemperature(), weatherFormatter);
        RvUtils.setWarning(rv, currentData.getHasWarning());
        RvUtils.setWeatherDescription(rv, currentData.getWeatherDescription());
        RvUtils.setWindSpeedAndDirection(rv, currentData.getWindSpeed(), currentData.getWindDirectionText(), weatherFormatter);

        // Tapping the weather area fires the instance's intent. Only the success path makes this
        // area clickable.
        RvUtils.setWidgetOnClickIntent(rv, R.id.container_weather_data, widgetInstance);
        rv.setOnClickPendingIntent(R.id.txt_clock, widgetInstance.getClockOnClickIntent());

        sendWidgetUpdate(widgetInstance, rv);
    }

    /**
     * Counterpart of hideErrorLabel: only the error label is visible, carrying the message and
     * click intent from the error state.
     */
    private void showError(RemoteViews rv, WidgetErrorState errorState) {
        RvUtils.hideSunData(rv);
        RvUtils.setViewVisibility(rv, R.id.container_weather_data, View.GONE);
        RvUtils.setViewVisibility(rv, R.id.txt_error, View.VISIBLE);
        rv.setTextViewText(R.id.txt_error, errorState.getErrorMessage());
        rv.setOnClickPendingIntent(R.id.txt_error, errorState.getOnClickPendingIntent());
    }

    private void hideErrorLabel(final RemoteViews rv) {
        RvUtils.setViewVisibility(rv, R.id.container_sun_data, View.VISIBLE);
        RvUtils.setViewVisibility(rv, R.id.container_weather_data, View.VISIBLE);
        RvUtils.setViewVisibility(rv, R.id.txt_error, View.GONE);
    }

    /* Internal utils */

    private void commonBuildActions(final GeneralWidgetInstance widgetInstance, final RemoteViews rv) {
        // Everything from here down runs after the path-specific setters on both the success and
        // failure paths.
        RvUtils.setGeoIcon(rv, widgetInstance);

        RvUtils.setLoadingIndicatorInvisible(rv);

        rv.setOnClickPendingIntent(R.id.widget_refresh_btn, widgetInstance.getManualRefreshIntent(context));
        rv.setOnClickPendingIntent(R.id.btn_settings, widgetInstance.getOnSettingsClickIntent());

        // getDimension returns pixels as a float, and Math.round gives the nearest int, e.g. 110.4
        // becomes 110 and 110.5 becomes 111.
        final int widgetLargeMinHeight = Math.round(context.getResources().getDimension(R.dimen.widgetLargeMinHeight));
        RvUtils.setWidgetBackground(rv, widgetInstance, widgetLargeMinHeight);

        setWidgetTextAndDividerColors(rv, widgetInstance);

        // Wires the next and previous buttons and their icons, using the location helper to pick
        // the neighboring locations.
        RvUtils.setButtonPreviousOrNextIntent(rv, R.id.btn_next, R.id.btn_prev, R.id.btn_next_icon, R.id.btn_prev_icon, widgetInstance,
                widgetNextLocationHelper);
    }

    private void sendWidgetUpdate(GeneralWidgetInstance widgetInstance, RemoteViews rv) {
        // The shared steps run last, so tinting also covers views the path just made visible, such
        // as txt_error.
        commonBuildActions(widgetInstance, rv);

        sendUpdateToWidgetManager(rv, widgetInstance.getIdentifier());
    }

    private void setWidgetTextAndDividerColors(RemoteViews rv, GeneralWidgetInstance widgetInstance) {
        // One appearance color drives the text, the dividers (as a background color) and the
        // icons.
        final int textColor = widgetInstance.getAppearance().getTextColor();
        RvUtils.setTextColor(rv, get_TEXT_COLORS_TO_TINT(), textColor);
        RvUtils.setBackgroundColor(rv, get_DIVIDERS_TO_TINT(), textColor);
        RvUtils.setIconColors(rv, get_IMAGES_TO_TINT(), textColor);
    }

    /* Widget settings */

    private static final int[] get_IMAGES_TO_TINT() {
        // The shared static array is returned itself, not a copy, so callers must not modify it.
        return IMAGES_TO_TINT;
    }

    private static final int[] get_DIVIDERS_TO_TINT() {
        return DIVIDERS_TO_TINT;
    }

    private static final int[] get_TEXT_COLORS_TO_TINT() {
        return TEXT_COLORS_TO_TINT;
    }

    /**
     * Views whose text takes the appearance color. txt_error is included, so the error label
     * matches the rest of the widget.
     */
    private static final int[] TEXT_COLORS_TO_TINT = new int[]{R.id.txt_clock,
            R.id.txt_weekday, R.id.txt_date, R.id.txt_sunrise, R.id.txt_sunset, R.id.txt_temperature, R.id.txt_unit,
            R.id.txt_description, R.id.txt_wind, R.id.txt_current_location, R.id.txt_error};

    /**
     * Image views tinted with the text color: the navigation, location and refresh icons.
     */
    private static final int[] IMAGES_TO_TINT = new int[]{R.id.btn_next_icon, R.id.btn_prev_icon, R.id.img_current_location,
            R.id.widget_refresh_btn_icon};

    /**
     * Divider views, colored through their background rather than as text.
     */
    private static final int[] DIVIDERS_TO_TINT = new int[]{R.id.img_divider_horizontal,
            R.id.img_divider_vertical_1, R.id.img_divider_vertical_2};

}
