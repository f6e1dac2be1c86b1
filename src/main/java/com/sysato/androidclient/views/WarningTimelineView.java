/*
 * Draws a 24-hour timeline split into eight 3-hour slots with nine time labels, starting at the
 * current hour rounded down to a multiple of three. A triangular marker above the bar shows the
 * current time. The span of the bar covered by a warning's onset-to-expiry interval is painted in
 * a severity colour. Colours, sizes and paddings come from XML attributes; the constructor then
 * calls calculatePositions once to derive text bounds and the bar's vertical position, which
 * onMeasure uses for the desired height. Each onDraw rebuilds the calendar from the current time,
 * so the marker moves only on redraw.
 */
package com.sysato.androidclient.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.warning.WarningLevel;
import com.sysato.data.uimodel.Warning;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.threeten.bp.OffsetDateTime;

public class WarningTimelineView extends View {

    private final Context context;
    private final Paint textPaint;
    private final Paint nowMarkerPaint;
    private final Paint timelinePaint;
    private final Paint timelineWarningPaint;
    private final Path nowMarkerPath;
    private final Rect weekDayStringBounds;
    private final Rect timeStringBounds;
    private final SimpleDateFormat weekDayFormat;
    private final SimpleDateFormat timeFormat;
    private Calendar calendar;

    // helper variables
    private long warningStartTimeSec;
    private long warningEndTimeSec;
    /**
     * Vertical bar bounds in pixels, derived in calculatePositions from the weekday text height,
     * the top padding and the marker height.
     */
    private int timelineTopPos;
    private int timelineBottomPos;
    private int timelinePaddingTop;
    private int timelinePaddingBottom;
    private int nowMarkerWidth;
    private int nowMarkerHeight;
    private int timelineHeight;

    public WarningTimelineView(final Context context) {
        this(context, null);
    }

    public WarningTimelineView(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WarningTimelineView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        // Pixel defaults kept when the matching attributes are absent from the layout and theme.
        this.timelinePaddingTop = 5;
        this.timelinePaddingBottom = 5;
        this.nowMarkerWidth = 30;
        this.nowMarkerHeight = 15;
        this.timelineHeight = 20;

        // default text color and size
        int textSize = 24;
        int textColor = Color.BLACK;

        // init default colors
        int timelineColor = Color.BLACK;
        int nowMarkerColor = Color.BLACK;

        final TypedArray styledAttrs = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.TimelineView,
                defStyleAttr,
                0);

