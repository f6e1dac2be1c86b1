package com.minevel.vast;

import java.util.ArrayList;
import java.util.List;

public class RegulationInformation {
  private boolean      limitedAdTracking   = false;
  private List<String> applicableRegulations = new ArrayList<>();
  private String       gdprConsentCookie   = "";

  /**
   * Package-private default: no limited tracking, empty regulations and an empty consent string.
   */
  RegulationInformation() {
  }

  /**
   * Constructor, allowing specifying LAT value
   *
   * @param limitedAdTracking Tells whether IFA should be marked as limited
   */
  public RegulationInformation(boolean limitedAdTracking) {
    this.limitedAdTracking = limitedAdTracking;
  }

  /**
   * Constructor, allowing specifying all values
   *
   * @param limitedAdTracking Tells whether IFA should be marked as limited
   * @param applicableRegulations A list of strings used for the [REGULATIONS] macro
   * @param gdprConsentCookie A GDPR consent info string
   */
  public RegulationInformation(boolean limitedAdTracking, List<String> applicableRegulations, String gdprConsentCookie) {
    this.limitedAdTracking = limitedAdTracking;
    // The list is stored as given, not copied, and the getter returns the same list, so later
    // edits by the caller change the [REGULATIONS] output.
    this.applicableRegulations = applicableRegulations;
    this.gdprConsentCookie = gdprConsentCookie;
  }

  public boolean isLimitedAdTracking() {
    return limitedAdTracking;
  }

  public List<String> getApplicableRegulations() {
    return applicableRegulations;
  }

  public String getGdprConsentCookie() {
    return gdprConsentCookie;
  }
}
