/*
 * Text style for diagram labels: it is shown, sized and padded from dimension resources, and set
 * in Open Sans. The colour comes from the theme's diagramTextColor, or black if the theme gives
 * none.
 */
package com.sysato.androidclient.content.locationdetail.diagram;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;

import androidx.core.content.res.ResourcesCompat;

import com.sysato.androidclient.R;
import com.sysato.androidclient.views.diagram.style.TextStyle;

public class DefaultTextStyle extends TextStyle {

    public DefaultTextStyle(Context context) {
        super(Style.SHOW);
        Resources resources = context.getResources();
        setTextSize(resources.getDimension(R.dimen.outlook_txt_size_small));
        setPadding(resources.getDimension(R.dimen.location_detail_diagram_text_padding));
        setTypeFace(ResourcesCompat.getFont(context, R.font.open_sans));

        // The TypedArray is recycled right after its single read, because it must not be used once
        // it is returned.
        TypedArray a = context.obtainStyledAttributes(new int[]{R.attr.diagramTextColor});
        setTextColor(a.getColor(0, Color.BLACK));
        a.recycle();
    }

}
