/*
 * Draws the large widget into RemoteViews for each display state: no data, stored location without
 * weather, the error and settings states (which differ only in their location text), cached
 * weather, and a no-location error screen. Each show method starts a fresh RemoteViews from the
 * large layout, fills or resets its data views and sets click targets. It then calls updateViews,
 * where bindActions adds the shared setup (containers, clock and date, background, settings
 * button, minimum height, colors, next and previous navigation) before updateWidgetViews pushes
 * the result. showStateNotification builds its screen and pushes it without bindActions.
 */
package com.sysato.androidclient.widgets.ui;

import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.sysato.androidclient.R;
import com.sysato.androidclient.persistence.WidgetSettings;
import com.sysato.androidclient.widgets.WidgetUpdateCallback;

public class WidgetBuilderLarge extends WidgetBuilderAbstract {

    /**
     * applyColors tints these icons when isSettingsIconHidden is true. The list leaves out
     * btn_settings_icon, which applyColors hides in that case.
     */
    private static final int[] iconIdsWithoutSettings = new int[]{
            R.id.btn_next_icon,
            R.id.btn_prev_icon,
            R.id.img_current_location
    };

    /**
     * applyColors tints these icons when the settings icon is shown. The list is the one above
     * with btn_settings_icon added in front.
     */
    private static final int[] iconIdsWithSettings = new int[]{
            R.id.btn_settings_icon,
            R.id.btn_next_icon,
            R.id.btn_prev_icon,
            R.id.img_current_location
    };

    public WidgetBuilderLarge(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_large;
    }

    /**
     * Every bindActions and showStateNotification call passes this to trackingHelper.trackWidget.
     * It equals the size code 2 that WidgetBuilderFactory maps to this builder.
     */
    @Override
    protected int getWidgetTrackingId() {
        return 2;
    }

    /**
     * Blanks every data area, including the sun and wind views that the medium and small builders
     * never touch. Unlike the location, error and settings states, it sets no click on
     * widget_content.
     */
    @Override
    public void showNoDataState(WidgetSettings widgetSettings) {
        int widgetId = widgetSettings.getWidgetId();
        RemoteViews widgetViews = new RemoteViews(context.getPackageName(), getLayoutId());
        widgetUiHelper.resetSunViews(widgetViews);
        widgetUiHelper.resetTemperatureViews(widgetViews);
        widgetUiHelper.resetDescriptionViews(widgetViews);
        widgetUiHelper.resetWindViews(widgetViews);
        widgetUiHelper.resetLocationViews(widgetViews);
        widgetUiHelper.resetWarningViews(widgetViews);
        widgetUiHelper.setClockClick(context, widgetViews, R.id.txt_clock, widgetSettings, "4x2");
        // The placeholder image is recorded before updateViews, so it goes out in the same
        // RemoteViews that updateWidgetViews sends.
        setNoDataImage(widgetViews);
        updateViews(widgetSettings, widgetId, widgetViews);
    }

    /**
     * Shows the stored location name while the other data fields stay reset. The content area is
     * bound through setWeatherClick, as in the cached-weather state.
     */
    @Override
    public void showLocationState(WidgetSettings widgetSettings) {
        int widgetId = widgetSettings.getWidgetId();
        RemoteViews widgetViews = new RemoteViews(context.getPackageName(), getLayoutId());
        widgetUiHelper.resetSunViews(widgetViews);
        widgetUiHelper.resetTemperatureViews(widgetViews);
        widgetUiHelper.resetDescriptionViews(widgetViews);
        widgetUiHelper.resetWindViews(widgetViews);
        // The location text comes from the settings instead of being reset, which is the only data
        // difference from showNoDataState.
        widgetUiHelper.setLocationText(widgetViews, widgetSettings.getWeatherLocation());
        widgetUiHelper.resetWarningViews(widgetViews);
        widgetUiHelper.setClockClick(context, widgetViews, R.id.txt_clock, widgetSettings, "4x2");
        setNoDataImage(widgetViews);
        widgetUiHelper.setWeatherClick(context, widgetViews, widgetId, R.id.widget_content, widgetSettings, "4x2");
        updateViews(widgetSettings, widgetId, widgetViews);
    }

    /**
     * Follows the same steps as showSettingsState except for the location string. Both bind a
     * refresh click on widget_content and write a fixed location text instead of resetting the
     * location views. R.layout.widget_large is the same value getLayoutId returns.
     */
    @Override
    public void showErrorState(WidgetSettings widgetSettings) {
        int widgetId = widgetSettings.getWidgetId();
        RemoteViews widgetViews = new RemoteViews(context.getPackageName(), R.layout.widget_large);
        widgetUiHelper.resetSunViews(widgetViews);
        widgetUiHelper.resetTemperatureViews(widgetViews);
        widgetUiHelper.resetDescriptionViews(widgetViews);
        widgetUiHelper.resetWindViews(widgetViews);
        widgetUiHelper.resetWarningViews(widgetViews);
        widgetUiHelper.setClockClick(context, widgetViews, R.id.txt_clock, widgetSettings, "4x2");
        // A tap anywhere on the content area triggers the refresh target set by this helper.
        widgetUiHelper.setRefreshClick(context, widgetViews, widgetId, R.id.widget_content, "4x2");
        setNoDataImage(widgetViews);
        widgetUiHelper.setLocationText(widgetViews, context.getString(R.string.widget_location_searching));
        updateViews(widgetSettings, widgetId, widgetViews);
    }

