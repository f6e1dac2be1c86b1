/*
 * Holds and drives every view of one forecast row in the location detail list. These are the
 * weather icon and description, temperatures, rain, wind, pressure, humidity and the extra sun and
 * moon rows, plus an optional rectangle ad and a one-time hint. The constructor inflates the row,
 * looks up each view once and wires the row and hint click handlers. Subclasses and package code
 * then fill values through the setters and the non-private fields. showOrHideExtraInfo decides
 * which extra rows are visible from the expand flag and the LocationDetailType, and showAdView and
 * removeAdView keep the top divider in step with the ad container.
 */
package com.sysato.androidclient.content.locationdetail.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysato.ads.rectangle.RectangleAdContainer;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.locationdetail.LocationDetailType;
import com.sysato.androidclient.content.locationdetail.diagram.model.WindObject;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.utils.WindUtils;
import com.sysato.androidclient.views.WeatherImageView;
import com.sysato.androidclient.views.lifecycle.EnhancedView;
import com.sysato.shared.imageloader.ImageLoader;

import org.jetbrains.annotations.NotNull;

/**
 * All the views of the item_detail.xml.
 */
abstract class LocationDetailListItemViewHolder extends LocationDetailsListItemView {

    /**
     * Root of the inflated row, returned by getView and passed to the click listener.
     */
    private final View rootView;

    /**
     * Shown only together with a visible ad container and hidden whenever the ad is removed.
     */
    private final View dividerTop;

    /**
     * Fields without private can be read and set by subclasses and other classes in this package.
     * The private ones change only through the methods of this class.
     */
    final RectangleAdContainer adContainer;
    final ConstraintLayout constraintLayout;
    final TextView outlookDay;
    final TextView weekday;
    private final WeatherImageView weatherImageView;

    final TextView rainProbability;
    private final TextView lblRainProbability;

    final TextView temperatureFelt;
    final View lblTemperatureFelt;

    private final TextView airPressure;
    private final View lblAirPressure;

    final TextView temperatureCurrent;
    final View groupMinMaxTemperature;
    final TextView temperatureMin;
    final TextView temperatureMax;
    private final TextView description;

    final TextView rainVolume;
    private final View lblRainVolume;

    final TextView sunDuration;
    final View lblSunDuration;

    private final TextView humidity;
    private final View lblHumidity;

    /**
     * Passed to WindUtils.animateNeedle with the wind direction in setWind.
     */
    private final View needle;
    private final TextView windDirection;
    private final TextView windSpeed;
    private final View lblWind;

    private final TextView windGusts;
    private final View lblWindGusts;

    final TextView cloudy;
    final View lblCloudy;

    final TextView sunriseDays;
    private final View lblSunriseDays;
    final TextView sunsetDays;
    private final View lblSunsetDays;

    final TextView moonriseDays;
    private final View lblMoonriseDays;
    final TextView moonsetDays;
    private final View lblMoonsetDays;

    final TextView moonphaseDays;
    private final View lblMoonphaseDays;

    private final ImageView imageArrow;

    /**
     * This class only ever hides hintView, on tap; making it visible is left to code that can
     * reach this non-private field.
     */
    final View hintView;

