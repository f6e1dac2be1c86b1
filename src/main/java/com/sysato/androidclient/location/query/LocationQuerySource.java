package com.sysato.androidclient.location.query;

/**
 * Identifies what started a location query, one constant per trigger noted beside it.
 */
public enum LocationQuerySource {
  BOARDING,               // when user starts the app for the first time.
  CLICK_AUTO_LOCATION,    // when user clicks the autolocation button.
  ENABLE_AUTO_LOCATION,   // when user enables autolocation in settings.
  APP_FOREGROUND,         // when app goes to foreground
  WIDGET,                 // click on autolocation widget item
  MAPLY,                  // Maply library
}
