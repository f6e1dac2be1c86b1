/*
 * Holds one target temperature and builds the formatted strings an animation steps through when
 * moving from a previous Temperature to this one. WeatherDataUtils formats every value, using the
 * caller's format and rounding flag. getSteps takes the previous instance's target. createSteps
 * then yields up to five intermediate values followed by the target, or only the target when
 * either endpoint is null.
 */
package com.sysato.androidclient.utils.temperature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.shared.format.TemperatureFormat;

import java.util.ArrayList;

import timber.log.Timber;

public class Temperature {

    /**
     * Caps the number of intermediate values; the distance is also divided by it to get the step
     * size.
     */
    private static final int STEP_COUNT_MAX = 5;

    private final WeatherDataUtils weatherDataUtils;
    @Nullable
    private final Float targetTemperature;

    public Temperature(@Nullable Float temperature, @NonNull WeatherDataUtils weatherDataUtils) {
        this.targetTemperature = temperature;
        this.weatherDataUtils = weatherDataUtils;
    }

    @NonNull
    public ArrayList<String> getSteps(@Nullable Temperature previous, TemperatureFormat format, boolean round) {
        // A null previous falls into the single-string case in createSteps.
        return previous != null ? createSteps(previous.targetTemperature, format, round) : createSteps(null, format, round);
    }

    public String getValue(TemperatureFormat format, boolean round) {
        return weatherDataUtils.getFormattedTemperature(targetTemperature, format, round);
    }

    @NonNull
    private ArrayList<String> createSteps(@Nullable Float previousTemperatureValue, TemperatureFormat format, boolean round) {
        ArrayList<String> temperatureStrings = new ArrayList<>();

        if (targetTemperature == null || previousTemperatureValue == null) {
            Timber.d("no previous or target value, using single step animation");
            // A null target is still passed to the formatter, so the one entry is whatever
            // WeatherDataUtils returns for null.
            String formattedTemperature = weatherDataUtils.getFormattedTemperature(targetTemperature, format, round);
            temperatureStrings.add(formattedTemperature);
            return temperatureStrings;
        }

        final float distance = targetTemperature - previousTemperatureValue;
        float step = distance / STEP_COUNT_MAX;
        boolean upwards = step > 0.0f;

        // When rounding, a step smaller than one degree is widened to one whole degree in the
        // direction of travel. From 20 to 22 the step is 0.4, raised to 1, which yields 21 and
        // then 22. With zero distance the step becomes -1, nothing passes the check, and only the
        // target is returned.
        if (Math.abs(step) < 1.0f && round) {
            step = upwards ? 1.0f : -1.0f;
        }

        Timber.v("createSteps() | from %s to %s | distance = %s | step = %s | upwards = %s", previousTemperatureValue, targetTemperature, distance, step, upwards);

        float nextValue = previousTemperatureValue + step;
        for (int currentIndex = 0; currentIndex < STEP_COUNT_MAX; currentIndex++) {
            // Only values strictly between the two endpoints are added, and the target is appended
            // after the loop, so it is never duplicated. Without rounding, 10 to 20 gives a step
            // of 2 and adds 12, 14, 16 and 18; 20 fails the check.
            final boolean valueWithinFrame = upwards ? nextValue < targetTemperature : nextValue > targetTemperature;
            Timber.v("valueWithinFrame = %s | nextValue = %s", valueWithinFrame, nextValue);
            if (!valueWithinFrame) {
                break;
            }

            String formattedTemperature = weatherDataUtils.getFormattedTemperature(nextValue, format, round);
            temperatureStrings.add(formattedTemperature);
            Timber.v("added() | %s", formattedTemperature);
            nextValue += step;
        }

        // The target is always the last entry.
        temperatureStrings.add(weatherDataUtils.getFormattedTemperature(targetTemperature, format, round));

        return temperatureStrings;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Temperature) {
            Float rhs = ((Temperature) o).targetTemperature;
            return rhs != null && targetTemperature != null && targetTemperature.equals(rhs);
        }
        return false;
    }
}
