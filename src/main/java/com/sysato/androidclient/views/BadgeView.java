/*
 * Text view drawn on a pill-shaped background of one color once roundCorners has been called.
 */
package com.sysato.androidclient.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BadgeView extends AppCompatTextView {

    private GradientDrawable shape;

    public BadgeView(Context context, AttributeSet paramAttributeSet) {
        super(context, paramAttributeSet);
    }

    public void roundCorners(int textColor, int backgroundColor) {
        shape = new GradientDrawable();

        setTextColor(textColor);

        // The radius is half the current height, so call this after layout; before layout
        // getHeight() is 0 and the corners stay square. Integer division drops the half pixel on
        // odd heights.
        shape.setCornerRadius(getHeight() / 2);
        shape.setColor(backgroundColor);

        shape.mutate();

        // Only API 16+
        setBackground(shape);
    }

    @Override
    public void setBackgroundColor(int color) {
        if (shape != null) {
            shape.setColor(color);
        }
    }
}
