/*
 * Shows one ski area as a fixed-width card in a horizontal list: title, header image, open-slopes
 * bar, elevation, snow height and quality, weather icon, temperature range, sun hours and snow
 * forecast. createHolder inflates the layout and sets its width, the private constructor caches
 * every child view once, and bind checks the data type before doAnd-style filling in doBind. Taps
 * on the header image or the button both go through onClick, which records a tracking event and
 * then opens the area's page through SkiUtils.
 */
package com.sysato.androidclient.snow.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sysato.androidclient.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.snow.SkiUtils;
import com.sysato.androidclient.snow.data.SkiData;
import com.sysato.androidclient.snow.data.area.SkiArea;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.TemperatureFormat;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.views.WeatherImageView;

public class SkiAreaViewHolder extends SkiView {

    /**
     * Kept so getRootView can return the inflated card; it is the same view passed to the
     * superclass as itemView.
     */
    private final View rootView;
    private final TextView titleText;
    private final ImageView headerImage;
    private final ProgressBar slopesProgressBar;
    private final TextView slopesPrimaryTextView;
    private final TextView slopesSecondaryTextView;
    private final TextView elevationTextView;
    private final TextView snowHeightTextView;
    private final TextView snowQualityTextView;
    private final WeatherImageView weatherImageView;
    private final TextView minTemperatureView;
    private final TextView maxTemperatureView;
    private final TextView sunHoursTextView;
    private final TextView snowForecastTextView;
    private final View openSnowthorityButton;

    /**
     * Only reachable through createHolder. The inherited protected trackingInterface is assigned
     * here because onClick reads it later.
     */
    private SkiAreaViewHolder(View contentView, TrackingInterface trackingInterface) {
        super(contentView);
        rootView = contentView;
        this.trackingInterface = trackingInterface;

        titleText = contentView.findViewById(R.id.item_ski_area_titleText);
        headerImage = contentView.findViewById(R.id.item_ski_area_headerImage);
        slopesProgressBar = contentView.findViewById(R.id.item_ski_area_slopesProgressBar);
        slopesPrimaryTextView = contentView.findViewById(R.id.item_ski_area_slopesPrimaryTextView);
        slopesSecondaryTextView = contentView.findViewById(R.id.item_ski_area_slopesSecondaryTextView);
        elevationTextView = contentView.findViewById(R.id.items_ski_area_elevationTextView);
        snowHeightTextView = contentView.findViewById(R.id.items_ski_area_snowHeightTextView);
        snowQualityTextView = contentView.findViewById(R.id.item_ski_area_snowQualityTextView);

        weatherImageView = contentView.findViewById(R.id.item_ski_area_weatherImageView);

        minTemperatureView = contentView.findViewById(R.id.ski_area_min_temperature);
        maxTemperatureView = contentView.findViewById(R.id.ski_area_max_temperature);

        sunHoursTextView = contentView.findViewById(R.id.item_ski_area_sunHoursTextView);
        snowForecastTextView = contentView.findViewById(R.id.item_ski_area_snowForecastTextView);

        openSnowthorityButton = contentView.findViewById(R.id.item_ski_area_openSnowthorityButton);
    }

    /**
     * Inflating with the parent but attachToRoot false gives the root layout params from the
     * parent, which is why getLayoutParams is not null in the next step.
     */
    static SkiAreaViewHolder createHolder(ViewGroup parent, TrackingInterface trackingInterface) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View contentView = inflater.inflate(R.layout.item_ski_area, parent, false);

        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        // Every card gets the width from SkiUtils.getSkiViewWidth instead of the layout's own
        // width, so all cards in the row are the same size.
        lp.width = SkiUtils.getSkiViewWidth(parent.getContext());
        contentView.setLayoutParams(lp);

        return new SkiAreaViewHolder(contentView, trackingInterface);
    }

    @Override
    public void bind(@NonNull SkiData skiData, final int position) {
        // Only SkiArea data is shown here. Any other SkiData is reported, and nothing is rebound,
        // so a recycled holder keeps whatever it showed before.
        if (skiData instanceof SkiArea) {
            doBind((SkiArea) skiData, position);
        } else {
            WeatherExceptionHandler.trackException("bind(%s) | not supported by this view " + skiData.getClass().getSimpleName());
        }
    }

    private void doBind(final SkiArea skiArea, final int position) {
        titleText.setText(skiArea.getTitleData().getFullTitle());
        skiArea.loadImageInto(headerImage);
        // Max and secondary progress both use the total slope count, so the secondary layer fills
        // the whole track as a background. The primary layer shows the open count on top: with 40
        // slopes and 25 open, the bar is 25/40 filled over a full secondary track.
        slopesProgressBar.setMax(skiArea.getSlopeData().getMax());
        slopesProgressBar.setSecondaryProgress(skiArea.getSlopeData().getMax());
        slopesProgressBar.setProgress(skiArea.getSlopeData().getOpen());

        slopesPrimaryTextView.setText(skiArea.getSlopeData().getOpenVsTotal());
        slopesSecondaryTextView.setText(skiArea.getSlopeData().getSecondaryText());
        elevationTextView.setText(skiArea.getElevationData().getValue(elevationTextView.getContext()));
        snowHeightTextView.setText(skiArea.getSnowHeight().getValue(snowHeightTextView.getContext()));
        snowQualityTextView.setText(skiArea.getSnowQuality().stringResId);

        weatherImageView.setWeatherImage(skiArea.getWeatherData().getWeatherImage(), false, false);
        final WeatherDataUtils weatherDataUtils = WeatherDataUtils.getInstance(itemView.getContext());
        // Both temperatures use the same format and flag, so the min and max views always look
        // alike.
        weatherDataUtils.setTemperatureOrPlaceholder(minTemperatureView, skiArea.getWeatherData().getMin(), TemperatureFormat.TEMPERATURE_WITH_DEGREES, true);
        weatherDataUtils.setTemperatureOrPlaceholder(maxTemperatureView, skiArea.getWeatherData().getMax(), TemperatureFormat.TEMPERATURE_WITH_DEGREES, true);
        sunHoursTextView.setText(skiArea.getWeatherData().getSunHours(sunHoursTextView.getContext()));
        snowForecastTextView.setText(skiArea.getWeatherData().getSnowForecast(snowForecastTextView.getContext()));

        // Listeners are set again on each bind because holders are recycled. The lambdas capture
        // this bind's skiArea and position, so a tap reports the item that was bound last.
        headerImage.setOnClickListener(v -> onClick(skiArea, position, headerImage.getContext()));
        openSnowthorityButton.setOnClickListener(v -> onClick(skiArea, position, openSnowthorityButton.getContext()));
    }

    private void onClick(SkiArea skiArea, final int position, Context context) {
        // The label joins the adapter position and the area id, for example position 2 gives
        // "2_details_" followed by the id. Tracking runs before the URL opens.
        trackingInterface.trackEvent("module", "module_snowthority_tap", position + "_details_" + skiArea.getId());
        SkiUtils.openUrl(skiArea, context);
    }

    public View getRootView() {
        return rootView;
    }

}
