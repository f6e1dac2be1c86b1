/*
 * Binds the widget_weather_layout_horizontal_small_medium_icon layout, whose LinearLayout root
 * must contain img_warning, img_weather and txt_current_temperature. The fields, lookup order and
 * failure behaviour match the small horizontal binding. Only the inflated layout resource differs,
 * so the two bindings have the same shape but are distinct types.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class WidgetWeatherLayoutHorizontalSmallMediumIconBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgWarning;

    @NonNull
    public final ImageView imgWeather;

    @NonNull
    public final TextView txtCurrentTemperature;

    private WidgetWeatherLayoutHorizontalSmallMediumIconBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgWarning, @NonNull ImageView imgWeather,
            @NonNull TextView txtCurrentTemperature) {
        this.rootView = rootView;
        this.imgWarning = imgWarning;
        this.imgWeather = imgWeather;
        this.txtCurrentTemperature = txtCurrentTemperature;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetWeatherLayoutHorizontalSmallMediumIconBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetWeatherLayoutHorizontalSmallMediumIconBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by addView below, which
        // needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.widget_weather_layout_horizontal_small_medium_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetWeatherLayoutHorizontalSmallMediumIconBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Each lookup also needs the found view to match its declared type. An img_warning
            // that is not an ImageView throws ClassCastException instead of taking the
            // missing-view path.
            id = R.id.img_warning;
            ImageView imgWarning = rootView.findViewById(id);
            if (imgWarning == null) {
                break missingId;
            }

            id = R.id.img_weather;
            ImageView imgWeather = rootView.findViewById(id);
            if (imgWeather == null) {
                break missingId;
            }

            id = R.id.txt_current_temperature;
            TextView txtCurrentTemperature = rootView.findViewById(id);
            if (txtCurrentTemperature == null) {
                break missingId;
            }

            // All three views were found; the root cast throws ClassCastException if the root is
            // not a LinearLayout.
            return new WidgetWeatherLayoutHorizontalSmallMediumIconBinding((LinearLayout) rootView,
                    imgWarning, imgWeather, txtCurrentTemperature);
        }
        // Example: with all three ids absent, id still holds R.id.img_warning from the first
        // failed lookup, so that is the one named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
