/*
 * Static helpers that fill the RemoteViews of a resizable weather widget. They set text,
 * visibility, colors and click PendingIntents, and they append child rows inflated from layout
 * resources. Most layout choices compare the widget's width and height in pixels against dimension
 * resources for column and row thresholds, so the same call adapts to the current widget size.
 * Child rows go into container ids with addView, which appends to what is already queued. On a
 * reused RemoteViews, removeDateTimeAndWeatherData, or the removeAllViews at the start of
 * setInfoItems and showLoadingInfo, must run before rebuilding, or rows stack up.
 */
package com.sysato.androidclient.widgets.general.builder;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.maply.MaplyProduct;
import com.sysato.androidclient.session.AppOpenType;
import com.sysato.androidclient.tracking.UtmData;
import com.sysato.androidclient.views.WeatherImageUtilsKt;
import com.sysato.androidclient.widgets.general.GeneralWidgetInstance;
import com.sysato.androidclient.widgets.general.builder.util.RemoteViewsUtil;
import com.sysato.androidclient.widgets.general.builder.util.WidgetBackgroundGeneratorKt;
import com.sysato.androidclient.widgets.switchable.WidgetNextLocationHelper;
import com.sysato.androidclient.widgets.utils.PendingIntentUtils;
import com.sysato.data.database.appdatabase.common.WidgetAppearance;
import com.sysato.data.legacy.InfoItem;
import com.sysato.data.legacy.WidgetCurrentWeatherData;
import com.sysato.data.legacy.WidgetRWDSResponse;
import com.sysato.data.legacy.WidgetWeatherData;
import com.sysato.shared.debug.analysis.QualityMarker;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.format.TemperatureFormat;
import com.sysato.shared.format.WeatherFormatter;
import com.sysato.widget.general.GeneralWidgetNavigator;

import java.util.List;

/**
 * Holds static helpers only; nothing in the class keeps state between calls.
 */
public class RvUtils {

    /**
     * Private so the class cannot be instantiated.
     */
    private RvUtils() {
    }

