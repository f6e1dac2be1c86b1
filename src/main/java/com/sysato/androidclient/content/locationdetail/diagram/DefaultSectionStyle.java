/*
 * Section style that passes every layout argument to SectionStyle unchanged. It then sets the text
 * colour from the theme's diagramTextColor, or black if the theme leaves it unset.
 */
package com.sysato.androidclient.content.locationdetail.diagram;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import com.sysato.androidclient.R;
import com.sysato.androidclient.views.diagram.style.SectionStyle;

public class DefaultSectionStyle extends SectionStyle {

    public DefaultSectionStyle(Context context, SectionStyle.Style style, Type type, int orientation, int width, int height, int textSize) {
        super(context, style, type, orientation, width, height, textSize);
        TypedArray a = context.obtainStyledAttributes(new int[]{R.attr.diagramTextColor});
        setTextColor(a.getColor(0, Color.BLACK));
        a.recycle();
    }
}