        // Only attributes actually set are visited, so each default survives unless overridden;
        // e.g. a layout giving only timelineHeight changes just that value.
        final int N = styledAttrs.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = styledAttrs.getIndex(i);
            if (attr == R.styleable.TimelineView_android_textSize) {
                textSize = styledAttrs.getDimensionPixelSize(attr, textSize);
            } else if (attr == R.styleable.TimelineView_android_textColor) {
                textColor = styledAttrs.getColor(attr, textColor);
            } else if (attr == R.styleable.TimelineView_nowMarkerColor) {
                nowMarkerColor = styledAttrs.getColor(attr, nowMarkerColor);
            } else if (attr == R.styleable.TimelineView_nowMarkerWidth) {
                nowMarkerWidth = styledAttrs.getDimensionPixelSize(attr, nowMarkerWidth);
            } else if (attr == R.styleable.TimelineView_nowMarkerHeight) {
                nowMarkerHeight = styledAttrs.getDimensionPixelSize(attr, nowMarkerHeight);
            } else if (attr == R.styleable.TimelineView_timelineColor) {
                timelineColor = styledAttrs.getColor(attr, timelineColor);
            } else if (attr == R.styleable.TimelineView_timelineHeight) {
                timelineHeight = styledAttrs.getDimensionPixelSize(attr, timelineHeight);
            } else if (attr == R.styleable.TimelineView_timelinePaddingTop) {
                timelinePaddingTop = styledAttrs.getDimensionPixelSize(attr, timelinePaddingTop);
            } else if (attr == R.styleable.TimelineView_timelinePaddingBottom) {
                timelinePaddingBottom = styledAttrs.getDimensionPixelSize(attr, timelinePaddingBottom);
            }
        }
        styledAttrs.recycle();

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        nowMarkerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        nowMarkerPaint.setColor(nowMarkerColor);
        nowMarkerPaint.setStrokeWidth(1f);
        nowMarkerPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        timelinePaint = new Paint();
        timelinePaint.setColor(timelineColor);
        timelineWarningPaint = new Paint();
        // Starting warning colour; setWarning replaces it with the severity colour once both times
        // are known.
        timelineWarningPaint.setColor(context.getResources().getColor(R.color.warning_extreme));

        nowMarkerPath = new Path();
        nowMarkerPath.setFillType(Path.FillType.EVEN_ODD);

        weekDayStringBounds = new Rect();
        timeStringBounds = new Rect();

        // Both formats follow the device locale: a short weekday name and a 24-hour time.
        weekDayFormat = new SimpleDateFormat("EE", Locale.getDefault());
        timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

        // Runs after textPaint is configured, because the measured text bounds depend on its size.
        // It is called only here, so the positions reflect the constructor-time text size.
        calculatePositions();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Get requested dimensions in both dimensions.
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        final int desiredHeight = getDesiredHeight();

        // Width is the offered size in every mode. Height is the content height, capped by the
        // parent for AT_MOST and replaced by the parent's size for EXACTLY.
        int measuredWidth = 0;
        int measuredHeight = 0;

        // Decide the size of this view
        if (widthMode == MeasureSpec.EXACTLY) {
            // Just be as large as the parent allows.
            measuredWidth = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // We can't be any larger than the parent.
            measuredWidth = Math.min(widthSize, widthSize);
        } else {
            measuredWidth = widthSize;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            // Just be as large as the parent allows
            measuredHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            // We can't be any larger than the parent.
            measuredHeight = Math.min(desiredHeight, heightSize);
        } else {
            // Be whatever you want
            measuredHeight = desiredHeight;
        }

        // final measuring of the view
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Half a time label's width, taken from the bounds measured in calculatePositions.
        // Reserving it on both sides puts each label's centre over its tick on the bar.
        final float timeStringWidth = (timeStringBounds.left + timeStringBounds.right) / 2;
        final float width = getWidth() - getPaddingLeft() - getPaddingRight() - (2 * timeStringWidth);
        final int slotWidth = (int) (width / 8f);      // 8 slots for 9 labels with demand we dont shift left/right border of timeline
        // Centres the pixels left over from the slot division; e.g. a width of 925 gives slots of
        // 115 px and an offset of 2.5 px.
        final float offset = (width % 8) / 2f;

        final float startPos = timeStringWidth + offset;

        // init calendar at start position
        initCalendar();

        // draw first week day
        final String weekDayString = weekDayFormat.format(calendar.getTime());
        // Using -top as the baseline puts the top of the weekday text at y = 0.
        canvas.drawText(weekDayString, this.getPaddingLeft() + offset, -weekDayStringBounds.top, textPaint);

        // Each slot spans 3 hours; e.g. a 115 px slot gives about 0.0106 px per second, roughly 38
        // px per hour.
        final float secProPixel = ((float) slotWidth / 3f) / 3600f;    // calc sec pro pixel, 3h per slot
        // Seconds elapsed since the calendar's start hour, which is the current hour rounded down
        // to a multiple of 3, so normally between 0 and 10799.
        final long secSinceMidnight = (System.currentTimeMillis() - calendar.getTimeInMillis()) / 1000;

        // maxXPos is the bar's left edge and minXPos its right edge, both in pixels.
        final float maxXPos = this.getPaddingLeft() + startPos;
        final float minXPos = this.getWidth() - this.getPaddingRight() - startPos;

        // draw now marker
        final int nowPos = (int) (maxXPos + (secSinceMidnight * secProPixel));
        nowMarkerPath.reset();
        nowMarkerPath.moveTo(nowPos, timelineTopPos);
        nowMarkerPath.lineTo(nowPos - nowMarkerWidth / 2, timelineTopPos - nowMarkerHeight);
        nowMarkerPath.lineTo(nowPos + nowMarkerWidth / 2, timelineTopPos - nowMarkerHeight);
        nowMarkerPath.lineTo(nowPos, timelineTopPos);   // the path has to be closed to be filled
        nowMarkerPath.close();
        canvas.drawPath(nowMarkerPath, nowMarkerPaint);

        // draw timeline
        if (warningStartTimeSec != 0 && warningEndTimeSec != 0) {
            // Offsets from the start hour are clamped to 0, so a warning that began earlier starts
            // at the bar's left edge; the end is clamped to the right edge below.
            final float warningStartSec = Math.max(warningStartTimeSec - calendar.getTimeInMillis() / 1000, 0);
            final float warningEndSec = Math.max(warningEndTimeSec - calendar.getTimeInMillis() / 1000, 0);

            final float warningStart = maxXPos + (warningStartSec * secProPixel);
            final float warningEnd = Math.min(maxXPos + (warningEndSec * secProPixel), minXPos);

            // check if timeline is inside drawing rect
            if (warningStart > minXPos || warningEnd <= maxXPos) {
                canvas.drawRect(maxXPos, timelineTopPos, minXPos, timelineBottomPos, timelinePaint);
            } else {
                // warning shape
                canvas.drawRect(warningStart, timelineTopPos, warningEnd, timelineBottomPos, timelineWarningPaint);

                // normal shape
                canvas.drawRect(maxXPos, timelineTopPos, warningStart, timelineBottomPos, timelinePaint);
                // The trailing plain segment is needed only when the warning ends before the right
                // edge.
                if (warningEnd < minXPos) {
                    canvas.drawRect(warningEnd, timelineTopPos, minXPos, timelineBottomPos, timelinePaint);
                }
            }
        } else {
            canvas.drawRect(maxXPos, timelineTopPos, minXPos, timelineBottomPos, timelinePaint);
        }

        // draw time labels
        final int timeYPos = timelineBottomPos + timelinePaddingBottom - timeStringBounds.top;
        String time;
        for (int i = 0; i < 9; i++) {
            time = timeFormat.format(calendar.getTime());
            final float xPos = this.getPaddingLeft() + offset + slotWidth * i;

            // A midnight label other than the first also gets the new weekday above it, marking
            // day changes inside the window; index 0 is skipped because the first weekday was
            // drawn already.
            if (time.equals("00:00") && i > 0) {
                final String day = weekDayFormat.format(calendar.getTime());
                canvas.drawText(day, xPos, -weekDayStringBounds.top, textPaint);
            }

            canvas.drawText(time, xPos, timeYPos, textPaint);
            // After nine steps the calendar is 27 hours past the start; the next onDraw resets it
            // through initCalendar.
            calendar.add(Calendar.HOUR_OF_DAY, 3);
        }
    }

    private void initCalendar() {
        calendar = Calendar.getInstance();

        // start at the current hour rounded down to a multiple of 3h
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Rounds down to a multiple of 3, e.g. 14 becomes 12 and 0 stays 0.
        while (hour % 3 != 0) {
            hour--;
        }
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        // Clearing minutes, seconds and milliseconds puts the start exactly on the hour, which the
        // marker and warning offsets are measured from.
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
    }

    private void calculatePositions() {
        initCalendar();

        // calc string bounds to know where to draw
        String timeString = timeFormat.format(calendar.getTime());
        // Bounds come from one sample time string and one weekday string; onDraw and
        // getDesiredHeight reuse them for every label.
        textPaint.getTextBounds(timeString,
                0,
                timeString.length(),
                timeStringBounds);

        String weekDayString = weekDayFormat.format(calendar.getTime());
        textPaint.getTextBounds(weekDayString,
                0,
                weekDayString.length(),
                weekDayStringBounds);

        // Stacks weekday text, top padding and marker height above the bar, e.g. top -22 with 5
        // and 15 gives 42, and a bottom of 42 + 20 = 62.
        timelineTopPos = -weekDayStringBounds.top + timelinePaddingTop + nowMarkerHeight;
        timelineBottomPos = timelineTopPos + timelineHeight;
    }

    private int getDesiredHeight() {
        // With a bar bottom of 62, a bottom padding of 5 and a time text top of -22, this gives 62
        // + 5 + 22 = 89 plus the view's own padding.
        return getPaddingTop() +
                timelineBottomPos +
                timelinePaddingBottom -
                timeStringBounds.top +
                getPaddingBottom();
    }

    /**
     * No interval is highlighted unless both onset and expiry are present. Otherwise the previous
     * interval is cleared.
     */
    public void setWarning(final Warning warning) {
        warningStartTimeSec = 0;
        warningEndTimeSec = 0;
        // invalidate only schedules a redraw, so on the UI thread the drawing sees the times set
        // below.
        invalidate();
        final OffsetDateTime startTime = warning.getOnset();
        if (startTime != null) {
            warningStartTimeSec = startTime.toEpochSecond();

            final OffsetDateTime endTime = warning.getExpires();
            if (endTime != null) {
                warningEndTimeSec = endTime.toEpochSecond();

                // set color
                timelineWarningPaint.setColor(WarningLevel.getColor(context, warning.getSeverity()));
            }
        }
    }
}
