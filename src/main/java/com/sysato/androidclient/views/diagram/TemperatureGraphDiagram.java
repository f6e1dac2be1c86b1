/*
 * Temperature line graph built on SimpleGraphDiagram over GraphDataObject entries. Its constructor
 * only picks the styles: a gradient color style, a default text style and a circle style, taken
 * from the red color resources and the theme.
 */
package com.sysato.androidclient.views.diagram;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.locationdetail.diagram.DefaultTextStyle;
import com.sysato.androidclient.content.locationdetail.diagram.InnerOuterDefaultCircleStyle;
import com.sysato.androidclient.views.diagram.data.GraphDataObject;
import com.sysato.androidclient.views.diagram.style.ColorStyle;

/**
 * Diagram that draws filled graphs with a gradient starting with a certain color that turns into
 * the default windowBackgroundColor
 * @see SimpleGraphDiagram
 */

public class TemperatureGraphDiagram extends SimpleGraphDiagram<GraphDataObject> {

    public TemperatureGraphDiagram(@NonNull Context context) {
        this(context, null);
    }

    public TemperatureGraphDiagram(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TemperatureGraphDiagram(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The window background is read from the theme, or white when it is absent. It becomes the
        // third gradient color, next to red and red_alpha_20.
        final TypedArray ta = context.obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        final int colorStart = ContextCompat.getColor(context, R.color.red);
        final int colorEnd = ContextCompat.getColor(getContext(), R.color.red_alpha_20);
        final int backgroundColor = ta.getColor(0, Color.WHITE);
        ta.recycle();

        setTextStyle(new DefaultTextStyle(context));
        setColorStyle(new ColorStyle(ColorStyle.Style.GRADIENT, colorStart, colorEnd, backgroundColor));
        // The circles use the same start color as the gradient, so the points match it.
        setCircleStyle(new InnerOuterDefaultCircleStyle(context, colorStart));
    }
}
