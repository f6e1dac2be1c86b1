/*
 * Turns one measurement response into a list of chart models, one per entry in the data's type
 * list. buildDiagramModel creates the charts first, each titled and given a unit through a
 * formatter looked up by the lower-cased type. It then walks every usable body row by row and adds
 * the j-th value of each row to the j-th chart at its time position. Temperature, rain and wind
 * values are converted through WeatherDataUtils, and other known types pass through unchanged.
 * Unknown types keep their raw name as title, get no unit and keep raw values; the formatter map
 * is filled in the constructor and only read afterwards.
 */
package com.sysato.androidclient.content.netatmo.detail;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.sysato.androidclient.R;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.webservices.model.netatmo.MeasurementBody;
import com.sysato.androidclient.webservices.model.netatmo.MeasurementData;
import com.sysato.androidclient.webservices.model.netatmo.NetatmoMeasurementContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class DiagramViewModelBuilder {

    /**
     * Keys are lower-case type names, and every lookup lower-cases the incoming type, so
     * "Temperature" and "temperature" resolve to the same formatter.
     */
    private final Map<String, MeasurementFormatter> formatters = new HashMap<>();

    /**
     * Default formatters keep the context and resolve their unit string each time getYAxisUnit is
     * called; converting formatters ask weatherDataUtils for both value and unit.
     */
    DiagramViewModelBuilder(Context context, WeatherDataUtils weatherDataUtils) {
        formatters.put("temperature", new TemperatureMeasurementFormatter(weatherDataUtils, R.string.temperature));
        formatters.put("min_temp", new TemperatureMeasurementFormatter(weatherDataUtils, R.string.netatmo_min_temperature));
        formatters.put("max_temp", new TemperatureMeasurementFormatter(weatherDataUtils, R.string.netatmo_max_temperature));
        formatters.put("humidity", new DefaultMeasurementFormatter(context, R.string.netatmo_humidity, R.string.netatmo_humidity_unit));
        formatters.put("min_hum", new DefaultMeasurementFormatter(context, R.string.netatmo_min_humidity, R.string.netatmo_humidity_unit));
        formatters.put("max_hum", new DefaultMeasurementFormatter(context, R.string.netatmo_max_humidity, R.string.netatmo_humidity_unit));
        formatters.put("co2", new DefaultMeasurementFormatter(context, R.string.netatmo_co2, R.string.netatmo_co2_unit));
        formatters.put("pressure", new DefaultMeasurementFormatter(context, R.string.netatmo_pressure, R.string.netatmo_pressure_unit));
        formatters.put("min_pressure", new DefaultMeasurementFormatter(context, R.string.netatmo_min_pressure, R.string.netatmo_pressure_unit));
        formatters.put("max_pressure", new DefaultMeasurementFormatter(context, R.string.netatmo_max_pressure, R.string.netatmo_pressure_unit));
        formatters.put("noise", new DefaultMeasurementFormatter(context, R.string.netatmo_noise, R.string.netatmo_noise_unit));
        formatters.put("min_noise", new DefaultMeasurementFormatter(context, R.string.netatmo_min_noise, R.string.netatmo_noise_unit));
        formatters.put("max_noise", new DefaultMeasurementFormatter(context, R.string.netatmo_max_noise, R.string.netatmo_noise_unit));
        formatters.put("rain", new PrecipitationMeasurementFormatter(weatherDataUtils, R.string.netatmo_rain));
        formatters.put("sum_rain", new PrecipitationMeasurementFormatter(weatherDataUtils, R.string.netatmo_rain_sum));
        formatters.put("wind", new WindMeasurementFormatter(weatherDataUtils, R.string.netatmo_wind_strength));
        // "wind" and "windstrength" are separate keys with separate formatter instances, but both
        // give the same title, unit and conversion.
        formatters.put("windstrength", new WindMeasurementFormatter(weatherDataUtils, R.string.netatmo_wind_strength));
        formatters.put("windangle", new DefaultMeasurementFormatter(context, R.string.netatmo_wind_angle, R.string.netatmo_wind_angle_unit));
        formatters.put("guststrength", new WindMeasurementFormatter(weatherDataUtils, R.string.netatmo_gust_strength));
        formatters.put("gustangle", new DefaultMeasurementFormatter(context, R.string.netatmo_gust_angle, R.string.netatmo_wind_angle_unit));
        formatters.put("sp_temperature", new TemperatureMeasurementFormatter(weatherDataUtils, R.string.netatmo_sp_temperature));
        formatters.put("boileron", new DefaultMeasurementFormatter(context, R.string.netatmo_boiler_on, R.string.netatmo_boiler_unit));
        formatters.put("boileroff", new DefaultMeasurementFormatter(context, R.string.netatmo_boiler_off, R.string.netatmo_boiler_unit));
        formatters.put("sum_boiler_on", new DefaultMeasurementFormatter(context, R.string.netatmo_sum_boiler_on, R.string.netatmo_boiler_unit));
        formatters.put("sum_boiler_off", new DefaultMeasurementFormatter(context, R.string.netatmo_sum_boiler_off, R.string.netatmo_boiler_unit));
    }

    /**
     * Each inner list of the body's values is one time step, and its columns line up by index with
     * dataTypeList and with the chart list. The column count is capped at the number of charts, so
     * a short row fills only the first charts and any extra columns are ignored. A null formatted
     * value skips that point on that chart only. For example, with begTime 1000, stepTime 300 and
     * row i = 2, every value in that row is placed at x = 1000 + 300 * 2 = 1600.
     */
    private void addDataTuplesToViewModel(List<DiagramViewModel> diagramViewModelList, List<String> dataTypeList, MeasurementBody body) {
        List<List<Float>> values = body.getValue();

        for (int i = 0; i < values.size(); i++) {
            List<Float> currentDataSet = values.get(i);
            // The chart list was built from dataTypeList and has the same size, so this bound also
            // keeps dataTypeList.get(j) in range.
            int size = Math.min(diagramViewModelList.size(), currentDataSet.size());
            for (int j = 0; j < size; j++) {
                Float yValue = getFormattedValue(dataTypeList.get(j), currentDataSet.get(j));
                if (yValue != null) {
                    // Both times are truncated to int before the multiply and add, so the x value
                    // is computed in int arithmetic.
                    diagramViewModelList.get(j).addPoint(body.getBegTime().intValue() + body.getStepTime().intValue() * i, yValue);
                }
            }
        }
    }

    @NonNull
    private List<DiagramViewModel> initDiagramViewModelList(Context context, List<String> dataTypeList) {
        // Charts are added in dataTypeList order, which is what lets column j of every row be
        // routed to chart j.
        List<DiagramViewModel> diagramViewModelList = new ArrayList<>(dataTypeList.size());
        for (int i = 0; i < dataTypeList.size(); i++) {
            String dataType = dataTypeList.get(i);
            diagramViewModelList.add(new DiagramViewModel(context)
                    .setTitle(getTitle(context, dataType))
                    .setUnit(getYAxisUnit(dataType)));
        }
        return diagramViewModelList;
    }

    @SuppressWarnings("PMD.CyclomaticComplexity")
    List<DiagramViewModel> buildDiagramModel(Context context, MeasurementData data, NetatmoMeasurementContainer container) {
        List<String> dataTypeList = data.getDataType();

        List<MeasurementBody> bodyList = container.getBody();
        if (dataTypeList == null || bodyList == null || bodyList.size() == 0) {
            return Collections.emptyList();
        }

        List<DiagramViewModel> diagramViewModelList = initDiagramViewModelList(context, dataTypeList);

        for (int i = 0; i < bodyList.size(); i++) {
            MeasurementBody body = bodyList.get(i);
            if (body.getValue() != null && body.getBegTime() != null && body.getStepTime() != null) {
                addDataTuplesToViewModel(diagramViewModelList, dataTypeList, body);
            }
        }
        return diagramViewModelList;
    }

    /**
     * Falls back to the unchanged value when no formatter matches. The type must be non-null
     * because it is lower-cased directly.
     */
    Float getFormattedValue(String type, Float value) {
        MeasurementFormatter formatter = formatters.get(type.toLowerCase());
        if (formatter != null) {
            return formatter.getFormattedValue(value);
        } else {
            return value;
        }
    }

    /**
     * Returns null for a null or empty type, the localized title for a known type, and the type
     * string itself otherwise, so an unknown type such as "foo" is titled "foo".
     */
    String getTitle(Context context, String type) {
        if (TextUtils.isEmpty(type)) {
            return null;
        }

        MeasurementFormatter formatter = formatters.get(type.toLowerCase());
        if (formatter != null) {
            return context.getString(formatter.getTitleResId());
        } else {
            return type;
        }
    }

    /**
     * Gives null for types without a formatter, which leaves the chart without a unit.
     */
    String getYAxisUnit(String type) {
        MeasurementFormatter formatter = formatters.get(type.toLowerCase());
        if (formatter != null) {
            return formatter.getYAxisUnit();
        }
        return null;
    }

    /**
     * Per-type strategy that converts one raw value, which may come back as null to drop the
     * point, and supplies the title resource and the axis unit.
     */
    private interface MeasurementFormatter {
        Float getFormattedValue(Float value);
        int getTitleResId();
        String getYAxisUnit();
    }

    private static class TemperatureMeasurementFormatter implements MeasurementFormatter {

        private final int titleResId;
        private final WeatherDataUtils weatherDataUtils;

        private TemperatureMeasurementFormatter(WeatherDataUtils weatherDataUtils, int titleResId) {
            this.titleResId = titleResId;
            this.weatherDataUtils = weatherDataUtils;
        }

        @Override
        public Float getFormattedValue(Float value) {
            // The conversion yields an Integer, so charted temperatures are whole numbers; a null
            // result is passed on as null and the point is skipped.
            Integer temperature = weatherDataUtils.getTemperature(value);
            return temperature == null ? null : temperature.floatValue();
        }

        @Override
        public int getTitleResId() {
            return titleResId;
        }

        @Override
        public String getYAxisUnit() {
            // The unit is requested from weatherDataUtils on each call instead of being stored in
            // the formatter.
            return weatherDataUtils.getTemperatureUnit();
        }
    }

    private static class PrecipitationMeasurementFormatter implements MeasurementFormatter {

        private final int titleResId;
        private final WeatherDataUtils weatherDataUtils;

        private PrecipitationMeasurementFormatter(WeatherDataUtils weatherDataUtils, int titleResId) {
            this.titleResId = titleResId;
            this.weatherDataUtils = weatherDataUtils;
        }

        @Override
        public Float getFormattedValue(Float value) {
            // The converted volume is returned as is, so a null from weatherDataUtils drops the
            // point.
            return weatherDataUtils.getRainVolume(value);
        }

        @Override
        public int getTitleResId() {
            return titleResId;
        }

        @Override
        public String getYAxisUnit() {
            return weatherDataUtils.getRainVolumeUnit();
        }
    }

    private static class WindMeasurementFormatter implements MeasurementFormatter {

        private final int titleResId;
        private final WeatherDataUtils weatherDataUtils;

        private WindMeasurementFormatter(WeatherDataUtils weatherDataUtils, int titleResId) {
            this.titleResId = titleResId;
            this.weatherDataUtils = weatherDataUtils;
        }

        @Override
        public Float getFormattedValue(Float value) {
            // Same pattern as rain: the wind speed from weatherDataUtils is returned directly, and
            // null drops the point.
            return weatherDataUtils.getWindSpeed(value);
        }

        @Override
        public int getTitleResId() {
            return titleResId;
        }

        @Override
        public String getYAxisUnit() {
            return weatherDataUtils.getWindSpeedUnit();
        }
    }

    /**
     * Used for types that need no conversion: the value passes through untouched and the unit
     * comes from a string resource.
     */
    private static class DefaultMeasurementFormatter implements MeasurementFormatter {

        private final int titleResId;
        private final int unitResId;

        private final Context context;

        private DefaultMeasurementFormatter(Context context, int titleResId, int unitResId) {
            this.titleResId = titleResId;
            this.unitResId = unitResId;
            this.context = context;
        }

        @Override
        public Float getFormattedValue(Float value) {
            return value;
        }

        @Override
        public int getTitleResId() {
            return titleResId;
        }

        @Override
        public String getYAxisUnit() {
            // Resolved through the stored context on every call, so the unit text follows the
            // context's current resources.
            return context.getString(unitResId);
        }
    }
}
