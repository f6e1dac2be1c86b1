/*
 * Base view for column diagrams: it keeps a list of entries, turns each value into a label and a y
 * coordinate, and offers drawing helpers to subclasses. Values are scaled in setData and again
 * when a style that changes the geometry is set, but not when minimum or maximum change, so
 * setMinimumValue and setMaximumValue must come before setData. Width is measured from the entry
 * count. Subclasses implement clipCanvas, call the helpers from onDraw, and share one Paint that
 * each helper resets through restoreColor.
 */
package com.sysato.androidclient.views.diagram;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.R;
import com.sysato.androidclient.views.diagram.data.DiagramBaseDataObject;
import com.sysato.androidclient.views.diagram.style.CircleStyle;
import com.sysato.androidclient.views.diagram.style.ColorStyle;
import com.sysato.androidclient.views.diagram.style.ColumnStyle;
import com.sysato.androidclient.views.diagram.style.SectionStyle;
import com.sysato.androidclient.views.diagram.style.TextStyle;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * T is the entry type; each entry's float value and validity flag decide its label and its y
 * position.
 */
public abstract class AbstractDiagram<T extends DiagramBaseDataObject> extends View {
    /**
     * Shared by every draw helper; a helper that changes color, stroke or shader resets it
     * afterwards so the next helper starts from the color style.
     */
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds the smallest scaled y seen so far, which is the highest point on screen, and
     * drawGradient starts its gradient there. Starting at Float.MAX_VALUE lets the first value
     * always replace it. It is recomputed when values are rescaled or new data is set.
     */
    private float maxValue = Float.MAX_VALUE;

    /**
     * Reapplied after drawColumnBorders widens the stroke to the border thickness.
     */
    private final float defaultStrokeWidth;
    /**
     * Applied twice in scaleY, and only when the concrete view is a SimpleGraphDiagram.
     */
    private final float graphBottomPadding;

    /**
     * Held by reference from setData; scaledValues and labels share its indices, and onMeasure
     * uses its size.
     */
    private List<T> data;
    /**
     * Screen y for each entry, with 0 at the top; invalid entries hold the column height, the
     * bottom.
     */
    private final List<Float> scaledValues;
    protected List<String> labels;
    protected Path gradientClipPath;

    /**
     * Value range used by scaleY; changing it does not recompute stored values.
     */
    private float minimum;
    private float maximum;

    /**
     * Read only by onDraw to log a warning; scaling uses whatever minimum and maximum hold, 0 by
     * default.
     */
    private boolean isMinimumSet;
    private boolean isMaximumSet;

    protected ColumnStyle columnStyle;
    protected CircleStyle circleStyle;
    protected ColorStyle colorStyle;
    protected TextStyle textStyle;

    protected SectionStyle footerStyle;
    protected SectionStyle headerStyle;

    public AbstractDiagram(@NonNull final Context context) {
        this(context, null);
    }

