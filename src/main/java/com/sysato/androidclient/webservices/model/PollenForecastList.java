/*
 * Wraps a possibly `null` list of daily forecasts and answers questions about today and tomorrow.
 * Each answer comes from a linear scan that returns the first entry whose date matches, and a
 * `null` list behaves like an empty one.
 */
package com.sysato.androidclient.webservices.model;

import com.sysato.log.Logger;
import com.sysato.androidclient.content.pollen.PollenValue;

import java.util.List;

public class PollenForecastList{
  private final List<PollenForecast> wrappedList;

  public static PollenForecastList from(List<PollenForecast> list) {
    return new PollenForecastList(list);
  }

  /**
   * Every query on this wrapper returns false, `true` for `isEmpty()`, `INVALID`, or `null`.
   */
  public static PollenForecastList forNullHealth() {
    return new PollenForecastList(null);
  }

  private PollenForecastList(List<PollenForecast> pollenForecast) {
    this.wrappedList = pollenForecast;
  }

  /**
   * True only when at least one entry is dated today. A list holding only tomorrow's forecast
   * hides the module.
   */
  public boolean willShowPollenModule() {
    if( null == wrappedList || wrappedList.size() == 0 ) {
      Logger.debug(false, "willShowPollenModule() | pollenForecasts == null or pollenForecasts.size() == 0");
      return false;
    }
    for(PollenForecast forecast : wrappedList) {
      if( forecast.isToday() ) {
        Logger.debug(false, "willShowPollenModule() | today found, return true");
        return true;
      }
    }
    Logger.debug(false, "willShowPollenModule() | today not found, return false");
    return false;
  }

  public boolean isEmpty() {
    if(null == wrappedList) {
      return true;
    }
    return wrappedList.isEmpty();
  }

  /**
   * Uses only today's entry. Without one, the result is `INVALID` even if other days have data.
   */
  public PollenValue getMaxValue() {
    PollenForecast todaysForecast = tryGetToday();
    if(todaysForecast == null) return PollenValue.INVALID;
    return todaysForecast.getMaxValue();
  }

  /**
   * Returns the first entry dated today in list order and ignores any later duplicates.
   */
  public PollenForecast tryGetToday() {
    if(wrappedList == null) return null;

    for(PollenForecast pollenForecast : wrappedList) {
      if(pollenForecast.isToday()) {
        return pollenForecast;
      }
    }

    return null;
  }

  public PollenForecast tryGetTomorrow() {
    if(wrappedList == null) return null;

    for(PollenForecast pollenForecast : wrappedList) {
      if(pollenForecast.isTomorrow()) {
        return pollenForecast;
      }
    }

    return null;
  }

}
