/*
 * Maps a Netatmo module type code and a raw battery reading to a BatteryState. A static table,
 * filled once when the class loads, links each known type to a parser that holds four thresholds
 * in falling order. Types that share thresholds share one parser instance. getBatteryState looks
 * up the parser and lets it return the first level the reading reaches. An empty or unknown type
 * gives UNKNOWN.
 */
package com.sysato.androidclient.netatmo;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.sysato.androidclient.webservices.model.netatmo.MeasurementData;

import java.util.HashMap;
import java.util.Map;

public class BatteryStateHelper {

    /**
     * Type codes used as keys into the parser table; a lookup only matches if the incoming type
     * string is equal to one of these exactly.
     */
    static final String TYPE_RAIN_GAUGE = "NAModule3";
    static final String TYPE_OUTDOOR = "NAModule1";
    static final String TYPE_WIND_GAUGE = "NAModule2";
    static final String TYPE_INDOOR = "NAModule4";
    static final String TYPE_MAIN = "NAMain";
    static final String TYPE_THERMOSTAT = "NATherm1";
    static final String TYPE_THERMOSTAT_PLUG = "NAPlug";

    /**
     * Written only by the static initializer and afterwards only read, so every caller sees the
     * same seven entries.
     */
    private static final Map<String, BatteryStateParser> AVAILABLE_PARSERS;

    static {
        AVAILABLE_PARSERS = new HashMap<>();

        BatteryStateParser indoorStateParser = BatteryStateParser.buildForIndoorModule();
        BatteryStateParser rainAndOutdoorModuleStateParser = BatteryStateParser.buildForRainGaugeAndOutdoorModule();
        BatteryStateParser thermostatStateParser = BatteryStateParser.buildForThermostatModule();

        // The main station and the indoor module share the indoor thresholds.
        AVAILABLE_PARSERS.put(TYPE_INDOOR, indoorStateParser);
        AVAILABLE_PARSERS.put(TYPE_MAIN, indoorStateParser);
        AVAILABLE_PARSERS.put(TYPE_OUTDOOR, rainAndOutdoorModuleStateParser);
        AVAILABLE_PARSERS.put(TYPE_RAIN_GAUGE, rainAndOutdoorModuleStateParser);
        AVAILABLE_PARSERS.put(TYPE_THERMOSTAT, thermostatStateParser);
        AVAILABLE_PARSERS.put(TYPE_THERMOSTAT_PLUG, thermostatStateParser);
        // The wind gauge is the only type with its own parser instance.
        AVAILABLE_PARSERS.put(TYPE_WIND_GAUGE, BatteryStateParser.buildForWindGaugeModule());
    }

    public static MeasurementData.BatteryState getBatteryState(String type, Integer batteryVp) {

        // Empty or null types return UNKNOWN before the lookup, so a null key never reaches the
        // map.
        if (TextUtils.isEmpty(type)) {
            return MeasurementData.BatteryState.UNKNOWN;
        }

        BatteryStateParser parser = AVAILABLE_PARSERS.get(type);

        if (parser != null) {
            return parser.getBatteryState(batteryVp);
        }

        // Type codes not in the table, for example a future module code, also give UNKNOWN and not
        // VERY_LOW.
        return MeasurementData.BatteryState.UNKNOWN;
    }

    /**
     * Holds four cut-off readings; getBatteryState only works correctly while full > high > medium
     * > low, because it tests them in that order.
     */
    private static class BatteryStateParser {

        private static final int OUTDOOR_BATTERY_LEVEL_FULL = 5500;
        private static final int OUTDOOR_BATTERY_LEVEL_HIGH = 5000;
        private static final int OUTDOOR_BATTERY_LEVEL_MEDIUM = 4500;
        private static final int OUTDOOR_BATTERY_LEVEL_LOW = 4000;

        private static final int INDOOR_BATTERY_LEVEL_FULL = 5640;
        private static final int INDOOR_BATTERY_LEVEL_HIGH = 5280;
        private static final int INDOOR_BATTERY_LEVEL_MEDIUM = 4920;
        private static final int INDOOR_BATTERY_LEVEL_LOW = 4560;

