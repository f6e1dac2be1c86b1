/*
 * Draws the small widget, which shows location, temperature, weather image and warning and uses
 * "2x1" as its click label. Each show method starts from the small layout and sets or resets those
 * views. It then calls updateViews, where bindActions sets visibility, background, settings
 * button, minimum height, colors and the next-location binding before updateWidgetViews pushes the
 * result. The small widget binds no clock or date views and no clock click. showStateNotification
 * builds a no-location error screen with a short message and pushes it directly.
 */
package com.sysato.androidclient.widgets.ui;

import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.sysato.androidclient.R;
import com.sysato.androidclient.persistence.WidgetSettings;
import com.sysato.androidclient.widgets.WidgetUpdateCallback;

public class WidgetBuilderSmall extends WidgetBuilderAbstract {

    /**
     * applyColors tints these icons when the settings icon is hidden. There is no previous-button
     * icon in either list.
     */
    private static final int[] iconIdsWithoutSettings = new int[]{
            R.id.btn_next_icon,
            R.id.img_current_location
    };

    /**
     * applyColors tints these icons when the settings icon is shown.
     */
    private static final int[] iconIdsWithSettings = new int[]{
            R.id.btn_settings_icon,
            R.id.btn_next_icon,
            R.id.img_current_location
    };

    public WidgetBuilderSmall(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_small;
    }

    /**
     * trackWidget receives this value. WidgetBuilderFactory sends every size code other than 1 or
     * 2 to this builder.
     */
    @Override
    protected int getWidgetTrackingId() {
        return 0;
    }

    /**
     * Resets temperature, location and warning and sets the no-data image. No click is bound on
     * widget_content in this state.
     */
    @Override
    public void showNoDataState(WidgetSettings widgetSettings) {
        int widgetId = widgetSettings.getWidgetId();
        RemoteViews widgetViews = new RemoteViews(context.getPackageName(), getLayoutId());
        widgetUiHelper.resetTemperatureViews(widgetViews);
        widgetUiHelper.resetLocationViews(widgetViews);
        widgetUiHelper.resetWarningViews(widgetViews);
        setNoDataImage(widgetViews);
        updateViews(widgetSettings, widgetId, widgetViews);
    }

    /**
     * Keeps the stored location name while the temperature and warning stay reset. No click is set
     * on the content area here.
     */
    @Override
    public void showLocationState(WidgetSettings widgetSettings) {
        int widgetId = widgetSettings.getWidgetId();
        RemoteViews widgetViews = new RemoteViews(context.getPackageName(), getLayoutId());
        widgetUiHelper.resetTemperatureViews(widgetViews);
        widgetUiHelper.setLocationText(widgetViews, widgetSettings.getWeatherLocation());
        widgetUiHelper.resetWarningViews(widgetViews);
        setNoDataImage(widgetViews);
        updateViews(widgetSettings, widgetId, widgetViews);
    }

    /**
     * The location views are reset first and the fixed text is written afterwards, so the text is
     * the action that wins when the RemoteViews is applied.
     */
    @Override
    public void showErrorState(WidgetSettings widgetSettings) {
        int widgetId = widgetSettings.getWidgetId();
        RemoteViews widgetViews = new RemoteViews(context.getPackageName(), getLayoutId());
        widgetUiHelper.resetTemperatureViews(widgetViews);
        widgetUiHelper.resetLocationViews(widgetViews);
        widgetUiHelper.resetWarningViews(widgetViews);
        setNoDataImage(widgetViews);
        widgetUiHelper.setLocationText(widgetViews, context.getString(R.string.widget_location_searching));
        // Tapping the whole content area triggers a refresh. showSettingsState differs from this
        // method only in the location string.
        widgetUiHelper.setRefreshClick(context, widgetViews, widgetId, R.id.widget_content, "2x1");
        updateViews(widgetSettings, widgetId, widgetViews);
    }

    @Override
    public void showSettingsState(WidgetSettings widgetSettings) {
        int widgetId = widgetSettings.getWidgetId();
        RemoteViews widgetViews = new RemoteViews(context.getPackageName(), getLayoutId());
        widgetUiHelper.resetTemperatureViews(widgetViews);
        widgetUiHelper.resetLocationViews(widgetViews);
        widgetUiHelper.resetWarningViews(widgetViews);
        setNoDataImage(widgetViews);
        widgetUiHelper.setLocationText(widgetViews, context.getString(R.string.widget_location_failed));
        widgetUiHelper.setRefreshClick(context, widgetViews, widgetId, R.id.widget_content, "2x1");
        updateViews(widgetSettings, widgetId, widgetViews);
    }

    /**
     * Fills location, temperature, warning and image from the stored settings. There is no
     * description, sun or wind at this size.
     */
    @Override
    public void showCachedWeather(WidgetSettings widgetSettings, WidgetUpdateCallback callback) {
        int widgetId = widgetSettings.getWidgetId();
        RemoteViews widgetViews = new RemoteViews(context.getPackageName(), getLayoutId());
        widgetUiHelper.setLocationText(widgetViews, widgetSettings.getWeatherLocation());
        widgetUiHelper.setTemperature(widgetViews, widgetSettings.getWeatherTemperature(), context);
        widgetUiHelper.setWarningLevel(widgetViews, widgetSettings.getWeatherWarningLevel(), widgetSettings.getMaxWarnWeight());
        widgetUiHelper.setWeatherImage(widgetViews, widgetSettings);
        widgetUiHelper.setWeatherClick(context, widgetViews, widgetId, R.id.widget_content, widgetSettings, "2x1");
        // The callback is handed over before updateViews pushes the views.
        showNotificationIfEnabled(callback, widgetSettings, "2x1", widgetId);
        updateViews(widgetSettings, widgetId, widgetViews);
    }

