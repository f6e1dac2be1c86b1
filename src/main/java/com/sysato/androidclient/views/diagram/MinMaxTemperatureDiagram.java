/*
 * A custom Android view that draws two temperature series as smooth curves over side-by-side
 * columns: the upper series is labelled with the max legend and the lower with the min legend.
 * setData has to run before drawing. It scales every value to a y coordinate, formats labels and
 * felt-temperature texts, and builds one Catmull-Rom spline per series from anchor points. It also
 * fixes the gradient bounds and a rectangular stroke clip. onDraw then reads these index-aligned
 * lists in a fixed order: gradient fills clipped under each curve through the inherited
 * gradientClipPath, column borders, legend, curve strokes, circles and labels, and a two-line
 * felt-temperature footer.
 */
package com.sysato.androidclient.views.diagram;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.locationdetail.diagram.DefaultTextStyle;
import com.sysato.androidclient.content.locationdetail.diagram.DoubleTextFooterStyle;
import com.sysato.androidclient.views.diagram.catmullrom.CatmullRomSplineInterpolator;
import com.sysato.androidclient.views.diagram.catmullrom.CubicBezierPoints;
import com.sysato.androidclient.views.diagram.data.MinMaxDataObject;
import com.sysato.androidclient.views.diagram.style.CircleStyle;
import com.sysato.androidclient.views.diagram.style.ColorStyle;
import com.sysato.androidclient.views.diagram.style.ColumnStyle;
import com.sysato.androidclient.views.diagram.style.TextStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import timber.log.Timber;

/**
 * a diagram that displays two sets of values (for example minimum and maximum temperatures) using two bezier curves.
 * A colorStyle of style ColorStyle.Style.DOUBLE_GRADIENT is required. The diagram provides an additional footer label
 * with the felt temperatures.
 */

public class MinMaxTemperatureDiagram extends AbstractDiagram<MinMaxDataObject> {

    /**
     * Upper series state, filled by setData. Entry, label, scaled y and felt label lists share
     * indices, so position i in each list belongs to column i.
     */
    private List<MinMaxDataObject> upperValues;
    private List<String>       upperLabels;
    private List<Float>        scaledUpperValues;
    private List<String>       upperFeltLabels;
    /**
     * Built from the upper anchor points; getBezierPoints(i) supplies the cubic segment appended
     * at column i, both for the stroke and for the gradient clip.
     */
    private CatmullRomSplineInterpolator upperSplineInterpolator;

    private List<MinMaxDataObject> lowerValues;
    private List<String>       lowerLabels;
    private List<Float>        scaledLowerValues;
    private List<String>       lowerFeltLabels;
    private CatmullRomSplineInterpolator lowerSplineInterpolator;

    /**
     * Smallest scaled y of each series, which is the highest point on screen because canvas y
     * grows downward. It is used as the top of that series' gradient rectangle.
     */
    private float maxUpper = 0;
    private float maxLower = 0;

    /**
     * Columns where a curve stops at the left edge. Collected while stroking and then covered with
     * the background color.
     */
    private final List<Integer> invalidIndices;
    /**
     * Reused stroke path, reset after each chunk of columns is drawn.
     */
    private final Path          path;
    /**
     * Rectangle from the first to the last column center over the full column height; strokes are
     * clipped to it so the curves do not extend past the outer column centers.
     */
    private final Path curvedClipPath;

    /**
     * Holds a whole pixel size, from getDimensionPixelSize, and is used as vertical padding in
     * scaleY.
     */
    private final float graphPaddingDp;

    // padding at the bottom of the diagram, below the footer
    private float bottomPadding = 0;

    /**
     * Horizontal extent of each gradient rectangle, set in setData to the centers of the first and
     * last column of that series.
     */
    private float upperGradientLeft  = 0;
    private float upperGradientRight = 0;
    private float lowerGradientLeft  = 0;
    private float lowerGradientRight = 0;

    private final String legendMax;
    private final String legendMin;
    private final String feltLikeLabel;

    /**
     * Theme colors read in the constructor: the background is used to paint over invalid columns,
     * and the text colors are used for legend, labels and footer.
     */
    private final int backgroundColor;
    private final int tempMinColor;
    private final int tempMaxColor;
    private final int tempFeltColor;