    /**
     * Public pass-through so code outside this package can toggle views; setButtons uses it for
     * the news button.
     */
    public static void setViewVisibility(@NonNull RemoteViews rv, @IdRes int viewId, int visibility) {
        rv.setViewVisibility(viewId, visibility);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a missing name shows "?" instead of leaving
     * the location line blank.
     */
    public static void setCityName(@NonNull RemoteViews rv, @Nullable String cityName) {
        rv.setTextViewText(R.id.txt_current_location, TextUtils.isEmpty(cityName) ? "?" : cityName);
    }

    /**
     * Puts the whole widget's spoken summary on widget_content, which screen readers read in place
     * of the individual text views.
     */
    static void setCurrentAsContentDescription(@NonNull RemoteViews rv, @NonNull GeneralWidgetInstance widgetSettings,
            @NonNull WidgetCurrentWeatherData currentWeatherData, @NonNull Context context,
            @NonNull WeatherFormatter weatherFormatter) {
        rv.setContentDescription(R.id.widget_content,
                buildAccessibilityInfo(widgetSettings, currentWeatherData, context, weatherFormatter));
    }

    /**
     * Joins location, description and temperature with ", ". For example, location "Town" and
     * description "Cloudy" give "Town, Cloudy, " followed by the formatter's temperature with
     * degrees. A null settings object starts from "", so the text begins with ", ". Null weather
     * data appends the localized no-data string in place of description and temperature.
     */
    private static String buildAccessibilityInfo(GeneralWidgetInstance widgetSettings,
            WidgetCurrentWeatherData currentWeatherData, Context context,
            WeatherFormatter weatherFormatter) {
        String info;

        if (widgetSettings != null) {
            info = widgetSettings.getWeatherLocation();
        } else {
            info = "";
        }

        if (currentWeatherData != null) {
            info += ", " +  currentWeatherData.getWeatherDescription() + ", " +
                    weatherFormatter.getFormattedTemperature(currentWeatherData.getTemperature(),
                    TemperatureFormat.TEMPERATURE_WITH_DEGREES, true);
        } else {
            info += ", " + context.getString(R.string.widget_no_data);
        }

        return info;
    }

    /**
     * widgetSettings must not be null. GONE, rather than INVISIBLE, lets the location text take
     * the icon's space when the widget is not bound to the current location.
     */
    static void setGeoIcon(RemoteViews rv, GeneralWidgetInstance widgetSettings) {
        if (widgetSettings.isUseCurrentLocation()) {
            rv.setViewVisibility(R.id.img_current_location, View.VISIBLE);
        } else {
            rv.setViewVisibility(R.id.img_current_location, View.GONE);
        }
    }

    /**
     * Shows the warning icon only when hasWarning is true; otherwise GONE removes it from the
     * layout.
     */
    static void setWarning(RemoteViews rv, boolean hasWarning) {
        if (hasWarning) {
            rv.setViewVisibility(R.id.img_warning, View.VISIBLE);
        } else {
            rv.setViewVisibility(R.id.img_warning, View.GONE);
        }
    }

    /**
     * GONE drops the description's space entirely, unlike the empty case of setWeatherDescription.
     */
    static void hideWeatherDescription(RemoteViews rv) {
        rv.setViewVisibility(R.id.txt_description, View.GONE);
    }

    /**
     * An empty or null description makes the view INVISIBLE, so it keeps its space and the
     * surrounding layout does not shift. It is still not filled, so any old text stays hidden
     * rather than replaced.
     */
    static void setWeatherDescription(RemoteViews rv, String weatherDescription) {
        if (TextUtils.isEmpty(weatherDescription)) {
            rv.setViewVisibility(R.id.txt_description, View.INVISIBLE);
        } else {
            rv.setTextViewText(R.id.txt_description, weatherDescription);
            rv.setViewVisibility(R.id.txt_description, View.VISIBLE);
        }
    }

    /**
     * The response's current block must be non-null. Only its weather code and night flag choose
     * the icon, and the icon is tinted with the given color resource.
     */
    static void setLargeWeatherIcon(
            @NonNull Context context, RemoteViews rv, @NonNull final WidgetRWDSResponse widgetRWDSResponse,
            @ColorRes int colorRes) {
        final WidgetCurrentWeatherData currentWeatherData = widgetRWDSResponse.getCurrent();
        WeatherImageUtilsKt.setWeatherImageInRemoteViewFixedColor(
                context,
                rv,
                currentWeatherData.getWeatherCode(),
                currentWeatherData.isNight(),
                colorRes);
    }

    /**
     * The number and its unit go into separate views, txt_temperature and txt_unit. Formatting a
     * null temperature is left to the formatter.
     */
    static void setTemperature(RemoteViews rv, @Nullable Float temperature, WeatherFormatter weatherFormatter) {
        rv.setTextViewText(R.id.txt_temperature,
                weatherFormatter.getFormattedTemperature(temperature, TemperatureFormat.TEMPERATURE_PLAIN));
        rv.setTextViewText(R.id.txt_unit, weatherFormatter.getTemperatureUnit());
    }

    /**
     * Only the number view is reset to "-". txt_unit keeps whatever an earlier setTemperature
     * wrote.
     */
    static void setEmptyTemperature(RemoteViews rv) {
        rv.setTextViewText(R.id.txt_temperature, "-");
    }

    /**
     * The text is "<long direction>, <speed>" only when the direction formats to a non-empty
     * string. Otherwise the text is cleared, yet the view is still made VISIBLE, so the line keeps
     * its height.
     */
    static void setWindSpeedAndDirection(RemoteViews rv, Float windSpeed, String windDirectionShort,
            WeatherFormatter weatherFormatter) {
        final String formattedWindSpeed = weatherFormatter.getFormattedWindspeed(windSpeed);
        final String formattedWindDirection = weatherFormatter.getWindDirectionLong(windDirectionShort);
        if (!TextUtils.isEmpty(formattedWindDirection)) {
            rv.setTextViewText(R.id.txt_wind, formattedWindDirection + ", " + formattedWindSpeed);
        } else {
            rv.setTextViewText(R.id.txt_wind, "");
        }
        rv.setViewVisibility(R.id.txt_wind, View.VISIBLE);
    }

    static void hideWindSpeedAndDirection(RemoteViews rv) {
        rv.setViewVisibility(R.id.txt_wind, View.GONE);
    }

    /**
     * Both sun helpers make the container visible; callers hide it only through hideSunData.
     */
    static void setSunriseAndSunset(RemoteViews rv, @NonNull String sunrise, @NonNull String sunset) {
        rv.setTextViewText(R.id.txt_sunrise, sunrise);
        rv.setTextViewText(R.id.txt_sunset, sunset);
        rv.setViewVisibility(R.id.container_sun_data, View.VISIBLE);
    }

    /**
     * Shows dashes in place of times while keeping the sun row on screen, so the layout does not
     * jump when data is missing.
     */
    static void setSunriseAndSunsetEmpty(RemoteViews rv) {
        rv.setTextViewText(R.id.txt_sunrise, "-");
        rv.setTextViewText(R.id.txt_sunset, "-");
        rv.setViewVisibility(R.id.container_sun_data, View.VISIBLE);
    }

    static void hideSunData(RemoteViews rv) {
        rv.setViewVisibility(R.id.container_sun_data, View.GONE);
    }

    /**
     * Hides the spinner and reveals the location text in the same call.
     */
    public static void setLoadingIndicatorInvisible(RemoteViews rv) {
        rv.setViewVisibility(R.id.loading_spinner_progress, View.GONE);
        rv.setViewVisibility(R.id.txt_current_location, View.VISIBLE);

    }

    /**
     * Applies one color to every id in the array; an empty array changes nothing.
     */
    static void setTextColor(RemoteViews rv, int[] textViewIds, int textColor) {
        for (int i = 0; i < textViewIds.length; i++) {
            rv.setTextColor(textViewIds[i], textColor);
        }
    }

    /**
     * Set an alpha mask so the icons have the color of <em>iconColor</em>.
     */
    static void setIconColors(RemoteViews rv, int[] imageViewIds, int iconColor) {
        // Forces alpha to 255 so the tint is opaque whatever alpha iconColor carries. For example,
        // 0x80FF0000 becomes 0xFFFF0000.
        final int solidColor = Color.argb(255, Color.red(iconColor), Color.green(iconColor), Color.blue(iconColor));

        for (int i = 0; i < imageViewIds.length; i++) {
            // A color of exactly 0 is passed through as 0 instead of being turned into opaque
            // black, 0xFF000000.
            rv.setInt(imageViewIds[i], "setColorFilter", iconColor == 0 ? 0 : solidColor);
        }
    }

    /**
     * Calls each view's setBackgroundColor by method name through RemoteViews; an empty array
     * changes nothing.
     */
    static void setBackgroundColor(RemoteViews rv, int[] viewIds, int backgroundColor) {
        for (int i = 0; i < viewIds.length; i++) {
            rv.setInt(viewIds[i], "setBackgroundColor", backgroundColor);
        }
    }

    static void hideWarning(RemoteViews rv) {
        rv.setViewVisibility(R.id.img_warning, View.GONE);
    }

    /**
     * Renders the background as a bitmap sized to the given height from the stored appearance and
     * sets it on the background ImageView.
     */
    static void setWidgetBackground(
            RemoteViews rv, GeneralWidgetInstance widgetSettings,
            int height) {
        rv.setImageViewBitmap(
                R.id.background,
                WidgetBackgroundGeneratorKt.generateBackground(
                        widgetSettings.getAppearance(), height));
    }

    /**
     * Sets a pending intent for given R.id.
     */
    static void setWidgetOnClickIntent(final RemoteViews rv, @IdRes int viewIdRes,
            GeneralWidgetInstance widgetSettings) {
        // When no intent is available, the view keeps whatever click handler it already had.
        final PendingIntent pendingIntent = widgetSettings.getOnClickPendingIntent();
        if (pendingIntent != null) {
            rv.setOnClickPendingIntent(viewIdRes, pendingIntent);
        }
    }

    static void hideInfoItems(RemoteViews rv) {
        rv.setViewVisibility(R.id.container_info_data, View.GONE);
    }

    /**
     * Rebuilds the info rows from scratch each call. The container is cleared and made visible
     * even when infoItems is null, in which case it stays empty. The item count depends on widget
     * size. At least 3 columns by 4 rows, or 4 by 3, gives 3 items. The 2x4, 3x3 and 4x2
     * thresholds give 2 items. Anything smaller gives 1 item. Each row gets its own click intent,
     * icon and tint.
     */
    static void setInfoItems(
            final Context context, RemoteViews rv, List<InfoItem> infoItems, int textColor, float widgetWidthPx,
            float widgetHeightPx, GeneralWidgetInstance widgetSettings) {
        rv.removeAllViews(R.id.container_info_data);
        rv.setViewVisibility(R.id.container_info_data, View.VISIBLE);

        if (infoItems != null) {
            final Resources res = context.getResources();
            final int maxItems;
            final int maxLines;

            // For example, a width between the 3- and 4-column thresholds and a height between the
            // 3- and 4-row thresholds fails both tests here. It then matches the 3x3 test below,
            // giving maxItems 2. By width it also gets maxLines 2.
            if (((widgetWidthPx >= res.getDimension(R.dimen.widgetResizableMinWidth3Columns))
                    && (widgetHeightPx >= res.getDimension(R.dimen.widgetResizableMinHeight4Rows)))
                    || ((widgetWidthPx >= res.getDimension(R.dimen.widgetResizableMinWidth4Columns))
                    && (widgetHeightPx >= res.getDimension(R.dimen.widgetResizableMinHeight3Rows)))) {
                //3 x 4 or 4 x 3
                maxItems = 3;
            } else if (((widgetWidthPx >= res.getDimension(R.dimen.widgetResizableMinWidth2Columns))
                    && (widgetHeightPx >= res.getDimension(R.dimen.widgetResizableMinHeight4Rows)))
                    || ((widgetWidthPx >= res.getDimension(R.dimen.widgetResizableMinWidth3Columns))
                    && (widgetHeightPx >= res.getDimension(R.dimen.widgetResizableMinHeight3Rows)))
                    || ((widgetWidthPx >= res.getDimension(R.dimen.widgetResizableMinWidth4Columns))
                    && (widgetHeightPx >= res.getDimension(R.dimen.widgetResizableMinHeight2Rows)))) { //2 x 4, 3x3, 4x2
                maxItems = 2;
            } else {
                maxItems = 1;
            }

            // narrower widgets allow more lines per info text
            if (widgetWidthPx >= res.getDimension(R.dimen.widgetResizableMinWidth4Columns)) {
                maxLines = 1;
            } else if (widgetWidthPx >= res.getDimension(R.dimen.widgetResizableMinWidth3Columns)) {
                maxLines = 2;
            } else {
                maxLines = 3;
            }

            // Shows all items of a shorter list; an empty list adds no rows.
            final int infoItemCount = Math.min(infoItems.size(), maxItems);

            for (int i = 0; i < infoItemCount; i++) {
                // A divider tinted with the text color is added above each row only when the
                // height reaches the 2-row threshold. Shorter widgets stack rows with no
                // separators.
                if (widgetHeightPx >= res.getDimension(R.dimen.widgetResizableMinHeight2Rows)) {
                    //no margin for 1x1
                    final RemoteViews line = new RemoteViews(context.getPackageName(), R.layout.widget_divider);
                    line.setInt(R.id.widget_divider, "setBackgroundColor", textColor);
                    rv.addView(R.id.container_info_data, line);
                }
                final InfoItem infoItem = infoItems.get(i);

                RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.widget_info_item);
                row.setInt(R.id.info_text, "setMaxLines", maxLines);

                // The settings object maps each item to its own intent. A null result leaves the
                // row without a click action.
                final PendingIntent pendingIntent = widgetSettings.getPendingIntentFor(infoItem);
                if (pendingIntent != null) {
                    row.setOnClickPendingIntent(R.id.info_item_layout, pendingIntent);
                }

                RemoteViewsUtil.setImageViewResourceCompat(row, context, R.id.info_icon, getInfoItemIcon(context, infoItem));
                row.setTextViewText(R.id.info_text, infoItem.getTitle());

                // Tints the icon with the same color as the text; setIconColors makes the tint
                // opaque.
                RvUtils.setIconColors(row, new int[]{R.id.info_icon}, textColor);
                row.setTextColor(R.id.info_text, textColor);

                rv.addView(R.id.container_info_data, row);
            }
        }
    }

