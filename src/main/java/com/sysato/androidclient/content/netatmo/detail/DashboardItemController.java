/*
 * Fills one recycled dashboard row of the detail list from a module's MeasurementData. getView
 * inflates or reuses the row, then passes each DashboardData reading to a small setter that
 * formats it through WeatherDataUtils or a string resource and hides its view when the reading is
 * null. The CO2 reading also drives a coloured progress bar, and the module's battery, radio and
 * wifi states are joined into one status line. Row views are cached in a ViewHolder stored under a
 * keyed tag, so a recycled diagram row, whose keyed tag is empty, is replaced instead of reused.
 */
package com.sysato.androidclient.content.netatmo.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;

import com.sysato.androidclient.R;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.views.LabelProgressBarValueView;
import com.sysato.androidclient.views.LabelValueView;
import com.sysato.androidclient.webservices.model.netatmo.DashboardData;
import com.sysato.androidclient.webservices.model.netatmo.MeasurementData;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.format.TemperatureFormat;

import java.text.DateFormat;
import java.util.Date;

class DashboardItemController {

  /**
   * One formatter shared by every instance, used for the headline and for the min and max
   * temperature times, with a medium date style and a short time style.
   */
  private static final DateFormat DATE_FORMATTER = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
  /**
   * Written only between states that are present, so the line never starts or ends with it.
   */
  private static final String STATE_SEPARATOR = " | ";

  private final WeatherDataUtils weatherDataUtils;
  private final Context context;

  DashboardItemController(WeatherDataUtils weatherDataUtils, Context context) {
    this.weatherDataUtils = weatherDataUtils;
    this.context = context;
  }

  /**
   * Scales the CO2 reading onto the bar as value / 2000 * getMax(), so with a getMax() of 100 a
   * reading of 1200 gives progress 60. The colour changes at the same 1000 and 1400 limits that
   * DiagramViewModel draws as threshold lines: green below 1000, red above 1400, and orange from
   * 1000 to 1400 inclusive.
   */
  private void calculateAndShowCo2Progress(@Nullable DashboardData dashboardData, LabelProgressBarValueView lblCo2) {
    if (dashboardData == null || dashboardData.getCo2() == null || lblCo2 == null) {
      lblCo2.setVisibility(View.GONE);
      return;
    }

    double value = dashboardData.getCo2().doubleValue();
    int maxValue = 2000;
    // The division runs in double before the int cast, so 1200 / 2000 yields 0.6 and not the 0
    // that integer division would give.
    int progress = (int) (value / maxValue * lblCo2.getMax());
    lblCo2.setProgress(progress);

    if (value < 1000) {
      lblCo2.setProgressDrawable(AppCompatResources.getDrawable(context, R.drawable.netatmo_progressbar_green));
    } else if (value > 1400) {
      lblCo2.setProgressDrawable(AppCompatResources.getDrawable(context, R.drawable.netatmo_progressbar_red));
    } else {
      lblCo2.setProgressDrawable(AppCompatResources.getDrawable(context, R.drawable.netatmo_progressbar_orange));
    }
  }

  /**
   * Builds the status line from whichever of the battery, radio and wifi states are non-null,
   * always in that order, each wrapped in its own labelled string resource. If battery and wifi
   * are present but radio is missing, the result is "battery text | wifi text". If all three are
   * null, it is an empty string.
   */
  private String getStateValue(MeasurementData module) {
    StringBuilder sb = new StringBuilder();
    boolean separatorRequired = false;
    MeasurementData.BatteryState batteryState = module.getBatteryState();
    if (batteryState != null) {
      sb.append(context.getString(R.string.netatmo_battery, context.getString(batteryState.getTextResId())));
      // Records that something has been written, so each later part knows to prefix the separator.
      separatorRequired = true;
    }

    MeasurementData.RadioState radioState = module.getRadioState();
    if (radioState != null) {
      if (separatorRequired) {
        sb.append(STATE_SEPARATOR);
      }
      sb.append(context.getString(R.string.netatmo_radio, context.getString(radioState.getTextResId())));
      separatorRequired = true;
    }

    MeasurementData.WifiState wifiState = module.getWifiState();
    if (wifiState != null) {
      if (separatorRequired) {
        sb.append(STATE_SEPARATOR);
      }
      sb.append(context.getString(R.string.netatmo_wifi, context.getString(wifiState.getTextResId())));
    }

    return sb.toString();
  }

