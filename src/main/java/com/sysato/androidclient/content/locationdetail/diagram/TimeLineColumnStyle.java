/*
 * Column style for the timeline row: the caller sets the width, and the height is the timeline
 * dimension in whole pixels.
 */
package com.sysato.androidclient.content.locationdetail.diagram;

import android.content.Context;

import com.sysato.androidclient.R;

public class TimeLineColumnStyle extends DefaultColumnStyle {

    public TimeLineColumnStyle(Context context, int width) {
        super(context, width, context.getResources().getDimensionPixelSize(R.dimen.location_detail_diagram_column_timeline_height));
    }
}
