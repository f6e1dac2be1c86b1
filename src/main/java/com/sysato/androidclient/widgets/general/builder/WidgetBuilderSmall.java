/*
 * Fills the small home-screen widget's RemoteViews from one WidgetData snapshot and pushes the
 * result to the widget manager. buildWidget inflates widget_small, then takes one of two paths.
 * The success path sets temperature, icon, warning and click-through. The error path turns the
 * data into a WidgetError, and the injected errorStateProvider supplies the message and tap
 * action. Both paths set the city name and content description and end in sendWidgetUpdate, which
 * applies the shared colors, background and button intents before sending. errorStateProvider is
 * set by field injection after the constructor runs, so it is only usable once injection is done.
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

public class WidgetBuilderSmall extends WidgetBuilderAbstract {

    // contains the images that will be colorized (see setIconColors)
    private static final int[] IMAGES_TO_TINT = new int[]{
            R.id.btn_next_icon,
            R.id.img_current_location,
            R.id.widget_refresh_btn_icon
    };

    /**
     * Assigned by WidgetBuilderSmall_MembersInjector.injectErrorStateProvider after construction
     * and read only in buildWidget's error branch, so it is still null inside the constructor.
     */
    @Inject
    WidgetErrorStateProvider errorStateProvider;

    /**
     * Only the context is passed in here; the next-location helper and weather formatter used by
     * the base class are injected as fields afterwards.
     */
    @Inject
    WidgetBuilderSmall(final Context context) {
        super(context);
    }

    @Override
    public void buildWidget(
            @NonNull final GeneralWidgetInstance widgetInstance,
            @NonNull final WidgetData widgetData,
            @NonNull final WidgetUpdateInfo widgetUpdateInfo
    ) {
        // A new RemoteViews from widget_small is created per call, and both paths set the
        // visibility of each view they toggle explicitly rather than relying on the layout's
        // defaults.
        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_small);
        if (!widgetData.hasError()) {
            updateOnSuccess(remoteViews, widgetInstance, widgetData.getRwdsData());
        } else {
            // The error is derived from the data together with the instance's favorite city code
            // and current-location flag; the resulting WidgetErrorState supplies the text and
            // click intent that showError puts on txt_error.
            final WidgetError widgetError = WidgetErrorExtensionsKt.toWidgetError(
                    widgetData,
                    widgetInstance.getFavoriteCityCode(),
                    widgetInstance.isUseCurrentLocation()
            );
            final WidgetErrorState errorState = errorStateProvider.getErrorState(
                    widgetError,
                    true,
                    widgetInstance.getIdentifier()
            );
            updateOnFailure(remoteViews, widgetInstance, errorState);
        }
    }

    private void updateOnFailure(
            @NonNull final RemoteViews remoteViews,
            @NonNull final GeneralWidgetInstance widgetInstance,
            final WidgetErrorState errorState
    ) {
        RvUtils.hideWarning(remoteViews);
        RvUtils.setCityName(remoteViews, widgetInstance.getWeatherLocation());
        // The content description is built with null current data, since no weather values exist
        // on this path.
        RvUtils.setCurrentAsContentDescription(remoteViews, widgetInstance, null, context, weatherFormatter);
        RemoteViewsUtil.setImageViewResourceCompat(remoteViews, context, R.id.img_weather, R.drawable.ic_weather_no_data);
        showError(remoteViews, errorState);
        sendWidgetUpdate(widgetInstance, remoteViews);
    }

    private void updateOnSuccess(
            @NonNull final RemoteViews remoteViews,
            @NonNull final GeneralWidgetInstance widgetInstance,
            @Nullable final WidgetRWDSResponse rwdsResponse
    ) {
        final WidgetCurrentWeatherData currentWeatherData;
        // A null response is not treated as an error: a loading placeholder supplies the current
        // values and setLargeWeatherIcon is skipped, so img_weather keeps whatever the layout
        // defines.
        if (rwdsResponse != null) {
            currentWeatherData = rwdsResponse.getCurrent();
            RvUtils.setLargeWeatherIcon(context, remoteViews, rwdsResponse, widgetInstance.getAppearance().getTextColor());
        } else {
            currentWeatherData = WidgetCurrentWeatherData.createLoadingPlaceholder();
        }
        // Undoes showError's hiding of temperature, unit and image; the warning icon's state is
        // set separately by setWarning below.
        hideErrorLabel(remoteViews);
        RvUtils.setCurrentAsContentDescription(remoteViews, widgetInstance, currentWeatherData, context, weatherFormatter);
        RvUtils.setCityName(remoteViews, widgetInstance.getWeatherLocation());
        RvUtils.setTemperature(remoteViews, currentWeatherData.getTemperature(), weatherFormatter);
        RvUtils.setWarning(remoteViews, currentWeatherData.getHasWarning());
        RvUtils.setWidgetOnClickIntent(remoteViews, R.id.widget_content, widgetInstance);
        sendWidgetUpdate(widgetInstance, remoteViews);
    }

    /**
     * Hides every value view, including the loading spinner and warning icon, so only the error
     * text remains; tapping that text fires the intent taken from the error state.
     */
    private void showError(RemoteViews rv, WidgetErrorState errorState) {
        RvUtils.setViewVisibility(rv, R.id.txt_unit, View.GONE);
        RvUtils.setViewVisibility(rv, R.id.txt_temperature, View.GONE);
        RvUtils.setViewVisibility(rv, R.id.loading_spinner_progress, View.GONE);
        RvUtils.setViewVisibility(rv, R.id.img_warning, View.GONE);
        RvUtils.setViewVisibility(rv, R.id.img_weather, View.GONE);
        RvUtils.setViewVisibility(rv, R.id.txt_error, View.VISIBLE);
        rv.setTextViewText(R.id.txt_error, errorState.getErrorMessage());
        rv.setOnClickPendingIntent(R.id.txt_error, errorState.getOnClickPendingIntent());
    }

    /**
     * Shared tail of both paths: common styling and intents are applied to rv before it is handed
     * to sendUpdateToWidgetManager with this instance's identifier, so they must come first.
     */
    private void sendWidgetUpdate(GeneralWidgetInstance widgetInstance, RemoteViews rv) {
        commonBuildActions(widgetInstance, rv);
        sendUpdateToWidgetManager(rv, widgetInstance.getIdentifier());
    }

    private void hideErrorLabel(RemoteViews rv) {
        RvUtils.setViewVisibility(rv, R.id.txt_temperature, View.VISIBLE);
        RvUtils.setViewVisibility(rv, R.id.txt_unit, View.VISIBLE);
        RvUtils.setViewVisibility(rv, R.id.img_weather, View.VISIBLE);
        RvUtils.setViewVisibility(rv, R.id.txt_error, View.GONE);
    }

    private void commonBuildActions(final GeneralWidgetInstance widgetInstance, final RemoteViews rv) {
        RvUtils.setGeoIcon(rv, widgetInstance);
        RvUtils.setLoadingIndicatorInvisible(rv);
        // getDimension returns the minimum height in pixels as a float, which is rounded to an
        // int, e.g. 110.4 becomes 110 and 110.5 becomes 111.
        RvUtils.setWidgetBackground(rv, widgetInstance, Math.round(context.getResources().getDimension(R.dimen.widgetSmallMinHeight)));
        setWidgetTextAndDividerColors(rv, widgetInstance);
        // setting intents for remote views
        rv.setOnClickPendingIntent(R.id.widget_refresh_btn, widgetInstance.getManualRefreshIntent(context));
        rv.setOnClickPendingIntent(R.id.btn_settings, widgetInstance.getOnSettingsClickIntent());
        // In the small widget, we only show the next location button
        RvUtils.setButtonPreviousOrNextIntent(rv, R.id.btn_next, 0, R.id.btn_next_icon, 0, widgetInstance, widgetNextLocationHelper);
    }

    /**
     * Applies the instance's text color to the four text views and tints the three icons in
     * IMAGES_TO_TINT with the same color, so icons and text match.
     */
    private void setWidgetTextAndDividerColors(RemoteViews rv, GeneralWidgetInstance widgetInstance) {
        int textColor = widgetInstance.getAppearance().getTextColor();
        RvUtils.setTextColor(rv, new int[]{R.id.txt_current_location, R.id.txt_temperature, R.id.txt_unit, R.id.txt_error}, textColor);
        RvUtils.setIconColors(rv, IMAGES_TO_TINT, textColor);
    }
}
