/*
 * Lists the kinds of ad jobs and maps each to a lowercase label string through getLabel.
 */
package com.sysato.androidclient.ads.base;

public enum AdJobType {

  BANNER,
  RECT_FORECAST,
  RECT_DETAILS,

  PRE_STITIAL,
  INTER_STITIAL;

  /**
   * Returns the used ad label
   */
  public String getLabel() {
    switch (this) {
      case BANNER:
        return "banner";
      case RECT_FORECAST:
        return "rectangle_forecast";
      case RECT_DETAILS:
        return "rectangle_details";
      case PRE_STITIAL:
        return "prestitial";
      case INTER_STITIAL:
        return "interstitial";
      // Every current constant has its own case, so this is reached only by a constant added
      // without one.
      default:
        return "MISSED_CASE";
    }
  }


}
