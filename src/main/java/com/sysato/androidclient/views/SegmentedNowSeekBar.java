package com.sysato.androidclient.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.sysato.androidclient.R;
import com.sysato.shared.util.ThemeUtilsKt;

import java.util.ArrayList;
import java.util.Random;

/**
 * This class provides an implementation of a seekbar for the Maply activity. It supports a varying
 * level of segment granularity through the setSegmentCount method and the setSegmentColor
 * method. Each segment can be assigned its own color. Segmented seekbars have
 * colorful lines instead of the traditional progress line. A "now" marker with a text can be drawn
 * at a given position.
 *
 * <p> When setting segment counts, setSegmentCount has to be called first before setSegmentColor
 * is called, because setSegmentCount initializes the color array.
 */
public class SegmentedNowSeekBar extends View {

    /**
     * Marks "no now marker"; onDraw skips the marker for any negative position.
     */
    public static final int INVALID_POS = -1;

    @ColorInt
    private final int DEFAULT_BAR_COLOR = Color.GRAY;

    /**
     * drawBar's rectangles span 3 px above and below the same center line, matching this 6 px
     * width.
     */
    private final float PROGRESSBAR_STROKE_WIDTH = 6f;

    private static final float MULTIPLICATOR_1_5 = 1.5f;

    /**
     * Division by three used for easy multiplication of half of the third of the view....
     */

    private static final float DIVISOR_3 = 3f;

    private int nowMarkerColor;
    private int nowMarkerPos = INVALID_POS;
    private String nowMarkerText = "";

    /**
     * arraylist of segment colors to use these need to be in RGB format
     */
    private ArrayList<Integer> segmentColors;

    private Paint paint;

    /**
     * triangle path for the now marker.
     */
    private final Path triangle = new Path();


    /**
     * New attributes for customizable colors
     */
    @ColorInt
    private int currentProgressColor;
    @ColorInt
    private int segmentLoadedColor;
    @ColorInt
    private int segmentIsLoadingColor;

    /**
     * Kept until onMeasure gets a width that is not UNSPECIFIED; under UNSPECIFIED the previous
     * value, initially 200, is reused.
     */
    private int barWidth = BAR_WIDTH_DEFAULT;

    private static final int BAR_WIDTH_DEFAULT = 200;

    private static final int SEEKBAR_MAX_DEFAULT = 100;

    /**
     * Padding left and right of the bar, half of a third of the view height.
     */
    private float horizontalPadding = 0;

    /**
     * True between ACTION_DOWN and ACTION_UP or ACTION_CANCEL; enlarges the thumb from a third to half of
     * thirdHeight.
     */
    private boolean dragging = false;

    /**
     * Current progress in indices, between 0 the beginning of the seekbar and max the end of the
     * seekbar
     */
    private int progress = 0;

    /**
     * Maximum index for maximum possible progress. Defaults to 100.
     */
    private int max = 100;

    /**
     * Set in onMeasure; zero before the first measure pass, which all vertical positions depend
     * on.
     */
    private float thirdHeight;

    /**
     * Used for outside communication
     */
    private com.sysato.androidclient.views.SegmentedNowSeekBar.OnSegmentedNowSeekBarChangeListener listener;

    /**
     * Notification interface to notify outsiders when the progress has changed.
     */
    public interface OnSegmentedNowSeekBarChangeListener {

        /**
         * Called by the {@link com.sysato.androidclient.views.SegmentedNowSeekBar} whenever the progress has
         * changed.
         *
         * @param seekBar      Reference to the {@link com.sysato.androidclient.views.SegmentedNowSeekBar} that
         *                     called this method.
         * @param progress     Index of the progress made when this is called. It value is often used
         *                     starting from zero going up to the max value, which is 100 by default in the
         *                     {@link com.sysato.androidclient.views.SegmentedNowSeekBar} class.
         * @param fromTouchEvt True if the progress change was initiated by a touch event to the
         *                     seekbar. False if the index was changed programatically outside the {@link
         *                     com.sysato.androidclient.views.SegmentedNowSeekBar} class.
         */
        void onProgressChanged(com.sysato.androidclient.views.SegmentedNowSeekBar seekBar, int progress, boolean fromTouchEvt);