    /**
     * The small layout has no data containers, so the temperature, unit and image views are
     * toggled one by one. This undoes showStateNotification.
     */
    public void showWeatherContainers(RemoteViews widgetViews) {
        widgetUiHelper.setVisibility(widgetViews, R.id.txt_temperature, View.VISIBLE);
        widgetUiHelper.setVisibility(widgetViews, R.id.txt_unit, View.VISIBLE);
        widgetUiHelper.setVisibility(widgetViews, R.id.img_weather, View.VISIBLE);
        widgetUiHelper.setVisibility(widgetViews, R.id.txt_error, View.GONE);
    }

    /**
     * Error screen that hides the weather views but keeps their space and shows txt_error with a
     * refresh click and a short message. Unlike the other two builders, no clock, date or tracking
     * call is made here. The context parameter shadows the field.
     */
    @Override
    public void showStateNotification(Context context, WidgetSettings widgetSettings, int theWidgetId) {
        RemoteViews widgetViews = new RemoteViews(context.getPackageName(), getLayoutId());
        widgetUiHelper.setVisibility(widgetViews, R.id.txt_temperature, View.INVISIBLE);
        widgetUiHelper.setVisibility(widgetViews, R.id.txt_unit, View.INVISIBLE);
        widgetUiHelper.setVisibility(widgetViews, R.id.img_weather, View.INVISIBLE);
        widgetUiHelper.setVisibility(widgetViews, R.id.txt_error, View.VISIBLE);
        widgetUiHelper.setLocationText(widgetViews, context.getString(R.string.widget_empty_location));
        applyColors(widgetViews, widgetSettings);
        widgetUiHelper.applyMinHeight(widgetViews, widgetSettings, Math.round(context.getResources().getDimension(R.dimen.widgetSmallMinHeight)));
        widgetUiHelper.applySettingsIcon(widgetViews, widgetSettings, R.id.btn_settings_icon);
        int widgetId = widgetSettings.getWidgetId();
        widgetUiHelper.setSettingsClick(context, widgetViews, R.id.btn_settings, widgetId);
        widgetUiHelper.setRefreshClick(context, widgetViews, widgetId, R.id.txt_error, "");
        // The short variant of the no-location message is used for the small widget.
        String emptyLocationText = context.getString(R.string.err_widget_no_location_short);
        widgetUiHelper.setErrorText(widgetViews, emptyLocationText);
        updateWidgetViews(widgetId, widgetViews);
    }

    /**
     * Sets the placeholder on img_weather, which showWeatherContainers makes visible again.
     */
    protected void setNoDataImage(RemoteViews widgetViews) {
        widgetViews.setImageViewResource(R.id.img_weather, R.drawable.ic_classic_weather_no_data_m);
    }

    /**
     * Only four text views and the icons are colored. The small widget has no divider images.
     */
    protected void applyColors(RemoteViews widgetViews, WidgetSettings ws) {
        int textColor = ws.getTextColor();
        widgetUiHelper.setTextColors(
                widgetViews,
                new int[]{
                        R.id.txt_current_location,
                        R.id.txt_temperature,
                        R.id.txt_unit,
                        R.id.txt_error}, textColor);

        // A hidden settings icon switches to the shorter icon list, so the icon is not tinted.
        if (widgetUiHelper.isSettingsIconHidden(ws)) {
            widgetUiHelper.hideView(widgetViews, R.id.btn_settings_icon);
            widgetUiHelper.setIconColors(widgetViews, iconIdsWithoutSettings, textColor);
        } else {
            widgetUiHelper.setIconColors(widgetViews, iconIdsWithSettings, textColor);
        }
    }

    /**
     * Shared setup for every state except the error screen. No clock, date or tracking steps are
     * included. applyColors runs after applySettingsIcon, so its hideView is applied last.
     */
    private void bindActions(WidgetSettings widgetSettings, RemoteViews widgetViews) {
        int widgetId = widgetSettings.getWidgetId();
        showWeatherContainers(widgetViews);
        widgetUiHelper.applyBackground(widgetViews, widgetSettings);
        widgetUiHelper.prepareCommonViews(widgetViews);
        widgetUiHelper.applySettingsIcon(widgetViews, widgetSettings, R.id.btn_settings_icon);
        widgetUiHelper.setSettingsClick(context, widgetViews, R.id.btn_settings, widgetId);
        // The float pixel dimension is rounded to an int. For example, 55.5 becomes 56.
        widgetUiHelper.applyMinHeight(widgetViews, widgetSettings, Math.round(context.getResources().getDimension(R.dimen.widgetSmallMinHeight)));
        applyColors(widgetViews, widgetSettings);

        // the small widget has no previous button
        nextLocationHelper.bindNavigationButton(
                context,
                widgetViews,
                R.id.btn_next,
                R.id.btn_next_icon,
                0,
                "com.sysato.androidclient.widget.small.NEXT_LOCATION",
                widgetId);
    }

    /**
     * bindActions must finish recording on widgetViews before updateWidgetViews sends it.
     */
    private void updateViews(WidgetSettings widgetSettings, int widgetId, RemoteViews widgetViews) {
        bindActions(widgetSettings, widgetViews);
        updateWidgetViews(widgetId, widgetViews);
    }

}
