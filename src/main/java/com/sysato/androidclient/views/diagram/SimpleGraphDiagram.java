/*
 * Line graph diagram whose points sit at each column's center and scaled value. The points are
 * joined either by straight lines or, after setCurved, by cubic Bezier segments from a Catmull-Rom
 * interpolator built over all columns. Invalid entries break the line into separate runs with gaps
 * between them. The interpolator is rebuilt whenever data is set or curving is switched on, so
 * drawPath and clipCanvas read it for the current data.
 */
package com.sysato.androidclient.views.diagram;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.views.diagram.catmullrom.CatmullRomSplineInterpolator;
import com.sysato.androidclient.views.diagram.catmullrom.CubicBezierPoints;
import com.sysato.androidclient.views.diagram.data.DiagramBaseDataObject;
import com.sysato.androidclient.views.diagram.style.CircleStyle;
import com.sysato.androidclient.views.diagram.style.TextStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple diagram that draws graphs defined by a line that is connected via circles.
 * Might be curved or straight and filled with solid color or gradient
 * @param <T> type of data entry that is used. Must extend {@link DiagramBaseDataObject}
 */

public class SimpleGraphDiagram<T extends DiagramBaseDataObject> extends AbstractDiagram<T> {

    private boolean isCurved = false;
    private final Path path = new Path();
    /**
     * Holds the indices of invalid entries that follow a valid one in curved mode. It is cleared
     * at the start of every drawPath and then refilled.
     */
    private final List<Integer> invalidIndices = new ArrayList<>();
    private CatmullRomSplineInterpolator splineInterpolator;
    private Path curvedClipPath;
    /**
     * The theme's window background, or white if the theme has none. It is painted over gaps in a
     * curved line.
     */
    private final int backgroundColor;

    public SimpleGraphDiagram(@NonNull Context context) {
        this(context, null);
    }

