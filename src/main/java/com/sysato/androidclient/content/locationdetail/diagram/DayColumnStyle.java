/*
 * Column style for the day diagram: the width comes from a dimension resource in whole pixels, and
 * the caller gives the height.
 */
package com.sysato.androidclient.content.locationdetail.diagram;

import android.content.Context;

import com.sysato.androidclient.R;

public class DayColumnStyle extends DefaultColumnStyle {

    public DayColumnStyle(Context context, int height) {
        super(context, context.getResources().getDimensionPixelSize(R.dimen.location_detail_day_diagram_column_width), height);
    }

}