    /**
     * Turns the icon URL's file name into a drawable id of this app. For example, ".../sun.png"
     * yields "sun", which is then looked up as a drawable by name. An unknown name gives 0 and is
     * marked as a missing resource. A URL with no '.' after its last '/', such as "a.b/icon",
     * makes substring throw, and the exception is tracked. A null URL is also tracked. Every case
     * that leaves 0 falls back to the attention drawable, so the caller always gets a usable id.
     */
    @DrawableRes
    private static int getInfoItemIcon(@NonNull Context context, @NonNull InfoItem infoItem) {
        int resource = 0;

        final String url = infoItem.getIconUrl();
        if (url != null) {
            try {
                final String fileName = url.substring(url.lastIndexOf('/') + 1, url.lastIndexOf('.'));
                resource = context.getResources()
                        .getIdentifier(fileName, "drawable", context.getPackageName());

                if (resource == 0) {
                    QualityMarker.MISSING_RESOURCE.mark(fileName);
                }

            } catch (Exception e) {
                WeatherExceptionHandler.trackException("Something is wrong with the info item icon url."
                        + "\nTitle: " + infoItem.getTitle() + "\nUrl: " + url);
                e.printStackTrace();
            }
        } else {
            WeatherExceptionHandler.trackException("The info item icon url is null."
                    + "\nTitle: " + infoItem.getTitle());
        }

        if (resource == 0) {
            resource = R.drawable.attention;
        }

        return resource;
    }