  /**
   * The view is hidden when either the raw angle or the formatted text from WeatherDataUtils is
   * null, so an angle the formatter returns no text for also hides the row.
   */
  private void setCardinalDirection(LabelValueView view, @Nullable Integer value) {
    String valueString = weatherDataUtils.getFormattedCardinalDirection(value);
    if (value == null || valueString == null) {
      view.setVisibility(View.GONE);
      return;
    }
    view.setValue(valueString);
    view.setVisibility(View.VISIBLE);
  }

  private void setRainValue(LabelValueView view, @Nullable Float value) {
    if (value == null) {
      view.setVisibility(View.GONE);
      return;
    }
    view.setValue(weatherDataUtils.getRainFormatted(value));
    view.setVisibility(View.VISIBLE);
  }

  /**
   * Overload for the large headline temperature: unlike the LabelValueView overload it never hides
   * the view, and null is handled inside setTemperatureOrPlaceholder.
   */
  private void setTemperature(TextView view, @Nullable Float value) {
    weatherDataUtils.setTemperatureOrPlaceholder(view, value, TemperatureFormat.TEMPERATURE_FULL, false);
  }

  private void setTemperature(LabelValueView view, @Nullable Float value) {
    if (value == null) {
      view.setVisibility(View.GONE);
      return;
    }
    view.setValue(weatherDataUtils.getFormattedTemperature(value, TemperatureFormat.TEMPERATURE_FULL));
    view.setVisibility(View.VISIBLE);
  }

  /**
   * A time is shown only beside an existing temperature, so a timestamp whose min or max value is
   * missing hides the line.
   */
  private void setTemperatureTime(TextView view, @Nullable Integer timestamp, @Nullable Float temperature) {
    if (temperature == null || timestamp == null) { // only show timestamp if temperature is available
      view.setVisibility(View.GONE);
      return;
    }

    // The timestamp is in seconds; widening to long before multiplying by 1000 keeps any value
    // above 2,147,483 from overflowing int range.
    String formattedTimestamp = DATE_FORMATTER.format(new Date(((long) timestamp) * 1000));
    // The resource text serves as a java format pattern, with the formatted date as its single
    // argument.
    view.setText(String.format(context.getString(R.string.netatmo_measured_on), formattedTimestamp));
    view.setVisibility(View.VISIBLE);
  }

  /**
   * Formats a number through a string resource that takes the value as its format argument; used
   * for pressure, humidity, CO2 and noise.
   */
  private void setValue(LabelValueView view, @Nullable Number value, @StringRes int format) {
    if (value == null) {
      view.setVisibility(View.GONE);
      return;
    }
    view.setValue(context.getString(format, value));
    view.setVisibility(View.VISIBLE);
  }

  private void setWindspeed(LabelValueView view, @Nullable Float value) {
    if (value == null) {
      view.setVisibility(View.GONE);
      return;
    }
    view.setValue(weatherDataUtils.getFormattedWindSpeed(value));
    view.setVisibility(View.VISIBLE);
  }

