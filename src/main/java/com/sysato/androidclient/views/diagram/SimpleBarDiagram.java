/*
 * Bar diagram that draws each valid data entry in its own column. A draw pass may put a label at
 * the entry's scaled value. When the entry's value is above zero, it also fills a rectangle from
 * that value down to the bottom of the view and can add a circle at the bar's top. Column borders
 * are drawn after all bars, so they sit on top of them.
 */
package com.sysato.androidclient.views.diagram;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.content.locationdetail.diagram.DefaultTextStyle;
import com.sysato.androidclient.views.diagram.data.BarDataObject;
import com.sysato.androidclient.views.diagram.style.CircleStyle;
import com.sysato.androidclient.views.diagram.style.TextStyle;

import timber.log.Timber;

/**
 * Simple diagram that draws a rectangular bar for each valid entry with a positive value
 * @see AbstractDiagram
 */

public class SimpleBarDiagram extends AbstractDiagram<BarDataObject> {

    public SimpleBarDiagram(@NonNull Context context) {
        this(context, null);
    }

    public SimpleBarDiagram(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleBarDiagram(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        textStyle = new DefaultTextStyle(getContext());
        // Clears the flag that lets Android skip onDraw for this view, so the bars are actually
        // drawn.
        setWillNotDraw(false);
    }

    @Override
    protected void clipCanvas(Canvas canvas) {
        Timber.w("used empty method stub clipCanvas!");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < getDataSize(); i++) {
            if (isEntryValid(i)) {
                drawRect(canvas, i);
            }
        }

        drawColumnBorders(canvas);
    }

    private void drawRect(Canvas canvas, int index) {
        float left = getColumnLeft(index);
        float right = (left + columnStyle.getWidth());
        float top = getScaledValue(index);

        // Labels appear only with the SHOW text style. They are drawn even for entries whose value
        // is zero or below, which get no bar.
        if (textStyle.getStyle() == TextStyle.Style.SHOW) {
            drawLabel(
                canvas,
                getDataLabel(index),
                getColumnCenter(index),
                top);
        }

        if (getDataEntry(index).getValue() > 0) {
            // The bottom edge is the view height, so a bar spans from the scaled value to the
            // bottom of the view.
            canvas.drawRect(left, top, right, getHeight(), paint);
            if (circleStyle.getStyle() != CircleStyle.Style.NONE) {
                drawCircle(canvas, getColumnCenter(index), top);
            }
        }
    }
}
