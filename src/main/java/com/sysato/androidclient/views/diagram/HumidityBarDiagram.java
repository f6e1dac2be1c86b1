/*
 * Bar diagram for humidity with default text styling and a solid fill in the humidity colour.
 */
package com.sysato.androidclient.views.diagram;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.locationdetail.diagram.DefaultTextStyle;
import com.sysato.androidclient.content.locationdetail.diagram.InnerOuterDefaultCircleStyle;
import com.sysato.androidclient.views.diagram.style.ColorStyle;

/**
 * Implementation of {@link SimpleBarDiagram} to support humidity.
 */
public class HumidityBarDiagram extends SimpleBarDiagram {

    /**
     * Kept as a field so setCircleStyle() can build its circle style in the same colour as the
     * bars.
     */
    private final int humidityColor;

    public HumidityBarDiagram(@NonNull Context context) {
        this(context, null);
    }

    public HumidityBarDiagram(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HumidityBarDiagram(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        humidityColor = ContextCompat.getColor(context, R.color.blue_light_humidity);

        setTextStyle(new DefaultTextStyle(context));
        // No circle style is set here; circles in the humidity colour appear only after
        // setCircleStyle() is called.
        setColorStyle(new ColorStyle(ColorStyle.Style.SOLID, humidityColor));
    }

    /**
     * Takes no arguments, unlike the inherited setter it calls, and installs an inner/outer circle
     * style in the humidity colour.
     */
    public void setCircleStyle() {
        setCircleStyle(new InnerOuterDefaultCircleStyle(getContext(), humidityColor));
    }
}