    public MinMaxTemperatureDiagram(@NonNull Context context) {
        this(context, null);
    }

    public MinMaxTemperatureDiagram(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MinMaxTemperatureDiagram(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The styles must exist before any data is set, because setData formats labels through
        // textStyle and scaleY reads the header, footer and column styles.
        initStyles();
        initArrays();
        invalidIndices = new ArrayList<>();
        path = new Path();
        curvedClipPath = new Path();

        graphPaddingDp = getContext().getResources().getDimensionPixelSize(R.dimen.location_detail_diagram_double_graph_padding);
        legendMax = getContext().getString(R.string.temperature_legend_max);
        legendMin = getContext().getString(R.string.temperature_legend_min);
        feltLikeLabel = getContext().getString(R.string.lbl_feeled_temperature);

        // getDimension keeps the fractional pixel value, unlike the rounded getDimensionPixelSize
        // used above.
        bottomPadding = context.getResources().getDimension(R.dimen.location_detail_diagram_graph_padding_bottom);

        // getColor(n) reads the attribute at position n of this array, so the order here must
        // match the indices below; recycle releases the TypedArray once read.
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{android.R.attr.windowBackground, R.attr.diagramTempMinTextColor, R.attr.diagramTempMaxTextColor, R.attr.diagramTempFeltTextColor});
        backgroundColor = typedArray.getColor(0,  Color.WHITE);
        tempMinColor = typedArray.getColor(1,  Color.BLACK);
        tempMaxColor = typedArray.getColor(2,  Color.BLACK);
        tempFeltColor = typedArray.getColor(3,  Color.BLACK);
        typedArray.recycle();
    }

    /**
     * Replaces every list with a new empty one, so a repeated setData call does not append to the
     * values of the previous call.
     */
    private void initArrays() {
        upperValues = new ArrayList<>();
        upperLabels = new ArrayList<>();
        scaledUpperValues = new ArrayList<>();
        upperFeltLabels = new ArrayList<>();

        lowerValues = new ArrayList<>();
        lowerLabels = new ArrayList<>();
        scaledLowerValues = new ArrayList<>();
        lowerFeltLabels = new ArrayList<>();
    }