        private static final int THERMOSTAT_BATTERY_LEVEL_FULL = 4100;
        private static final int THERMOSTAT_BATTERY_LEVEL_HIGH = 3600;
        private static final int THERMOSTAT_BATTERY_LEVEL_MEDIUM = 3300;
        private static final int THERMOSTAT_BATTERY_LEVEL_LOW = 3000;

        /**
         * Wind thresholds are the outdoor ones raised by growing offsets: full 5590, high 5180,
         * medium 4770, low 4360.
         */
        private static final int WIND_BATTERY_LEVEL_FULL = OUTDOOR_BATTERY_LEVEL_FULL + 90;
        private static final int WIND_BATTERY_LEVEL_HIGH = OUTDOOR_BATTERY_LEVEL_HIGH + 180;
        private static final int WIND_BATTERY_LEVEL_MEDIUM = OUTDOOR_BATTERY_LEVEL_MEDIUM + 270;
        private static final int WIND_BATTERY_LEVEL_LOW = OUTDOOR_BATTERY_LEVEL_LOW + 360;

        private final int batteryLevelFull;
        private final int batteryLevelHigh;
        private final int batteryLevelMedium;
        private final int batteryLevelLow;

        private BatteryStateParser(int batteryLevelFull, int batteryLevelHigh, int batteryLevelMedium, int batteryLevelLow) {
            this.batteryLevelFull = batteryLevelFull;
            this.batteryLevelHigh = batteryLevelHigh;
            this.batteryLevelMedium = batteryLevelMedium;
            this.batteryLevelLow = batteryLevelLow;
        }

        static BatteryStateParser buildForIndoorModule() {
            return new BatteryStateParser(INDOOR_BATTERY_LEVEL_FULL, INDOOR_BATTERY_LEVEL_HIGH,
                                          INDOOR_BATTERY_LEVEL_MEDIUM,
                                          INDOOR_BATTERY_LEVEL_LOW);
        }

        static BatteryStateParser buildForRainGaugeAndOutdoorModule() {
            return new BatteryStateParser(OUTDOOR_BATTERY_LEVEL_FULL, OUTDOOR_BATTERY_LEVEL_HIGH,
                                          OUTDOOR_BATTERY_LEVEL_MEDIUM,
                                          OUTDOOR_BATTERY_LEVEL_LOW);
        }

        static BatteryStateParser buildForThermostatModule() {
            return new BatteryStateParser(THERMOSTAT_BATTERY_LEVEL_FULL, THERMOSTAT_BATTERY_LEVEL_HIGH,
                                          THERMOSTAT_BATTERY_LEVEL_MEDIUM, THERMOSTAT_BATTERY_LEVEL_LOW);
        }

        static BatteryStateParser buildForWindGaugeModule() {
            return new BatteryStateParser(WIND_BATTERY_LEVEL_FULL, WIND_BATTERY_LEVEL_HIGH, WIND_BATTERY_LEVEL_MEDIUM,
                                          WIND_BATTERY_LEVEL_LOW);
        }

        /**
         * A missing reading counts as VERY_LOW, whereas an unknown type counts as UNKNOWN.
         */
        MeasurementData.BatteryState getBatteryState(@Nullable Integer batteryVp) {

            if (batteryVp == null) {
                return MeasurementData.BatteryState.VERY_LOW;
            }

            // Example with indoor thresholds: 5300 is below 5640 but at least 5280, so HIGH; 4500
            // is below 4560, so VERY_LOW. Each bound is inclusive.
            if (batteryVp >= batteryLevelFull) {
                return MeasurementData.BatteryState.FULL;
            }

            if (batteryVp >= batteryLevelHigh) {
                return MeasurementData.BatteryState.HIGH;
            }

            if (batteryVp >= batteryLevelMedium) {
                return MeasurementData.BatteryState.MEDIUM;
            }

            if (batteryVp >= batteryLevelLow) {
                return MeasurementData.BatteryState.LOW;
            }

            return MeasurementData.BatteryState.VERY_LOW;
        }
    }
}
