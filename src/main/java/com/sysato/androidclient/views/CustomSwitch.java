/*
 * Draws a two-label toggle on a Canvas: a rounded track, a thumb that slides between the left and
 * right halves, and two labels whose colors swap with the state. The constructor reads styled
 * attributes and builds the paints. onMeasure sizes the view from the larger label, and
 * onSizeChanged builds the track, clip and thumb paths that onDraw reuses. A click sets animate
 * and flips checked. computeScroll then advances a 0..1 time fraction each frame, and onDraw runs
 * it through an overshoot interpolator to place the thumb.
 */
package com.sysato.androidclient.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.Checkable;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.sysato.androidclient.R;

public class CustomSwitch extends View implements Checkable {

  private static final int INVALID_RES_ID = 0;
  private static final int DEFAULT_ANIMATION_DURATION = 300;

  /**
   * Gap in pixels between the track edge and the thumb, applied on every side of the thumb.
   */
  private final float thumpPadding;
  private final float shadowSize;
  private final float shadowOffsetX;
  private final float shadowOffsetY;
  private final int animationDuration;

  private final int boarderColor;
  private int thumpColor;
  private int trackColor;
  private final int shadowColor;
  private final int textColorChecked;
  private int textColorUnchecked;

  /**
   * Animation progress from 0 to 1, computed in computeScroll and read by onDraw.
   */
  private float time;
  /**
   * Horizontal distance the thumb travels between states, equal to the thumb's own width.
   */
  private float thumpWidth;
  private final float textPadding;
  private final TextPaint textLeftPaint;
  private final TextPaint textRightPaint;
  private final Paint paint;
  private final OvershootInterpolator interpolator;
  private final Path trackPath;
  private final Path thumpPath;
  private final Path thumpClipPath;
  private final RectF rectF;

  /**
   * Start time of the running animation in milliseconds, or -1 while it has not been recorded yet.
   */
  private long offsetTime = -1;

  private final Rect textBoundsRect;

  private String textLeft = "On";
  private String textRight = "Off";

  private boolean checked;
  /**
   * True only while a click-started slide is running; it gates both the thumb interpolation and
   * the listener call.
   */
  private boolean animate;

  private OnCheckedChangeListener onCheckedChangeListener;

  public CustomSwitch(Context context) {
    this(context, null);
  }

  public CustomSwitch(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomSwitch(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    float scaleDensity = context.getResources().getDisplayMetrics().density;

    TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomSwitch, defStyleAttr, 0);
    String left = a.getString(R.styleable.CustomSwitch_textLeft);
    String right = a.getString(R.styleable.CustomSwitch_textRight);
    // The default of 14 times the density gives 14dp in pixels, for example 28px at density 2.
    float textSize = a.getDimension(R.styleable.CustomSwitch_textSize, 14f * scaleDensity);
    boolean textCaps = a.getBoolean(R.styleable.CustomSwitch_textCaps, false);
    thumpPadding = a.getDimension(R.styleable.CustomSwitch_thumpPadding, 0f);
    shadowSize = a.getDimension(R.styleable.CustomSwitch_shadowSize, 0f);
    shadowOffsetX = a.getDimension(R.styleable.CustomSwitch_shadowOffsetX, 0f);
    shadowOffsetY = a.getDimension(R.styleable.CustomSwitch_shadowOffsetY, 0f);
    animationDuration = a.getInt(R.styleable.CustomSwitch_animationDuration, DEFAULT_ANIMATION_DURATION);
    textColorChecked = a.getColor(R.styleable.CustomSwitch_textColorChecked, Color.WHITE);
    textColorUnchecked = a.getColor(R.styleable.CustomSwitch_textColorUnchecked, Color.BLACK);
    boarderColor = a.getColor(R.styleable.CustomSwitch_boarderColor, Color.TRANSPARENT);
    thumpColor = a.getColor(R.styleable.CustomSwitch_thumpColor, Color.BLACK);
    trackColor = a.getColor(R.styleable.CustomSwitch_trackColor, Color.WHITE);
    shadowColor = a.getColor(R.styleable.CustomSwitch_shadowColor, Color.TRANSPARENT);

    // Ten dp of padding on each side of a label, used in both dimensions of the measured size.
    textPadding = scaleDensity * 10;

    // Without a textLeft attribute the label keeps "On", which textCaps does not uppercase.
    if (left != null) {
      if (textCaps) textLeft = left.toUpperCase();
      else textLeft = left;
    }

    if (right != null) {
      if (textCaps) textRight = right.toUpperCase();
      else textRight = right;
    }

    textBoundsRect = new Rect();
    rectF = new RectF();

    trackPath = new Path();
    thumpPath = new Path();
    thumpClipPath = new Path();

    textLeftPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    textLeftPaint.setTextAlign(Paint.Align.CENTER);
    textLeftPaint.setTextSize(textSize);
    textLeftPaint.setTypeface(ResourcesCompat.getFont(context, R.font.open_sans_semibold));

    // Copies the size, center alignment and typeface, so both labels match; the color of each is
    // set on every draw.
    textRightPaint = new TextPaint(textLeftPaint);

    paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    interpolator = new OvershootInterpolator();

    a.recycle();

    setClickable(true);
    // Software rendering lets the shadow layer set in onDraw appear on the track path.
    setLayerType(LAYER_TYPE_SOFTWARE, paint);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    float textLeftWidth;
    float textLeftHeight;
    float textRightWidth;
    float textRightHeight;

    // Both labels are measured with the left paint, which matches the right one except in color.
    textLeftPaint.getTextBounds(textLeft, 0, textLeft.length(), textBoundsRect);
    textLeftWidth = textBoundsRect.width();
    textLeftHeight = textBoundsRect.height();

    textLeftPaint.getTextBounds(textRight, 0, textRight.length(), textBoundsRect);
    textRightWidth = textBoundsRect.width();
    textRightHeight = textBoundsRect.height();

    float maxTextWidth = textLeftWidth > textRightWidth ? textLeftWidth : textRightWidth;
    float maxTextHeight = textLeftHeight > textRightHeight ? textLeftHeight : textRightHeight;

    // Example with labels at most 40x14px, density 2 (padding 20) and zero thumb padding and
    // shadow: width = (40+40)*2 = 160, height = (14+40)*2 = 108.
    int width = (int) (((maxTextWidth + textPadding * 2) * 2) + thumpPadding * 2 + shadowSize * 2);
    int height = (int) ((maxTextHeight + textPadding * 2) * 2 + thumpPadding * 2 + shadowSize * 2);

    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);

