/*
 * Builds the medium-size weather widget. buildWidget inflates a fresh RemoteViews from the medium
 * layout, then takes the success path or the failure path depending on whether the data carries an
 * error. Each path fills its own views and then goes through sendWidgetUpdate. That method adds
 * the settings, refresh, navigation, background and colour setup shared by every update, and then
 * passes the views to the base class for delivery. The failure path needs errorStateProvider,
 * which is set by field injection after construction.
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

public class WidgetBuilderMedium extends WidgetBuilderAbstract {

    /**
     * Image views tinted with the widget's text colour in setWidgetTextAndDividerColors, so the
     * icons match the text.
     */
    private static final int[] IMAGES_TO_TINT = {
            R.id.btn_next_icon,
            R.id.btn_prev_icon,
            R.id.img_current_location,
            R.id.widget_refresh_btn_icon
    };

    /**
     * Set by field injection after the constructor runs. Only the error branch of buildWidget
     * reads it, to turn a WidgetError into the message and tap action shown to the user.
     */
    @Inject
    WidgetErrorStateProvider errorStateProvider;

    @Inject
    WidgetBuilderMedium(final Context context) {
        super(context);
    }

    @Override
    public void buildWidget(@NonNull GeneralWidgetInstance instance, @NonNull WidgetData data, @NonNull final WidgetUpdateInfo updateInfo) {
        // A new RemoteViews holds no earlier actions, so every view this build relies on has to be
        // set again below.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_medium);

        if (!data.hasError()) {
            updateOnSuccess(remoteViews, instance, data.getRwdsData());
        } else {
            // The error is built from the data plus this instance's favourite city code and
            // current-location flag, then mapped, together with the instance identifier, to the
            // state that showError displays.
            WidgetError e = WidgetErrorExtensionsKt.toWidgetError(data, instance.getFavoriteCityCode(), instance.isUseCurrentLocation());
            updateOnFailure(remoteViews, instance, errorStateProvider.getErrorState(e, true, instance.getIdentifier()));
        }
    }

    private void updateOnFailure(@NonNull RemoteViews remoteViews,
                                 @NonNull final GeneralWidgetInstance widgetInstance,
                                 final WidgetErrorState errorState) {
        // The city name and the clock tap action are set on the failure path too, so they stay
        // usable while weather data is missing; the weather icon is replaced with the no-data
        // drawable.
        RvUtils.setCityName(remoteViews, widgetInstance.getWeatherLocation());
        remoteViews.setOnClickPendingIntent(R.id.txt_clock, widgetInstance.getClockOnClickIntent());
        RemoteViewsUtil.setImageViewResourceCompat(
                remoteViews,
                context,
                R.id.img_weather,
                R.drawable.ic_weather_no_data
        );

        // The error views have to be set before sendWidgetUpdate, because that call sends the
        // views to the widget manager.
        showError(remoteViews, errorState);
        sendWidgetUpdate(widgetInstance, remoteViews);
    }

    private void updateOnSuccess(@NonNull RemoteViews remoteViews,
                                 @NonNull final GeneralWidgetInstance widgetInstance,
                                 @Nullable final WidgetRWDSResponse rwdsResponse) {
        WidgetCurrentWeatherData current;
        // With no response, the widget shows a loading placeholder and the large weather icon is
        // not set at all.
        if (rwdsResponse != null) {
            current = rwdsResponse.getCurrent();
            RvUtils.setLargeWeatherIcon(context, remoteViews, rwdsResponse, widgetInstance.getAppearance().getTextColor());
        } else {
            current = WidgetCurrentWeatherData.createLoadingPlaceholder();
        }

        // Both paths set the visibility of the container and the error label explicitly, so
        // neither depends on what the previous update showed.
        hideErrorLabel(remoteViews);

        RvUtils.setCityName(remoteViews, widgetInstance.getWeatherLocation());
        RvUtils.setTemperature(remoteViews, current.getTemperature(), weatherFormatter);
        RvUtils.setWarning(remoteViews, current.getHasWarning());
        RvUtils.setWeatherDescription(remoteViews, current.getWeatherDescription());
        RvUtils.setCurrentAsContentDescription(remoteViews, widgetInstance, current, context, weatherFormatter);
        RvUtils.setWidgetOnClickIntent(remoteViews, R.id.container_weather_data, widgetInstance);
        remoteViews.setOnClickPendingIntent(R.id.txt_clock, widgetInstance.getClockOnClickIntent());

        sendWidgetUpdate(widgetInstance, remoteViews);
    }

    /**
     * Hides the weather data container and shows the error label with the state's message and tap
     * action; hideErrorLabel does the reverse.
     */
    private void showError(RemoteViews remoteViews, WidgetErrorState errorState) {
        RvUtils.setViewVisibility(remoteViews, R.id.container_weather_data, View.GONE);
        RvUtils.setViewVisibility(remoteViews, R.id.txt_error, View.VISIBLE);
        remoteViews.setTextViewText(R.id.txt_error, errorState.getErrorMessage());
        remoteViews.setOnClickPendingIntent(R.id.txt_error, errorState.getOnClickPendingIntent());
    }

    private void hideErrorLabel(RemoteViews rv) {
        RvUtils.setViewVisibility(rv, R.id.container_weather_data, View.VISIBLE);
        RvUtils.setViewVisibility(rv, R.id.txt_error, View.GONE);
    }

    /**
     * build things that should be present every time the widget is updated
     *
     * @param rv             current widget's remote views
     */
    private void commonBuildActions(final GeneralWidgetInstance widgetInstance, final RemoteViews rv) {
        RvUtils.setGeoIcon(rv, widgetInstance);
        RvUtils.setLoadingIndicatorInvisible(rv);
        rv.setOnClickPendingIntent(R.id.btn_settings, widgetInstance.getOnSettingsClickIntent());
        rv.setOnClickPendingIntent(R.id.widget_refresh_btn, widgetInstance.getManualRefreshIntent(context));
        // getDimension returns pixels as a float; rounding turns, for example, 109.6 into 110 for
        // the background height.
        RvUtils.setWidgetBackground(rv, widgetInstance, Math.round(context.getResources().getDimension(R.dimen.widgetMediumMinHeight)));
        setWidgetTextAndDividerColors(rv, widgetInstance);
        RvUtils.setButtonPreviousOrNextIntent(rv, R.id.btn_next, R.id.btn_prev, R.id.btn_next_icon, R.id.btn_prev_icon, widgetInstance, widgetNextLocationHelper);
    }

    /**
     * A single text colour from the appearance settings is used for the text views, the divider
     * backgrounds and the icon tint.
     */
    private void setWidgetTextAndDividerColors(RemoteViews rv, GeneralWidgetInstance widgetSettings) {
        int textColor = widgetSettings.getAppearance().getTextColor();
        RvUtils.setTextColor(
                rv,
                new int[]{
                        R.id.txt_clock,
                        R.id.txt_date,
                        R.id.txt_temperature,
                        R.id.txt_unit,
                        R.id.txt_description,
                        R.id.txt_current_location,
                        R.id.txt_error,
                },
                textColor
        );

        RvUtils.setBackgroundColor(
                rv,
                new int[]{
                        R.id.img_divider_horizontal,
                        R.id.img_divider_vertical_1,
                        R.id.img_divider_vertical_2,
                },
                textColor
        );

        RvUtils.setIconColors(rv, IMAGES_TO_TINT, textColor);
    }

    /**
     * Common exit for both build paths. The shared setup is applied first, so it is part of the
     * views sent for this instance's identifier.
     */
    private void sendWidgetUpdate(GeneralWidgetInstance widgetInstance, RemoteViews rv) {
        commonBuildActions(widgetInstance, rv);
        sendUpdateToWidgetManager(rv, widgetInstance.getIdentifier());
    }
}
