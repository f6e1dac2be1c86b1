/*
 * Header section style with image and text and orientation 1, where the image width, image height
 * and text size all equal the diagram text size. It extends SectionStyle directly instead of
 * DefaultSectionStyle, so it repeats the theme text colour lookup, with black as the fallback.
 */
package com.sysato.androidclient.content.locationdetail.diagram;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import com.sysato.androidclient.R;
import com.sysato.androidclient.views.diagram.style.SectionStyle;

public class WindHeaderStyle extends SectionStyle {

    public WindHeaderStyle(Context context) {
        super(context, SectionStyle.Style.SHOW_IMAGE_AND_TEXT, SectionStyle.Type.HEADER, 1,
                (int) context.getResources().getDimension(R.dimen.location_detail_diagram_text_size),
                (int) context.getResources().getDimension(R.dimen.location_detail_diagram_text_size),
                (int) context.getResources().getDimension(R.dimen.location_detail_diagram_text_size));

        TypedArray a = context.obtainStyledAttributes(new int[]{R.attr.diagramTextColor});
        setTextColor(a.getColor(0, Color.BLACK));
        a.recycle();
    }
}
