/*
 * Base column style: it shows columns at the given width and content height, with a border
 * thickness from a dimension resource in whole pixels. It then takes the column and bottom border
 * colours from the current theme.
 */
package com.sysato.androidclient.content.locationdetail.diagram;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.core.content.ContextCompat;

import com.sysato.androidclient.R;
import com.sysato.androidclient.views.diagram.style.ColumnStyle;

public class DefaultColumnStyle extends ColumnStyle {

    public DefaultColumnStyle(Context context, int columnWidth, int contentHeight) {
        super(ColumnStyle.Style.SHOW, columnWidth, contentHeight, context.getResources().getDimensionPixelSize(R.dimen.location_detail_diagram_column_board_thickness));

        // Indices 0 and 1 of the TypedArray follow this array's order. If the theme lacks an
        // attribute, the colour resource fallback is used. Recycle the array only after both
        // reads.
        TypedArray a = context.obtainStyledAttributes(new int[]{R.attr.diagramColumnBoarderColor, R.attr.diagramBottomBoarderColor});
        setColumnBorderColor(a.getColor(0, ContextCompat.getColor(context, R.color.blue_light)));
        setBottomBorderColor(a.getColor(1, ContextCompat.getColor(context, R.color.blue_lighter_alpha)));
        a.recycle();
    }

}
