/*
 * Draws sunrise and sunset markers in the footer of each valid column. The constructor hides value
 * labels through a NONE text style, installs the hourly weather footer style and loads fixed
 * sunrise and sunset drawables. onDraw runs the parent drawing first, then draws each time string
 * that is present for a valid entry.
 */
package com.sysato.androidclient.views.diagram;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.locationdetail.diagram.HourlyWeatherIconFooterStyle;
import com.sysato.androidclient.views.diagram.data.WeatherIconDiagramDataObject;
import com.sysato.androidclient.views.diagram.style.TextStyle;

public class HourlyWeatherIconDiagram extends IconDiagram<WeatherIconDiagramDataObject> {
    private final Drawable sunriseIcon;
    private final Drawable sunsetIcon;

    public HourlyWeatherIconDiagram(@NonNull Context context) {
        this(context, null);
    }

    public HourlyWeatherIconDiagram(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HourlyWeatherIconDiagram(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // NONE keeps labels hidden and stops scaleY from reserving label height; drawLabel still
        // uses the padding.
        final TextStyle sunriseTextStyle = new TextStyle(TextStyle.Style.NONE);
        sunriseTextStyle.setPadding(context.getResources().getDimension(R.dimen.location_detail_diagram_text_padding));

        setTextStyle(sunriseTextStyle);

        setFooterStyle(new HourlyWeatherIconFooterStyle(getContext()));

        // Loaded from fixed resources, not from theme attributes.
        sunriseIcon = AppCompatResources.getDrawable(context, R.drawable.ic_modern_weather_sunrise);
        sunsetIcon = AppCompatResources.getDrawable(context, R.drawable.ic_modern_weather_sunset);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Footers are drawn after super.onDraw, so they paint over the parent's output.
        for (int i = 0; i < getDataSize(); i++) {
            if (isEntryValid(i)) {
                drawFooter(canvas, i);
            }
        }
    }

    protected void drawFooter(final Canvas canvas, final int position) {
        final WeatherIconDiagramDataObject entry = getDataEntry(position);
        // A null or empty time skips that icon and its text.
        if (!TextUtils.isEmpty(entry.getSunrise())) {
            drawDrawableAndText(canvas, sunriseIcon, entry.getSunrise(), footerStyle, position);
        }

        // Uses the same footer geometry as sunrise for this column.
        if (!TextUtils.isEmpty(entry.getSunset())) {
            drawDrawableAndText(canvas, sunsetIcon, entry.getSunset(), footerStyle, position);
        }
    }
}
