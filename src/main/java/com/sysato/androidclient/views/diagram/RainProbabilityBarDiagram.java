/*
 * Bar diagram for rain probability. It keeps all of SimpleBarDiagram's drawing and, at
 * construction, only sets a default text style and a solid color read from the current theme.
 */
package com.sysato.androidclient.views.diagram;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.locationdetail.diagram.DefaultTextStyle;
import com.sysato.androidclient.views.diagram.style.ColorStyle;

public class RainProbabilityBarDiagram extends SimpleBarDiagram {

    public RainProbabilityBarDiagram(@NonNull Context context) {
        this(context, null);
    }

    public RainProbabilityBarDiagram(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RainProbabilityBarDiagram(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final int[] diagramRainProbabilityColorAttribute = {R.attr.diagramRainProbabilityColor};
        // Reads the theme attribute diagramRainProbabilityColor. When the theme does not define
        // it, getColor returns the blue_dark resource color instead. The TypedArray is recycled
        // right after the read, so it must not be used afterwards.
        final TypedArray rainProbabilityColorArray = context.obtainStyledAttributes(diagramRainProbabilityColorAttribute);
        final int defaultRainProbabilityColor = ContextCompat.getColor(context, R.color.blue_dark);
        final int rainProbabilityColor = rainProbabilityColorArray.getColor(0, defaultRainProbabilityColor);
        rainProbabilityColorArray.recycle();

        setTextStyle(new DefaultTextStyle(context));
        setColorStyle(new ColorStyle(ColorStyle.Style.SOLID, rainProbabilityColor));
    }
}
