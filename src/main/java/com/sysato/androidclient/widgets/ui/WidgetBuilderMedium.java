/*
 * Draws the medium widget into RemoteViews. It has no sun or wind data, and "4x1" is the label
 * passed to its click helpers. Each show method starts from the medium layout and sets or resets
 * temperature, description, location and warning views. It then calls updateViews, where
 * bindActions adds containers, clock, medium date views, background, settings button, minimum
 * height, colors and next and previous navigation before updateWidgetViews pushes the result.
 * showStateNotification builds a no-location error screen and pushes it directly. The helpers,
 * context and tracking value are inherited from WidgetBuilderAbstract.
 */
package com.sysato.androidclient.widgets.ui;

import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.sysato.androidclient.R;
import com.sysato.androidclient.persistence.WidgetSettings;
import com.sysato.androidclient.widgets.WidgetUpdateCallback;

public class WidgetBuilderMedium extends WidgetBuilderAbstract {

    /**
     * applyColors tints these icons when the settings icon is hidden. The list omits
     * btn_settings_icon, which is hidden in that case.
     */
    private static final int[] iconIdsWithoutSettings = new int[]{
            R.id.btn_next_icon,
            R.id.btn_prev_icon,
            R.id.img_current_location};

    /**
     * applyColors tints these icons when the settings icon is shown.
     */
    private static final int[] iconIdsWithSettings = new int[]{
            R.id.btn_settings_icon,
            R.id.btn_next_icon,
            R.id.btn_prev_icon,
            R.id.img_current_location};

    public WidgetBuilderMedium(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_medium;
    }

    /**
     * trackWidget receives this value. It matches the size code 1 that WidgetBuilderFactory maps
     * to this builder.
     */
    @Override
    protected int getWidgetTrackingId() {
        return 1;
    }

    /**
     * Blanks the temperature, description, location and warning views and sets the no-data image.
     * No click is bound on widget_content in this state.
     */
    @Override
    public void showNoDataState(WidgetSettings widgetSettings) {
        int widgetId = widgetSettings.getWidgetId();
        RemoteViews widgetViews = new RemoteViews(context.getPackageName(), getLayoutId());
        widgetUiHelper.resetTemperatureViews(widgetViews);
        widgetUiHelper.resetDescriptionViews(widgetViews);
        widgetUiHelper.resetLocationViews(widgetViews);
        widgetUiHelper.resetWarningViews(widgetViews);
        widgetUiHelper.setClockClick(context, widgetViews, R.id.txt_clock, widgetSettings, "4x1");
        setNoDataImage(widgetViews);
        updateViews(widgetSettings, widgetId, widgetViews);
    }

    /**
     * Keeps the stored location name and resets the weather fields. setWeatherClick makes the
     * content area tappable.
     */
    @Override
    public void showLocationState(WidgetSettings widgetSettings) {
        int widgetId = widgetSettings.getWidgetId();
        RemoteViews widgetViews = new RemoteViews(context.getPackageName(), getLayoutId());
        widgetUiHelper.resetTemperatureViews(widgetViews);
        widgetUiHelper.resetDescriptionViews(widgetViews);
        widgetUiHelper.setLocationText(widgetViews, widgetSettings.getWeatherLocation());
        widgetUiHelper.resetWarningViews(widgetViews);
        widgetUiHelper.setWeatherClick(context, widgetViews, widgetId, R.id.widget_content, widgetSettings, "4x1");
        widgetUiHelper.setClockClick(context, widgetViews, R.id.txt_clock, widgetSettings, "4x1");
        setNoDataImage(widgetViews);
        updateViews(widgetSettings, widgetId, widgetViews);
    }

    /**
     * Identical to showSettingsState apart from the location string. Both put a refresh click on
     * the whole content area.
     */
    @Override
    public void showErrorState(WidgetSettings widgetSettings) {
        int widgetId = widgetSettings.getWidgetId();
        RemoteViews widgetViews = new RemoteViews(context.getPackageName(), getLayoutId());
        widgetUiHelper.resetTemperatureViews(widgetViews);
        widgetUiHelper.resetDescriptionViews(widgetViews);
        widgetUiHelper.resetWarningViews(widgetViews);
        widgetUiHelper.setClockClick(context, widgetViews, R.id.txt_clock, widgetSettings, "4x1");
        widgetUiHelper.setRefreshClick(context, widgetViews, widgetId, R.id.widget_content, "4x1");
        setNoDataImage(widgetViews);
        widgetUiHelper.setLocationText(widgetViews, context.getString(R.string.widget_location_searching));
        updateViews(widgetSettings, widgetId, widgetViews);
    }

