/*
 * Holds one time series for a diagram row and turns it into chart data. Points arrive through
 * addPoint as seconds and values. buildChartData formats each x as a label whose style depends on
 * the span covered and places each y at its list index. A title containing "CO2" adds two
 * horizontal reference lines at 1000 and 1400, and with fewer than two points both the chart data
 * and the subtitle are empty.
 */
package com.sysato.androidclient.content.netatmo.detail;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.sysato.androidclient.R;
import com.sysato.shared.theme.ThemeUtilsKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

class DiagramViewModel {

  private static final DateFormat DEFAULT_DATE_FORMATTER = DateFormat.getDateInstance(SimpleDateFormat.SHORT);
  /**
   * Same limits as the bar colours in DashboardItemController, so both views change colour at
   * matching readings.
   */
  private static final int LOWER_CO2 = 1000;
  private static final int UPPER_CO2 = 1400;
  /**
   * Spans are in seconds, the same unit as the x values they are compared against.
   */
  private static final float TIME_ONE_DAY = TimeUnit.HOURS.toSeconds(24);
  private static final float TIME_ONE_WEEK = TimeUnit.DAYS.toSeconds(7);
  private static final float TIME_ONE_MONTH = TimeUnit.DAYS.toSeconds(28);

  /**
   * Two parallel lists; addPoint appends to both, so index i pairs an x with its y.
   */
  private final List<Float> xValues = new LinkedList<>();
  private final List<Float> yValues = new LinkedList<>();

  private final SimpleDateFormat dayDateFormatter;
  private final SimpleDateFormat monthDateFormatter;
  private final DateFormat weekDateFormatter;
  private final SimpleDateFormat hourDateFormatter;

  private String title;
  private String unit;
  private boolean isCO2Diagram;

  DiagramViewModel(Context context) {
    dayDateFormatter = new SimpleDateFormat(context.getString(R.string.netatmo_graph_day_format), Locale.getDefault());
    monthDateFormatter = new SimpleDateFormat(context.getString(R.string.netatmo_graph_month_format), Locale.getDefault());
    weekDateFormatter = new SimpleDateFormat(context.getString(R.string.netatmo_graph_week_format), Locale.getDefault());
    hourDateFormatter = new SimpleDateFormat(context.getString(R.string.netatmo_graph_hour_format), Locale.getDefault());
  }

  private LineDataSet buildLineDataSetBasic(Context context, List<Entry> entries) {
    LineDataSet dataset = new LineDataSet(entries, "");
    dataset.setDrawValues(false);
    dataset.setDrawCircles(false);
    dataset.setDrawValues(false);
    dataset.setDrawFilled(true);
    dataset.setLineWidth(1.75f);
    int color = ThemeUtilsKt.resolveThemeColor(context, R.attr.netatmoLineDataSetColor);
    dataset.setColor(color);
    dataset.setFillColor(color);
    dataset.setFillAlpha(100);
    return dataset;
  }

  /**
   * Draws a horizontal line at the threshold value from the first to the last x index; for 50
   * points the two entries sit at indices 0 and 49.
   */
  private LineDataSet buildLineDataSetForCO2Threshold(int threshold, int color) {
    List<Entry> entries = new ArrayList<>();
    entries.add(new Entry(threshold, 0));
    entries.add(new Entry(threshold, xValues.size() - 1));

    LineDataSet thresholdDataSet = new LineDataSet(entries, "");
    thresholdDataSet.setDrawValues(false);
    thresholdDataSet.setDrawCircles(false);
    thresholdDataSet.setLineWidth(1f);
    thresholdDataSet.setColor(color);
    return thresholdDataSet;
  }

  /**
   * Seconds are widened to long before the multiplication by 1000, so the millisecond product
   * cannot overflow int.
   */
  private static Date dateFromSec(float timestamp) {
    return new Date((long) timestamp * 1000);
  }

  /**
   * Picks the label style from the span: hours up to 4 days (345,600 s), days up to 7 days, weeks
   * up to 6 × 28 = 168 days, and months beyond that. A 5-day span of 432,000 s therefore labels by
   * day.
   */
  private DateFormat getXAxisDateFormatter(float maxTime) {
    DateFormat result;
    if (maxTime <= TIME_ONE_DAY * 4) {
      result = hourDateFormatter;
    } else if (maxTime <= TIME_ONE_WEEK) {
      result = dayDateFormatter;
    } else if (maxTime <= TIME_ONE_MONTH * 6) {
      result = weekDateFormatter;
    } else {
      result = monthDateFormatter;
    }
    return result;
  }

  /**
   * Points are expected in ascending x order, since the span and subtitle treat the first and last
   * entries as minimum and maximum.
   */
  void addPoint(float x, float y) {
    xValues.add(x);
    yValues.add(y);
  }

  LineData buildChartData(Context context) {
    if (xValues.size() < 2) {
      return new LineData();
    }
    float minx = xValues.get(0);

    DateFormat xAxisDateFormatter = getXAxisDateFormatter(xValues.get(xValues.size() - 1) - minx);

    ArrayList<String> xValsFormatted = new ArrayList<>();
    ArrayList<Entry> yVals = new ArrayList<>();
    for (int i = 0; i < xValues.size(); i++) {
      xValsFormatted.add(xAxisDateFormatter.format(dateFromSec(xValues.get(i))));
      // Entry takes the value and its x index, so points are spaced evenly by index and the real
      // times appear only in the labels.
      yVals.add(new Entry(yValues.get(i), i));
    }

    //Adding Datasets to LineData
    List<LineDataSet> dataSets = new ArrayList<>();
    LineDataSet dataSet = buildLineDataSetBasic(context, yVals);
    dataSets.add(dataSet);

    if (isCO2Diagram) {
      dataSets.add(buildLineDataSetForCO2Threshold(LOWER_CO2, Color.YELLOW));
      dataSets.add(buildLineDataSetForCO2Threshold(UPPER_CO2, Color.RED));
    }

    return new LineData(xValsFormatted, dataSets);
  }

  String getSubTitle() {
    if (xValues.size() < 2) {
      return "";
    }
    float minx = xValues.get(0);
    float maxx = xValues.get(xValues.size() - 1);
    // Shows the whole series as "first date - last date" in short date style.
    return DEFAULT_DATE_FORMATTER.format(dateFromSec(minx)) + " - " + DEFAULT_DATE_FORMATTER.format(dateFromSec(maxx));
  }

  public String getTitle() {
    // With title "CO2" and unit "ppm" the result is "CO2 (ppm)"; without a unit it is the bare
    // title.
    return unit == null ? title : title + " (" + unit + ')';
  }

  public DiagramViewModel setTitle(String title) {
    this.title = title;
    // The CO2 flag is recomputed on every call and is case sensitive, so a title with "co2" draws
    // no threshold lines.
    this.isCO2Diagram = title.contains("CO2");
    return this;
  }

  DiagramViewModel setUnit(String unit) {
    this.unit = unit;
    return this;
  }
}
