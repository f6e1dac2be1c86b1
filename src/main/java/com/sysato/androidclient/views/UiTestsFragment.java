/*
 * Builds a manual test screen where buttons feed temperatures to one TemperatureView: random ones,
 * fixed integers and fractions, null, short sequences, or a typed number. Each value is wrapped in
 * a Temperature built with the injected weatherDataUtils, so injection must finish before any
 * button is clicked. Every ad, tracking, refresh and screen-name hook from the base class is
 * stubbed out, because this screen only exists to show how the view renders these values.
 */
package com.sysato.androidclient.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.R;
import com.sysato.ads.WeatherAdRequest;
import com.sysato.androidclient.content.DeprecatedPageFragment;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.utils.temperature.Temperature;

import java.util.Random;

import javax.inject.Inject;

public class UiTestsFragment extends DeprecatedPageFragment {

    private static final Random RANDOM = new Random();

    /**
     * Package-private so that the generated UiTestsFragment_MembersInjector in the same package
     * can assign it directly.
     */
    @Inject
    WeatherDataUtils weatherDataUtils;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_ui_tests, container, false);

        final TemperatureView temperatureView = view.findViewById(R.id.fragment_ui_tests_temperatureView);


        final Button nextValueButton = view.findViewById(R.id.fragment_ui_nextValueButton);
        // Each click draws a new value from generateTemperature, so null appears now and then as
        // well as numbers.
        nextValueButton.setOnClickListener(v -> temperatureView.setTemperature(new Temperature(generateTemperature(), weatherDataUtils)));

        final Button testIterationButtonA = view.findViewById(R.id.fragment_ui_testIterationButtonA);
        // Sets three values back to back, starting from null and rising from 8 to 12, to show how
        // the view handles rapid successive updates.
        testIterationButtonA.setOnClickListener(v -> {
            temperatureView.setTemperature(new Temperature(null, weatherDataUtils));
            temperatureView.setTemperature(new Temperature(8f, weatherDataUtils));
            temperatureView.setTemperature(new Temperature(12f, weatherDataUtils));
        });
        final Button testIterationButtonB = view.findViewById(R.id.fragment_ui_testIterationButtonB);
        // Same pattern as button A, but the second step falls from 20 to 15 instead of rising.
        testIterationButtonB.setOnClickListener(v -> {
            temperatureView.setTemperature(new Temperature(null, weatherDataUtils));
            temperatureView.setTemperature(new Temperature(20f, weatherDataUtils));
            temperatureView.setTemperature(new Temperature(15f, weatherDataUtils));
        });

        final Button valueButtonA = view.findViewById(R.id.fragment_ui_testFixedValueButtonA);
        // Buttons A, B and C cover a negative, a zero and a positive whole value.
        valueButtonA.setOnClickListener(v -> temperatureView.setTemperature(new Temperature(-15f, weatherDataUtils)));

        final Button valueButtonB = view.findViewById(R.id.fragment_ui_testFixedValueButtonB);
        valueButtonB.setOnClickListener(v -> temperatureView.setTemperature(new Temperature(0f, weatherDataUtils)));

        final Button valueButtonC = view.findViewById(R.id.fragment_ui_testFixedValueButtonC);
        valueButtonC.setOnClickListener(v -> temperatureView.setTemperature(new Temperature(15f, weatherDataUtils)));


        final Button floatValueButtonA = view.findViewById(R.id.fragment_ui_testFixedFloatValueButtonA);
        // Fractional values, including one below the random generator's range of -30 and above.
        floatValueButtonA.setOnClickListener(v -> temperatureView.setTemperature(new Temperature(-30.5f, weatherDataUtils)));

        final Button floatValueButtonB = view.findViewById(R.id.fragment_ui_testFixedFloatValueButtonB);
        floatValueButtonB.setOnClickListener(v -> temperatureView.setTemperature(new Temperature(1.8f, weatherDataUtils)));

        final Button floatValueButtonC = view.findViewById(R.id.fragment_ui_testFixedFloatValueButtonC);
        floatValueButtonC.setOnClickListener(v -> temperatureView.setTemperature(new Temperature(15.6f, weatherDataUtils)));


        final Button nullValueButton = view.findViewById(R.id.fragment_ui_testNullValueButton);
        // A null value shows how the view renders a missing temperature.
        nullValueButton.setOnClickListener(v -> temperatureView.setTemperature(new Temperature(null, weatherDataUtils)));


        final EditText editText = view.findViewById(R.id.fragment_ui_testFloatEditText);
        final Button editTextButton = view.findViewById(R.id.fragment_ui_editTextButton);
        editTextButton.setOnClickListener(v -> {
            try {
                // Float.parseFloat accepts forms like "1.5", "-3" or "1e2" (which gives 100), and
                // it throws NumberFormatException on empty or non-numeric text, which the catch
                // below swallows.
                temperatureView.setTemperature(new Temperature(Float.parseFloat(editText.getText().toString()), weatherDataUtils));
            } catch (NumberFormatException e) {
                // Text that is not a number is ignored.
            }
        });


        return view;

    }

    @Nullable
    private Float generateTemperature() {
        // nextInt(10) returns 0 to 9, and only 0 and 1 pass the test, so about two draws in ten
        // give null.
        if (RANDOM.nextInt(10) < 2) {
            return null;
        }
        // nextFloat is in [0, 1), so the result lies in [-30, 30); for example, 0.75 gives 45 - 30
        // = 15.
        return (RANDOM.nextFloat() * 60) - 30f;
    }

    @Override
    protected void onCreateCustom(final Bundle savedInstanceState) {

    }

    @Override
    protected WeatherAdRequest buildAdRequest() {
        // Returning null together with hasBannerAd returning false means this screen asks for no
        // ads.
        return null;
    }

    @Override
    protected void trackView() {

    }

    @Nullable
    @Override
    protected Runnable getRefreshRunnable(@NonNull final Context context) {
        return null;
    }

    @Nullable
    @Override
    protected String getCurrentFragmentScreenName() {
        return null;
    }

    @Override
    public boolean hasBannerAd() {
        return false;
    }

}
