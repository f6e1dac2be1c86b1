/*
 * Builds the RemoteViews for one resizable weather widget and passes them to the widget manager.
 * buildWidget reads the widget's pixel size and picks one of eight layouts by comparing width and
 * height against column and row dimension thresholds. It then fills that layout with weather data,
 * an error state or loading placeholders, and finally applies buttons, colors and click intents.
 * The same thresholds decide whether date/time, info items, the button row and the next/previous
 * city buttons appear. Collaborators are field-injected in the constructor, so every build relies
 * on that injection having run.
 */
package com.sysato.androidclient.widgets.general.builder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import com.sysato.androidclient.App;
import com.sysato.androidclient.R;
import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.widgets.general.GeneralWidgetInstance;
import com.sysato.androidclient.widgets.general.WidgetData;
import com.sysato.androidclient.widgets.general.builder.util.WidgetSize;
import com.sysato.androidclient.widgets.general.builder.util.WidgetSizeProvider;
import com.sysato.androidclient.widgets.general.error.WidgetError;
import com.sysato.androidclient.widgets.general.error.WidgetErrorExtensionsKt;
import com.sysato.androidclient.widgets.general.error.WidgetErrorState;
import com.sysato.androidclient.widgets.general.error.WidgetErrorStateProvider;
import com.sysato.androidclient.widgets.update.history.WidgetUpdateInfo;
import com.sysato.data.database.appdatabase.common.WidgetAppearance;
import com.sysato.data.legacy.WidgetCurrentWeatherData;
import com.sysato.data.legacy.WidgetRWDSResponse;
import com.sysato.data.legacy.WidgetWeatherData;
import com.sysato.widget.general.GeneralWidgetNavigator;

import java.text.DateFormat;
import java.util.Date;

import javax.inject.Inject;

public class WidgetBuilderResizable extends WidgetBuilderAbstract {

    /**
     * Icon views recolored with the widget's text color on every build; the two arrays below are
     * tinted with the same color.
     */
    private static final int[] IMAGES_TO_TINT = {
            R.id.btn_radar_icon,
            R.id.btn_videos_icon,
            R.id.btn_livecams_icon,
            R.id.btn_news_icon,
            R.id.btn_next_icon,
            R.id.btn_prev_icon,
            R.id.img_current_location,
            R.id.widget_refresh_btn_icon,
            R.id.btn_settings_icon
    };

    /**
     * Text views that get the appearance text color, including both error text views, so error
     * messages match the chosen theme.
     */
    private static final int[] TEXT_VIEWS_TO_TINT = {
            R.id.txt_clock,
            R.id.txt_weekday,
            R.id.txt_date,
            R.id.txt_sunrise,
            R.id.txt_sunset,
            R.id.txt_radar,
            R.id.txt_videos,
            R.id.txt_livecams,
            R.id.txt_news,
            R.id.txt_current_location,
            R.id.txt_error,
            R.id.widget_error
    };

    /**
     * Divider views are tinted by setting their background color, not a text or icon color, to the
     * text color.
     */
    private static final int[] DIVIDERS_TO_TINT = {
            R.id.img_divider_horizontal_1,
            R.id.img_divider_horizontal_2,
            R.id.img_divider_vertical_1,
            R.id.widget_divider
    };

