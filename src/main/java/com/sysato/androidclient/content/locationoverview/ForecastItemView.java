/*
 * Row view for one forecast day; it looks up its child TextViews once inflation finishes.
 * showLoadingPlaceholders turns the row into a skeleton before data arrives. Values are hidden or
 * given placeholder backgrounds with fixed widths, so the row keeps its shape.
 */
package com.sysato.androidclient.content.locationoverview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysato.androidclient.R;

public class ForecastItemView extends LinearLayout {
    private TextView weekdayView;
    private TextView dayView;
    private TextView sunDurationView;
    private TextView maxTemperatureView;
    private TextView rainProbabilityView;
    private TextView rainVolumeView;
    private TextView slashView;
    private TextView minTemperatureView;
    private TextView windDirectionView;
    private TextView windSpeedView;

    public ForecastItemView(Context context) {
        super(context);
    }

    public ForecastItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ForecastItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // These ids must exist in the inflated layout; the fields stay null until this runs, so
        // showLoadingPlaceholders must not be called earlier.
        weekdayView = findViewById(R.id.item_forecast_weekdayTextView);
        dayView = findViewById(R.id.item_forecast_dayTextView);
        sunDurationView = findViewById(R.id.item_forecast_sunDurationTextView);
        maxTemperatureView = findViewById(R.id.txt_max_temperature);
        rainProbabilityView = findViewById(R.id.item_forecast_rainProbabilityTextView);
        rainVolumeView = findViewById(R.id.item_forecast_rainVolumeTextView);
        slashView = findViewById(R.id.txt_slash);
        minTemperatureView = findViewById(R.id.txt_min_temperature);
        windDirectionView = findViewById(R.id.txt_wind_direction);
        windSpeedView = findViewById(R.id.txt_wind_speed);
    }

    public void showLoadingPlaceholders() {
        // The wind views are optional: findViewById returns null when the layout lacks them, so
        // they are changed only when both exist.
        if (windSpeedView != null && windDirectionView != null) {
            windSpeedView.setVisibility(View.INVISIBLE);
            windDirectionView.setBackgroundResource(R.drawable.shape_placeholder_text);
            setViewWidthDp(windDirectionView, 70);
        }

        // INVISIBLE rather than GONE keeps the hidden view's space, so the row does not collapse.
        slashView.setVisibility(View.INVISIBLE);

        minTemperatureView.setVisibility(View.INVISIBLE);

        sunDurationView.setBackgroundResource(R.drawable.shape_placeholder_text);
        // Removing the compound drawables leaves only the placeholder bar; rain probability is
        // treated the same way below.
        sunDurationView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        setViewWidthDp(sunDurationView, 50);

        weekdayView.setBackgroundResource(R.drawable.shape_placeholder_text);
        setViewWidthDp(weekdayView, 50);

        dayView.setBackgroundResource(R.drawable.shape_placeholder_text);
        setViewWidthDp(dayView, 50);

        maxTemperatureView.setBackgroundResource(R.drawable.shape_placeholder_text);
        setViewWidthDp(maxTemperatureView, 70);

        rainProbabilityView.setBackgroundResource(R.drawable.shape_placeholder_text);
        rainProbabilityView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        setViewWidthDp(rainProbabilityView, 70);

        rainVolumeView.setBackgroundResource(R.drawable.shape_placeholder_text);
        setViewWidthDp(rainVolumeView, 70);
    }

    /**
     * Converts dp to pixels with the screen density; for example, 70 dp at density 2.0 gives 140
     * px, and the cast drops any fraction. The view must already have layout params, which
     * inflated children do.
     */
    private void setViewWidthDp(View view, int widthInDp) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthInDp, dm);
        view.setLayoutParams(layoutParams);
    }
}
