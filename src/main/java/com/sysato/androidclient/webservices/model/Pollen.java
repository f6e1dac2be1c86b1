/*
 * Holds one region's pollen data as read by Gson, and is `Serializable` so it can be passed or
 * stored. Its forecast list is handed out wrapped in a `PollenForecastList`, which does the today
 * and tomorrow lookups.
 */
package com.sysato.androidclient.webservices.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Pollen implements Serializable {
  @Expose @SerializedName("region_id") private String regionId;
  @Expose @SerializedName("region_name") private String regionName;
  @Expose @SerializedName("forecast") private List<PollenForecast> pollenForecasts;

  private static final long serialVersionUID = 42L;

  public String getRegionId() {
    return regionId;
  }

  public String getRegionName() {
    return regionName;
  }

  /**
   * Builds a new wrapper on each call around the same list, which may be `null`. The wrapper
   * handles a `null` list.
   */
  public PollenForecastList getPollenForecast() {
    return PollenForecastList.from(pollenForecasts);
  }

  public static Pollen mockPollen() {
    final Pollen pollen = new Pollen();
    pollen.regionId = "xyz";
    pollen.regionName = "Baden-W\u00fcrttemberg s\u00fcdlich der Donau";
    pollen.pollenForecasts = PollenForecast.mockPollenForecasts();
    return pollen;
  }
}