    /**
     * Clears only the weather container; removeDateTimeAndWeatherData also clears the date and
     * time containers.
     */
    private static void removeWeatherData(RemoteViews rv) {
        rv.removeAllViews(R.id.container_weather_data);
    }

    /**
     * Builds the current-weather row and, for big layouts, the today and tomorrow rows. Below 2
     * columns and 3 rows it uses the small vertical layout. The 2x2, 3x2 and 4x1 ranges use a
     * small horizontal layout, with the medium-icon variant for 3x2 and 4x1. Every other size uses
     * the big layout, vertical or horizontal. The appended container contents are a spacer, the
     * current row, an optional divider, the today row, the tomorrow row and a closing spacer, with
     * the middle rows present only when size allows.
     */
    static void setWeatherData(
            @NonNull Context context, @NonNull RemoteViews rv,
            @NonNull WidgetCurrentWeatherData currentWeatherData,
            @NonNull WidgetWeatherData todayWeatherData,
            @NonNull WidgetWeatherData tomorrowWeatherData,
            @NonNull WidgetAppearance widgetAppearance,
            float widgetWidthPx, float widgetHeightPx,
            WeatherFormatter weatherFormatter) {
        // Stays true for both small layout families. Only the big branch clears it, and it gates
        // the leading spacer and the forecast rows further down.
        boolean shortView = true;
        RemoteViews row1;
        Resources res = context.getResources();

        if (widgetWidthPx < res.getDimension(R.dimen.widgetResizableMinWidth2Columns)
                && (widgetHeightPx < res.getDimension(R.dimen.widgetResizableMinHeight3Rows))) {
            // widget < 2 x 3 --> LAYOUT VERTICAL SMALL
            row1 = new RemoteViews(context.getPackageName(), R.layout.widget_weather_layout_vertical_small);
        } else if ((widgetWidthPx >= res.getDimension(R.dimen.widgetResizableMinWidth2Columns)
                && (widgetWidthPx < res.getDimension(R.dimen.widgetResizableMinWidth3Columns)
                && (widgetHeightPx < res.getDimension(R.dimen.widgetResizableMinHeight3Rows))))
                || (widgetWidthPx >= res.getDimension(R.dimen.widgetResizableMinWidth3Columns)
                && widgetWidthPx < res.getDimension(R.dimen.widgetResizableMinWidth4Columns)
                && widgetHeightPx < res.getDimension(R.dimen.widgetResizableMinHeight2Rows))
                || ((widgetWidthPx >= res.getDimension(R.dimen.widgetResizableMinWidth4Columns)
                && widgetHeightPx < res.getDimension(R.dimen.widgetResizableMinHeight1Rows)))) {
            //widget is 2x2, 3x2 or 4x1 --> LAYOUT HORIZONTAL SMALL
            if (!((widgetWidthPx >= res.getDimension(R.dimen.widgetResizableMinWidth3Columns)
                    && (widgetWidthPx < res.getDimension(R.dimen.widgetResizableMinWidth4Columns))
                    && (widgetHeightPx < res.getDimension(R.dimen.widgetResizableMinHeight2Rows)))
                    || (widgetWidthPx >= res.getDimension(R.dimen.widgetResizableMinWidth4Columns)
                    && widgetHeightPx < res.getDimension(R.dimen.widgetResizableMinHeight1Rows)))) {
                row1 = new RemoteViews(context.getPackageName(), R.layout.widget_weather_layout_horizontal_small);
            } else {
                // widget is 3x2 or 4x1 --> LAYOUT HORIZONTAL SMALL whith medium size icon
                row1 = new RemoteViews(context.getPackageName(), R.layout.widget_weather_layout_horizontal_small_medium_icon);
            }
        } else {
            // --> LAYOUT BIG
            shortView = false;
            // Vertical when narrow and tall (under 2 columns, at least 3 rows), when at least 3
            // columns by 3 rows, or in the 3-column range at the 2RowsBig height. The same
            // expression is used in setTodayTomorrowData, so the current and forecast rows share
            // an orientation; a change here needs the same change there.
            final boolean isVerticalLayout = (widgetWidthPx < res.getDimension(R.dimen.widgetResizableMinWidth2Columns)
                    && widgetHeightPx >= res.getDimension(R.dimen.widgetResizableMinHeight3Rows))
                    || (widgetWidthPx >= res.getDimension(R.dimen.widgetResizableMinWidth3Columns)
                    && widgetHeightPx >= res.getDimension(R.dimen.widgetResizableMinHeight3Rows))
                    || (widgetWidthPx >= res.getDimension(R.dimen.widgetResizableMinWidth3Columns)
                    && widgetWidthPx < res.getDimension(R.dimen.widgetResizableMinWidth4Columns)
                    && widgetHeightPx >= res.getDimension(R.dimen.widgetResizableMinHeight2RowsBig));

            row1 = (isVerticalLayout)
                    ? new RemoteViews(context.getPackageName(), R.layout.widget_weather_layout_vertical)
                    : new RemoteViews(context.getPackageName(), R.layout.widget_weather_layout_horizontal);

        }

        WeatherImageUtilsKt.setWeatherImageInRemoteViewFixedColor(
                context,
                row1,
                currentWeatherData.getWeatherCode(),
                currentWeatherData.isNight(),
                widgetAppearance.getTextColor());

        RvUtils.setWarning(row1, currentWeatherData.getHasWarning());

        row1.setTextViewText(R.id.txt_day, context.getString(R.string.current));
        row1.setTextColor(R.id.txt_day, widgetAppearance.getTextColor());

        row1.setTextViewText(R.id.txt_current_temperature,
                weatherFormatter.getFormattedTemperature(currentWeatherData.getTemperature(),
                        TemperatureFormat.TEMPERATURE_FULL));

        row1.setTextColor(R.id.txt_current_temperature, widgetAppearance.getTextColor());
        row1.setViewVisibility(R.id.txt_current_temperature, View.VISIBLE);
        // The current row shows a single full temperature in txt_current_temperature and hides
        // group_temperature.
        row1.setViewVisibility(R.id.group_temperature, View.GONE);

        // Only the big layout gets a spacer above the current row, and only when the height
        // reaches the 1-row threshold.
        if (widgetHeightPx >= res.getDimension(R.dimen.widgetResizableMinHeight1Rows)) {
            if (!shortView) {
                rv.addView(R.id.container_weather_data, new RemoteViews(context.getPackageName(), R.layout.widget_space_view));
            }
        }

        // The same row1 is queued for two containers, so removeDateTimeAndWeatherData clears both
        // before a rebuild.
        rv.addView(R.id.container_date_time_weather, row1);
        rv.addView(R.id.container_weather_data, row1);

        // In narrow, tall widgets (under 3 columns, at least 3 rows) the current row is followed
        // by a spacer and a divider.
        if ((widgetWidthPx < res.getDimension(R.dimen.widgetResizableMinWidth3Columns))
                && (widgetHeightPx >= res.getDimension(R.dimen.widgetResizableMinHeight3Rows))) {
            rv.addView(R.id.container_weather_data, new RemoteViews(context.getPackageName(), R.layout.widget_space_view));
            rv.addView(R.id.container_weather_data, new RemoteViews(context.getPackageName(), R.layout.widget_divider));
        }

        // Forecast rows appear only for the big layout when the height reaches the 1-row
        // threshold. The today row always comes first, and the tomorrow row only when the size
        // test below also passes.
        if (widgetHeightPx >= res.getDimension(R.dimen.widgetResizableMinHeight1Rows) && !shortView) {
            setTodayTomorrowData(context, rv, R.string.today, widgetAppearance.getTextColor(), todayWeatherData,
                    widgetWidthPx, widgetHeightPx, weatherFormatter);
            if ((((widgetWidthPx < res.getDimension(R.dimen.widgetResizableMinWidth2Columns))
                    && (widgetHeightPx >= res.getDimension(R.dimen.widgetResizableMinHeight4Rows)))
                    || ((widgetWidthPx >= res.getDimension(R.dimen.widgetResizableMinWidth2Columns))
                    && (widgetHeightPx >= res.getDimension(R.dimen.widgetResizableMinHeight3Rows)))
                    || ((widgetWidthPx >= res.getDimension(R.dimen.widgetResizableMinWidth3Columns))
                    && (widgetHeightPx >= res.getDimension(R.dimen.widgetResizableMinHeight2RowsBig)))
                    || ((widgetWidthPx >= res.getDimension(R.dimen.widgetResizableMinWidth4Columns))
                    && widgetHeightPx >= res.getDimension(R.dimen.widgetResizableMinHeight1Rows)))) {
                // 2 x 4 / 3x3 / 4x2 / 3 x 2
                if ((widgetWidthPx < res.getDimension(R.dimen.widgetResizableMinWidth3Columns))
                        && (widgetHeightPx >= res.getDimension(R.dimen.widgetResizableMinHeight3Rows))) {
                    rv.addView(R.id.container_weather_data, new RemoteViews(context.getPackageName(), R.layout.widget_space_view));
                    rv.addView(R.id.container_weather_data, new RemoteViews(context.getPackageName(), R.layout.widget_divider));

                }

                setTodayTomorrowData(context, rv, R.string.tomorrow, widgetAppearance.getTextColor(),
                        tomorrowWeatherData, widgetWidthPx, widgetHeightPx, weatherFormatter);
            }
            // Closes the forecast block with a spacer after the last row.
            rv.addView(R.id.container_weather_data, new RemoteViews(context.getPackageName(), R.layout.widget_space_view));
        }
    }

