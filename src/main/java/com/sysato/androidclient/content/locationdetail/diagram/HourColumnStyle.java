/*
 * Hourly diagram column: the width comes from the hourly column dimension in whole pixels, and the
 * height from the caller.
 */
package com.sysato.androidclient.content.locationdetail.diagram;

import android.content.Context;

import com.sysato.androidclient.R;

public class HourColumnStyle extends DefaultColumnStyle {

    public HourColumnStyle(Context context, int height) {
        super(context, context.getResources().getDimensionPixelSize(R.dimen.location_detail_hour_diagram_column_width), height);

    }
}
