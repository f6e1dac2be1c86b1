/*
 * Circle style with an inner and an outer circle. The inner circle gets its radius from a
 * dimension and its colour from the caller. The outer circle gets its own radius dimension and a
 * colour from the theme.
 */
package com.sysato.androidclient.content.locationdetail.diagram;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import androidx.annotation.ColorInt;

import com.sysato.androidclient.R;
import com.sysato.androidclient.views.diagram.style.CircleStyle;

public class InnerOuterDefaultCircleStyle extends CircleStyle {

    public InnerOuterDefaultCircleStyle(Context context, @ColorInt int color) {
        super(Style.INNER_AND_OUTER);
        setInnerRadius(context.getResources().getDimension(R.dimen.location_detail_diagram_inner_circle_radius));
        setInnerColor(color);
        setOuterRadius(context.getResources().getDimension(R.dimen.location_detail_diagram_outer_circle_radius));

        // The outer colour is the theme's windowBackground, or white when the theme gives none, so
        // the outer circle matches the window background colour.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        setOuterColor(a.getColor(0, Color.WHITE));
        a.recycle();
    }
}