    /**
     * Clears every container that setDateTimeView and setWeatherData append to. It includes both
     * containers holding row1, so a rebuild does not duplicate rows.
     */
    static void removeDateTimeAndWeatherData(@NonNull RemoteViews rv) {
        rv.removeAllViews(R.id.container_date_time_weather);
        rv.removeAllViews(R.id.widget_row_1);
        removeWeatherData(rv);
    }

    /**
     * Appends a spacer and then one forecast row, labeled with the given string resource such as
     * today or tomorrow. The icon is always drawn with isNight false. The row shows max and min
     * temperatures with degrees, and the slash between them gets the text color too. Orientation
     * follows the same size formula as the big layout in setWeatherData.
     */
    private static void setTodayTomorrowData(
            Context context, RemoteViews rv, @StringRes int dayOffsetResId, int textColor,
            WidgetWeatherData weatherData, float widgetWidthPx, float widgetHeightPx,
            WeatherFormatter weatherFormatter) {
        rv.addView(R.id.container_weather_data, new RemoteViews(context.getPackageName(), R.layout.widget_space_view));

        boolean isVerticalLayout;
        Resources res = context.getResources();
        isVerticalLayout = ((widgetWidthPx < res.getDimension(R.dimen.widgetResizableMinWidth2Columns))
                && (widgetHeightPx >= res.getDimension(R.dimen.widgetResizableMinHeight3Rows)))
                || (widgetWidthPx >= res.getDimension(R.dimen.widgetResizableMinWidth3Columns)
                && (widgetHeightPx >= res.getDimension(R.dimen.widgetResizableMinHeight3Rows)))
                || (widgetWidthPx >= res.getDimension(R.dimen.widgetResizableMinWidth3Columns)
                && widgetWidthPx < res.getDimension(R.dimen.widgetResizableMinWidth4Columns)
                && widgetHeightPx >= res.getDimension(R.dimen.widgetResizableMinHeight2RowsBig));

        final RemoteViews weatherViewsToday = isVerticalLayout ?
                new RemoteViews(context.getPackageName(), R.layout.widget_weather_layout_vertical)
                : new RemoteViews(context.getPackageName(), R.layout.widget_weather_layout_horizontal);

        WeatherImageUtilsKt.setWeatherImageInRemoteViewFixedColor(
                context,
                weatherViewsToday,
                weatherData.getWeatherCode(),
                false,
                textColor);

        weatherViewsToday.setTextViewText(R.id.txt_day, context.getString(dayOffsetResId));
        weatherViewsToday.setTextColor(R.id.txt_day, textColor);

        weatherViewsToday.setTextViewText(R.id.txt_max_temperature,
                weatherFormatter.getFormattedTemperature(weatherData.getTemperatureMax(),
                        TemperatureFormat.TEMPERATURE_WITH_DEGREES, true));
        weatherViewsToday.setTextColor(R.id.txt_max_temperature, textColor);

        weatherViewsToday.setTextViewText(R.id.txt_min_temperature,
                weatherFormatter.getFormattedTemperature(weatherData.getTemperatureMin(),
                        TemperatureFormat.TEMPERATURE_WITH_DEGREES, true));
        weatherViewsToday.setTextColor(R.id.txt_min_temperature, textColor);
        weatherViewsToday.setTextColor(R.id.txt_slash, textColor);

        rv.addView(R.id.container_weather_data, weatherViewsToday);
    }

