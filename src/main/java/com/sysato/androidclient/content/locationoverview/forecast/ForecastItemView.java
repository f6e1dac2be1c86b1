/*
 * Row for one forecast day. Its text views are bound from the inflated layout, and the row can
 * switch into a placeholder look before real data arrives. setPlaceholders hides the secondary
 * values, gives the remaining fields a placeholder background without icons, and fixes their
 * widths in density-independent units through applyLayoutParams. It relies on onFinishInflate
 * having bound the views first, so it only works on a view inflated from a layout containing these
 * IDs.
 */
package com.sysato.androidclient.content.locationoverview.forecast;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sysato.androidclient.R;

public class ForecastItemView extends LinearLayout {

    /**
     * Placeholder widths in dp, converted to pixels for the current screen density.
     */
    private static final int WIDTH_SHORT = 50;
    private static final int WIDTH_LONG = 70;
    private TextView weekdayTextView;
    private TextView dayTextView;
    private TextView rainProbabilityTextView;
    private TextView rainVolumeTextView;
    private TextView sunDurationTextView;
    private TextView maxTemperatureTextView;
    private TextView minTemperature;
    private TextView slashTextView;
    private TextView windDirectionTextView;
    private TextView windSpeedTextView;

    public ForecastItemView(Context context) {
        super(context);
    }

    public ForecastItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ForecastItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        weekdayTextView = findViewById(R.id.item_forecast_weekdayTextView);
        dayTextView = findViewById(R.id.item_forecast_dayTextView);

        sunDurationTextView = findViewById(R.id.item_forecast_sunDurationTextView);
        maxTemperatureTextView = findViewById(R.id.txt_max_temperature);
        rainProbabilityTextView = findViewById(R.id.item_forecast_rainProbabilityTextView);
        rainVolumeTextView = findViewById(R.id.item_forecast_rainVolumeTextView);

        slashTextView = findViewById(R.id.txt_slash);
        minTemperature = findViewById(R.id.txt_min_temperature);

        windDirectionTextView = findViewById(R.id.txt_wind_direction);
        windSpeedTextView = findViewById(R.id.txt_wind_speed);
    }

    public void setPlaceholders() {
        // The wind views are the only ones checked for null, so layouts without them are accepted;
        // every other view must be present.
        if (null != windSpeedTextView && null != windDirectionTextView) {
            windSpeedTextView.setVisibility(View.INVISIBLE);
            windDirectionTextView.setBackgroundResource(R.drawable.shape_placeholder_text);
            applyLayoutParams(windDirectionTextView, WIDTH_LONG);
        }

        // INVISIBLE rather than GONE, so the hidden views keep their space in the layout.
        slashTextView.setVisibility(View.INVISIBLE);
        minTemperature.setVisibility(View.INVISIBLE);

        sunDurationTextView.setBackgroundResource(R.drawable.shape_placeholder_text);
        // Removes any compound icon so only the placeholder background shows.
        sunDurationTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        applyLayoutParams(sunDurationTextView, WIDTH_SHORT);

        weekdayTextView.setBackgroundResource(R.drawable.shape_placeholder_text);
        applyLayoutParams(weekdayTextView, WIDTH_SHORT);

        dayTextView.setBackgroundResource(R.drawable.shape_placeholder_text);
        applyLayoutParams(dayTextView, WIDTH_SHORT);

        maxTemperatureTextView.setBackgroundResource(R.drawable.shape_placeholder_text);
        applyLayoutParams(maxTemperatureTextView, WIDTH_LONG);

        rainProbabilityTextView.setBackgroundResource(R.drawable.shape_placeholder_text);
        rainProbabilityTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        applyLayoutParams(rainProbabilityTextView, WIDTH_LONG);

        rainVolumeTextView.setBackgroundResource(R.drawable.shape_placeholder_text);
        applyLayoutParams(rainVolumeTextView, WIDTH_LONG);
    }

    private void applyLayoutParams(View view, int width) {
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The view must already have layout params from inflation, since they are changed in
        // place.
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // For example, 50 dp on a screen with density 2.0 becomes 100 pixels; the cast drops any
        // fraction.
        final int pixelWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, metrics);
        layoutParams.width = pixelWidth;
        view.setLayoutParams(layoutParams);
    }
}