        /**
         * Notification that the user has started a touch gesture. Clients may want to use this to
         * disable advancing the seekbar.
         */
        void onStartTrackingTouch(com.sysato.androidclient.views.SegmentedNowSeekBar seekBar);

        /**
         * Notification that the user has finished a touch gesture. Clients may want to use this
         * to re-enable advancing the seekbar.
         */
        void onStopTrackingTouch(com.sysato.androidclient.views.SegmentedNowSeekBar seekBar);
    }


    /**
     * Draw seekbar span between the start and the current progress.
     */
    public void drawProgressLine(Canvas canvas) {

        // Own Paint, so the shared paint's fill style and color are left untouched.
        Paint progressPaint = new Paint();

        progressPaint.setColor(currentProgressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(PROGRESSBAR_STROKE_WIDTH);

        Path progressPath = new Path();

        // we assume here that the now text is above the seekbar. the vertical position of the
        // seekbar is hence 1.5*thirdheight + half of a thirdheight.
        float top = MULTIPLICATOR_1_5 * (thirdHeight) + thirdHeight / 2;

        progressPath.reset();
        progressPath.moveTo(horizontalPadding, top);
        // Progress 0 gives a zero-length path, so no line is visible.
        progressPath.lineTo(progressToScreen(progress), top);

        canvas.drawPath(progressPath, progressPaint);
    }


    public int getMax() {
        return max;
    }


    /**
     * The current progress is neither re-clamped nor redrawn here; it is clamped again only by the
     * next setProgress or touch.
     */
    public void setMax(int max) {
        this.max = max;
    }


    public int getProgress() {
        return progress;
    }


    /**
     * Set this seekbar's progress index to <code>progress</code>. This also triggers the delivery
     * of this event to the <code>OnSegmentedNowSeekBarChangeListener</code>. Fires
     * <code>onProgressChanged</code> on the registered listener.
     *
     * @param progress Index to set the seekbar to
     */
    public void setProgress(int progress) {
        // Clamps into 0..max; e.g. setProgress(150) with max 100 stores 100 and the listener
        // receives 100.
        if (progress < 0) {
            progress = 0;
        }

        if (progress > this.max) {
            progress = this.max;
        }

        this.progress = progress;
        invalidate();

        if (listener != null) {
            // fromTouchEvt false marks a programmatic change; it fires even when the value did not
            // change.
            listener.onProgressChanged(this, progress, false);
        }

    }

    /**
     * Get the color used to draw the currently loading segment
     *
     * @return a ColorInt
     */
    @ColorInt
    public int getSegmentIsLoadingColor() {
        return segmentIsLoadingColor;
    }

    /**
     * Get the color used to draw the loaded segments
     *
     * @return a ColorInt
     */
    @ColorInt
    public int getSegmentLoadedColor() {
        return segmentLoadedColor;
    }

    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        switch (evt.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down only starts tracking and enlarges the thumb; progress moves on the first
                // move or up event.
                dragging = true;

                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }

                invalidate();

                break;
            case MotionEvent.ACTION_MOVE:
                // Assigned directly instead of through setProgress; screenToProgress already
                // clamps into 0..max.
                progress = screenToProgress(evt.getX());
                invalidate();

                if (listener != null) {
                    listener.onProgressChanged(this, progress, true);
                }

                break;
            case MotionEvent.ACTION_UP:
                dragging = false;
                progress = screenToProgress(evt.getX());
                invalidate();

                if (listener != null) {
                    // The final position is reported before the stop notification.
                    listener.onProgressChanged(this, progress, true);
                    listener.onStopTrackingTouch(this);
                }

                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                invalidate();

                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }

                break;
            default:
                break;
        }

        // Consumes every event, so move and up events keep arriving after down.
        return true;
    }

    /**
     * Set the Color for the nowmarker
     *
     * @param nowmarkerColor color to use the nowmarker and nowtext in
     */
    public void setNowMarkerColor(int nowmarkerColor) {
        this.nowMarkerColor = nowmarkerColor;
    }

    /**
     * Set the position for the nowmarker. The nowmarker is shown only when the position is not negative
     * and not greater than the max value.
     *
     * @param pos position to use for nowmarker
     */
    public void setNowMarkerPos(int pos) {
        // Out-of-range values are stored but hide the marker in onDraw; no redraw is requested
        // here.
        this.nowMarkerPos = pos;
    }

    /**
     * Set the text for the nowmarker
     *
     * @param nowText the text to display
     */
    public void setNowMarkerText(String nowText) {
        this.nowMarkerText = nowText;
    }

    /**
     * Sets the listener that receives progress change notifications.
     *
     * @param listener The listener to set on this seekbar.
     */
    public void setOnSeekBarChangeListener(com.sysato.androidclient.views.SegmentedNowSeekBar.OnSegmentedNowSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the color of a segment. Which is the colored area of the seekbar.
     *
     * @param segment segment for which to set the color
     * @param color   the color to set this particular segment to
     */
    public void setSegmentColor(int segment, int color) {
        // An out-of-range index is ignored; no redraw is requested.
        if ((segment < 0) || (segment >= segmentColors.size())) {
            return;
        }

        segmentColors.set(segment, color);
    }

    /**
     * Sets the number of segments. This initializes the internal data array which saves the color
     * of each segment.
     *
     * @param segments number of segments of the seekbar
     */
    public void setSegmentCount(int segments) {
        // Replaces all earlier colors with gray, so call this before setSegmentColor. A count of
        // zero leaves no segments to draw.
        segmentColors = new ArrayList<>(segments);

        Random rand = new Random();

        for (int i = 0; i < segments; i++) {
            segmentColors.add(DEFAULT_BAR_COLOR);
        }
    }


    public SegmentedNowSeekBar(Context context) {
        super(context);
        init();
    }

    public SegmentedNowSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SegmentedNowSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SegmentedNowSeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        this.drawBar(canvas);
        drawProgressLine(canvas);
        drawThumb(canvas);

        // The marker is drawn for positions 0 through max inclusive.
        if (nowMarkerPos > -1 && nowMarkerPos <= getMax()) {
            drawNowMarker(canvas);
            drawNowText(canvas);
        }
    }


    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int barWidth = MeasureSpec.getSize(widthMeasureSpec);
            this.barWidth = barWidth;
        }

        // 50 sp, capped by the parent's height bound. Example at scale 2.0: 100 px, thirdHeight
        // 33.3, padding 16.7.
        int barHeight = spToPx(50);

        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            barHeight = Math.min(barHeight, MeasureSpec.getSize(heightMeasureSpec));
        }

        setMeasuredDimension(this.barWidth, barHeight);

        // The view is split into three sections vertically.
        thirdHeight = barHeight / DIVISOR_3;

        // keep initial padding for progress scale
        horizontalPadding = thirdHeight / 2;

        // drawNowText later replaces this size with maply_default_textsize.
        paint.setTextSize(thirdHeight);
    }

    /**
     * Width of the bar without the horizontal padding on both sides.
     */
    private float barWidth() {
        // Uses the laid-out width, not the barWidth field.
        return getWidth() - horizontalPadding * 2;
    }


    /**
     * Draws one rectangle per segment, colored with the color from the segment color list.
     *
     * @param canvas canvas to draw on
     */
    private void drawBar(Canvas canvas) {

        // Equal width per segment; e.g. width 300, padding 15, 3 segments gives 90 px each.
        final float segmentW = barWidth() / segmentColors.size();
        // Center line is 2 * thirdHeight (1.5 + 0.5); plus or minus 3 px gives a 6 px tall bar.
        final float rectTopY = MULTIPLICATOR_1_5 * thirdHeight + thirdHeight / 2 - 3;
        final float rectBottomY = MULTIPLICATOR_1_5 * thirdHeight + thirdHeight / 2 + 3;

        for (int i = 0; i < segmentColors.size(); i++) {
            if (i < segmentColors.size()) {
                paint.setColor(segmentColors.get(i));
            }
            else {
                paint.setColor(DEFAULT_BAR_COLOR);
            }

            canvas.drawRect(horizontalPadding + i * segmentW, rectTopY,
                    horizontalPadding + i * segmentW
                            + segmentW, rectBottomY, paint);

        }
    }

    /**
     * Draw the now triangle at the defined position.
     *
     * @param canvas canvas to draw on
     */
    private void drawNowMarker(Canvas canvas) {

        paint.setColor(nowMarkerColor);
        triangle.reset();

        final float h = (float) getResources().getDimensionPixelSize(R.dimen.maply_nowmarker_height);

        final float w = (float) getResources().getDimensionPixelSize(R.dimen.maply_nowmarker_width);

        final float g = (float) getResources().getDimensionPixelSize(R.dimen.maply_nowmarker_gap);

        // Coordinates are from the view top: apex at y = h points down, base at h - g is 2w wide.
        triangle.moveTo(progressToScreen(nowMarkerPos), h);
        triangle.lineTo(progressToScreen(nowMarkerPos) - w, h - g);
        triangle.lineTo(progressToScreen(nowMarkerPos) + w, h - g);
        triangle.lineTo(progressToScreen(nowMarkerPos), h);

        canvas.drawPath(triangle, paint);
    }

    /**
     * Draw the now text at the now marker position.
     *
     * @param canvas canvas to draw on
     */
    private void drawNowText(Canvas canvas) {

        if (TextUtils.isEmpty(nowMarkerText)) {
            return;
        }

        paint.setColor(nowMarkerColor);
        paint.setTextSize((float) getResources().getDimensionPixelSize(R.dimen.maply_default_textsize));

        final float w = paint.measureText(nowMarkerText);

        // Centers the text on the marker, then keeps it inside the view. Text wider than the view
        // ends right-aligned with a negative x.
        float x = progressToScreen(nowMarkerPos) - w / 2;

        // Keep the text inside the view
        if (x < 0) {
            x = 0;
        }

        if (x + w > getWidth()) {
            x = getWidth() - w;
        }

        // Baseline at thirdHeight, so the text sits in the top third, above the marker.
        canvas.drawText(nowMarkerText, x, thirdHeight, paint);
    }

    /**
     * Draws the seekbar thumb.
     *
     * @param canvas the canvas on which the seekbar thumb is drawn.
     */
    private void drawThumb(Canvas canvas) {

        // Own Paint, so the shared paint is left untouched.
        final Paint zeichenstift = new Paint();

        zeichenstift.setStyle(Paint.Style.FILL);
        zeichenstift.setStrokeWidth(PROGRESSBAR_STROKE_WIDTH);
        zeichenstift.setColor(Color.WHITE);

        // vertical position of the circle:
        final float vPos = MULTIPLICATOR_1_5 * thirdHeight + thirdHeight / 2;
        // The white fill is 1.5 px smaller than the outline ring drawn next, so the ring covers
        // its edge.
        canvas.drawCircle(progressToScreen(progress), vPos, dragging ? thirdHeight / 2 - 1.5f : thirdHeight / 3 - 1.5f, zeichenstift);

        // Resolved from the theme attribute on every draw.
        zeichenstift.setColor(ThemeUtilsKt.resolveThemeColor(getContext(), R.attr.maplyProgressThumbColor));
        zeichenstift.setStyle(Paint.Style.STROKE);
        // vertical position of the circle:
        canvas.drawCircle(progressToScreen(progress), vPos, dragging ? thirdHeight / 2 : thirdHeight / 3, zeichenstift);
    }

    /**
     * Initializes key variables for drawing the progressbar. Creates initial color segment array.
     */
    private void init() {

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(Typeface.SANS_SERIF);

        // initialize segment color array
        segmentColors = new ArrayList<>();
        // One gray segment by default, so drawBar has a segment to draw before setSegmentCount is
        // called.
        setSegmentCount(1);

        Context cxt = getContext();
        segmentLoadedColor = ContextCompat.getColor(cxt, R.color.blue_mid);
        segmentIsLoadingColor = ContextCompat.getColor(cxt, R.color.blue_light);
        currentProgressColor = ContextCompat.getColor(cxt, R.color.blue_dark);
    }

    private float progressToScreen(int progress) {
        // E.g. width 300, padding 15, max 100: each step is 2.7 px, so progress 50 maps to 150.
        return horizontalPadding + progress * (barWidth() / max);
    }

    private int screenToProgress(float x) {
        // Inverse of progressToScreen, rounded to the nearest step; with the numbers above, x =
        // 152 gives 137 / 2.7 = 50.7, which rounds to 51.
        int res = Math.round((x - horizontalPadding) / stepWidth());

        if (res < 0) {
            res = 0;
        }

        if (res > max) {
            res = max;
        }
        return res;
    }

    private int spToPx(float sp) {
        // The pixel value is truncated toward zero.
        return (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    private float stepWidth() {
        // Pixels per progress unit; barWidth() / max, the same step progressToScreen uses.
        return barWidth() / max;
    }
}