    /**
     * Hides the button bar together with its divider line.
     */
    static void hideButtons(RemoteViews rv) {
        rv.setViewVisibility(R.id.img_divider_buttons, View.GONE);
        rv.setViewVisibility(R.id.widget_layout_buttons, View.GONE);
    }

    /**
     * Counterpart of hideButtons; setButtons calls it before wiring the buttons.
     */
    private static void showButtons(RemoteViews rv) {
        rv.setViewVisibility(R.id.img_divider_buttons, View.VISIBLE);
        rv.setViewVisibility(R.id.widget_layout_buttons, View.VISIBLE);
    }

    /**
     * Each button follows the same steps. The navigator builds the intent, its data is replaced by
     * a URI tagged by UtmData with a per-button label, and PendingIntentUtils wraps it for this
     * appWidgetId with the WIDGET_WEATHER open type. The radar button opens the first
     * MaplyProduct, so getAll must return a non-empty list.
     */
    static void setButtons(Context context, RemoteViews rv, int appWidgetId, float widgetWidthPx,
            GeneralWidgetNavigator widgetNavigator) {
        showButtons(rv);
        Intent intent;
        AppOpenType appOpenType = AppOpenType.WIDGET_WEATHER;

        intent = widgetNavigator.buildMapsIntent(MaplyProduct.getAll().get(0).getType().toStringForIntent());
        // Intent.setData replaces any data URI the navigator put on the intent.
        intent.setData(UtmData.appendUtm("wettercom://entrance-tracking", "resizable", "widget", "radar"));
        rv.setOnClickPendingIntent(R.id.widget_layout_radar, PendingIntentUtils.toPendingIntent(intent, context, appWidgetId, appOpenType));

        intent = widgetNavigator.buildVideoGalleryIntent();
        intent.setData(UtmData.appendUtm("wettercom://entrance-tracking", "resizable", "widget", "videos"));
        rv.setOnClickPendingIntent(R.id.widget_layout_videos, PendingIntentUtils.toPendingIntent(intent, context, appWidgetId, appOpenType));

        intent = widgetNavigator.buildLiveGalleryIntent();
        intent.setData(UtmData.appendUtm("wettercom://entrance-tracking", "resizable", "widget", "livecam"));
        rv.setOnClickPendingIntent(R.id.widget_layout_livecams, PendingIntentUtils.toPendingIntent(intent, context, appWidgetId, appOpenType));

        // Narrower widgets get the news button hidden rather than left without an intent.
        if (widgetWidthPx >= context.getResources().getDimension(R.dimen.widgetResizableMinWidth4Columns)) {
            //do not show news button for widgets narrower than 4 columns
            String newsUrl = context.getString(R.string.widget_news_url);
            String htmlTitle = context.getString(R.string.outlook_btn_label_news);
            intent = widgetNavigator.buildWebAppIntent(newsUrl, htmlTitle);
            intent.setData(UtmData.appendUtm("wettercom://entrance-tracking", "resizable", "widget", "news"));
            rv.setOnClickPendingIntent(R.id.widget_layout_news, PendingIntentUtils.toPendingIntent(intent, context, appWidgetId, appOpenType));
            RvUtils.setViewVisibility(rv, R.id.widget_layout_news, View.VISIBLE);
        } else {
            RvUtils.setViewVisibility(rv, R.id.widget_layout_news, View.GONE);
        }
    }

