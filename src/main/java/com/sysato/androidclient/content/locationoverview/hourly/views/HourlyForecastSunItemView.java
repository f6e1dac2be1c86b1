/*
 * A column view built in code that shows a sunrise or sunset entry in the hourly strip. It has an
 * empty text row on top, then a framed block holding the event time, a fixed sun icon and an up or
 * down arrow. Only the single-argument constructor creates these children; bind then fills in the
 * time, arrow and accessibility text for the item at the given position. bind also sets a click
 * that opens the detail screen for that item's timestamp. Views made through the attribute
 * constructors leave the child fields null, so bind works only on views from the context
 * constructor.
 */
package com.sysato.androidclient.content.locationoverview.hourly.views;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.locationdetail.list.LocationDetailActivityController;
import com.sysato.androidclient.content.locationoverview.model.HourlyForecast;
import com.sysato.data.uimodel.Favorite;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.List;

public class HourlyForecastSunItemView extends LinearLayout {

    private LinearLayout linearLayout;
    private TextView time;
    private ImageView iconUpDown;

    /**
     * Field initializers run right after the super constructor, so resources are available here
     * and getDpAsPx can be used in the constructor body.
     */
    private final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

    public HourlyForecastSunItemView(final Context context) {
        super(context);
        // Reads the theme's text color attribute, falling back to white when the theme does not
        // set it; recycle frees the typed array right after the single read.
        TypedArray attributes = context.obtainStyledAttributes(new int[]{R.attr.itemCurrentTextColor});
        int textColor = attributes.getColor(0, Color.WHITE);
        attributes.recycle();

        this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        this.setGravity(Gravity.CENTER_HORIZONTAL);
        this.setOrientation(LinearLayout.VERTICAL);
        this.setPadding(0, getDpAsPx(10), 0, 0);

        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.gravity = Gravity.START;
        textParams.leftMargin = getDpAsPx(16);
        textParams.rightMargin = getDpAsPx(16);

        //create empty text view to keep linear layout consistent with others
        TextView emptyDate = new TextView(context);
        emptyDate.setLayoutParams(textParams);
        emptyDate.setPadding(0, 0, 0, getDpAsPx(10));
        emptyDate.setTextColor(textColor);
        emptyDate.setTextSize(16);
        emptyDate.setText("");
        addView(emptyDate);

        LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(params);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayout.setPadding(getDpAsPx(16), getDpAsPx(10), getDpAsPx(16), getDpAsPx(10));
        linearLayout.setBackground(AppCompatResources.getDrawable(context, R.drawable.background_hourly_forecast));

        LayoutParams timeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        time = new TextView(context);
        time.setLayoutParams(timeParams);
        time.setGravity(Gravity.CENTER_HORIZONTAL);
        time.setTextColor(textColor);
        // A minimum width of 50dp keeps the column from narrowing when the time text is short.
        time.setMinWidth(getDpAsPx(50));

        // A fixed 72dp box; CENTER_INSIDE only scales the icon down to fit, never up.
        LinearLayout.LayoutParams iconParams = new LayoutParams(getDpAsPx(72), getDpAsPx(72));

        ImageView iconDescription = new ImageView(context);
        iconDescription.setLayoutParams(iconParams);
        iconDescription.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        iconDescription.setImageResource(R.drawable.ic_sunrise_sunset);

        // Zero height with weight 1 lets the arrow fill whatever vertical space is left in the
        // block after the time and icon.
        LayoutParams iconProbabilityParams = new LayoutParams(LayoutParams.WRAP_CONTENT, 0);
        iconProbabilityParams.weight = 1;
        iconUpDown = new ImageView(context);
        iconUpDown.setLayoutParams(iconProbabilityParams);
        iconUpDown.setScaleType(ImageView.ScaleType.CENTER);

        linearLayout.addView(time);
        linearLayout.addView(iconDescription);
        linearLayout.addView(iconUpDown);
        addView(linearLayout);
    }

    /**
     * Builds no children, so linearLayout, time and iconUpDown stay null and bind would fail on
     * such a view.
     */
    public HourlyForecastSunItemView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public HourlyForecastSunItemView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bind(final List<HourlyForecast> items, final Favorite favorite, final int position) {
        HourlyForecast current = items.get(position);

        // Sunrise is checked first, so an item that has both events shows only the sunrise.
        if (current.hasSunrise()) {
            this.time.setText(current.getSunrise());
            this.iconUpDown.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_arrow_sunrise));
            this.linearLayout.setContentDescription(getContext().getString(R.string.talkback_hourly_forecast_item_description_sunrise, current.getSunrise()));
        } else if (current.hasSunset()) {
            this.time.setText(current.getSunset());
            this.iconUpDown.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_arrow_sunset));
            this.linearLayout.setContentDescription(getContext().getString(R.string.talkback_hourly_forecast_item_description_sunset, current.getSunset()));
        } else {
            // Here the time, arrow and description keep whatever they held before, yet the click
            // listener below is still attached.
            WeatherExceptionHandler.trackException(new Exception("item is no sunrise or sunset, wrong view to bind" + current));
        }

        // The lambda captures this item and favorite and replaces any listener set by an earlier
        // bind.
        this.setOnClickListener(view -> {
            final Intent detailIntent = LocationDetailActivityController.buildLocationDetailIntent(view.getContext(), favorite, current.getTimestamp());
            view.getContext().startActivity(detailIntent);
        });
    }


    /**
     * Scales dp by the screen density and truncates toward zero, e.g. 16dp at density 2.0 gives
     * 32px and 10dp at density 1.5 gives 15px.
     */
    private int getDpAsPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }
}
