/*
 * Lists where a location query came from, pairing each constant with a short label. A table built
 * once at class load turns labels back into constants, and any label it cannot match falls back to
 * NONE.
 */
package com.sysato.data.database.appdatabase.updateentry.model;

import androidx.annotation.NonNull;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.HashMap;

public enum LocationQuerySource {
  BOARDING("Boarding"),
  WIDGET("Widget"),
  AUTO_LOCATION_EMPTY("EmptyAuto"),
  CLICK_AUTO_LOCATION("ClickAuto"),
  ENABLE_AUTO_LOCATION("EnableAuto"),
  APP_FOREGROUND("Foreground"),
  MAPLY("Maply"),
  SEARCH("Search"),
  NONE("None");

  /**
   * Label-to-constant index filled by the static block; keys are case sensitive, so "widget" finds
   * nothing.
   */
  private static final HashMap<String, LocationQuerySource> map = new HashMap<>();

  private final String string;

  static {
    for (LocationQuerySource source : LocationQuerySource.values()) {
      map.put(source.string, source);
    }
  }

  LocationQuerySource(String string) {
    this.string = string;
  }

  /**
   * Parse from string, otherwise return NONE
   */
  @NonNull
  public static LocationQuerySource fromString(String type) {
    // An unknown or null label throws inside the try, so the failure reaches the exception tracker
    // before NONE is returned; for example, "Foo" reports "Null source for Foo" and yields NONE.
    try {
      final LocationQuerySource locationQuerySource = map.get(type);
      if (locationQuerySource != null) {
        return locationQuerySource;
      } else {
        throw new Exception("Null source for " + type);
      }
    } catch (Exception e) {
      WeatherExceptionHandler.trackException(e);
    }
    return NONE;
  }

  public String getString() {
    return string;
  }
}