    /**
     * The location text is written directly instead of being reset, so the widget shows a status
     * string in place of a place name.
     */
    @Override
    public void showSettingsState(WidgetSettings widgetSettings) {
        int widgetId = widgetSettings.getWidgetId();
        RemoteViews widgetViews = new RemoteViews(context.getPackageName(), getLayoutId());
        widgetUiHelper.resetTemperatureViews(widgetViews);
        widgetUiHelper.resetDescriptionViews(widgetViews);
        widgetUiHelper.resetWarningViews(widgetViews);
        widgetUiHelper.setClockClick(context, widgetViews, R.id.txt_clock, widgetSettings, "4x1");
        widgetUiHelper.setRefreshClick(context, widgetViews, widgetId, R.id.widget_content, "4x1");
        setNoDataImage(widgetViews);
        widgetUiHelper.setLocationText(widgetViews, context.getString(R.string.widget_location_failed));
        updateViews(widgetSettings, widgetId, widgetViews);
    }

    /**
     * Fills the data views from the weather values stored in widgetSettings. Sun times and wind
     * are never set for this size.
     */
    @Override
    public void showCachedWeather(WidgetSettings widgetSettings, WidgetUpdateCallback callback) {
        int widgetId = widgetSettings.getWidgetId();
        RemoteViews widgetViews = new RemoteViews(context.getPackageName(), getLayoutId());
        widgetUiHelper.setLocationText(widgetViews, widgetSettings.getWeatherLocation());
        widgetUiHelper.setTemperature(widgetViews, widgetSettings.getWeatherTemperature(), context);
        widgetUiHelper.setWarningLevel(widgetViews, widgetSettings.getWeatherWarningLevel(), widgetSettings.getMaxWarnWeight());
        widgetUiHelper.setDescription(widgetViews, widgetSettings.getWeatherDescription());
        widgetUiHelper.setWeatherImage(widgetViews, widgetSettings);
        widgetUiHelper.setWeatherClick(context, widgetViews, widgetId, R.id.widget_content, widgetSettings, "4x1");
        widgetUiHelper.setClockClick(context, widgetViews, R.id.txt_clock, widgetSettings, "4x1");
        // The callback is handed over before updateViews, so this step runs before the widget is
        // pushed.
        showNotificationIfEnabled(callback, widgetSettings, "4x1", widgetId);
        updateViews(widgetSettings, widgetId, widgetViews);
    }

    /**
     * Shows the two data containers and removes txt_error, undoing what showStateNotification
     * sets. bindActions calls this for every other state.
     */
    public void showWeatherContainers(RemoteViews widgetViews) {
        widgetUiHelper.setVisibility(widgetViews, R.id.container_data_1, View.VISIBLE);
        widgetUiHelper.setVisibility(widgetViews, R.id.container_data_2, View.VISIBLE);
        widgetUiHelper.setVisibility(widgetViews, R.id.txt_error, View.GONE);
    }

    /**
     * No-location error screen. The data containers are INVISIBLE, so the layout keeps its size.
     * txt_error is visible, carries the error text and has a refresh click with an empty label.
     * The context parameter shadows the field, and bindActions is not called, so no background or
     * navigation is bound.
     */
    @Override
    public void showStateNotification(Context context, WidgetSettings widgetSettings, int theWidgetId) {
        RemoteViews widgetViews = new RemoteViews(context.getPackageName(), getLayoutId());
        widgetUiHelper.setVisibility(widgetViews, R.id.container_data_1, View.INVISIBLE);
        widgetUiHelper.setVisibility(widgetViews, R.id.container_data_2, View.INVISIBLE);
        widgetUiHelper.setVisibility(widgetViews, R.id.txt_error, View.VISIBLE);
        widgetUiHelper.setLocationText(widgetViews, context.getString(R.string.widget_empty_location));
        widgetUiHelper.prepareClockViews(widgetViews);
        trackingHelper.trackWidget(getWidgetTrackingId(), trackingValue);
        widgetUiHelper.prepareMediumDateViews(widgetViews);
        applyColors(widgetViews, widgetSettings);
        // The rounded medium minimum height is applied, the same as in bindActions.
        widgetUiHelper.applyMinHeight(widgetViews, widgetSettings, Math.round(context.getResources().getDimension(R.dimen.widgetMediumMinHeight)));
        widgetUiHelper.applySettingsIcon(widgetViews, widgetSettings, R.id.btn_settings_icon);
        int widgetId = widgetSettings.getWidgetId();
        widgetUiHelper.setSettingsClick(context, widgetViews, R.id.btn_settings, widgetId);
        widgetUiHelper.setRefreshClick(context, widgetViews, widgetId, R.id.txt_error, "");
        String emptyLocationText = context.getString(R.string.err_widget_no_location);
        widgetUiHelper.setErrorText(widgetViews, emptyLocationText);
        updateWidgetViews(widgetId, widgetViews);
    }

