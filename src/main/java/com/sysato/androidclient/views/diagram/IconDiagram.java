/*
 * Draws one icon per valid column, with an optional text label below it, on top of the inherited
 * background and column borders. The icon size starts from a default dimension and can be changed
 * through the setters. drawIconAndLabel places each icon so that room stays beneath it for the
 * label and the footer whenever those styles are not NONE.
 */
package com.sysato.androidclient.views.diagram;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.locationdetail.diagram.DefaultTextStyle;
import com.sysato.androidclient.views.diagram.data.IconDiagramDataObject;
import com.sysato.androidclient.views.diagram.style.SectionStyle;
import com.sysato.androidclient.views.diagram.style.TextStyle;

import timber.log.Timber;

/**
 * This diagram can be used to draw a diagram of simple Icons + Text.
 */
public class IconDiagram<T extends IconDiagramDataObject> extends AbstractDiagram<T> {

    private float iconWidth;
    private float iconHeight;

    public IconDiagram(@NonNull final Context context) {
        this(context, null);
    }

    public IconDiagram(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconDiagram(@NonNull final Context context, @Nullable final AttributeSet attrs, @AttrRes final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Width and height both start from the same dimension, so icons are square until a setter
        // changes one of them.
        iconWidth = getContext().getResources().getDimension(R.dimen.location_detail_diagram_default_icon_size);
        iconHeight = getContext().getResources().getDimension(R.dimen.location_detail_diagram_default_icon_size);
        textStyle = new DefaultTextStyle(getContext());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Borders are drawn before the icons, so icons and labels paint over them.
        drawColumnBorders(canvas);

        for (int i = 0; i < getDataSize(); i++) {
            if (isEntryValid(i)) {
                drawIconAndLabel(canvas, i);
            }
        }
    }

    private void drawIconAndLabel(final Canvas canvas, final int position) {
        // Centres the icon on its column: a centre of 100 with a width of 48 gives left 76 and
        // right 124, truncated to ints.
        final int iconLeft = (int) (getColumnCenter(position) - iconWidth * 0.5f);
        // Despite its name, iconBottom is the icon's upper edge and iconTop its lower edge. It
        // starts one icon height above the column height, then moves up for the label and the
        // footer: height 200, icon 48, label 20 and footer 30 give 152, 132, then 102, with the
        // lower edge at 150.
        int iconBottom = (int) (columnStyle.getHeight() - iconHeight);
        final int iconRight = (int) (iconLeft + iconWidth);

        if (textStyle.getStyle() != TextStyle.Style.NONE) {
            iconBottom = (int) (iconBottom - textStyle.getLabelHeight());
        }
        if (footerStyle.getStyle() != SectionStyle.Style.NONE) {
            iconBottom = (int) (iconBottom - footerStyle.getHeight());
        }
        final int iconTop = (int) (iconBottom + iconHeight);

        final Drawable drawIcon = getDataEntry(position).getDrawable();
        if (drawIcon != null) {
            drawIcon.setBounds(iconLeft, iconBottom, iconRight, iconTop);
            drawIcon.draw(canvas);
        }

        if (textStyle.getStyle() != TextStyle.Style.NONE) {

            //draw label
            final float labelX = getColumnCenter(position);
            // The baseline is placed one padding plus one text size below the icon's lower edge.
            final float labelY = iconTop + textStyle.getPadding() + textStyle.getTextSize();
            canvas.drawText(getDataLabel(position), labelX, labelY, textStyle.getTextPaint());
        }
    }

    /**
     * Neither setter redraws the view; the new size applies on the next onDraw.
     */
    public void setIconWidth(final float newIconWidth) {
        this.iconWidth = newIconWidth;
    }

    public void setIconHeight(final float newIconHeight) {
        this.iconHeight = newIconHeight;
    }

    /**
     * Currently no effect.
     */
    @Override
    protected void scaleAndAddValue(float value) {
    }

    @Override
    protected void clipCanvas(Canvas canvas) {
        Timber.w("Call of empty method stub clipCanvas!");
    }
}
