/*
 * Footer section style that shows an image with text for day diagram columns, with orientation 0.
 * The image uses the sun icon width and height, and the text uses the diagram text size. The int
 * casts drop fractions, so 23.7 pixels becomes 23. Spacing is then set from the sun footer padding
 * dimension.
 */
package com.sysato.androidclient.content.locationdetail.diagram;

import android.content.Context;

import com.sysato.androidclient.R;
import com.sysato.androidclient.views.diagram.style.SectionStyle;

public class DayWeatherIconFooterStyle extends DefaultSectionStyle {

    public DayWeatherIconFooterStyle(Context context) {
        super(context, SectionStyle.Style.SHOW_IMAGE_AND_TEXT, SectionStyle.Type.FOOTER, 0,
                (int) context.getResources().getDimension(R.dimen.location_detail_diagram_sun_icon_width),
                (int) context.getResources().getDimension(R.dimen.location_detail_diagram_sun_icon_height),
                (int) context.getResources().getDimension(R.dimen.location_detail_diagram_text_size));

        this.setSpacing(context.getResources().getDimension(R.dimen.location_detail_diagram_sun_footer_padding));
    }
}