    @Override
    public void showSettingsState(WidgetSettings widgetSettings) {
        int widgetId = widgetSettings.getWidgetId();
        RemoteViews widgetViews = new RemoteViews(context.getPackageName(), R.layout.widget_large);
        widgetUiHelper.resetSunViews(widgetViews);
        widgetUiHelper.resetTemperatureViews(widgetViews);
        widgetUiHelper.resetDescriptionViews(widgetViews);
        widgetUiHelper.resetWindViews(widgetViews);
        widgetUiHelper.resetWarningViews(widgetViews);
        widgetUiHelper.setClockClick(context, widgetViews, R.id.txt_clock, widgetSettings, "4x2");
        widgetUiHelper.setRefreshClick(context, widgetViews, widgetId, R.id.widget_content, "4x2");
        setNoDataImage(widgetViews);
        widgetUiHelper.setLocationText(widgetViews, context.getString(R.string.widget_location_failed));
        updateViews(widgetSettings, widgetId, widgetViews);
    }

    /**
     * Fills every data view, including sun times and wind, from the weather values stored in
     * widgetSettings. The warning level is passed together with getMaxWarnWeight.
     */
    @Override
    public void showCachedWeather(WidgetSettings widgetSettings, WidgetUpdateCallback callback) {
        int widgetId = widgetSettings.getWidgetId();
        RemoteViews widgetViews = new RemoteViews(context.getPackageName(), R.layout.widget_large);
        widgetUiHelper.setLocationText(widgetViews, widgetSettings.getWeatherLocation());
        widgetUiHelper.setSunTimes(widgetViews, widgetSettings.getWeatherSunrise(), widgetSettings.getWeatherSunset());
        widgetUiHelper.setTemperature(widgetViews, widgetSettings.getWeatherTemperature(), context);
        widgetUiHelper.setWarningLevel(widgetViews, widgetSettings.getWeatherWarningLevel(), widgetSettings.getMaxWarnWeight());
        widgetUiHelper.setDescription(widgetViews, widgetSettings.getWeatherDescription());
        widgetUiHelper.setWeatherImage(widgetViews, widgetSettings);
        widgetUiHelper.setWind(widgetViews, context, widgetSettings.getWeatherWindspeed(), widgetSettings.getWeatherWinddirection());
        widgetUiHelper.setWeatherClick(context, widgetViews, widgetId, R.id.widget_content, widgetSettings, "4x2");
        widgetUiHelper.setClockClick(context, widgetViews, R.id.txt_clock, widgetSettings, "4x2");
        // The callback is handed over before updateViews, so this step runs before the widget
        // itself is pushed.
        showNotificationIfEnabled(callback, widgetSettings, "4x2", widgetId);
        updateViews(widgetSettings, widgetId, widgetViews);
    }

    /**
     * Reverses what showStateNotification sets: both data containers become visible and txt_error
     * is removed from the layout. bindActions calls this for every state except that error screen.
     */
    public void showWeatherContainers(RemoteViews widgetViews) {
        widgetUiHelper.setVisibility(widgetViews, R.id.container_sun_data, View.VISIBLE);
        widgetUiHelper.setVisibility(widgetViews, R.id.container_weather_data, View.VISIBLE);
        widgetUiHelper.setVisibility(widgetViews, R.id.txt_error, View.GONE);
    }

    /**
     * Builds the no-location error screen. The data containers are set INVISIBLE, so they keep
     * their space, and txt_error is shown with a refresh click and an empty label. The context
     * parameter shadows the field for every call in this method. Because bindActions is not
     * called, no background, common views or navigation buttons are bound.
     */
    @Override
    public void showStateNotification(Context context, WidgetSettings widgetSettings, int theWidgetId) {
        RemoteViews widgetViews = new RemoteViews(context.getPackageName(), getLayoutId());
        widgetUiHelper.setVisibility(widgetViews, R.id.container_sun_data, View.INVISIBLE);
        widgetUiHelper.setVisibility(widgetViews, R.id.container_weather_data, View.INVISIBLE);
        widgetUiHelper.setVisibility(widgetViews, R.id.txt_error, View.VISIBLE);
        widgetUiHelper.setLocationText(widgetViews, context.getString(R.string.widget_empty_location));
        widgetUiHelper.prepareClockViews(widgetViews);
        trackingHelper.trackWidget(getWidgetTrackingId(), trackingValue);
        widgetUiHelper.prepareLargeDateViews(widgetViews);
        applyColors(widgetViews, widgetSettings);
        // The minimum height is applied the same way as in bindActions, so the error screen keeps
        // the widget's height.
        widgetUiHelper.applyMinHeight(widgetViews, widgetSettings, Math.round(context.getResources().getDimension(R.dimen.widgetLargeMinHeight)));
        widgetUiHelper.applySettingsIcon(widgetViews, widgetSettings, R.id.btn_settings_icon);
        int widgetId = widgetSettings.getWidgetId();
        widgetUiHelper.setSettingsClick(context, widgetViews, R.id.btn_settings, widgetId);
        widgetUiHelper.setRefreshClick(context, widgetViews, widgetId, R.id.txt_error, "");
        String emptyLocationText = context.getString(R.string.err_widget_no_location);
        widgetUiHelper.setErrorText(widgetViews, emptyLocationText);
        updateWidgetViews(widgetId, widgetViews);
    }

