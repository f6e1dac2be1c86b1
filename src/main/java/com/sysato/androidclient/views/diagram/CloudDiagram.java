/*
 * Cloud intensity diagram: an IntensityDiagram set up with the default text style and a solid gray
 * color, whose labels show each value over maximum.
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
import com.sysato.androidclient.views.diagram.style.ColorStyle;

public class CloudDiagram extends IntensityDiagram {
    public CloudDiagram(@NonNull final Context context) {
        this(context, null);
    }

    public CloudDiagram(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloudDiagram(@NonNull final Context context, @Nullable final AttributeSet attrs, @AttrRes final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Both setters run before any data exists, so the rescaling they trigger has nothing to
        // recompute.
        setTextStyle(new DefaultTextStyle(context));
        setColorStyle(new ColorStyle(ColorStyle.Style.SOLID, ContextCompat.getColor(context, R.color.gray_cloud)));
    }

    @Override
    protected void formatLabel(final float value) {
        // The base class builds labels in setData, so the denominator is the value maximum holds
        // at that call.
        labels.add(textStyle.format(value) + "/" + maximum);
    }
}
