/*
 * Mutable colour settings for a fill, chosen by style as one solid colour, a gradient, or a second
 * set of colours for a double gradient. The constructors set only the first colour set; the second
 * set starts white and changes only through its setters.
 */
package com.sysato.androidclient.views.diagram.style;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public class ColorStyle {

  public enum Style {SOLID, GRADIENT, DOUBLE_GRADIENT}

  private Style style;
  private int color;
  private int gradientStartColor;
  private int gradientEndColor;
  /**
   * No constructor sets these three, so they stay white until their setters are called.
   */
  private int secondColor = Color.WHITE;
  private int secondGradientStartColor = Color.WHITE;
  private int secondGradientEndColor = Color.WHITE;

  /**
   * Values are stored as given; the style does not check which colours are filled in.
   */
  public ColorStyle(Style style, @ColorInt int color, @ColorInt int gradientStartColor,
          @ColorInt int gradientEndColor) {
    this.style = style;
    this.color = color;
    this.gradientStartColor = gradientStartColor;
    this.gradientEndColor = gradientEndColor;
  }

  /**
   * Gradient colours default to white; only the main colour is taken.
   */
  public ColorStyle(Style style, @ColorInt int color) {
    this(style, color, Color.WHITE, Color.WHITE);
  }

  @ColorInt
  public int getGradientEndColor() {
    return gradientEndColor;
  }

  public void setGradientEndColor(@ColorInt int gradientEndColor) {
    this.gradientEndColor = gradientEndColor;
  }

  @ColorInt
  public int getGradientStartColor() {
    return gradientStartColor;
  }

  public void setGradientStartColor(@ColorInt int gradientStartColor) {
    this.gradientStartColor = gradientStartColor;
  }

  @ColorInt
  public int getColor() {
    return color;
  }

  public void setColor(@ColorInt int color) {
    this.color = color;
  }

  @ColorInt
  public int getSecondColor() {
    return secondColor;
  }

  public void setSecondColor(@ColorInt int secondColor) {
    this.secondColor = secondColor;
  }

  @ColorInt
  public int getSecondGradientStartColor() {
    return secondGradientStartColor;
  }

  public void setSecondGradientStartColor(@ColorInt int secondGradientStartColor) {
    this.secondGradientStartColor = secondGradientStartColor;
  }

  @ColorInt
  public int getSecondGradientEndColor() {
    return secondGradientEndColor;
  }

  public void setSecondGradientEndColor(@ColorInt int secondGradientEndColor) {
    this.secondGradientEndColor = secondGradientEndColor;
  }

  public Style getStyle() {
    return style;
  }

  public void setStyle(Style style) {
    this.style = style;
  }
}
