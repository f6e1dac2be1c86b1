/*
 * Daily moon icon diagram: the hourly moon diagram with its footer style replaced by a daily one.
 */
package com.sysato.androidclient.views.diagram;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.content.locationdetail.diagram.DayMoonIconFooterStyle;

public class DayMoonIconDiagram extends HourlyMoonIconDiagram {
    public DayMoonIconDiagram(@NonNull Context context) {
        this(context, null);
    }

    public DayMoonIconDiagram(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayMoonIconDiagram(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Replaces the footer set in the parent constructor; the rescale this triggers has no data
        // yet.
        setFooterStyle(new DayMoonIconFooterStyle(getContext()));
    }
}