    /**
     * position is fixed for the holder's lifetime. sharedPreferences is used only to store the
     * dismissed hint.
     */
    LocationDetailListItemViewHolder(final Context context,
                                     final ViewGroup parent,
                                     final SharedPreferences sharedPreferences,
                                     final int position,
                                     final ForecastDetailItemClickListener itemOnClickListener) {
        // The layout root must be an EnhancedView, whose getThis() supplies the row view; any
        // other root type makes the cast throw ClassCastException.
        rootView = ((EnhancedView) LayoutInflater.from(context).inflate(R.layout.item_detail, parent, false)).getThis();
        // position is captured at construction, so a click always reports that position even if
        // the holder is later shown for another row. getView() is read at click time and returns
        // rootView.
        rootView.setOnClickListener(view -> itemOnClickListener.onItemClick(position, getView()));

        dividerTop = rootView.findViewById(R.id.divider_top);

        adContainer = rootView.findViewById(R.id.item_detail_adContainer);

        // The divider, ad container and hint are looked up on rootView. Every later view is
        // searched only inside constraintLayout, so it must sit in that subtree, or findViewById
        // returns null.
        constraintLayout = rootView.findViewById(R.id.constraint_layout);

        outlookDay = constraintLayout.findViewById(R.id.txt_outlook_day);
        weekday = constraintLayout.findViewById(R.id.txt_weekday);

        weatherImageView = constraintLayout.findViewById(R.id.item_detail_weatherImageView);

        rainProbability = constraintLayout.findViewById(R.id.txt_field_rain_probability);
        lblRainProbability = constraintLayout.findViewById(R.id.txt_rain_probability);

        temperatureFelt = constraintLayout.findViewById(R.id.txt_field_felt_temp);
        lblTemperatureFelt = constraintLayout.findViewById(R.id.txt_felt_temp);

        airPressure = constraintLayout.findViewById(R.id.txt_field_air_pressure);
        lblAirPressure = constraintLayout.findViewById(R.id.txt_air_pressure);

        temperatureCurrent = constraintLayout.findViewById(R.id.txt_current_temperature);
        groupMinMaxTemperature = constraintLayout.findViewById(R.id.txt_group_temperatures);
        temperatureMin = constraintLayout.findViewById(R.id.txt_min_temperature);
        temperatureMax = constraintLayout.findViewById(R.id.txt_max_temperature);

        description = constraintLayout.findViewById(R.id.txt_field_description);

        rainVolume = constraintLayout.findViewById(R.id.txt_field_rain_volume);
        lblRainVolume = constraintLayout.findViewById(R.id.txt_rain_volume);

        sunDuration = constraintLayout.findViewById(R.id.txt_field_sun_duration);
        lblSunDuration = constraintLayout.findViewById(R.id.txt_sun_duration);

        humidity = constraintLayout.findViewById(R.id.txt_field_humidity);
        lblHumidity = constraintLayout.findViewById(R.id.txt_humidity);

        needle = constraintLayout.findViewById(R.id.img_needle);
        windDirection = constraintLayout.findViewById(R.id.txt_wind_direction);
        windSpeed = constraintLayout.findViewById(R.id.txt_wind_speed);
        lblWind = constraintLayout.findViewById(R.id.txt_wind);

        windGusts = constraintLayout.findViewById(R.id.txt_field_wind_gusts);
        lblWindGusts = constraintLayout.findViewById(R.id.txt_wind_gusts);

        // only shown in 48 h layout
        cloudy = constraintLayout.findViewById(R.id.txt_field_cloudy);
        lblCloudy = constraintLayout.findViewById(R.id.txt_cloudy);

        // only shown in 16 days layout, hidden behind "more info" toggle
        sunriseDays = constraintLayout.findViewById(R.id.txt_field_sunrise_16_days);
        lblSunriseDays = constraintLayout.findViewById(R.id.txt_sunrise_16_days);
        sunsetDays = constraintLayout.findViewById(R.id.txt_field_sunset_16_days);
        lblSunsetDays = constraintLayout.findViewById(R.id.txt_sunset_16_days);

        moonriseDays = constraintLayout.findViewById(R.id.txt_field_moonrise_16_days);
        lblMoonriseDays = constraintLayout.findViewById(R.id.txt_moonrise_16_days);
        moonsetDays = constraintLayout.findViewById(R.id.txt_field_moonset_16_days);
        lblMoonsetDays = constraintLayout.findViewById(R.id.txt_moonset_16_days);

        moonphaseDays = constraintLayout.findViewById(R.id.txt_field_moonphase_16_days);
        lblMoonphaseDays = constraintLayout.findViewById(R.id.txt_moonphase_16_days);

        imageArrow = constraintLayout.findViewById(R.id.img_arrow);

        // tapping the hint hides it and stores that it should not be shown again
        hintView = rootView.findViewById(R.id.hint_view);
        // apply() writes the preference asynchronously, so the hint disappears at once, even
        // before the false flag reaches disk.
        hintView.setOnClickListener(view -> {
            view.setVisibility(View.GONE);
            sharedPreferences.edit().putBoolean("forecast_detail_show_hint", false).apply();
        });
    }

