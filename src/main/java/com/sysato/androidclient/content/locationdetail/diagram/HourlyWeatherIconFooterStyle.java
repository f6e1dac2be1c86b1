/*
 * Footer section style that shows an image with text for hourly diagram columns. It uses the sun
 * icon width and height, the diagram text size and orientation 1, where the day variant passes 0.
 * The int casts drop fractions. Spacing comes from the sun footer padding dimension.
 */
package com.sysato.androidclient.content.locationdetail.diagram;

import android.content.Context;

import com.sysato.androidclient.R;
import com.sysato.androidclient.views.diagram.style.SectionStyle;

public class HourlyWeatherIconFooterStyle extends DefaultSectionStyle {

    public HourlyWeatherIconFooterStyle(Context context) {
        super(context, SectionStyle.Style.SHOW_IMAGE_AND_TEXT, SectionStyle.Type.FOOTER, 1,
                (int) context.getResources().getDimension(R.dimen.location_detail_diagram_sun_icon_width),
                (int) context.getResources().getDimension(R.dimen.location_detail_diagram_sun_icon_height),
                (int) context.getResources().getDimension(R.dimen.location_detail_diagram_text_size));

        this.setSpacing(context.getResources().getDimension(R.dimen.location_detail_diagram_sun_footer_padding));
    }
}
