/*
 * Column settings where size and border thickness are fixed at construction and only the two
 * border colours can change later.
 */
package com.sysato.androidclient.views.diagram.style;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public class ColumnStyle {

  public enum Style {NONE, SHOW}

  private final Style style;
  private final int width;
  private final int height;
  private final int borderThickness;
  private int columnBorderColor;
  private int bottomBorderColor;

  public ColumnStyle(Style style, int width, int height) {
    // Picks a border thickness of 4 when shown and 0 otherwise.
    this(style, width, height, style == Style.SHOW ? 4 : 0);
  }

  public ColumnStyle(Style style, int width, int height, int borderThickness) {
    this.style = style;
    this.height = height;
    this.width = width;
    // Both border colours start black until their setters are called.
    columnBorderColor = Color.BLACK;
    bottomBorderColor = Color.BLACK;
    this.borderThickness = borderThickness;
  }

  public int getBottomBorderColor() {
    return bottomBorderColor;
  }

  public void setBottomBorderColor(@ColorInt int bottomBorderColor) {
    this.bottomBorderColor = bottomBorderColor;
  }

  public int getColumnBorderColor() {
    return columnBorderColor;
  }

  public void setColumnBorderColor(@ColorInt int columnBorderColor) {
    this.columnBorderColor = columnBorderColor;
  }

  /**
   * Stored as an int but returned as a float.
   */
  public float getBorderThickness() {
    return borderThickness;
  }

  public int getHeight() {
    // Reports 0 for NONE whatever height was passed in; the width getter below does the same.
    return style == Style.NONE ? 0 : height;
  }

  public Style getStyle() {
    return style;
  }

  public int getWidth() {
    return style == Style.NONE ? 0 : width;
  }
}