    /**
     * Declared protected, so a subclass can supply a different no-data drawable.
     */
    protected void setNoDataImage(RemoteViews widgetViews) {
        widgetViews.setImageViewResource(R.id.img_weather, R.drawable.ic_classic_weather_no_data_m);
    }

    /**
     * Uses one text color from the settings for the text views, divider images and icons. There
     * are no sun or wind text views in this list.
     */
    protected void applyColors(RemoteViews widgetViews, WidgetSettings ws) {
        int textColor = ws.getTextColor();
        widgetUiHelper.setTextColors(
                widgetViews,
                new int[]{
                        R.id.txt_clock,
                        R.id.txt_date,
                        R.id.txt_temperature,
                        R.id.txt_unit,
                        R.id.txt_description,
                        R.id.txt_current_location,
                        R.id.txt_error}, textColor);

        widgetUiHelper.setImageColors(
                widgetViews,
                new int[]{
                        R.id.img_divider_horizontal,
                        R.id.img_divider_vertical_1,
                        R.id.img_divider_vertical_2
                }, textColor);

        // The shorter icon list is chosen when the settings icon is hidden, so the hidden icon
        // receives no tint.
        if (widgetUiHelper.isSettingsIconHidden(ws)) {
            widgetUiHelper.hideView(widgetViews, R.id.btn_settings_icon);
            widgetUiHelper.setIconColors(widgetViews, iconIdsWithoutSettings, textColor);
        } else {
            widgetUiHelper.setIconColors(widgetViews, iconIdsWithSettings, textColor);
        }
    }

    /**
     * Shared setup for all states except the error screen. Because RemoteViews applies actions in
     * recording order, applyColors coming after applySettingsIcon lets its hideView take effect
     * last.
     */
    private void bindActions(WidgetSettings widgetSettings, RemoteViews widgetViews) {
        int widgetId = widgetSettings.getWidgetId();
        showWeatherContainers(widgetViews);
        widgetUiHelper.prepareClockViews(widgetViews);
        trackingHelper.trackWidget(getWidgetTrackingId(), trackingValue);
        widgetUiHelper.prepareMediumDateViews(widgetViews);
        widgetUiHelper.applyBackground(widgetViews, widgetSettings);
        widgetUiHelper.prepareCommonViews(widgetViews);
        widgetUiHelper.applySettingsIcon(widgetViews, widgetSettings, R.id.btn_settings_icon);
        widgetUiHelper.setSettingsClick(context, widgetViews, R.id.btn_settings, widgetId);
        // getDimension returns a float pixel size, and Math.round converts it to an int. For
        // example, 87.5 becomes 88.
        widgetUiHelper.applyMinHeight(widgetViews, widgetSettings, Math.round(context.getResources().getDimension(R.dimen.widgetMediumMinHeight)));
        applyColors(widgetViews, widgetSettings);

        // Both navigation bindings receive both icon ids. The button id and the action string,
        // which names the direction, are the only differences.
        nextLocationHelper.bindNavigationButton(
                context,
                widgetViews,
                R.id.btn_next,
                R.id.btn_next_icon,
                R.id.btn_prev_icon,
                "com.sysato.androidclient.widget.medium.NEXT_LOCATION",
                widgetId);
        nextLocationHelper.bindNavigationButton(
                context,
                widgetViews,
                R.id.btn_prev,
                R.id.btn_next_icon,
                R.id.btn_prev_icon,
                "com.sysato.androidclient.widget.medium.PREVIOUS_LOCATION",
                widgetId);
    }

    /**
     * bindActions fills widgetViews before updateWidgetViews sends it. Actions recorded afterwards
     * would not reach the widget.
     */
    private void updateViews(WidgetSettings widgetSettings, int widgetId, RemoteViews widgetViews) {
        bindActions(widgetSettings, widgetViews);
        updateWidgetViews(widgetId, widgetViews);
    }

}