    /**
     * Shared setup for every state except the error screen. RemoteViews replays actions in the
     * order they were recorded, so applyColors runs after applySettingsIcon and can still hide
     * btn_settings_icon once it has been configured.
     */
    private void bindActions(WidgetSettings widgetSettings, RemoteViews widgetViews) {
        int widgetId = widgetSettings.getWidgetId();
        showWeatherContainers(widgetViews);
        widgetUiHelper.prepareClockViews(widgetViews);
        trackingHelper.trackWidget(getWidgetTrackingId(), trackingValue);
        widgetUiHelper.prepareLargeDateViews(widgetViews);
        widgetUiHelper.applyBackground(widgetViews, widgetSettings);
        widgetUiHelper.prepareCommonViews(widgetViews);
        widgetUiHelper.applySettingsIcon(widgetViews, widgetSettings, R.id.btn_settings_icon);
        widgetUiHelper.setSettingsClick(context, widgetViews, R.id.btn_settings, widgetId);
        // getDimension returns pixels as a float, and Math.round turns it into an int. For
        // example, 109.6 becomes 110.
        widgetUiHelper.applyMinHeight(widgetViews, widgetSettings, Math.round(context.getResources().getDimension(R.dimen.widgetLargeMinHeight)));
        applyColors(widgetViews, widgetSettings);

        // Both navigation calls pass both icon ids. Only the button id and the action string
        // differ, and the action string names the direction.
        nextLocationHelper.bindNavigationButton(
                context,
                widgetViews,
                R.id.btn_next,
                R.id.btn_next_icon,
                R.id.btn_prev_icon,
                "com.sysato.androidclient.widget.large.NEXT_LOCATION",
                widgetId);
        nextLocationHelper.bindNavigationButton(
                context,
                widgetViews,
                R.id.btn_prev,
                R.id.btn_next_icon,
                R.id.btn_prev_icon,
                "com.sysato.androidclient.widget.large.PREVIOUS_LOCATION",
                widgetId);
    }

    /**
     * bindActions must record its actions on widgetViews before updateWidgetViews hands the object
     * on. Anything added afterwards would not be sent.
     */
    private void updateViews(WidgetSettings widgetSettings, int widgetId, RemoteViews widgetViews) {
        bindActions(widgetSettings, widgetViews);
        updateWidgetViews(widgetId, widgetViews);
    }

    /**
     * The large-size placeholder drawable goes into the same img_weather view that setWeatherImage
     * fills in the cached-weather state.
     */
    private void setNoDataImage(RemoteViews widgetViews) {
        widgetViews.setImageViewResource(R.id.img_weather, R.drawable.ic_classic_weather_no_data_l);
    }

    /**
     * Applies the one text color from the settings to the text views, divider images and icons.
     * The settings text color covers both images and icons.
     */
    private void applyColors(RemoteViews widgetViews, WidgetSettings ws) {
        int textColor = ws.getTextColor();
        widgetUiHelper.setTextColors(
                widgetViews,
                new int[]{
                        R.id.txt_clock,
                        R.id.txt_weekday,
                        R.id.txt_date,
                        R.id.txt_sunrise,
                        R.id.txt_sunset,
                        R.id.txt_temperature,
                        R.id.txt_unit,
                        R.id.txt_description,
                        R.id.txt_wind,
                        R.id.txt_current_location,
                        R.id.txt_error}, textColor);

        widgetUiHelper.setImageColors(
                widgetViews,
                new int[]{
                        R.id.img_divider_horizontal,
                        R.id.img_divider_vertical_1,
                        R.id.img_divider_vertical_2
                }, textColor);

        // When the settings icon is hidden, the shorter icon list is used, so the hidden icon is
        // not tinted.
        if (widgetUiHelper.isSettingsIconHidden(ws)) {
            widgetUiHelper.hideView(widgetViews, R.id.btn_settings_icon);
            widgetUiHelper.setIconColors(widgetViews, iconIdsWithoutSettings, textColor);
        } else {
            widgetUiHelper.setIconColors(widgetViews, iconIdsWithSettings, textColor);
        }
    }

}
