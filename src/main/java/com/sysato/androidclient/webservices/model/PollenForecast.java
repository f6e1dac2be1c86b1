package com.sysato.androidclient.webservices.model;

import android.text.format.DateUtils;
import android.text.format.Time;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sysato.log.Logger;
import com.sysato.androidclient.content.pollen.PollenType;
import com.sysato.androidclient.content.pollen.PollenValue;
import com.sysato.androidclient.utils.DateParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Holds one day's pollen levels per plant as read by Gson. `isToday`/`isTomorrow` parse the date
 * string through `DateParser` on each call, and the raw integers are mapped to `PollenValue`
 * constants, with `INVALID` for `null`, negative or unknown numbers.
 */
public class PollenForecast implements Serializable {
  /**
   * Kept as text and parsed on every date check. If `DateParser` returns `null`, both `isToday()`
   * and `isTomorrow()` are false.
   */
  @Expose @SerializedName("date") private String date;
  @Expose @SerializedName("ragweed") private Integer ragweed;
  @Expose @SerializedName("mugwort") private Integer mugwort;
  @Expose @SerializedName("birch") private Integer birch;
  @Expose @SerializedName("alder") private Integer alder;
  @Expose @SerializedName("ash") private Integer ash;
  @Expose @SerializedName("grass") private Integer grass;
  @Expose @SerializedName("hazelnut") private Integer hazelnut;
  @Expose @SerializedName("rye") private Integer rye;

  private static final long serialVersionUID = 42L;

  public static PollenForecast mockPollenForecastToday() {
    final PollenForecast pollenForecast = new PollenForecast();
    pollenForecast.date = "2018-02-15T12:00:00+01:00";
    pollenForecast.ragweed = 0;
    pollenForecast.mugwort = 0;
    pollenForecast.birch = 3;
    pollenForecast.alder = 1;
    pollenForecast.ash = null;
    pollenForecast.grass = 0;
    pollenForecast.hazelnut = 2;
    pollenForecast.rye = 0;
    return pollenForecast;
  }

  public static PollenForecast mockPollenForecastTomorrow() {
    final PollenForecast pollenForecast = new PollenForecast();
    pollenForecast.date = "2018-02-16T12:00:00+01:00";
    pollenForecast.ragweed = null;
    pollenForecast.mugwort = 0;
    pollenForecast.birch = 2;
    pollenForecast.alder = 1;
    pollenForecast.ash = 0;
    pollenForecast.grass = null;
    pollenForecast.hazelnut = 1;
    pollenForecast.rye = 1;
    return pollenForecast;
  }

  public static List<PollenForecast> mockPollenForecasts() {
    final ArrayList<PollenForecast> pollenForecasts = new ArrayList<>(2);
    pollenForecasts.add(PollenForecast.mockPollenForecastToday());
    pollenForecasts.add(PollenForecast.mockPollenForecastTomorrow());
    return pollenForecasts;
  }

  /**
   * An unparseable date counts as not today. Every miss is logged at verbose level with the whole
   * record.
   */
  public boolean isToday() {
    final Calendar calendar = convertDateStringToCalendar();
    final boolean isToday = null != calendar && DateUtils.isToday(calendar.getTimeInMillis());
    if( !isToday ) {
      Logger.verbose("isToday() == false | %s", this);
    }
    return isToday;
  }

  public boolean isTomorrow() {
    final Calendar calendar = convertDateStringToCalendar();
    if (null == calendar) {
      return false;
    }

    // Takes the forecast's calendar date in the default time zone, so only year, month and day are
    // compared.
    Time time = new Time();
    time.set(calendar.getTimeInMillis());
    int yearTb = time.year;
    int monthTb = time.month;
    int monthDayTb = time.monthDay;

    time.set(System.currentTimeMillis());
    // move to tomorrow, rolling over month and year ends
    time.monthDay += 1;
    time.normalize(true);
    // Time of day is ignored. For example, on Jan 31 a forecast dated Feb 1 at any hour matches,
    // because normalize has rolled the day into the next month.
    return yearTb == time.year &&
               monthTb == time.month &&
               monthDayTb == time.monthDay;
  }

  /**
   * Returns `null` when parsing fails, and callers treat that as "no match".
   */
  private Calendar convertDateStringToCalendar() {
    final Date date = DateParser.parseDate(this.date);
    if( null == date ) {
      return null;
    }

    final Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    return calendar;
  }

  public PollenValue getMaxValue() {
    return getMaxValueIntern(ragweed, mugwort, birch, alder, ash, grass, hazelnut, rye);
  }

  /**
   * Starting from `Integer.MIN_VALUE` lets any non-null value win, and `null` entries are skipped.
   * For today's mock values (0,0,3,1,null,0,2,0), max is 3. If all are `null`, max stays negative
   * and `getValue` returns `INVALID`.
   */
  private PollenValue getMaxValueIntern(Integer... ints) {
    Integer max = Integer.MIN_VALUE;
    for (Integer i : ints)
      if (i != null && i > max)
        max = i.intValue();
    return getValue(max);
  }

  /**
   * Types without a case here fall through to `INVALID`.
   */
  public PollenValue getValueForType(PollenType type) {
    switch (type) {
      case RAGWEED:
        return getValue(ragweed);
      case MUGWORT:
        return getValue(mugwort);
      case BIRCH:
        return getValue(birch);
      case ALDER:
        return getValue(alder);
      case ASH:
        return getValue(ash);
      case GRASS:
        return getValue(grass);
      case HAZELNUT:
        return getValue(hazelnut);
      case RYE:
        return getValue(rye);
    }
    return PollenValue.INVALID;
  }

  /**
   * Scans the `PollenValue` constants for one whose value equals this number. A `null`, negative
   * or unmatched number gives `INVALID`.
   */
  private PollenValue getValue(Integer value) {
    if (null == value || value < 0) {
      return PollenValue.INVALID;
    }

    for (PollenValue pollenValue : PollenValue.values()) {
      if (value.equals(pollenValue.getValue())) {
        return pollenValue;
      }
    }
    return PollenValue.INVALID;
  }

  @Override
  public String toString() {
    return "PollenForecast{" +
             "date='" + date + '\'' +
             ", ragweed=" + ragweed +
             ", mugwort=" + mugwort +
             ", birch=" + birch +
             ", alder=" + alder +
             ", ash=" + ash +
             ", grass=" + grass +
             ", hazelnut=" + hazelnut +
             ", rye=" + rye +
             '}';
  }
}