    private void initStyles() {
        // Indices 0 to 3 below refer to these attributes in this order; any missing attribute
        // falls back to the given resource color.
        TypedArray typedArray = getContext().obtainStyledAttributes(new int[]{R.attr.diagramTempMaxGradientStartColor, R.attr.diagramTempMinGradientStartColor, android.R.attr.windowBackground, R.attr.diagramTempMinColor});

        int maxTempGradientStartColor = typedArray.getColor(0, ContextCompat.getColor(getContext(), R.color.orange_light_alpha_20));
        int minTempGradientStartColor = typedArray.getColor(1, ContextCompat.getColor(getContext(), R.color.blue_dark_alpha_20));
        int backgroundColor = typedArray.getColor(2, Color.WHITE);

        // The upper curve color always comes from resources, while the lower curve color comes
        // from the theme, with the same orange as fallback.
        int maxTempColor = ContextCompat.getColor(getContext(), R.color.orange_light);
        int minTempColor = typedArray.getColor(3, ContextCompat.getColor(getContext(), R.color.orange_light));

        typedArray.recycle();

        // The first color and gradient go to the upper series and the second ones to the lower
        // series; both gradients fade into the background color.
        ColorStyle colorStyle = new ColorStyle(ColorStyle.Style.DOUBLE_GRADIENT, maxTempColor, maxTempGradientStartColor, backgroundColor);
        colorStyle.setSecondColor(minTempColor);
        colorStyle.setSecondGradientStartColor(minTempGradientStartColor);
        colorStyle.setSecondGradientEndColor(backgroundColor);

        setColorStyle(colorStyle);
        setTextStyle(new DefaultTextStyle(getContext()));
        setFooterStyle(new DoubleTextFooterStyle(getContext(), getContext().getResources().getDimensionPixelSize(R.dimen.location_detail_diagram_text_size)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored. Width is n columns plus n+1 borders, for example 7
        // columns of width 100 with border 2 give 2*8 + 700 = 716; the border thickness is
        // truncated to int first, so 2.5 counts as 2.
        int n = Math.max(lowerValues.size(), upperValues.size());
        int fullWidth = (int) columnStyle.getBorderThickness() * (n + 1) + columnStyle.getWidth() * n;
        int fullHeight = columnStyle.getHeight();

        setMeasuredDimension(fullWidth, fullHeight);
    }

    @Override
    public void setColorStyle(ColorStyle colorStyle) {
        super.setColorStyle(colorStyle);
        // Only logs; with any other style drawGradient draws no fill.
        if(colorStyle.getStyle() != ColorStyle.Style.DOUBLE_GRADIENT) {
            Timber.w("style should always be ColorStyle.Style.DOUBLE_GRADIENT in DoubleGraphDiagram (found: %s)!", colorStyle.getStyle());
        }
    }

    /**
     * method stub to prevent the use of setData(List<DiagramBaseDataObject> list) when a different method is elligible
     * @param list: List<DiagramBaseDataObject>
     */
    @Override
    public void setData(List list) {
        // Only logs; the diagram data is left unchanged.
        Timber.w("used setData(List data) instead of setData(List<DiagramBaseDataObject> lowerValues, List<DiagramBaseDataObject> upperValues)");
    }

    /**
     * reinitialize the lists of values and labels and fill in the new data.
     * @param lowerValues
     * @param upperValues
     */
    public void setData(List<MinMaxDataObject> lowerValues, List<MinMaxDataObject> upperValues) {
        // The caller's lists become the entry fields. The scaled values are computed once here
        // from the current getMinimum and getMaximum, so a later range change takes effect only on
        // the next setData call.
        initArrays();
        this.lowerValues = lowerValues;
        for(MinMaxDataObject entry : lowerValues) {
            scaledLowerValues.add(scaleY(entry.getValue(), false));
            lowerLabels.add(textStyle.format(entry.getValue()));
            // The lower felt label carries a leading " / ", so the footer reads upper / lower; a
            // null felt temperature shows a dash instead of a number.
            lowerFeltLabels.add( entry.getFeltTemp() == null ? " / -°" : " / " + textStyle.format(entry.getFeltTemp()) + "°");
        }

        lowerSplineInterpolator = new CatmullRomSplineInterpolator(getPointsFromValues(lowerValues, scaledLowerValues));

        this.upperValues = upperValues;
        for(MinMaxDataObject entry : upperValues) {
            scaledUpperValues.add(scaleY(entry.getValue(), true));
            upperLabels.add(textStyle.format(entry.getValue()));
            upperFeltLabels.add( entry.getFeltTemp() == null ? "-°" : textStyle.format(entry.getFeltTemp()) + "°");
        }
        upperSplineInterpolator = new CatmullRomSplineInterpolator(getPointsFromValues(upperValues, scaledUpperValues));

        // The minimum scaled y is the topmost point. An empty list makes Collections.min throw
        // NoSuchElementException, so both series need at least one entry.
        Comparator minComparator = (Comparator<Float>) (o1, o2) -> (int)(o1- o2);
        maxUpper = Collections.min(scaledUpperValues, minComparator);
        maxLower = Collections.min(scaledLowerValues, minComparator);

        // Each gradient spans from the first to the last column center of its own series, matching
        // where its curve runs.
        upperGradientLeft = getColumnCenter(0);
        upperGradientRight = getColumnCenter(upperValues.size() - 1);
        lowerGradientLeft = getColumnCenter(0);
        lowerGradientRight = getColumnCenter(lowerValues.size() - 1);

        // Built from the longer series, so the stroke clip covers every column either series
        // draws.
        curvedClipPath.reset();
        float left = getColumnCenter(0);
        float right = getColumnCenter(Math.max(upperValues.size(), lowerValues.size()) - 1);
        curvedClipPath.moveTo(left, 0);
        curvedClipPath.lineTo(right, 0);
        curvedClipPath.lineTo(right, columnStyle.getHeight());
        curvedClipPath.lineTo(left, columnStyle.getHeight());
        curvedClipPath.close();
    }

    /**
     * builds the "anchor" points of a line graph for each column; invalid entries reuse the last valid y coordinate
     * (or the column height if there is none yet)
     * @param entries: List<MinMaxDataObject>
     * @param scaledValues: List<Float>
     * @return List<PointF>
     */
    private List<PointF> getPointsFromValues(List<MinMaxDataObject> entries, List<Float> scaledValues) {
        // Invalid entries keep the y of the last valid entry and start at the column bottom. For
        // example, scaled y 50, invalid, 80 give the points (c0,50), (c1,50), (c2,80), while a
        // leading invalid entry sits at the column height.
        List<PointF> points = new ArrayList<>();
        float columnCenter;
        float entryCoordinate = columnStyle.getHeight();
        for(int i = 0; i < scaledValues.size(); i++) {
            if(entries.get(i).isValid()) {
                columnCenter = getColumnCenter(i);
                entryCoordinate = scaledValues.get(i);
            } else {
                columnCenter = getColumnCenter(i);
            }
            points.add(new PointF(columnCenter, entryCoordinate));
        }
        return points;
    }

    /**
     * scaled y coordinate of the "anchor" point in the line graph for a given value in a given data set (upper or lower)
     * @param value:     float
     * @param upper: boolean
     * @return float
     */
    private float scaleY(float value, boolean upper) {
        // With an invalid minimum or maximum, every value maps to y 0, the top edge.
        if(!validateMinimumAndMaximum(value)) {
            return 0;
        }

        // relative is 0 at the minimum and 1 at the maximum; for a range of 0 to 20, the value 5
        // gives 0.25. The divisor is at least 1, so an equal or tiny range cannot divide by zero.
        float relative = (value - getMinimum()) / Math.max((getMaximum() - getMinimum()), 1);

        float labelHeight = columnStyle.getHeight() - graphPaddingDp;

        // Label height is only reserved here when labels are drawn, but the subtraction of
        // getLabelHeight further down applies in every case.
        if(textStyle.getStyle() != TextStyle.Style.NONE) {
            //reduce label height if we draw extra text
            labelHeight = labelHeight - textStyle.getLabelHeight();
        }

        float height = relative * labelHeight;
        // Measured from the column bottom. The header pushes values down in proportion to relative
        // and the footer pushes them up in proportion to 1 - relative. Example with height 300,
        // padding 20, label height 20, header 30, footer 40 and border 2: an upper maximum lands
        // at 20 + 30 - 2 = 48 and an upper minimum at 300 - 40 - 20 - 20 - 2 = 218.
        float y = columnStyle.getHeight() - height + headerStyle.getHeight() * relative;

        y = y - (footerStyle.getHeight() * (1 - relative) + textStyle.getLabelHeight());

        // The upper series is lifted by the padding near its minimum. The lower series is lowered
        // by the padding near its maximum and lifted by one text line near its minimum, so for the
        // same value the two curves separate and the lower labels fit.
        float correction = upper ? - graphPaddingDp * (1 - relative) : graphPaddingDp * relative - (1 - relative) * (textStyle.getPadding() + textStyle.getTextSize());

        y = y + correction;

        y = y - columnStyle.getBorderThickness();

        return y;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Unequal sizes are only logged; loops below use each list's own size, and the footer uses
        // the shorter one.
        if (lowerValues.size() != upperValues.size()) {
            Timber.w("lower and upper value list have different sizes (lower = %d, upper = %d)!", lowerValues.size(), upperValues.size());
        }

        // Order matters: fills go first so strokes lie on top, and drawPath paints background over
        // invalid columns before the circles and labels are drawn.
        drawGradient(canvas);
        drawColumnBorders(canvas);
        drawLegend(canvas);
        drawPaths(canvas);
        drawCirclesAndLabels(canvas);
        drawDoubleLineFooter(canvas);
    }

    /**
     * draw the two gradients, each clipped by the bezier line path of its data set (maximum or minimum temperatures)
     * @param canvas: Canvas
     */
    @Override
    protected void drawGradient(Canvas canvas) {
        if(colorStyle.getStyle() == ColorStyle.Style.DOUBLE_GRADIENT) {
            paint.setStyle(Paint.Style.FILL);
            // The fills end above the footer and the bottom padding.
            float height = this.getHeight() - (bottomPadding + footerStyle.getHeight());

            // Each series gets its own save/restore around its clip, so the second fill is not
            // limited by the first series' clip.
            canvas.save();

            // Vertical gradient from the topmost point to the fill bottom; CLAMP keeps the end
            // colors outside that range.
            LinearGradient upperGradient = new LinearGradient(0, maxUpper, 0, height, colorStyle.getGradientStartColor(), colorStyle.getGradientEndColor(), Shader.TileMode.CLAMP);
            paint.setDither(true);
            paint.setShader(upperGradient);

            clipCanvas(canvas, upperValues, scaledUpperValues, upperSplineInterpolator);
            canvas.drawRect(upperGradientLeft, maxUpper, upperGradientRight, height, paint);

            canvas.restore();

            // The clip path is shared by both series, so it must be emptied before the lower
            // outline is traced, or both outlines would combine.
            gradientClipPath.reset();

            canvas.save();

            LinearGradient lowerGradient = new LinearGradient(0, maxLower, 0, height, colorStyle.getSecondGradientStartColor(), colorStyle.getSecondGradientEndColor(), Shader.TileMode.CLAMP);
            paint.setDither(true);
            paint.setShader(lowerGradient);

            clipCanvas(canvas, lowerValues, scaledLowerValues, lowerSplineInterpolator);
            canvas.drawRect(lowerGradientLeft, maxLower, lowerGradientRight, height, paint);

            canvas.restore();

            gradientClipPath.reset();

            restoreColor();
        } else {
            Timber.w("wrong style parameter in color style when calling drawGradient(): %s!", colorStyle.getStyle());
        }
    }

    /**
     * Traces the curve through valid columns with the same Bezier segments as the stroke, and
     * turns invalid columns into notches down to the column bottom. The inherited
     * closeAndClipPathFromCanvas then closes the shape at the last column of the longer series and
     * clips the canvas.
     */
    private void clipCanvas(Canvas canvas, List<MinMaxDataObject> entries, List<Float> scaledValues, CatmullRomSplineInterpolator splineInterpolator) {
        for(int i = 0; i < scaledValues.size(); i++) {
            if(entries.get(i).isValid()) {
                float x1 = getColumnCenter(i);
                float y1 = scaledValues.get(i);
                if(i == 0) {
                    gradientClipPath.moveTo(x1, y1);
                } else {
                    CubicBezierPoints cp = splineInterpolator.getBezierPoints(i);

                    gradientClipPath.cubicTo(cp.getPoint1().x, cp.getPoint1().y, cp.getPoint2().x, cp.getPoint2().y, cp.getPoint3().x, cp.getPoint3().y);
                }
            } else {
                handleInvalidColumn(i, entries, scaledValues);
            }
        }

        closeAndClipPathFromCanvas(canvas, Math.max(lowerValues.size(), upperValues.size()) - 1);
    }

    /**
     * The notch starts at the previous valid y, or the column bottom if there is none, and ends at
     * the next valid y, or the bottom. Example: column 2 invalid between y 80 and y 60 gives lines
     * to (left2,80), (left2,H), (left3,H) and (left3,60); for the last column, the view width
     * replaces left3.
     */
    private void handleInvalidColumn(int i, List<MinMaxDataObject> entries, List<Float> scaledValues) {
        float y1 = columnStyle.getHeight();
        if(i > 0 && entries.get(i - 1).isValid()) {
            y1 = scaledValues.get(i - 1);
        }

        float y2 = columnStyle.getHeight();
        if (i + 1 < scaledValues.size() && entries.get(i + 1).isValid()) {
            y2 = scaledValues.get(i + 1);
        }

        float currentCol = getColumnLeft(i);
        float afterCol = i + 1 < scaledValues.size() ? getColumnLeft(i + 1) : getWidth();

        //outline the cutout of the invalid column down to the bottom of the column
        gradientClipPath.lineTo(currentCol, y1);
        gradientClipPath.lineTo(currentCol, columnStyle.getHeight());
        gradientClipPath.lineTo(afterCol, columnStyle.getHeight());
        gradientClipPath.lineTo(afterCol, y2);
    }

    private void drawLegend(Canvas canvas) {
        int oldTextColor = textStyle.getTextColor();
        Paint.Align oldAlignment = textStyle.getTextAlignment();
        textStyle.setTextAlignment(Paint.Align.LEFT);

        textStyle.setTextColor(tempMaxColor);
        textStyle.setBold(true);
        // Left-aligned text placed so it ends one padding before the first column center; both
        // legends share this x.
        float x = getColumnCenter(0) - (textStyle.measureText(legendMax) + textStyle.getPadding());
        float y;
        if(scaledUpperValues != null && scaledUpperValues.size() > 0) {
            // The first valid index is used. With none, the legend is placed as for an empty list.
            int firstValidIndex = getFirstValidIndex(upperValues);
            // Adding half the text size lowers the baseline so the text sits roughly level with
            // the first valid point.
            y = firstValidIndex >= 0 ? scaledUpperValues.get(firstValidIndex) + textStyle.getTextSize() * 0.5f : 0;
        } else {
            Timber.w("scaledUpperValues empty!");
            y = 0;
        }
        canvas.drawText(legendMax, x, y, textStyle.getTextPaint());

        textStyle.setTextColor(tempMinColor);
        textStyle.setBold(false);
        if(scaledLowerValues != null && scaledLowerValues.size() > 0) {
            int firstValidIndex = getFirstValidIndex(lowerValues);
            // Without a valid point, the min legend falls back to the view bottom instead of the
            // top.
            y = firstValidIndex >= 0 ? scaledLowerValues.get(firstValidIndex) + textStyle.getTextSize() * 0.5f : getHeight();
        } else {
            Timber.w("scaledLowerValues empty!");
            y = getHeight();
        }
        canvas.drawText(legendMin, x, y, textStyle.getTextPaint());

        // Color and alignment are restored, while bold stays false after the min legend.
        textStyle.setTextColor(oldTextColor);
        textStyle.setTextAlignment(oldAlignment);
    }

    /**
     * Returns the index of the first valid entry, or -1 when no entry is valid.
     */
    private int getFirstValidIndex(List<MinMaxDataObject> entries) {
        for(int i = 0; i < entries.size(); i++) {
            if(entries.get(i).isValid()) {
                return i;
            }
        }
        return -1;
    }

    private void drawDoubleLineFooter(Canvas canvas) {
        Paint.Align oldAlignment = textStyle.getTextAlignment();
        textStyle.setTextAlignment(Paint.Align.CENTER);
        // Runs only over the shorter series, so an unmatched column gets no footer.
        for(int i = 0; i < Math.min(scaledLowerValues.size(),scaledUpperValues.size()); i++) {
            textStyle.setTextColor(tempFeltColor);
            float x = getColumnCenter(i);
            // First footer row: the felt label on a baseline measured up from the column bottom by
            // the bottom padding and the footer space left after spacing and text size.
            float y = columnStyle.getHeight() - bottomPadding - (footerStyle.getHeight() - footerStyle.getSpacing() - footerStyle.getTextSize());
            canvas.drawText(feltLikeLabel, x, y, textStyle.getTextPaint());

            textStyle.setTextColor(tempMinColor);
            // Second row, 1.25 text sizes lower, holds both felt values in the min color, with the
            // upper one bold.
            y += ( 1.25f * textStyle.getTextSize());
            float felt1Width = textStyle.measureText(upperFeltLabels.get(i));
            float felt2Width = textStyle.measureText(lowerFeltLabels.get(i));
            // With center alignment, the second label is centered half of both widths to the
            // right, so the two labels touch. For two widths of 40, x = c - 20, and the labels
            // span c - 40 to c and c to c + 40.
            x = getColumnCenter(i) - 0.25f * (felt1Width + felt2Width);
            textStyle.setBold(true);
            canvas.drawText(upperFeltLabels.get(i), x, y , textStyle.getTextPaint());
            textStyle.setBold(false);
            canvas.drawText(lowerFeltLabels.get(i),  x + 0.5f * (felt1Width) + 0.5f * (felt2Width), y , textStyle.getTextPaint());
        }
        textStyle.setTextAlignment(oldAlignment);
    }

    private void drawPaths(Canvas canvas) {
        // collected anew on every draw so stale columns of earlier draws or data are not covered
        invalidIndices.clear();
        drawPath(canvas, upperValues, scaledUpperValues, colorStyle.getColor(), upperSplineInterpolator);
        drawPath(canvas, lowerValues, scaledLowerValues, colorStyle.getSecondColor(), lowerSplineInterpolator);
    }

    private void drawPath(Canvas canvas, List<MinMaxDataObject> entries, List<Float> scaledValues, int color, CatmullRomSplineInterpolator splineInterpolator) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);

        canvas.save();

        // Any exception from clipPath is only printed, and the stroke is then drawn without the
        // clip.
        try {
            canvas.clipPath(curvedClipPath);
        } catch (Exception e) {
            e.printStackTrace();
        }

        int i = 0;

        // The stroke is drawn in chunks of at most 10 columns, each drawn and reset before the
        // next; 25 columns give chunks 0–9, 10–19 and 20–24. A chunk's first valid column starts
        // with a moveTo, so the next segment starts from that column.
        while(i < scaledValues.size()) {
            int pathCounter = 0;
            while((pathCounter < 10) && i != scaledValues.size()) {
                if(entries.get(i).isValid()) {
                    if(i == 0) {
                        float x1 = getColumnCenter(i);
                        float y1 = scaledValues.get(i);
                        path.moveTo(x1, y1);
                    } else {
                        if(pathCounter == 0) {
                            float x1 = getColumnCenter(i);
                            float y1 = scaledValues.get(i);
                            path.moveTo(x1, y1);
                        }

                        CubicBezierPoints cp = splineInterpolator.getBezierPoints(i);

                        path.cubicTo(cp.getPoint1().x, cp.getPoint1().y, cp.getPoint2().x, cp.getPoint2().y, cp.getPoint3().x, cp.getPoint3().y);
                    }
                } else {
                    // extend the line of the previous valid value to the left edge of the invalid column
                    if (i > 0 && entries.get(i - 1).isValid()) {
                        invalidIndices.add(i);
                        float y2 = scaledValues.get(i - 1);
                        float x2 = getColumnLeft(i);
                        if(pathCounter == 0) {
                            float x1 = getColumnCenter(i);
                            path.moveTo(x1, y2);
                        }
                        path.lineTo(x2, y2);
                    }

                    // continue the path after the invalid column
                    float y3 = i + 1 < entries.size() && entries.get(i + 1).isValid() ? scaledValues.get(i + 1) : columnStyle.getHeight();
                    float x3 = i + 1 < entries.size() ? getColumnLeft(i + 1) : getWidth();
                    path.moveTo(x3, y3);
                }
                i++;
                pathCounter++;
            }
            canvas.drawPath(path, paint);
            path.reset();
        }

        canvas.restore();

        // Drawn after restore, so outside the clip: each recorded column is filled with the
        // background from the top down to just above the bottom border, hiding any stroke there.
        if(invalidIndices.size() > 0) {
            Paint.Style oldStyle = paint.getStyle();
            paint.setColor(backgroundColor);
            paint.setStyle(Paint.Style.FILL);
            for(Integer integer : invalidIndices) {
                canvas.drawRect(getColumnLeft(integer), 0,  getColumnLeft(integer) + columnStyle.getWidth(), columnStyle.getHeight() - columnStyle.getBorderThickness(), paint);
            }
            paint.setStyle(oldStyle);
        }

        restoreColor();
    }