    public SimpleGraphDiagram(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleGraphDiagram(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray ta = context.obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        backgroundColor = ta.getColor(0, Color.WHITE);
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Later draws paint over earlier ones. In GRADIENT mode the fill goes first, so the
        // borders, line, circles and labels stay visible on top of it.
        switch (colorStyle.getStyle()) {
            case SOLID: {
                drawColumnBorders(canvas);
                drawPath(canvas);
                drawCirclesAndLabels(canvas);
                break;
            }
            case GRADIENT: {
                drawGradient(canvas);
                drawColumnBorders(canvas);
                drawPath(canvas);
                drawCirclesAndLabels(canvas);
                break;
            }
        }
    }

    public void setCurved() {
        isCurved = true;
        initInterpolator();
    }

    @Override
    public void setData(List<T> data) {
        super.setData(data);
        initInterpolator();
    }

    /**
     * initializes a {@link CatmullRomSplineInterpolator} with all x,y values from data;
     * invalid entries reuse the last valid y value
     */
    private void initInterpolator() {
        // Rebuilt on every call so it follows the current data. Needs both
        // the curved flag and data, so setCurved and setData may come in either order.
        if (isCurved && getDataSize() > 0) {
            final List<PointF> points = new ArrayList<>();

            // Invalid entries reuse the last valid y, and before the first valid entry y stays at
            // the column height. For example, entries valid (y 40), invalid, valid (y 60) give the
            // points (c0, 40), (c1, 40), (c2, 60). This keeps one point per column, so index i
            // stays aligned with entry i.
            float y = columnStyle.getHeight();
            for (int i = 0; i < getDataSize(); i++) {

                float x;

                if (getDataEntry(i).isValid()) {
                    x = getColumnCenter(i);
                    y = getScaledValue(i);
                } else {
                    x = getColumnCenter(i);
                }

                points.add(new PointF(x, y));
            }
            splineInterpolator = new CatmullRomSplineInterpolator(points);
            curvedClipPath = new Path();

            // The clip rectangle spans from the first to the last column center over the full
            // column height, so any part of the curve left of the first point or right of the last
            // is cut off.
            final float left = getColumnCenter(0);
            final float right = getColumnCenter(getDataSize() - 1);

            curvedClipPath.moveTo(left, 0);
            curvedClipPath.lineTo(right, 0);
            curvedClipPath.lineTo(right, columnStyle.getHeight());
            curvedClipPath.lineTo(left, columnStyle.getHeight());

            curvedClipPath.close();
        }
    }

    private void drawPath(Canvas canvas) {
        // The stroke style draws only the line. It is reset to FILL below so that later drawing
        // gets filled shapes again.
        paint.setStyle(Paint.Style.STROKE);
        invalidIndices.clear();

        // In curved mode the canvas is saved before clipping and restored after all chunks. This
        // keeps the clip away from the gap rectangles below and from the circles and labels.
        if (isCurved) {
            canvas.save();
            try {
                canvas.clipPath(curvedClipPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        int i = 0;
        boolean hasFoundValidEntry = false;
        // The path is drawn in chunks of up to 10 entries
        while (i < getDataSize()) {
            // The inner loop also stops at the end of the data, so with 25 entries the chunks
            // cover indices 0–9, 10–19 and 20–24. Each chunk is stroked and the path reset before
            // the next one starts.
            for (int j = 0; j < 10 && i != getDataSize(); j++, i++) {

                if (!hasFoundValidEntry) {
                    hasFoundValidEntry = isEntryValid(i);
                }

                final T dataEntry = getDataEntry(i);

                if (dataEntry.isValid()) {
                    if (i == 0) {
                        path.moveTo(getColumnCenter(i), getScaledValue(i));
                    } else {

                        // At the start of a later chunk the reset path has no current point, so a
                        // start point is set first. In straight mode that point is the previous
                        // entry, so the segment joining two chunks is still drawn.
                        if (j == 0) {
                            final float startX = isCurved ? getColumnCenter(i) : getColumnCenter(i - 1);
                            final float startY = isCurved ? getScaledValue(i) : getScaledValue(i - 1);
                            path.moveTo(startX, startY);
                        }

                        if (isCurved) {
                            final CubicBezierPoints bezierPoints = splineInterpolator.getBezierPoints(i);
                            path.cubicTo(
                                    bezierPoints.getPoint1().x, bezierPoints.getPoint1().y,
                                    bezierPoints.getPoint2().x, bezierPoints.getPoint2().y,
                                    bezierPoints.getPoint3().x, bezierPoints.getPoint3().y);
                        } else {
                            path.lineTo(
                                    getColumnCenter(i),
                                    getScaledValue(i)
                            );
                        }
                    }
                } else /* Check if we have a gap between valid values */ {
                    // If the previous value was valid and the current value is not valid then the
                    // curved path stores the index so that the gap can be covered with the
                    // background color afterwards
                    if (i > 0 && isEntryValid(i - 1)) {

                        if (isCurved) {
                            invalidIndices.add(i);
                        }

                        // The line continues flat at the previous entry's value up to the left
                        // edge of the invalid column, where the gap begins.
                        final float left = getColumnLeft(i);
                        final float top = getScaledValue(i - 1);

                        if (j == 0) {
                            final float startX = isCurved ? getColumnCenter(i) : getColumnCenter(i - 1);
                            path.moveTo(startX, top);
                        }

                        path.lineTo(left, top);
                    }

                    // Moves without drawing to the left edge of the next column at that entry's
                    // height, or at the column height if it is invalid. After the last entry the x
                    // is the view width instead. A following valid entry then draws a short flat
                    // stub from its column's left edge to its center.
                    final float startY = (i + 1 < getDataSize() && isEntryValid(i + 1))
                            ? getScaledValue(i + 1) : columnStyle.getHeight();
                    final float startX = i + 1 < getDataSize() ? getColumnLeft(i + 1) : getWidth();
                    path.moveTo(startX, startY);
                }
            }

            canvas.drawPath(path, paint);
            path.reset();
        }

        paint.setStyle(Paint.Style.FILL);

        if (isCurved) {
            canvas.restore();
        }

        // Each stored gap column is covered in the background color from the top down to the
        // column height minus the border thickness, leaving that bottom strip unpainted. The
        // paint's color and style are put back afterwards.
        if (isCurved && invalidIndices.size() > 0) {
            int previousColor = paint.getColor();
            Paint.Style previousStyle = paint.getStyle();
            paint.setColor(backgroundColor);
            paint.setStyle(Paint.Style.FILL);

            float top = 0f;
            for (Integer index : invalidIndices) {
                canvas.drawRect(
                        getColumnLeft(index),
                        top,
                        getColumnLeft(index) + columnStyle.getWidth(),
                        columnStyle.getHeight() - columnStyle.getBorderThickness(), paint);
            }
            paint.setColor(previousColor);
            paint.setStyle(previousStyle);
        }
    }

    /**
     * Invalid entries get neither a circle nor a label.
     */
    private void drawCirclesAndLabels(Canvas canvas) {
        for (int i = 0; i < getDataSize(); i++) {
            if (getDataEntry(i).isValid()) {
                float left = getColumnCenter(i);
                float top = getScaledValue(i);

                if (circleStyle.getStyle() != CircleStyle.Style.NONE) {
                    drawCircle(canvas, left, top);
                }
                // Here labels are drawn for any text style other than NONE, whereas the bar
                // diagram draws them only for SHOW.
                if (textStyle.getStyle() != TextStyle.Style.NONE) {
                    drawLabel(canvas, getDataLabel(i), left, top);
                }
            }
        }
    }

    /**
     * Builds gradientClipPath through the same points as the line, straight or curved, with each
     * invalid column dropping down to the column height. It then passes the last index to
     * closeAndClipPathFromCanvas.
     */
    @Override
    protected void clipCanvas(Canvas canvas) {
        for (int i = 0; i < getDataSize(); i++) {

            if (isEntryValid(i)) {
                float left = getColumnCenter(i);
                float top = getScaledValue(i);

                if (i == 0) {
                    gradientClipPath.moveTo(left, top);
                } else if (isCurved) {
                    final CubicBezierPoints bezierPoints = splineInterpolator.getBezierPoints(i);
                    gradientClipPath.cubicTo(bezierPoints.getPoint1().x, bezierPoints.getPoint1().y,
                            bezierPoints.getPoint2().x, bezierPoints.getPoint2().y,
                            bezierPoints.getPoint3().x, bezierPoints.getPoint3().y);
                } else {
                    gradientClipPath.lineTo(left, top);
                }
            } else {
                handleInvalidColumn(i);
            }
        }

        closeAndClipPathFromCanvas(canvas, getDataSize() - 1);
    }

    /**
     * Adds a notch to the gradient clip for an invalid column. The notch runs down the column's
     * left edge from the previous value and along the column height to the next column's left
     * edge, or to the view width for the last column. It then rises to the next value. A side with
     * no valid neighbour uses the column height, so the notch has no height on that side.
     */
    private void handleInvalidColumn(int index) {
        float lastValidY = index > 0 && isEntryValid(index - 1) ? getScaledValue(index - 1) : columnStyle.getHeight();
        float nextValidY = (index + 1 < getDataSize() && isEntryValid(index + 1)) ?
                getScaledValue(index + 1) : columnStyle.getHeight();

        float left = getColumnLeft(index);
        float right = index + 1 < getDataSize() ? getColumnLeft(index + 1) : getWidth();

        gradientClipPath.lineTo(left, lastValidY);
        gradientClipPath.lineTo(left, columnStyle.getHeight());
        gradientClipPath.lineTo(right, columnStyle.getHeight());
        gradientClipPath.lineTo(right, nextValidY);
    }
}