    // EXACTLY takes the parent's size, AT_MOST clamps the content size to it, and UNSPECIFIED
    // keeps the content size.
    if (widthMode == MeasureSpec.EXACTLY) width = widthSize;
    else if (widthMode == MeasureSpec.AT_MOST) width = Math.min(width, widthSize);

    if (heightMode == MeasureSpec.EXACTLY) height = heightSize;
    else if (heightMode == MeasureSpec.AT_MOST) height = Math.min(height, heightSize);

    setMeasuredDimension(width, height);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    // Half the height, so the corners form full semicircles; integer division drops an odd pixel.
    int r = h / 2;

    // The track is inset by the shadow size on every side, and the left and top edges also move by
    // the shadow offset.
    float borderLeft = shadowSize + shadowOffsetX;
    float borderTop = shadowSize + shadowOffsetY;
    float borderRight = w - shadowSize;
    float borderBottom = h - shadowSize;

    rectF.set(borderLeft, borderTop, borderRight, borderBottom);
    trackPath.reset();
    trackPath.addRoundRect(rectF, r, r, Path.Direction.CW);

    float thumpLeft = borderLeft + thumpPadding;
    float thumpTop = borderTop + thumpPadding;
    float thumpBottom = borderBottom - thumpPadding;

    // One pixel wider on each side than the thumb's travel range, so the clip does not trim the
    // thumb's rounded edges at either end.
    rectF.set(thumpLeft - 1, thumpTop, borderRight - thumpPadding + 1, thumpBottom);
    thumpClipPath.reset();
    thumpClipPath.addRoundRect(rectF, r, r, Path.Direction.CW);

    // The thumb runs from the left inset to the horizontal center, covering the left half when at
    // rest.
    rectF.set(thumpLeft, thumpTop , w / 2, thumpBottom);
    thumpPath.reset();
    thumpPath.addRoundRect(rectF, r, r, Path.Direction.CW);