    public AbstractDiagram(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractDiagram(@NonNull final Context context, @Nullable final AttributeSet attrs, @AttrRes final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Clears the will-not-draw flag so onDraw is called even without a background.
        setWillNotDraw(false);
        final Resources resources = context.getResources();

        defaultStrokeWidth = resources.getDimension(R.dimen.location_detail_diagram_default_stroke_width);
        graphBottomPadding = resources.getDimension(R.dimen.location_detail_diagram_graph_padding_bottom);
        final int defaultColumnWidth = resources.getDimensionPixelSize(R.dimen.location_detail_diagram_default_column_width);
        final int defaultColumnHeight = resources.getDimensionPixelSize(R.dimen.location_detail_diagram_default_column_height);

        data = new ArrayList<>();
        scaledValues = new ArrayList<>();
        labels = new ArrayList<>();

        gradientClipPath = new Path();

        isMinimumSet = false;
        isMaximumSet = false;

        paint.setStrokeWidth(defaultStrokeWidth);
        paint.setStyle(Paint.Style.FILL);

        columnStyle = new ColumnStyle(ColumnStyle.Style.SHOW, defaultColumnWidth, defaultColumnHeight);

        circleStyle = new CircleStyle(CircleStyle.Style.NONE);

        colorStyle = new ColorStyle(ColorStyle.Style.SOLID, Color.BLACK);

        textStyle = new TextStyle(TextStyle.Style.SHOW);

        footerStyle = new SectionStyle(getContext(), SectionStyle.Style.NONE, SectionStyle.Type.HEADER, 0, 0, 0, 0);

        headerStyle = new SectionStyle(getContext(), SectionStyle.Style.NONE, SectionStyle.Type.FOOTER, 0, 0, 0, 0);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Measure specs are ignored: n columns plus n+1 borders, with the border thickness
        // truncated to int. Border 2, column width 40 and 3 entries give 2*4 + 40*3 = 128.
        final int width = ((int) columnStyle.getBorderThickness()) * (data.size() + 1) + columnStyle.getWidth() * data.size();

        // Height is always the column height, whatever the parent allows.
        setMeasuredDimension(width, columnStyle.getHeight());
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Only logs; subclasses call this first and then draw with the current bounds.
        if (!(isMinimumSet && isMaximumSet)) {
            Timber.w("minimum and maximum not set (use setMinimumValue(float value)/setMaximumValue(float value))");
        }
    }

    /**
     * Keeps the list by reference. Labels and scaled values are rebuilt from the new entries, so
     * their indices match data.
     */
    public void setData(@NonNull final List<T> data) {
        this.data = data;
        labels.clear();
        scaledValues.clear();
        // Reset so the gradient top comes only from the new entries.
        maxValue = Float.MAX_VALUE;
        for (final T entry : data) {
            // Every entry gets a label, valid or not, so label indices match data indices.
            formatLabel(entry.getValue());
            // Scaling uses minimum and maximum as they are at this call, so both must be set
            // before setData.
            if (entry.isValid()) {
                scaleAndAddValue(entry.getValue());
            } else {
                // Invalid entries sit at the column height, the bottom of the column, and do not
                // move maxValue.
                scaledValues.add((float) columnStyle.getHeight());
            }
        }
    }

    protected float getMinimum() {
        return minimum;
    }

    protected float getMaximum() {
        return maximum;
    }

    protected int getDataSize() {
        return data.size();
    }

    protected T getDataEntry(final int position) {
        return data.get(position);
    }

    protected String getDataLabel(final int position) {
        return labels.get(position);
    }

    protected boolean isEntryValid(final int position) {
        return data.get(position).isValid();
    }

    protected float getScaledValue(final int position) {
        return scaledValues.get(position);
    }

    protected float getDefaultStrokeWidth() {
        return defaultStrokeWidth;
    }

    /**
     * Stores the bound only; values already scaled are not recomputed.
     */
    public void setMaximumValue(final float maximum) {
        isMaximumSet = true;
        this.maximum = maximum;
    }

    /**
     * Same rule as setMaximumValue: nothing is rescaled here.
     */
    public void setMinimumValue(final float minimum) {
        isMinimumSet = true;
        this.minimum = minimum;
    }

    protected void scaleAndAddValue(final float value) {
        // Appends, so callers must add in data order to keep indices aligned.
        scaledValues.add(scaleAndTrackMaxValue(value));
    }

    /**
     * Scales the value and lowers maxValue when the result lies higher on screen.
     */
    private float scaleAndTrackMaxValue(final float value) {
        final float scaledValue = scaleY(value);
        if (scaledValue < maxValue) {
            maxValue = scaledValue;
        }
        return scaledValue;
    }

    /**
     * Appends one label per call; an override must also add exactly one entry, or getDataLabel
     * indices drift from data.
     */
    protected void formatLabel(final float value) {
        labels.add(textStyle.format(value));
    }

    /**
     * Recomputes valid entries after a style change alters the geometry; invalid entries keep the
     * height stored by setData, and labels are not reformatted.
     */
    private void rescaleValues() {
        maxValue = Float.MAX_VALUE;
        // Walks the length of scaledValues and reads data at the same index, relying on setData
        // having filled both in step.
        for (int i = 0; i < scaledValues.size(); i++) {
            if (data.get(i).isValid()) {
                scaledValues.set(i, scaleAndTrackMaxValue(data.get(i).getValue()));
            }
        }
    }

    /**
     * Maps a value to a y pixel, with larger values higher up; an out-of-range value or an
     * inverted range returns the column height. Column height 100, no labels, header and footer
     * heights 0, border 2, range 0..10 and value 5 give columnValue 0.5, part 50, scaled 50,
     * result 48.
     */
    private float scaleY(final float unscaledY) {
        if (!validateMinimumAndMaximum(unscaledY)) {
            return columnStyle.getHeight();
        }

        // A zero span is replaced by 1. For example, with min 0 and max 0.5, the value 0.5
        // scales as 1.
        final float span = maximum - minimum;
        final float effectiveMaximum = span > 0 ? span : 1; // to fix division by zero (columnValue would be Infinity)
        // When minimum equals maximum, only that value passes validation, and it gives columnValue
        // 0, the bottom of the range.
        final float columnValue = (unscaledY - minimum) / effectiveMaximum;

        final float cols = columnStyle.getHeight();
        // part becomes the usable vertical range: the column height minus graph padding and label
        // height.
        float part = cols;

        if (this instanceof SimpleGraphDiagram) {
            part -= graphBottomPadding;
        }

        // At the maximum value, scaled becomes the label height, which leaves that much room above
        // the top point for its label.
        if (textStyle.getStyle() != TextStyle.Style.NONE) {
            part -= textStyle.getLabelHeight();
        }

        part *= columnValue;
        // Header height pushes higher values down and footer height lifts lower values up, in
        // proportion: at columnValue 1 only the header applies, at 0 only the footer.
        float scaled = cols - part + headerStyle.getHeight() * columnValue - footerStyle.getHeight() * (1 - columnValue);

        if (this instanceof SimpleGraphDiagram) {
            scaled -= graphBottomPadding;
        }

        // The border thickness raises every point by the same amount.
        return scaled - columnStyle.getBorderThickness();
    }

    /**
     * Bounds are inclusive; any failure logs and makes scaleY return the column height.
     */
    protected boolean validateMinimumAndMaximum(final float unscaledY) {
        if (minimum > maximum) {
            Timber.w("minimum > maximum");
            return false;
        }

        if (minimum > unscaledY) {
            Timber.v("minimum > unscaledY");
            return false;
        }

        if (maximum < unscaledY) {
            Timber.w("maximum < unscaledY");
            return false;
        }
        return true;
    }

    /**
     * Label height feeds scaleY, so values are rescaled; labels that already exist keep their old
     * format until setData runs again.
     */
    public void setTextStyle(final TextStyle textStyle) {
        this.textStyle = textStyle;
        rescaleValues();
    }

    public void setCircleStyle(final CircleStyle circleStyle) {
        this.circleStyle = circleStyle;
    }

    /**
     * Applies the color at once; restoreColor reapplies it after helpers change the paint.
     */
    public void setColorStyle(final ColorStyle colorStyle) {
        this.colorStyle = colorStyle;
        paint.setColor(colorStyle.getColor());
    }

    /**
     * Undoes what drawGradient and the color-changing helpers set: no dither, no shader, and the
     * color style's color.
     */
    public void restoreColor() {
        paint.setDither(false);
        paint.setShader(null);
        paint.setColor(colorStyle.getColor());
    }

    /**
     * Header height enters scaleY, so values are rescaled.
     */
    public void setHeaderStyle(final SectionStyle headerStyle) {
        this.headerStyle = headerStyle;
        rescaleValues();
    }

    public void setFooterStyle(final SectionStyle footerStyle) {
        this.footerStyle = footerStyle;
        rescaleValues();
    }

    /**
     * Column height and border thickness feed scaleY, so values are rescaled.
     */
    public void setColumnStyle(final ColumnStyle columnStyle) {
        this.columnStyle = columnStyle;
        rescaleValues();
    }

    /**
     * Left edge of a column's inner area, after its leading border. Border 2 and width 40 give 2 +
     * 1*42 = 44 for position 1.
     */
    protected float getColumnLeft(final int position) {
        return columnStyle.getBorderThickness() +
                position * (columnStyle.getWidth() + columnStyle.getBorderThickness());
    }

    protected float getColumnCenter(final int position) {
        // Column width is an int, so halving truncates: a width of 41 adds 20.
        return getColumnLeft(position) + columnStyle.getWidth() / 2;
    }

    /**
     * Draws data.size()+1 vertical borders and one bottom border when columns are shown; strokes
     * are centered on their coordinates, so each is offset by half its thickness to stay inside
     * the view.
     */
    protected void drawColumnBorders(final Canvas canvas) {
        if (columnStyle.getStyle() == ColumnStyle.Style.SHOW) {
            final float halfColumnBorderThickness = columnStyle.getBorderThickness() / 2;
            float startX = halfColumnBorderThickness;
            // The center of the bottom border sits half a thickness above the view bottom.
            final float stopY = getHeight() - columnStyle.getBorderThickness() * 0.5f;

            paint.setStrokeWidth(columnStyle.getBorderThickness());
            paint.setColor(columnStyle.getColumnBorderColor());

            for (int i = 0; i < data.size(); i++) {
                canvas.drawLine(startX, 0, startX, stopY, paint);

                // Steps one column plus one border, the same spacing as getColumnLeft.
                startX += columnStyle.getWidth() + columnStyle.getBorderThickness();
            }
            canvas.drawLine(startX, 0, startX, stopY, paint);

            paint.setColor(columnStyle.getBottomBorderColor());
            canvas.drawLine(0, stopY, getWidth(), stopY, paint);

            // Resets color and stroke so later helpers start from the defaults.
            restoreColor();
            paint.setStrokeWidth(defaultStrokeWidth);
        }
    }

    /**
     * The outer circle is drawn first so the inner one paints over it; the paint color is restored
     * in every case, including NONE.
     */
    protected void drawCircle(final Canvas canvas, final float x, final float y) {
        switch (circleStyle.getStyle()) {
        case INNER_AND_OUTER:
            paint.setColor(circleStyle.getOuterColor());
            canvas.drawCircle(x, y, circleStyle.getOuterRadius(), paint);

            paint.setColor(circleStyle.getInnerColor());
            canvas.drawCircle(x, y, circleStyle.getInnerRadius(), paint);
            break;

        case OUTER_ONLY:
            paint.setColor(circleStyle.getOuterColor());
            canvas.drawCircle(x, y, circleStyle.getOuterRadius(), paint);
            break;

        case NONE:
        default:
            break;
        }

        restoreColor();
    }

    /**
     * Only the GRADIENT style draws; the clip from clipCanvas shapes the fill, and the
     * save/restore pair removes that clip afterwards.
     */
    protected void drawGradient(final Canvas canvas) {
        if (colorStyle.getStyle() == ColorStyle.Style.GRADIENT) {
            canvas.save();
            clipCanvas(canvas);
            // The gradient runs vertically from maxValue, the highest point, down to the column
            // height; CLAMP fills past either end with the end colors.
            final LinearGradient shader = new LinearGradient(0, maxValue, 0, columnStyle.getHeight(), colorStyle.getGradientStartColor(), colorStyle.getGradientEndColor(), Shader.TileMode.CLAMP);
            paint.setDither(true);
            paint.setShader(shader);
            // The rectangle spans from the first to the last column center and from the highest
            // point to the view bottom; the clip trims it to the subclass path.
            canvas.drawRect(getColumnCenter(0), maxValue, getColumnCenter(data.size() - 1), getHeight(), paint);
            canvas.restore();
            // restore drops the clip but not the shader, so restoreColor clears it.
            restoreColor();
        }
    }

    /**
     * The baseline is raised above y by the text style padding.
     */
    protected void drawLabel(final Canvas canvas, final String label, final float x, final float y) {
        canvas.drawText(label, x, y - textStyle.getPadding(), textStyle.getTextPaint());
    }

    /**
     * Finishes a path a subclass has already filled with points: it runs down to the bottom at the
     * last column center, back to the first column center, closes, then clips. The clip lasts
     * until the canvas is restored, as drawGradient does.
     */
    protected void closeAndClipPathFromCanvas(final Canvas canvas, final int lastColumnIndex) {
        gradientClipPath.lineTo(getColumnCenter(lastColumnIndex), (float) columnStyle.getHeight());
        gradientClipPath.lineTo(getColumnCenter(0), (float) columnStyle.getHeight());
        gradientClipPath.close();
        // A failing clip prints its stack trace and drawing goes on unclipped.
        try {
            canvas.clipPath(gradientClipPath);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        // Reset so the next frame builds a fresh path in this shared field.
        gradientClipPath.reset();
    }

    /**
     * Places an icon and its text for one column in the header or footer band; orientation 0 puts
     * the text to the right of the icon, any other value puts it below.
     */
    protected void drawDrawableAndText(final Canvas canvas, final Drawable drawable, final String sectionText, final SectionStyle sectionStyle, final int position) {
        final int left;
        final int right;
        if (sectionStyle.getOrientation() == 0) {
            // Centers icon, spacing and text together on the column: center 100, icon 24, text 40
            // and spacing 8 give left 100 - 36 = 64, right 88, and text at x 96.
            left = (int) (getColumnCenter(position) - (sectionStyle.getIconWidth() + sectionStyle.measureText(sectionText) + sectionStyle.getSpacing()) * 0.5f);
        } else {
            left = (int) (getColumnCenter(position) - sectionStyle.getIconWidth() * 0.5f);
        }
        right = left + sectionStyle.getIconWidth();

        final int top;
        final int bottom;

        if (sectionStyle.getType() == SectionStyle.Type.HEADER) {
            top = (int) sectionStyle.getSpacing();
            bottom = top + sectionStyle.getIconHeight();
        } else {
            // Footer icons start sectionHeight - spacing above the view bottom.
            top = getHeight() - (int) (sectionStyle.getHeight() - sectionStyle.getSpacing());
            bottom = top + sectionStyle.getIconHeight();
        }

        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);

        // draw horizontal aligned text to the right
        if (sectionStyle.getOrientation() == 0) {

            final Paint.Align textAlignment = textStyle.getTextAlignment();
            // overwrite textAlignment for section texts
            textStyle.setTextAlignment(Paint.Align.LEFT);

            canvas.drawText(sectionText,
                    (int) (left + sectionStyle.getIconWidth() + sectionStyle.getSpacing()),
                    bottom,
                    sectionStyle.getTextPaint());

            // restore textAlignment
            textStyle.setTextAlignment(textAlignment);
        } else {
            // draw vertical aligned text on the bottom of the icon and centered horizontally
            canvas.drawText(sectionText,
                    (int) getColumnCenter(position),
                    bottom + (int) (sectionStyle.getTextSize() + sectionStyle.getSpacing()),
                    sectionStyle.getTextPaint());
        }
    }

    /**
     * Called by drawGradient after canvas.save() to set the clip for the gradient fill; the
     * matching restore removes it.
     */
    protected abstract void clipCanvas(Canvas canvas);
}