    @NotNull
    @Override
    public RectangleAdContainer getAdContainer() {
        return adContainer;
    }

    @Override
    public void showAdView() {
        // Visibility is read after super.showAdView() has run. If the container ends up INVISIBLE
        // or GONE, the divider keeps its current state and is not shown.
        super.showAdView();
        if (adContainer.getVisibility() == View.VISIBLE) {
            dividerTop.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeAdView() {
        super.removeAdView();
        // Hidden without any check, so no divider stays above an empty ad slot.
        dividerTop.setVisibility(View.GONE);
    }

    @Override
    public View getView() {
        return rootView;
    }

    /**
     * Shows or hides the extra info rows; which rows are shown depends on the detail type.
     * @param shouldShow flag if the rows should be shown or hidden
     * @param detailType type of the detail view
     */
    void showOrHideExtraInfo(final boolean shouldShow, LocationDetailType detailType) {
        // This branch only turns rows on and never hides rows that belong to other types. For
        // example, with TYPE_7_DAYS the cloudy row keeps whatever visibility it already had. For
        // rain probability, rain volume and wind only the lbl views are changed here; their other
        // views are left as they are.
        if (shouldShow) {
            lblRainProbability.setVisibility(View.VISIBLE);
            lblRainVolume.setVisibility(View.VISIBLE);
            lblWind.setVisibility(View.VISIBLE);

            // Felt temperature and sun duration appear for TYPE_7_DAYS and TYPE_16_DAYS only,
            // never for TYPE_48_HOURS.
            if (detailType == LocationDetailType.TYPE_7_DAYS || detailType == LocationDetailType.TYPE_16_DAYS) {
                temperatureFelt.setVisibility(View.VISIBLE);
                lblTemperatureFelt.setVisibility(View.VISIBLE);
                sunDuration.setVisibility(View.VISIBLE);
                lblSunDuration.setVisibility(View.VISIBLE);
            }

            windGusts.setVisibility(View.VISIBLE);
            lblWindGusts.setVisibility(View.VISIBLE);
            airPressure.setVisibility(View.VISIBLE);
            lblAirPressure.setVisibility(View.VISIBLE);
            humidity.setVisibility(View.VISIBLE);
            lblHumidity.setVisibility(View.VISIBLE);

            // Only the 48-hour type adds the cloudy row.
            if (detailType == LocationDetailType.TYPE_48_HOURS) {
                cloudy.setVisibility(View.VISIBLE);
                lblCloudy.setVisibility(View.VISIBLE);
            }

            // Sun and moon times and the moon phase are shown only for TYPE_16_DAYS.
            if (detailType == LocationDetailType.TYPE_16_DAYS) {
                sunriseDays.setVisibility(View.VISIBLE);
                lblSunriseDays.setVisibility(View.VISIBLE);
                sunsetDays.setVisibility(View.VISIBLE);
                lblSunsetDays.setVisibility(View.VISIBLE);

                moonriseDays.setVisibility(View.VISIBLE);
                lblMoonriseDays.setVisibility(View.VISIBLE);
                moonsetDays.setVisibility(View.VISIBLE);
                lblMoonsetDays.setVisibility(View.VISIBLE);

                moonphaseDays.setVisibility(View.VISIBLE);
                lblMoonphaseDays.setVisibility(View.VISIBLE);
            }
        } else {
            // Collapsing ignores detailType. All 25 views the show branch can turn on are set
            // GONE, so the collapsed row takes no space.
            lblRainProbability.setVisibility(View.GONE);
            lblRainVolume.setVisibility(View.GONE);
            lblWind.setVisibility(View.GONE);
            temperatureFelt.setVisibility(View.GONE);
            lblTemperatureFelt.setVisibility(View.GONE);
            airPressure.setVisibility(View.GONE);
            lblAirPressure.setVisibility(View.GONE);
            sunDuration.setVisibility(View.GONE);
            lblSunDuration.setVisibility(View.GONE);
            humidity.setVisibility(View.GONE);
            lblHumidity.setVisibility(View.GONE);
            windGusts.setVisibility(View.GONE);
            lblWindGusts.setVisibility(View.GONE);
            cloudy.setVisibility(View.GONE);
            lblCloudy.setVisibility(View.GONE);
            sunriseDays.setVisibility(View.GONE);
            lblSunriseDays.setVisibility(View.GONE);
            sunsetDays.setVisibility(View.GONE);
            lblSunsetDays.setVisibility(View.GONE);
            moonriseDays.setVisibility(View.GONE);
            lblMoonriseDays.setVisibility(View.GONE);
            moonsetDays.setVisibility(View.GONE);
            lblMoonsetDays.setVisibility(View.GONE);
            moonphaseDays.setVisibility(View.GONE);
            lblMoonphaseDays.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the weather icon and fills or blanks the description. Every parameter except the two
     * flags may be null.
     */
    void setWeather(@Nullable final Integer weatherValue,
                    final boolean isNight,
                    @Nullable final String weatherDescription,
                    @Nullable final String icon,
                    final boolean hasCloudAggregation,
                    @Nullable final ImageLoader imageLoader) {
        // The third argument is passed as the constant false. imageLoader is handed on even when
        // null.
        weatherImageView.setWeatherImage(weatherValue, isNight, false, hasCloudAggregation, icon, imageLoader);

        // TextUtils.isEmpty treats null as empty. INVISIBLE rather than GONE keeps the
        // description's space, so rows with and without text keep the same layout.
        if (TextUtils.isEmpty(weatherDescription)) {
            description.setVisibility(View.INVISIBLE);
        } else {
            description.setVisibility(View.VISIBLE);
            description.setText(weatherDescription);
        }
    }

    /**
     * Updates the needle, direction text, speed and gusts from one WindObject, and decides whether
     * the icon shows the wind gust marker.
     */
    void setWind(@NonNull final WindObject windObject, final WeatherDataUtils weatherDataUtils, final boolean hasWeatherAggregation) {
        // With a null direction the needle's visibility and angle are left unchanged.
        if (windObject.getDirection() != null) {
            needle.setVisibility(View.VISIBLE);
            WindUtils.animateNeedle(needle, windObject.getDirection());
        }

        // Blank direction text keeps its space through INVISIBLE, like the description.
        if (TextUtils.isEmpty(windObject.getDirectionText())) {
            windDirection.setVisibility(View.INVISIBLE);
        } else {
            windDirection.setVisibility(View.VISIBLE);
            windDirection.setText(windObject.getDirectionText());
        }

        // wind speeds of 64 and above are treated as stormy
        boolean isStormy = windObject.getSpeed() != null &&
                (windObject.getSpeed() >= 64.0F);
        // isStormy requires a non-null speed: 63.9 gives false, 64.0 gives true, and null gives
        // false without unboxing. setOrHideWindspeed receives the raw speed, null included,
        // together with the flag.
        weatherDataUtils.setOrHideWindspeed(windSpeed, windObject.getSpeed(), isStormy);

        // Gusts are passed on without a null check.
        weatherDataUtils.addWindGusts(windGusts, windObject.getGusts());

        // Weather aggregation turns the gust marker off whatever the wind; otherwise the marker
        // follows getHasSignificantWind.
        if (hasWeatherAggregation) {
            weatherImageView.showWindGust(false);
        } else {
            weatherImageView.showWindGust(windObject.getHasSignificantWind());
        }
    }

    /**
     * Only forwards the raw values; both may be null.
     */
    void setAdditionalInfo(@Nullable final Float airPressureValue,
                           @Nullable final Integer humidityValue,
                           WeatherDataUtils weatherDataUtils) {
        // The values reach WeatherDataUtils unchanged, so it alone formats these two text views.
        weatherDataUtils.setAirPressure(airPressure, airPressureValue);
        weatherDataUtils.setHumidity(humidity, humidityValue);
    }
}