    /**
     * Circles and labels appear only at valid entries; upper labels use the bold max color.
     */
    private void drawCirclesAndLabels(Canvas canvas) {
        textStyle.setBold(true);
        textStyle.setTextColor(tempMaxColor);
        for(int i = 0; i < scaledUpperValues.size(); i++) {
            MinMaxDataObject item = upperValues.get(i);
            if(item.isValid()) {
                float x = getColumnCenter(i);
                float y = scaledUpperValues.get(i);

                if(circleStyle.getStyle() != CircleStyle.Style.NONE) {
                    drawCircle(canvas, x, y);
                }

                if(textStyle.getStyle() != TextStyle.Style.NONE) {
                    drawLabel(canvas, upperLabels.get(i), x, y);
                }
            }
        }

        textStyle.setBold(false);
        textStyle.setTextColor(tempMinColor);
        for(int i = 0; i < scaledLowerValues.size(); i++) {
            MinMaxDataObject item = lowerValues.get(i);
            if(item.isValid()) {
                float x = getColumnCenter(i);
                float y = scaledLowerValues.get(i);

                if(circleStyle.getStyle() != CircleStyle.Style.NONE) {
                    drawCircle(canvas, x, y);
                }
                if(textStyle.getStyle() != TextStyle.Style.NONE) {
                    // Lower labels are moved down one label height so they sit below their points
                    // instead of above them.
                    drawLabel(canvas, lowerLabels.get(i), x, y + textStyle.getLabelHeight());
                }
            }
        }
    }

