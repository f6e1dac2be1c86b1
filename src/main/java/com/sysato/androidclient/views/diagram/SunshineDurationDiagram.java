/*
 * Bar diagram for sunshine duration. It keeps all of SimpleBarDiagram's drawing and, at
 * construction, only sets a default text style and a solid color read from the theme.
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

public class SunshineDurationDiagram extends SimpleBarDiagram {

    public SunshineDurationDiagram(@NonNull Context context) {
        this(context, null);
    }

    public SunshineDurationDiagram(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SunshineDurationDiagram(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final int[] diagramRainVolumeColorAttribute = {R.attr.diagramSunshineDurationColor};
        // Reads diagramSunshineDurationColor from the theme, falling back to the
        // yellow_sunshine_duration_modern resource color when the theme lacks it. The TypedArray
        // is recycled once the color has been read.
        final TypedArray sunshineDurationColorArray = context.obtainStyledAttributes(diagramRainVolumeColorAttribute);
        final int defaultSunshineDurationColor = ContextCompat.getColor(context, R.color.yellow_sunshine_duration_modern);
        final int sunshineDurationColor = sunshineDurationColorArray.getColor(0, defaultSunshineDurationColor);
        sunshineDurationColorArray.recycle();

        setTextStyle(new DefaultTextStyle(context));
        setColorStyle(new ColorStyle(ColorStyle.Style.SOLID, sunshineDurationColor));
    }
}