    /**
     * Formats the last successful update as a medium-length time only, with no date, in the
     * default locale at construction time; one instance serves every build on this builder.
     */
    private final DateFormat lastUpdatedDateFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM);

    @Inject
    AdFreeController adFreeController;

    @Inject
    WidgetErrorStateProvider errorStateProvider;

    @Inject
    WidgetSizeProvider widgetSizeProvider;

    @Inject
    GeneralWidgetNavigator widgetNavigator;


    /**
     * Injection runs right after the superclass constructor, so the injected fields are set before
     * any build. These include weatherFormatter and widgetNextLocationHelper, which later steps
     * pass to RvUtils.
     */
    WidgetBuilderResizable(final Context context) {
        super(context);

        App.getInjector().inject(this);
    }

    @Override
    public void buildWidget(@NonNull final GeneralWidgetInstance widgetInstance,
                            @NonNull final WidgetData data,
                            @NonNull final WidgetUpdateInfo widgetUpdateInfo) {

        final int widgetId = widgetInstance.getIdentifier().getWidgetId();
        final Resources resources = context.getResources();

        // Pixel size of this widget; it is compared against dimension resources, which
        // Resources.getDimension also returns in pixels.
        final WidgetSize widgetSizePx = widgetSizeProvider.getWidgetSizePx(widgetInstance.getIdentifier());
        // Without a known size no layout can be chosen, so the build stops and nothing is sent to
        // the widget manager for this widget.
        if (widgetSizePx == null) {
            return;
        }

        final float width = widgetSizePx.getWidth();
        final float height = widgetSizePx.getHeight();

        final RemoteViews remoteViews = getRemoteViews(resources, width, height);

        RvUtils.removeDateTimeAndWeatherData(remoteViews);

        // Either enough width or enough height is sufficient. For example, a widget narrower than
        // three columns but at least two rows tall still shows date and time.
        final boolean showDateTime = width >= resources.getDimension(R.dimen.widgetResizableMinWidth3Columns) ||
                height >= resources.getDimension(R.dimen.widgetResizableMinHeight2Rows);

        if (showDateTime) {

            RvUtils.setDateTimeView(context, remoteViews, width, height);
            remoteViews.setOnClickPendingIntent(R.id.txt_clock, widgetInstance.getClockOnClickIntent());
        }

        RvUtils.setCityName(remoteViews, widgetInstance.getWeatherLocation());
        RvUtils.setWidgetOnClickIntent(remoteViews, R.id.widget_content, widgetInstance);

        final boolean hasSpaceForInfoItems = hasSpaceForInfoItems(width, height, resources);

        final WidgetRWDSResponse rwdsData = data.getRwdsData();
        // Weather data takes precedence over the error flag: a present response is shown even when
        // hasError is true. The error view is used only when there is no data, and placeholders
        // only when there is neither.
        if (rwdsData != null) {
            hideError(remoteViews);
            showWeatherData(widgetInstance, rwdsData, width, height, remoteViews, hasSpaceForInfoItems);
        }
        else if (data.hasError()) {
            final WidgetError e = WidgetErrorExtensionsKt.toWidgetError(data,
                    widgetInstance.getFavoriteCityCode(),
                    widgetInstance.isUseCurrentLocation());
            // The provider receives the negation, so it gets true when the widget is too small for
            // the full message.
            final boolean shouldShowFullErrorMessage = shouldShowFullErrorMessage(width, height);
            showError(remoteViews, errorStateProvider.getErrorState(e,
                    !shouldShowFullErrorMessage,
                    widgetInstance.getIdentifier()));
        }
        else {
            hideError(remoteViews);
            showPlaceholder(widgetInstance, width, height, remoteViews, hasSpaceForInfoItems);
        }

        // Date treats the timestamp as epoch milliseconds; the time is written whether this build
        // shows data, an error or placeholders.
        showLastUpdateTime(remoteViews, new Date(widgetUpdateInfo.getLastSuccessfulUpdateTimestamp()));

        // The button row needs both three columns and four rows, and stays hidden whenever
        // hasError is true, even if weather data is still shown.
        if (width >= resources.getDimension(R.dimen.widgetResizableMinWidth3Columns) &&
                height >= resources.getDimension(R.dimen.widgetResizableMinHeight4Rows) &&
                !data.hasError()) {

            RvUtils.setButtons(context, remoteViews, widgetId, width, widgetNavigator);
        }
        else {
            RvUtils.hideButtons(remoteViews);
        }

        final boolean showNextPrevCityButtons = width >= resources.getDimension(R.dimen.widgetResizableMinWidth2Columns);
        commonBuildActions(widgetInstance, remoteViews, showNextPrevCityButtons);

        // Must come last: none of the view changes above reach the widget until this call.
        sendUpdateToWidgetManager(remoteViews, widgetInstance.getIdentifier());
    }

    @NonNull
    private RemoteViews getRemoteViews(final Resources resources,
                                       final float width,
                                       final float height) {
        final RemoteViews remoteViews;
        // Branches are checked top to bottom and the first match wins; widths below the
        // three-column minimum pick 2x1, 2x2 or 2x4 by height.
        if (width < resources.getDimension(R.dimen.widgetResizableMinWidth3Columns) &&
                height < resources.getDimension(R.dimen.widgetResizableMinHeight2Rows)) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_resizable_2x1);
        }
        else if (width < resources.getDimension(R.dimen.widgetResizableMinWidth3Columns) &&
                height < resources.getDimension(R.dimen.widgetResizableMinHeight3Rows)) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_resizable_2x2);
        }
        else if (width < resources.getDimension(R.dimen.widgetResizableMinWidth3Columns) &&
                height >= resources.getDimension(R.dimen.widgetResizableMinHeight3Rows)) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_resizable_2x4);
        }
        else if (width < resources.getDimension(R.dimen.widgetResizableMinWidth4Columns) &&
                height < resources.getDimension(R.dimen.widgetResizableMinHeight2Rows) ||
                width >= resources.getDimension(R.dimen.widgetResizableMinWidth4Columns) &&
                        height < resources.getDimension(R.dimen.widgetResizableMinHeight1Rows)) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_resizable_3x1);
        }
        else if (width < resources.getDimension(R.dimen.widgetResizableMinWidth4Columns) &&
                height < resources.getDimension(R.dimen.widgetResizableMinHeight3Rows)) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_resizable_3x2);
        }
        else if (width >= resources.getDimension(R.dimen.widgetResizableMinWidth4Columns) &&
                height < resources.getDimension(R.dimen.widgetResizableMinHeight2Rows)) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_resizable_4x1);
        }
        else if (width >= resources.getDimension(R.dimen.widgetResizableMinWidth4Columns) &&
                height >= resources.getDimension(R.dimen.widgetResizableMinHeight2Rows) &&
                height < resources.getDimension(R.dimen.widgetResizableMinHeight3Rows)) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_resizable_4x2);
        }
        else {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_resizable_4x4);
        }
        return remoteViews;
    }

    /**
     * Shows a real response. current must be non-null because its sunrise and sunset are read
     * directly. current, today and tomorrow together feed the forecast cells through
     * setWeatherData.
     */
    private void showWeatherData(@NonNull final GeneralWidgetInstance widgetInstance,
                                 @NonNull final WidgetRWDSResponse rwdsResponse,
                                 final float width,
                                 final float height,
                                 final RemoteViews remoteViews,
                                 final boolean hasSpaceForInfoItems) {
        final WidgetCurrentWeatherData current = rwdsResponse.getCurrent();
        RvUtils.setCurrentAsContentDescription(remoteViews, widgetInstance, current, context, weatherFormatter);

        final WidgetWeatherData today = rwdsResponse.getToday();
        final WidgetWeatherData tomorrow = rwdsResponse.getTomorrow();
        final WidgetAppearance appearance = widgetInstance.getAppearance();

        RvUtils.setSunriseAndSunset(remoteViews, current.getSunrise(), current.getSunset());
        RvUtils.setWeatherData(context, remoteViews, current, today, tomorrow, appearance, width, height, weatherFormatter);

        if (hasSpaceForInfoItems) {
            // Info items get the appearance text color so they match the views tinted in
            // setWidgetTextAndDividerColors.
            RvUtils.setInfoItems(context, remoteViews, rwdsResponse.getInfoItems(), widgetInstance.getAppearance().getTextColor(), width, height, widgetInstance);
        }
        else {
            RvUtils.hideInfoItems(remoteViews);
        }
    }

    /**
     * True in three cases: three columns by two rows, two columns by four rows, or a widget at
     * least four columns wide that is under two rows tall. So a wide single-row widget still gets
     * info items.
     */
    private static boolean hasSpaceForInfoItems(final float width, final float height, final Resources resources) {
        return (width >= resources.getDimension(R.dimen.widgetResizableMinWidth3Columns) &&
                        height >= resources.getDimension(R.dimen.widgetResizableMinHeight2Rows)) ||
                (width >= resources.getDimension(R.dimen.widgetResizableMinWidth2Columns) &&
                        height >= resources.getDimension(R.dimen.widgetResizableMinHeight4Rows)) ||
                (width >= resources.getDimension(R.dimen.widgetResizableMinWidth4Columns) &&
                        height < resources.getDimension(R.dimen.widgetResizableMinHeight2Rows));
    }

    /**
     * Full message needs three columns by two rows or two columns by three rows; the row limit
     * here is three, not the four used for info items.
     */
    private boolean shouldShowFullErrorMessage(final float width, final float height) {
        final Resources resources = context.getResources();

        return width >= resources.getDimension(R.dimen.widgetResizableMinWidth3Columns) &&
                height >= resources.getDimension(R.dimen.widgetResizableMinHeight2Rows) ||
                width >= resources.getDimension(R.dimen.widgetResizableMinWidth2Columns) &&
                        height >= resources.getDimension(R.dimen.widgetResizableMinHeight3Rows);
    }

    /**
     * Fills the layout when there is neither data nor an error. Loading placeholder objects go
     * through the same setWeatherData call as real data, so the layout is filled the same way.
     */
    private void showPlaceholder(@NonNull final GeneralWidgetInstance widgetInstance,
                                 final float width,
                                 final float height,
                                 final RemoteViews remoteViews,
                                 final boolean hasSpaceForInfoItems) {
        // null stands in for current conditions, since there is nothing real to describe yet.
        RvUtils.setCurrentAsContentDescription(remoteViews, widgetInstance, null, context, weatherFormatter);

        RvUtils.setSunriseAndSunsetEmpty(remoteViews);

        final WidgetCurrentWeatherData currentData = WidgetCurrentWeatherData.createLoadingPlaceholder();
        final WidgetWeatherData todayData = WidgetWeatherData.createLoadingPlaceholder();
        final WidgetWeatherData tomorrowData = WidgetWeatherData.createLoadingPlaceholder();
        final WidgetAppearance appearance = widgetInstance.getAppearance();

        RvUtils.setWeatherData(context, remoteViews, currentData, todayData, tomorrowData, appearance, width, height, weatherFormatter);

        if (hasSpaceForInfoItems) {
            // The loading row is sized by height only, unlike setInfoItems, which also takes
            // width.
            RvUtils.showLoadingInfo(context, remoteViews, height, widgetInstance);
        }
        else {
            RvUtils.hideInfoItems(remoteViews);
        }
    }

    /**
     * Sun data is made INVISIBLE, so it keeps its space, while the other three containers are GONE
     * and collapse; refresh button visibility follows the error state.
     */
    private void showError(final RemoteViews remoteViews, final WidgetErrorState errorState) {
        RvUtils.setViewVisibility(remoteViews, R.id.container_sun_data, View.INVISIBLE);
        RvUtils.setViewVisibility(remoteViews, R.id.container_date_time_weather, View.GONE);
        RvUtils.setViewVisibility(remoteViews, R.id.container_weather_data, View.GONE);
        RvUtils.setViewVisibility(remoteViews, R.id.container_info_data, View.GONE);

        RvUtils.setViewVisibility(remoteViews, R.id.widget_error, View.VISIBLE);
        remoteViews.setTextViewText(R.id.widget_error, errorState.getErrorMessage());
        remoteViews.setOnClickPendingIntent(R.id.widget_error, errorState.getOnClickPendingIntent());
        RvUtils.setViewVisibility(remoteViews, R.id.widget_error, View.VISIBLE);
        RvUtils.setViewVisibility(remoteViews, R.id.widget_refresh_btn, errorState.getShowRefreshButton() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Restores the sun, date/time and weather containers that showError hid and makes the refresh
     * button visible again.
     */
    private void hideError(final RemoteViews remoteViews) {
        RvUtils.setViewVisibility(remoteViews, R.id.container_sun_data, View.VISIBLE);
        RvUtils.setViewVisibility(remoteViews, R.id.container_date_time_weather, View.VISIBLE);
        RvUtils.setViewVisibility(remoteViews, R.id.container_weather_data, View.VISIBLE);

        RvUtils.setViewVisibility(remoteViews, R.id.widget_error, View.GONE);
        RvUtils.setViewVisibility(remoteViews, R.id.widget_refresh_btn, View.VISIBLE);
    }

    private void showLastUpdateTime(@NonNull final RemoteViews remoteViews, @NonNull final Date lastUpdate) {
        // The formatted time is the single argument of the summary string resource.
        remoteViews.setTextViewText(R.id.widget_last_update_time, context.getString(R.string.prefs_widget_summary_update_now, lastUpdatedDateFormat.format(lastUpdate)));
    }

    /**
     * Steps shared by the data, error and placeholder paths: refresh and settings clicks, location
     * icon, hidden loading indicator, background and colors.
     */
    private void commonBuildActions(final GeneralWidgetInstance widgetInstance,
                                    final RemoteViews rv,
                                    final boolean showNextPrevCityButtons) {

        rv.setOnClickPendingIntent(R.id.widget_refresh_btn, widgetInstance.getManualRefreshIntent(context));

        RvUtils.setGeoIcon(rv, widgetInstance);
        RvUtils.setLoadingIndicatorInvisible(rv);
        rv.setOnClickPendingIntent(R.id.btn_settings, widgetInstance.getOnSettingsClickIntent());
        // Background is sized from the widgetLargeMinHeight dimension, rounded to whole pixels.
        RvUtils.setWidgetBackground(rv, widgetInstance, Math.round(context.getResources().getDimension(R.dimen.widgetLargeMinHeight)));
        setWidgetTextAndDividerColors(rv, widgetInstance);

        // On narrow widgets only the next and previous icons are hidden; the btn_next and btn_prev
        // views keep the visibility the layout gives them.
        if (showNextPrevCityButtons) {
            RvUtils.setButtonPreviousOrNextIntent(rv,
                    R.id.btn_next,
                    R.id.btn_prev,
                    R.id.btn_next_icon,
                    R.id.btn_prev_icon,
                    widgetInstance,
                    widgetNextLocationHelper);
        }
        else {
            RvUtils.setViewVisibility(rv, R.id.btn_next_icon, View.GONE);
            RvUtils.setViewVisibility(rv, R.id.btn_prev_icon, View.GONE);
        }
    }

    /**
     * One color, the appearance text color, is used for text, divider backgrounds and icons alike.
     */
    private void setWidgetTextAndDividerColors(RemoteViews rv, GeneralWidgetInstance widgetSettings) {
        final int textColor = widgetSettings.getAppearance().getTextColor();

        RvUtils.setTextColor(rv, TEXT_VIEWS_TO_TINT, textColor);
        RvUtils.setBackgroundColor(rv, DIVIDERS_TO_TINT, textColor);
        RvUtils.setIconColors(rv, IMAGES_TO_TINT, textColor);
    }

}