   /**
    * A vertical line runs at the left of each column, at x = border/2 + i*(width + border), plus
    * one closing line after the last column; width 100 and border 2 give x = 1, 103, 205. A bottom
    * line crosses the full view width.
    */
   @Override
    protected void drawColumnBorders(Canvas canvas) {
        if(columnStyle.getStyle() == ColumnStyle.Style.SHOW) {
            float startPosX = columnStyle.getBorderThickness() / 2;
            float endPosX = startPosX + 0;
            float endPosY = getHeight() - 0.5f * columnStyle.getBorderThickness();

            paint.setStrokeWidth(columnStyle.getBorderThickness());
            paint.setColor(columnStyle.getColumnBorderColor());

            for (int i = 0; i < Math.max(lowerValues.size(), upperValues.size()); i++) {
                canvas.drawLine(startPosX + (i * columnStyle.getWidth()) + ((i) * columnStyle.getBorderThickness()),
                        0,
                        endPosX + (i * columnStyle.getWidth()) + ((i) * columnStyle.getBorderThickness()),
                        endPosY,
                        paint);
            }

            canvas.drawLine(startPosX + (Math.max(lowerValues.size(), upperValues.size()) * columnStyle.getWidth()) + ((Math.max(lowerValues.size(), upperValues.size())) * columnStyle.getBorderThickness()),
                    0,
                    endPosX + (Math.max(lowerValues.size(), upperValues.size()) * columnStyle.getWidth()) + ((Math.max(lowerValues.size(), upperValues.size())) * columnStyle.getBorderThickness()),
                    endPosY,
                    paint);

            paint.setColor(columnStyle.getBottomBorderColor());
            canvas.drawLine(0,
                    endPosY,
                    (float)getWidth(),
                    endPosY,
                    paint);

            restoreColor();

            // The border stroke width is reset to the default, so the later curve strokes are not
            // drawn at border thickness.
            paint.setStrokeWidth(getDefaultStrokeWidth());
        }
    }

