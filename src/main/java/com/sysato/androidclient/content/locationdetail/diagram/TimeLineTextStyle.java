/*
 * Default diagram text, left-aligned and in bold Open Sans. These setters run after the parent
 * constructor, so the bold face replaces the plain typeface that the parent set.
 */
package com.sysato.androidclient.content.locationdetail.diagram;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.sysato.androidclient.R;

public class TimeLineTextStyle extends DefaultTextStyle {

    public TimeLineTextStyle(Context context) {
        super(context);
        setTextAlignment(Paint.Align.LEFT);
        setTypeFace(ResourcesCompat.getFont(context, R.font.open_sans), Typeface.BOLD);
    }

}
