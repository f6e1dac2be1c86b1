/*
 * Progress bar that also draws a short white text, such as a countdown number, centred over
 * itself. setText stores the text, and onDraw measures it on every draw to place it. The text
 * starts as "10".
 */
package com.sysato.androidclient.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressBarCountdown extends ProgressBar {

    private static final float TEXT_SIZE = 40;
    private static final int TEXT_COLOR = Color.WHITE;

    private String countdownText = "10";
    private final Paint textPaint;
    /**
     * Reused on every draw, so measuring the text creates no new Rect.
     */
    private final Rect bounds = new Rect();

    public CircularProgressBarCountdown(Context context) {
        super(context);
        // Each constructor sets up the paint the same way. Paint.setTextSize takes pixels, so the
        // text does not scale with screen density.
        this.textPaint = new Paint();
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextSize(TEXT_SIZE);
    }

    public CircularProgressBarCountdown(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.textPaint = new Paint();
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextSize(TEXT_SIZE);
    }

    public CircularProgressBarCountdown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.textPaint = new Paint();
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextSize(TEXT_SIZE);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int xPos, yPos;

        // The text is measured on every draw because setText can change it between frames.
        textPaint.getTextBounds(countdownText, 0, countdownText.length(), bounds);

        // Subtracting the bounds' centre, not half the text size, allows for glyphs sitting away
        // from the drawing origin. yPos is the baseline: centerY is negative for text above the
        // baseline, so the baseline moves down and the text's visual centre lands on the view
        // centre.
        xPos = (getWidth() / 2) - bounds.centerX();
        yPos = (getHeight() / 2) - bounds.centerY();
        canvas.drawText(countdownText, xPos, yPos, textPaint);
    }

    /**
     * Synchronized with onDraw, so one draw never measures one string and then draws another.
     */
    public synchronized void setText(String text) {
        this.countdownText = text;
        drawableStateChanged();
    }

}