    // Example with w=160 and no insets: the thumb spans 0..80, so thumpWidth is 80 and translating
    // by 80 covers 80..160.
    thumpWidth = rectF.width();
  }

  @Override
  public void computeScroll() {
    if (animate) {
      // The framework calls this during each draw, so the invalidate from setChecked starts the
      // sequence.
      long currentTime = System.currentTimeMillis();

      if (offsetTime == -1) {
        offsetTime = currentTime;
      }

      // Example: with a 300ms duration and 150ms elapsed, time is 0.5; it is capped at 1 so the
      // last frame lands at rest.
      time = Math.min(1f, (float) (currentTime - offsetTime) / animationDuration);

      // At the end the start time is cleared for the next click, and animate is cleared before the
      // listener runs, so the listener sees a finished state.
      if (time == 1f) {
        offsetTime = -1;
        animate = false;

        if (onCheckedChangeListener != null) {
          onCheckedChangeListener.onCheckedChanged(checked);
        }
      }

      if (animate) {
        // Requests the next frame only while running; once finished, drawing stops until the next
        // invalidate.
        ViewCompat.postInvalidateOnAnimation(this);
      }
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    int canvasWidth = getWidth();
    int canvasHeight = getHeight();
    float thumpOffset = 0;
    // The overshoot curve passes 1 briefly before settling, so the thumb swings past its target
    // and back.
    float interpolatedTime = interpolator.getInterpolation(time);

    // The border pass leaves the paint in STROKE style, so fill is restored on every draw.
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(trackColor);

    if (shadowColor != Color.TRANSPARENT) {
      // The shadow goes only on the track and is cleared next, so the thumb is drawn without one.
      paint.setShadowLayer(shadowSize, shadowOffsetX, shadowOffsetY, shadowColor);
    }

    canvas.drawPath(trackPath, paint);

    paint.setColor(thumpColor);
    paint.clearShadowLayer();

    if (checked) {
      // Checked rests the thumb on the left (offset 0); during the slide it moves from thumpWidth
      // toward 0.
      if (animate) thumpOffset = (1 - interpolatedTime) * thumpWidth;

      textLeftPaint.setColor(textColorChecked);
      textRightPaint.setColor(textColorUnchecked);
    } else {
      // Unchecked rests the thumb at the right; during the slide it grows from 0 toward
      // thumpWidth.
      thumpOffset = thumpWidth;

      if (animate) thumpOffset *= interpolatedTime;

      textLeftPaint.setColor(textColorUnchecked);
      textRightPaint.setColor(textColorChecked);
    }

    canvas.save();
    try {
      // The clip keeps the overshooting thumb inside the track interior.
      canvas.clipPath(thumpClipPath);
    } catch (Exception e) {
      e.printStackTrace();
    }
    canvas.save();
    canvas.translate(thumpOffset, 0);
    canvas.drawPath(thumpPath, paint);
    canvas.restore();
    // Each label is centered on the thumb's resting center for its side. The baseline moves down
    // by half of ascent plus descent, because ascent is negative, so the glyphs sit centered
    // vertically.
    canvas.drawText(textLeft,
        canvasWidth / 2 - thumpWidth / 2,
        canvasHeight / 2 - (textLeftPaint.descent() + textLeftPaint.ascent()) / 2,
        textLeftPaint);
    canvas.drawText(textRight,
        canvasWidth / 2 + thumpWidth / 2,
        canvasHeight / 2 - (textRightPaint.descent() + textRightPaint.ascent()) / 2,
        textRightPaint);

    // The border is stroked after the labels so it sits on top, and it is skipped when the color
    // is transparent.
    if (boarderColor != Color.TRANSPARENT) {
      paint.setColor(boarderColor);
      paint.setStyle(Paint.Style.STROKE);
      canvas.drawPath(trackPath, paint);
    }
    canvas.restore();
  }

  @Override
  public boolean performClick() {
    // Toggles only when no click listener handled the click. Clicks during a running slide are
    // ignored, and the method always reports the click as handled.
    if (!super.performClick()) {
      if (!animate) {
        animate = true;
        setChecked(!checked);
      }
    }

    return true;
  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  @Override
  public void setChecked(boolean checked) {
    // Setting the current value is a no-op. setChecked does not start the animation itself; the
    // listener fires only when a running slide finishes.
    if (this.checked != checked) {
      this.checked = checked;
      invalidate();
    }
  }

  @Override
  public void toggle() {
    setChecked(!checked);
  }

  public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
    this.onCheckedChangeListener = onCheckedChangeListener;
  }

  /**
   * These setters do not invalidate, so a new color shows on the next redraw.
   */
  public void setThumpColor(int thumpColor) {
    this.thumpColor = thumpColor;
  }

  public void setTrackColor(int trackColor) {
    this.trackColor = trackColor;
  }

  public void setTextColorUnchecked(int textColorUnchecked) {
    this.textColorUnchecked = textColorUnchecked;
  }

  /**
   * Receives the new checked state once a click-started slide finishes.
   */
  public interface OnCheckedChangeListener {
    void onCheckedChanged(boolean isChecked);
  }
}
