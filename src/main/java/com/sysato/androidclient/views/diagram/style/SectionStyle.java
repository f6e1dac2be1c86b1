/*
 * Settings and text paint for a header or footer section, laid out horizontally or vertically. The
 * constructor fixes style, type, orientation and icon size and prepares the paint. getHeight then
 * derives the section height from style, orientation, icon height, text size and spacing, so
 * changing text size or spacing later changes it too.
 */
package com.sysato.androidclient.views.diagram.style;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;

import androidx.core.content.res.ResourcesCompat;

import com.sysato.androidclient.R;

public class SectionStyle {

  public static final int HORIZONTAL = 0;
  public static final int VERTICAL = 1;

  public enum Style {NONE, SHOW_IMAGE, SHOW_TEXT, SHOW_IMAGE_AND_TEXT, SHOW_DOUBLE_TEXT}
  public enum Type {HEADER, FOOTER}

  private final TextPaint textPaint;
  private final int iconWidth;
  private final int iconHeight;
  private final Style style;
  private final Type type;
  private final int orientation;
  private float spacing;

  public SectionStyle(Context context, Style style, Type type, int orientation, int iconWidth,
          int iconHeight, int textSize) {
    // Only the two orientation constants are accepted; any other int throws before any state is
    // set.
    if (orientation != HORIZONTAL && orientation != VERTICAL) {
      throw new IllegalArgumentException("orientation provided was neither HORIZONTAL nor VERTICAL");
    }

    textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    textPaint.setTextSize(textSize);
    textPaint.setTypeface(ResourcesCompat.getFont(context, R.font.open_sans));
    this.style = style;
    this.type = type;
    this.orientation = orientation;
    // Vertical layout centres text on its x position, while horizontal layout starts the text at
    // that position.
    if (orientation == VERTICAL) {
      textPaint.setTextAlign(Paint.Align.CENTER);
    } else {
      textPaint.setTextAlign(Paint.Align.LEFT);
    }
    spacing = 8f;

    this.iconWidth = iconWidth;
    this.iconHeight = iconHeight;
  }

  public int getIconHeight() {
    return iconHeight;
  }

  public int getOrientation() {
    return orientation;
  }

  public float getSpacing() {
    return spacing;
  }

  public void setSpacing(float spacing) {
    this.spacing = spacing;
  }

  public Style getStyle() {
    return style;
  }

  public int getIconWidth() {
    return iconWidth;
  }

  public float measureText(String text) {
    return textPaint.measureText(text);
  }

  public float getTextSize() {
    return textPaint.getTextSize();
  }

  public void setTextSize(float size) {
    textPaint.setTextSize(size);
  }

  /**
   * Returns the style's own paint, so changes made through it also affect measureText and
   * getHeight.
   */
  public TextPaint getTextPaint() {
    return textPaint;
  }

  /**
   * With text size 30, spacing 8 and icon height 40: SHOW_TEXT gives 46, SHOW_IMAGE 56,
   * SHOW_IMAGE_AND_TEXT 94 vertical or 56 horizontal, SHOW_DOUBLE_TEXT 83.5, and NONE 0.
   */
  public float getHeight() {
    switch (style) {
      case SHOW_TEXT:
        return textPaint.getTextSize() + 2 * spacing;
      case SHOW_IMAGE:
        return iconHeight + 2 * spacing;
      case SHOW_IMAGE_AND_TEXT:
        if (orientation == VERTICAL) {
          return iconHeight + 3 * spacing + textPaint.getTextSize();
        } else {
          return Math.max(iconHeight, textPaint.getTextSize()) + 2 * spacing;
        }
      case SHOW_DOUBLE_TEXT:
        return 2 * spacing + 2.25f * textPaint.getTextSize();
      case NONE:
      default:
        return 0;
    }
  }

  public Type getType() {
    return type;
  }

  public void setTextColor(int color) {
    textPaint.setColor(color);
  }
}
