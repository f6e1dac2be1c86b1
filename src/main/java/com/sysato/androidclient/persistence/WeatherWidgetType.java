/*
 * Maps widget sizes to and from their stored integer codes: 0, 1, 2 and 4. Code 3 and any other
 * value map to UNKNOWN.
 */
package com.sysato.androidclient.persistence;

public enum WeatherWidgetType {
  WIDGET_SMALL,
  WIDGET_MEDIUM,
  WIDGET_LARGE,
  WIDGET_RESIZABLE,
  UNKNOWN;

  public static WeatherWidgetType fromInt(Integer value) {
    // A null code, such as from an empty column, maps to UNKNOWN.
    if (value == null) {
      return UNKNOWN;
    }
    switch (value) {
      case 0:
        return WIDGET_SMALL;
      case 1:
        return WIDGET_MEDIUM;
      case 2:
        return WIDGET_LARGE;
      case 4:
        return WIDGET_RESIZABLE;
      default:
        return UNKNOWN;
    }
  }

  public Integer toInt() {
    switch (this) {
      case WIDGET_SMALL:
        return 0;
      case WIDGET_MEDIUM:
        return 1;
      case WIDGET_LARGE:
        return 2;
      case WIDGET_RESIZABLE:
        return 4;
      default:
        // Only UNKNOWN reaches this branch; -1 maps back to UNKNOWN through fromInt.
        return -1;
    }
  }
}