  /**
   * Reuses convertView only if it carries this controller's ViewHolder under the
   * netatmo_detail_dashboard key; otherwise a fresh dashboard layout is inflated and tagged.
   */
  public View getView(View convertView, @NonNull ViewGroup parent, MeasurementData module) {
    ViewHolder viewHolder;
    if (convertView == null || convertView.getTag(R.id.netatmo_detail_dashboard) == null) {
      convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_netatmo_dashboard, parent, false);
      viewHolder = new ViewHolder(convertView);
      convertView.setTag(R.id.netatmo_detail_dashboard, viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag(R.id.netatmo_detail_dashboard);
    }

    DashboardData dashboardData = module.getDashboardData();
    // Missing dashboard data is reported to the exception tracker, and the row is returned without
    // its views being filled.
    if (dashboardData == null) {
      WeatherExceptionHandler.trackException("DashboardData == null for " + module);
    } else {
      viewHolder.lblHeadline.setText(DATE_FORMATTER.format(dashboardData.getTime()));
      setTemperature(viewHolder.lblTemperature, dashboardData.getTemperature());
      setValue(viewHolder.lblAbsolutePressure, dashboardData.getAbsolutePressure(), R.string.netatmo_pressure_format);
      setValue(viewHolder.lblPressure, dashboardData.getPressure(), R.string.netatmo_pressure_format);
      setValue(viewHolder.lblHumidity, dashboardData.getHumidity(), R.string.netatmo_humidity_format);
      // Must stay paired with the setValue call below: this step sets only the bar's progress and
      // colour, while setValue writes the text and makes a previously hidden recycled view visible
      // again.
      calculateAndShowCo2Progress(dashboardData, viewHolder.lblCo2);
      setValue(viewHolder.lblCo2, dashboardData.getCo2(), R.string.netatmo_co2_format);
      setValue(viewHolder.lblNoise, dashboardData.getNoise(), R.string.netatmo_noise_format);
      setRainValue(viewHolder.lblRain, dashboardData.getRain());
      setRainValue(viewHolder.lblRain1Hour, dashboardData.getRain1hour());
      setRainValue(viewHolder.lblRain1Day, dashboardData.getRain1day());
      setCardinalDirection(viewHolder.lblWindAngle, dashboardData.getWindAngle());
      setCardinalDirection(viewHolder.lblGustAngle, dashboardData.getGustAngle());
      setWindspeed(viewHolder.lblWindStrength, dashboardData.getWindStrength());
      setWindspeed(viewHolder.lblGustStrength, dashboardData.getGustStrength());
      setTemperature(viewHolder.lblMaxTemperature, dashboardData.getMaxTemp());
      setTemperature(viewHolder.lblMinTemperature, dashboardData.getMinTemp());

      // Each time label is tied to its own temperature, so it disappears together with a missing
      // max or min.
      setTemperatureTime(viewHolder.lblMaxTemperatureDate, dashboardData.getDateMaxTemp(), dashboardData.getMaxTemp());
      setTemperatureTime(viewHolder.lblMinTemperatureDate, dashboardData.getDateMinTemp(), dashboardData.getMinTemp());

      viewHolder.lblModuleName.setText(module.getName());
      viewHolder.lblState.setText(getStateValue(module));

    }
    return convertView;
  }

  /**
   * Holds the row's child views, found once at inflation, so rebinding a recycled row skips the
   * findViewById lookups.
   */
  private static class ViewHolder {
    final TextView lblHeadline;
    final TextView lblTemperature;
    final TextView lblState;
    final TextView lblModuleName;
    final LabelValueView lblAbsolutePressure;
    final LabelValueView lblPressure;
    final LabelValueView lblHumidity;
    final LabelProgressBarValueView lblCo2;
    final LabelValueView lblNoise;
    final LabelValueView lblRain;
    final LabelValueView lblRain1Hour;
    final LabelValueView lblRain1Day;
    final LabelValueView lblMinTemperature;
    final LabelValueView lblMaxTemperature;
    final LabelValueView lblWindAngle;
    final LabelValueView lblWindStrength;
    final LabelValueView lblGustAngle;
    final LabelValueView lblGustStrength;
    final TextView lblMaxTemperatureDate;
    final TextView lblMinTemperatureDate;

    public ViewHolder(View convertView) {
      lblHeadline = convertView.findViewById(R.id.txt_headline);
      lblTemperature = convertView.findViewById(R.id.txt_temperature);
      lblState = convertView.findViewById(R.id.txt_state);
      lblModuleName = convertView.findViewById(R.id.txt_module_name);
      lblAbsolutePressure = convertView.findViewById(R.id.lbl_absolute_pressure);
      lblPressure = convertView.findViewById(R.id.lbl_pressure);
      lblHumidity = convertView.findViewById(R.id.lbl_humidity);
      lblCo2 = convertView.findViewById(R.id.lbl_co2);
      lblNoise = convertView.findViewById(R.id.lbl_noise);
      lblRain = convertView.findViewById(R.id.lbl_rain);
      lblRain1Hour = convertView.findViewById(R.id.lbl_rain_1hour);
      lblRain1Day = convertView.findViewById(R.id.lbl_rain_1day);
      lblMinTemperature = convertView.findViewById(R.id.lbl_min_temperature);
      lblMaxTemperature = convertView.findViewById(R.id.lbl_max_temperature);
      lblWindAngle = convertView.findViewById(R.id.lbl_wind_angle);
      lblWindStrength = convertView.findViewById(R.id.lbl_wind_strength);
      lblGustAngle = convertView.findViewById(R.id.lbl_gust_angle);
      lblGustStrength = convertView.findViewById(R.id.lbl_gust_strength);
      lblMaxTemperatureDate = convertView.findViewById(R.id.lbl_max_temperature_date);
      lblMinTemperatureDate = convertView.findViewById(R.id.lbl_min_temperature_date);
    }
  }
}
