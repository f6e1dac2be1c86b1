/*
 * Draws a horizontal row of fixed-width columns, one per TimeLineItem, each showing an optional
 * day text with an optional time text beneath it, separated by vertical border lines. The caller
 * supplies the items and a ColumnStyle. onMeasure derives the view size and a shared day-text
 * height from them, and onDraw reuses that height to place every time text. setColumnStyle must
 * run before the view is measured or drawn, because both passes read columnStyle without a null
 * check. The text style defaults to DefaultTextStyle from the constructor.
 */
package com.sysato.androidclient.content.locationdetail.diagram.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.BoringLayout;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.sysato.androidclient.content.locationdetail.diagram.DefaultTextStyle;
import com.sysato.androidclient.content.locationdetail.diagram.factory.TimeLineItem;
import com.sysato.androidclient.views.diagram.style.ColumnStyle;
import com.sysato.androidclient.views.diagram.style.TextStyle;

import java.util.ArrayList;
import java.util.List;

public class TimeLineView extends View {

    /**
     * Shared by all border lines; its stroke width and color come from the column style.
     */
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Height of the first non-null day layout found while measuring, used to shift every column's
     * time text down. It keeps its previous value (0 at first) when no item has a day layout.
     */
    private int dayLayoutHeight;
    private List<TimeLineItem> items = new ArrayList<>();
    private ColumnStyle columnStyle;
    private TextStyle textStyle;

    public TimeLineView(Context context) {
        this(context, null);
    }

    public TimeLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextStyle(new DefaultTextStyle(context));
    }

    public void setItems(List<TimeLineItem> items) {
        this.items = items;
    }

    public void setColumnStyle(ColumnStyle columnStyle) {
        this.columnStyle = columnStyle;
        this.paint.setStrokeWidth(columnStyle.getBorderThickness());
        this.paint.setColor(columnStyle.getColumnBorderColor());
    }

    public void setTextStyle(TextStyle textStyle) {
        this.textStyle = textStyle;
    }

    /**
     * Each column starts after one border plus all earlier columns with their right borders; with
     * thickness 2 and width 100, index 1 starts at 2 + 1 * 102 = 104.
     */
    private float getColumnLeft(int index) {
        return columnStyle.getBorderThickness()
                + index * (columnStyle.getWidth() + columnStyle.getBorderThickness());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only the first non-null day layout sets the height, so all day texts are treated as
        // equally tall.
        for (TimeLineItem item : items) {
            BoringLayout dayLayout = item.getDayLayout(textStyle.getTextPaint(), columnStyle.getWidth());
            if (null != dayLayout) {
                dayLayoutHeight = dayLayout.getHeight();
                break;
            }
        }

        // The measure specs do not affect the final size; super.onMeasure runs, but its result is
        // replaced here.
        final int height = getPaddingTop() + getPaddingBottom() + columnStyle.getHeight();
        // n columns need n + 1 borders: 3 items of width 100 with thickness 2 give 300 + 2 * 4 =
        // 308, plus horizontal padding.
        final int width = getPaddingLeft() + getPaddingRight() + (columnStyle.getWidth() * items.size())
                + (int) (columnStyle.getBorderThickness() * (items.size() + 1));

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawColumnBorders(canvas);

        for (int i = 0; i < items.size(); i++) {
            TimeLineItem item = items.get(i);
            // Save and restore keep each column's translations from carrying over into the next
            // column.
            canvas.save();
            canvas.translate(getColumnLeft(i), 0);

            {
                Layout projektDetailLayout = item.getDayLayout(textStyle.getTextPaint(), columnStyle.getWidth());
                if (null != projektDetailLayout) {
                    projektDetailLayout.draw(canvas);
                }
            }

            {
                Layout projektDetailLayout = item.getTimeLayout(getContext(), textStyle.getTextPaint(), columnStyle.getWidth());
                if (null != projektDetailLayout) {
                    // Moves below the day row so the time text starts on the next row, even when
                    // this item had no day layout.
                    canvas.translate(0, dayLayoutHeight);
                    projektDetailLayout.draw(canvas);
                }
            }

            canvas.restore();
        }
    }

    private void drawColumnBorders(final Canvas canvas) {
        if (columnStyle.getStyle() == ColumnStyle.Style.SHOW) {
            // Lines are stroked around their centre, so starting at half the thickness keeps the
            // first border inside the view; with thickness 2 and width 100, lines fall at 1, 103,
            // 205, and so on.
            float lineX = columnStyle.getBorderThickness() / 2f;
            for (int i = 0; i < items.size(); i++) {
                final float lineEnd = getHeight();
                canvas.drawLine(lineX, 0, lineX, lineEnd, paint);
                lineX += columnStyle.getWidth() + columnStyle.getBorderThickness();
            }

            // Closes the last column with its right border, giving items.size() + 1 lines in
            // total.
            canvas.drawLine(lineX, 0, lineX, getHeight(), paint);
        }
    }
}
