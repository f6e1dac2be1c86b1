/*
 * Daily weather icon diagram: the hourly weather icon diagram with its footer style replaced by a
 * daily one.
 */
package com.sysato.androidclient.views.diagram;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.content.locationdetail.diagram.DayWeatherIconFooterStyle;

public class DayWeatherIconDiagram extends HourlyWeatherIconDiagram {
    public DayWeatherIconDiagram(@NonNull Context context) {
        this(context, null);
    }

    public DayWeatherIconDiagram(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayWeatherIconDiagram(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Replaces the footer set in the parent constructor; the rescale this triggers has no data
        // yet to work on.
        setFooterStyle(new DayWeatherIconFooterStyle(getContext()));
    }
}
