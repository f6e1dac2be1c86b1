/*
 * Footer that shows two texts at the caller's size, with orientation 1 and zero image width and
 * height.
 */
package com.sysato.androidclient.content.locationdetail.diagram;

import android.content.Context;

public class DoubleTextFooterStyle extends DefaultSectionStyle {

    public DoubleTextFooterStyle(Context context, int textSize) {
        super(context, Style.SHOW_DOUBLE_TEXT, Type.FOOTER, 1, 0, 0, textSize);
    }
}
