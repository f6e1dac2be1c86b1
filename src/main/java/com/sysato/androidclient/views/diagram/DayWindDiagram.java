/*
 * Daily wind diagram: the hourly wind diagram with data-point circles turned off and setCurved
 * applied in the constructor.
 */
package com.sysato.androidclient.views.diagram;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.views.diagram.style.CircleStyle;

public class DayWindDiagram extends HourlyWindDiagram {
    public DayWindDiagram(@NonNull final Context context) {
        this(context, null);
    }

    public DayWindDiagram(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayWindDiagram(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // Style NONE makes drawCircle draw nothing and only restore the paint color.
        setCircleStyle(new CircleStyle(CircleStyle.Style.NONE));
        setCurved();
    }
}
