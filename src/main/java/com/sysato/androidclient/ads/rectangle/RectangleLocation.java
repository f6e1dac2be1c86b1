package com.sysato.androidclient.ads.rectangle;

/**
 * Contains which fragment the rectangle ad is shown in.
 */
public enum RectangleLocation {

  // The rectangle ad is shown in the Forecast Fragment
  FORECAST_FRAGMENT,

  // The rectangle ad is shown in the Forecast Details Fragment
  DETAILS_FRAGMENT
}
