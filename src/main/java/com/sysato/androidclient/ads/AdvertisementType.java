package com.sysato.androidclient.ads;

/**
 * Enum for the different types of advertisements
 */
public enum AdvertisementType {

  /**
   * Banner ads
   */
  BANNER("banner"),
  RECTANGLE("rectangle"),
  INTERSTITIAL("interstitial");

  // The name that is passed to the ad server for header bidding
  private final String headerBiddingName;

  /**
   * Each constant keeps its own lowercase header bidding name, which differs from name().
   */
  AdvertisementType(String headerBiddingName) {
    this.headerBiddingName = headerBiddingName;
  }

  public String getHeaderBiddingName() {
    return headerBiddingName;
  }
}
