package com.sysato.androidclient.views.diagram;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.views.diagram.data.BarDataObject;

import timber.log.Timber;

/**
 * Encapsulates a complete Diagram. Similar to a {@link SimpleBarDiagram}.
 * There is no FOOTER.
 * Draws a label and a rectangle with opacity per column.
 * The bigger the value, the more opacity.
 */
public class IntensityDiagram extends AbstractDiagram<BarDataObject> {
    protected int maximum;

    public IntensityDiagram(@NonNull final Context context) {
        super(context);
    }

    public IntensityDiagram(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public IntensityDiagram(@NonNull final Context context, @Nullable final AttributeSet attrs, @AttrRes final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Label baseline sits one text size plus one padding below the top.
        final float labelY = textStyle.getTextSize() + textStyle.getPadding();

        // The rectangle starts one further padding below the label baseline.
        final float rectTop = labelY + textStyle.getPadding();

        super.onDraw(canvas);

        for (int i = 0; i < getDataSize(); i++) {
            if (isEntryValid(i)) {
                drawLabel(canvas, getDataLabel(i), getColumnCenter(i), labelY);
                drawAlphaRect(canvas, i, rectTop);
                // Restores full opacity so the shared paint is not left translucent for later
                // drawing.
                paint.setAlpha(255);
            }
        }
        // Borders are drawn last so they stay visible over the rectangles.
        drawColumnBorders(canvas);
    }

    private void drawAlphaRect(final Canvas canvas, final int position, float rectTop) {
        final float rectLeft = getColumnLeft(position);
        final float rectRight = rectLeft + columnStyle.getWidth();
        final float rectBottom = columnStyle.getHeight();
        // Alpha scales linearly with value/maximum. For example, value 3 with maximum 6 gives
        // round(127.5) = 128. setMaximumValue must run before drawing.
        final int columnAlpha = Math.round(getDataEntry(position).getValue() * 255.0F / getMaximum());
        paint.setAlpha(columnAlpha);
        canvas.drawRect(rectLeft, rectTop, rectRight, rectBottom, paint);
    }

    @Override
    public void setMaximumValue(float max) {
        super.setMaximumValue(max);
        // Stored rounded to an int, so a maximum of 6.4 becomes 6; the alpha computation uses the exact value.
        maximum = Math.round(max);
    }

    @Override
    protected void clipCanvas(Canvas canvas) {
        Timber.w("Called empty method stub clipCanvas");
    }
}