    /**
     * unused method stub
     * @param index: int
     * @return False
     */
    @Override
    protected boolean isEntryValid(int index) {
        // Returns false for every index; this class reads isValid on the entry objects directly.
        Timber.w("used empty method stub isEntryValid. Use method on object directly.");
        return false;
    }

    /**
     * unused method stub
     * @param index: int
     * @return 0
     */
    @Override
    protected float getScaledValue(int index) {
        // Returns 0 for every index; the scaled values are kept in the per-series lists instead.
        Timber.w("used empty method stub getScaledValue. Use method on object directly.");
        return 0;
    }

    /**
     * unused method stub
     * @param index: int
     * @return null
     */
    @Override
    protected MinMaxDataObject getDataEntry(int index) {
        // Returns null for every index; the entries are read directly from upperValues and
        // lowerValues.
        Timber.w("used empty method stub getDataEntry. Use method on object directly.");
        return null;
    }

    /**
     * unused method stub
     * @param index: int
     * @return empty String
     */
    @Override
    protected String getDataLabel(int index) {
        // Returns an empty string for every index; the labels are kept in the per-series label
        // lists.
        Timber.w("used empty method stub getDataLabel. Use method on object directly.");
        return "";
    }

    /**
     * unused method stub (see clipCanvas(Canvas canvas, List<MinMaxDataObject> entries, List<Float> scaledValues,
     * CatmullRomSplineInterpolator splineInterpolator) )
     * @param canvas: Canvas
     */
    @Override
    protected void clipCanvas(Canvas canvas) {
        // Only logs; the gradient clipping is done by the four-argument overload called from
        // drawGradient.
        Timber.w("Called empty method stub clipCanvas(Canvas canvas). Call clipCanvas(Canvas canvas, List<MinMaxDataObject> entries, List<Float> scaledValues, CatmullRomSplineInterpolator splineInterpolator) instead");
    }
}
