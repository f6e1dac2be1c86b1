/*
 * Footer section style with image and text and orientation 0. The image width and height both
 * equal the diagram text size, so icons are squares as tall as the text.
 */
package com.sysato.androidclient.content.locationdetail.diagram;

import android.content.Context;

import com.sysato.androidclient.R;
import com.sysato.androidclient.views.diagram.style.SectionStyle;

public class DefaultFooterStyle extends DefaultSectionStyle {

    public DefaultFooterStyle(Context context) {
        super(context, SectionStyle.Style.SHOW_IMAGE_AND_TEXT, SectionStyle.Type.FOOTER, 0,
                (int) context.getResources().getDimension(R.dimen.location_detail_diagram_text_size),
                (int) context.getResources().getDimension(R.dimen.location_detail_diagram_text_size),
                (int) context.getResources().getDimension(R.dimen.location_detail_diagram_text_size));
    }
}
