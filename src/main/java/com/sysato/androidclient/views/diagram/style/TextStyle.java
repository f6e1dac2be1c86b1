/*
 * Mutable label text settings built around one anti-aliased paint, plus padding and a rounding
 * flag used when formatting values. Defaults are black, centred, size 30, padding 24 and rounding
 * on; getLabelHeight combines padding and text size, and format hands values to NumberFormatter.
 */
package com.sysato.androidclient.views.diagram.style;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.ColorInt;

import com.sysato.androidclient.utils.NumberFormatter;

public class TextStyle {

  public enum Style {
    NONE,
    SHOW
  }

  private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
  private float padding;
  private Style style;
  private boolean roundToWholeNumber;

  public TextStyle(Style style) {
    textPaint.setColor(Color.BLACK);
    textPaint.setTextAlign(Paint.Align.CENTER);
    roundToWholeNumber = true;

    setTextSize(30);
    setPadding(24);
    // Style is stored only; nothing in this class reads it to change layout or formatting.
    this.style = style;
  }

  public Style getStyle() {
    return style;
  }

  public void setStyle(Style style) {
    this.style = style;
  }

  /**
   * Returns the paint itself, so changes to it show in measureText and getLabelHeight.
   */
  public TextPaint getTextPaint() {
    return textPaint;
  }

  public float getPadding() {
    return padding;
  }

  public void setPadding(float padding) {
    this.padding = padding;
  }

  public float getTextSize() {
    return textPaint.getTextSize();
  }

  public void setTextSize(float textSize) {
    textPaint.setTextSize(textSize);
  }

  /**
   * Padding above and below the text, e.g. 24 * 2 + 30 = 78 with the defaults.
   */
  public float getLabelHeight() {
    return padding * 2f + textPaint.getTextSize();
  }

  public Paint.Align getTextAlignment() {
    return textPaint.getTextAlign();
  }

  public void setTextAlignment(Paint.Align textAlignment) {
    textPaint.setTextAlign(textAlignment);
  }

  @ColorInt
  public int getTextColor() {
    return textPaint.getColor();
  }

  public void setTextColor(@ColorInt int textColor) {
    textPaint.setColor(textColor);
  }

  public void roundToWholeNumber(boolean roundToWholeNumber) {
    this.roundToWholeNumber = roundToWholeNumber;
  }

  /**
   * Replaces the typeface with the default family, discarding any typeface set through
   * setTypeFace.
   */
  public void setBold(boolean isBold) {
    if (isBold) {
      textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
    } else {
      textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
    }
  }

  public void setTypeFace(Typeface typeFace) {
    textPaint.setTypeface(typeFace);
  }

  public void setTypeFace(Typeface typeFace, int style) {
    textPaint.setTypeface(Typeface.create(typeFace, style));
  }

  public float measureText(String text) {
    return textPaint.measureText(text);
  }

  /**
   * Honours the rounding flag; twoDecimalFormat below ignores it.
   */
  public String format(float value) {
    return NumberFormatter.getFormattedValue(value, roundToWholeNumber);
  }

  public String twoDecimalFormat(float value) {
    return NumberFormatter.getFormattedValueWithTwoDecimal(value);
  }
}