    /**
     * Picks the date and time layout by size. The small layout is used when under 2 columns and at
     * least 2 rows high, or at least 2 columns and under 2 rows. The vertical layout is used for
     * at least 2 columns by 4 rows, the 2-column range from 2 rows, or the 3-column range from 3
     * rows. Everything else is horizontal. For example, a width of 4 or more columns with a height
     * between the 2- and 4-row thresholds fails every test and gets the horizontal layout. A
     * widget under both 2 columns and 2 rows also ends up horizontal.
     */
    static void setDateTimeView(Context context, RemoteViews rv, float widgetWidthPx, float widgetHeightPx) {
        Resources res = context.getResources();
        final RemoteViews setDateTime = ((widgetWidthPx < res.getDimension(R.dimen.widgetResizableMinWidth2Columns)
                && (widgetHeightPx >= res.getDimension(R.dimen.widgetResizableMinHeight2Rows)))
                || ((widgetWidthPx >= res.getDimension(R.dimen.widgetResizableMinWidth2Columns))
                && (widgetHeightPx < res.getDimension(R.dimen.widgetResizableMinHeight2Rows))))
                ? new RemoteViews(context.getPackageName(), R.layout.widget_date_time_layout_small)
                : (widgetWidthPx >= res.getDimension(R.dimen.widgetResizableMinWidth2Columns)
                && widgetHeightPx >= res.getDimension(R.dimen.widgetResizableMinHeight4Rows)
                || (widgetWidthPx >= res.getDimension(R.dimen.widgetResizableMinWidth2Columns)
                && widgetWidthPx < res.getDimension(R.dimen.widgetResizableMinWidth3Columns)
                && widgetHeightPx >= res.getDimension(R.dimen.widgetResizableMinHeight2Rows))
                || ((widgetWidthPx >= res.getDimension(R.dimen.widgetResizableMinWidth3Columns)
                && widgetWidthPx < res.getDimension(R.dimen.widgetResizableMinWidth4Columns)
                && widgetHeightPx >= res.getDimension(R.dimen.widgetResizableMinHeight3Rows))))
                ? new RemoteViews(context.getPackageName(), R.layout.widget_date_time_layout_vertical)
                : new RemoteViews(context.getPackageName(), R.layout.widget_date_time_layout_horizontal);

        // The same view is queued for two containers, matching how setWeatherData places row1;
        // both are cleared by removeDateTimeAndWeatherData.
        rv.addView(R.id.container_date_time_weather, setDateTime);
        rv.addView(R.id.widget_row_1, setDateTime);
    }

