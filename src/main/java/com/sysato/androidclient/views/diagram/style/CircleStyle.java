/*
 * Mutable settings for a circle marker: which circles to draw, and the radius and colour of the
 * inner and outer one.
 */
package com.sysato.androidclient.views.diagram.style;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public class CircleStyle {

  public enum Style {
    NONE,
    OUTER_ONLY,
    INNER_AND_OUTER
  }

  private Style style;
  private float innerRadius;
  private int innerColor;
  private float outerRadius;
  private int outerColor;

  /**
   * Both radii are zero and both colours white, so only the style carries meaning.
   */
  public CircleStyle(Style style) {
    this(style, 0f, Color.WHITE, 0f, Color.WHITE);
  }

  /**
   * The single radius becomes the inner radius; the outer radius stays zero while both colours
   * share the given value.
   */
  public CircleStyle(Style style, float radius, @ColorInt int innerAndOuterColor) {
    this(style, radius, innerAndOuterColor, 0f, innerAndOuterColor);
  }

  /**
   * Values are stored as given; no radius or style check is made.
   */
  public CircleStyle(Style style, float innerRadius, @ColorInt int innerColor, float outerRadius,
          @ColorInt int outerColor) {
    this.style = style;
    this.innerRadius = innerRadius;
    this.innerColor = innerColor;
    this.outerRadius = outerRadius;
    this.outerColor = outerColor;
  }

  @ColorInt
  public int getOuterColor() {
    return outerColor;
  }

  public void setOuterColor(@ColorInt int outerColor) {
    this.outerColor = outerColor;
  }

  @ColorInt
  public int getInnerColor() {
    return innerColor;
  }

  public void setInnerColor(@ColorInt int innerColor) {
    this.innerColor = innerColor;
  }

  public float getInnerRadius() {
    return innerRadius;
  }

  public void setInnerRadius(float radius) {
    innerRadius = radius;
  }

  public float getOuterRadius() {
    return outerRadius;
  }

  public void setOuterRadius(float radius) {
    outerRadius = radius;
  }

  public Style getStyle() {
    return style;
  }

  public void setStyle(Style style) {
    this.style = style;
  }
}