    /**
     * Replaces the info rows with a loading notice. From the 2-row height up, it adds a divider
     * and the data-expired view, both tinted with the appearance's text color; tapping that view
     * requests a manual refresh. Shorter widgets get only a spacer.
     */
    static void showLoadingInfo(Context context, RemoteViews rv, float widgetHeightPx, GeneralWidgetInstance widgetSettings) {
        rv.removeAllViews(R.id.container_info_data);
        rv.setViewVisibility(R.id.container_info_data, View.VISIBLE);

        final int bgColor = widgetSettings.getAppearance().getTextColor();

        if (widgetHeightPx >= context.getResources().getDimension(R.dimen.widgetResizableMinHeight2Rows)) {
            final RemoteViews line = new RemoteViews(context.getPackageName(), R.layout.widget_divider);
            line.setInt(R.id.widget_divider, "setBackgroundColor", bgColor);
            rv.addView(R.id.container_info_data, line);

            final RemoteViews dataExpiredView = new RemoteViews(context.getPackageName(), R.layout.widget_data_expired_info);
            RvUtils.setTextColor(dataExpiredView,
                    new int[]{R.id.widget_data_loadingTextView},
                    bgColor);

            dataExpiredView.setOnClickPendingIntent(R.id.data_expired_layout, widgetSettings.getManualRefreshIntent(context));
            rv.addView(R.id.container_info_data, dataExpiredView);
        } else {
            final RemoteViews viewSpace = new RemoteViews(context.getPackageName(), R.layout.widget_space_view);
            rv.addView(R.id.container_info_data, viewSpace);
        }
    }

    /**
     * Button ids receive the click intents, while icon ids receive the visibility. With more than
     * one widget location, the next and previous intents are wired and the arrows shown. With one
     * or none, the arrows become INVISIBLE, keeping their space so the layout does not shift.
     */
    public static void setButtonPreviousOrNextIntent(
            RemoteViews rv, @IdRes int extraBtnNext,
            @IdRes int extraBtnPrev, @IdRes int extraIconNext,
            @IdRes int extraIconPrev, GeneralWidgetInstance widgetSettings,
            WidgetNextLocationHelper widgetNextLocationHelper) {
        if (widgetNextLocationHelper.getWidgetLocationsCount() > 1) {

            final PendingIntent nextIntent = widgetSettings.getNextPendingIntent();
            final PendingIntent prevIntent = widgetSettings.getPrevPendingIntent();

            rv.setOnClickPendingIntent(extraBtnNext, nextIntent);
            rv.setOnClickPendingIntent(extraBtnPrev, prevIntent);

            rv.setViewVisibility(extraIconNext, View.VISIBLE);
            rv.setViewVisibility(extraIconPrev, View.VISIBLE);
        } else {
            rv.setViewVisibility(extraIconNext, View.INVISIBLE);
            rv.setViewVisibility(extraIconPrev, View.INVISIBLE);
        }
    }
}
