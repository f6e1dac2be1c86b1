/*
 * Binds the widget_weather_layout_horizontal layout: a LinearLayout root holding a temperature
 * group, two images and five text views. inflate creates the tree and hands it to bind. bind looks
 * up the eight child ids in a fixed order, stops at the first absent one, and otherwise builds the
 * binding. The root is exposed twice, once through getRoot and once as
 * widgetWeatherLayoutHorizontal, and both refer to the same object.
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

public final class WidgetWeatherLayoutHorizontalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout groupTemperature;

    @NonNull
    public final ImageView imgWarning;

    @NonNull
    public final ImageView imgWeather;

    @NonNull
    public final TextView txtCurrentTemperature;

    @NonNull
    public final TextView txtDay;

    @NonNull
    public final TextView txtMaxTemperature;

    @NonNull
    public final TextView txtMinTemperature;

    @NonNull
    public final TextView txtSlash;

    /**
     * Same object as rootView. It is taken from the root by a cast rather than found by id, so it
     * can never be reported as missing.
     */
    @NonNull
    public final LinearLayout widgetWeatherLayoutHorizontal;

    private WidgetWeatherLayoutHorizontalBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout groupTemperature, @NonNull ImageView imgWarning,
            @NonNull ImageView imgWeather, @NonNull TextView txtCurrentTemperature,
            @NonNull TextView txtDay, @NonNull TextView txtMaxTemperature,
            @NonNull TextView txtMinTemperature, @NonNull TextView txtSlash,
            @NonNull LinearLayout widgetWeatherLayoutHorizontal) {
        this.rootView = rootView;
        this.groupTemperature = groupTemperature;
        this.imgWarning = imgWarning;
        this.imgWeather = imgWeather;
        this.txtCurrentTemperature = txtCurrentTemperature;
        this.txtDay = txtDay;
        this.txtMaxTemperature = txtMaxTemperature;
        this.txtMinTemperature = txtMinTemperature;
        this.txtSlash = txtSlash;
        this.widgetWeatherLayoutHorizontal = widgetWeatherLayoutHorizontal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetWeatherLayoutHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetWeatherLayoutHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_weather_layout_horizontal, parent, false);
        // A true flag needs a non-null parent; with null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetWeatherLayoutHorizontalBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Lookups run in this order, so the earliest absent id is the one reported. For
            // example, with group_temperature, img_warning and img_weather present but
            // txt_current_temperature absent, the break leaves id at R.id.txt_current_temperature.
            id = R.id.group_temperature;
            LinearLayout groupTemperature = rootView.findViewById(id);
            if (groupTemperature == null) {
                break missingId;
            }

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

            id = R.id.txt_day;
            TextView txtDay = rootView.findViewById(id);
            if (txtDay == null) {
                break missingId;
            }

            id = R.id.txt_max_temperature;
            TextView txtMaxTemperature = rootView.findViewById(id);
            if (txtMaxTemperature == null) {
                break missingId;
            }

            id = R.id.txt_min_temperature;
            TextView txtMinTemperature = rootView.findViewById(id);
            if (txtMinTemperature == null) {
                break missingId;
            }

            id = R.id.txt_slash;
            TextView txtSlash = rootView.findViewById(id);
            if (txtSlash == null) {
                break missingId;
            }

            // This field is the root itself, so no lookup is done. The cast throws
            // ClassCastException for a root that is not a LinearLayout, and only after all eight
            // lookups have passed.
            LinearLayout widgetWeatherLayoutHorizontal = (LinearLayout) rootView;

            // The constructor's first argument casts the same reference again, so rootView and
            // widgetWeatherLayoutHorizontal end up identical.
            return new WidgetWeatherLayoutHorizontalBinding((LinearLayout) rootView,
                    groupTemperature, imgWarning, imgWeather, txtCurrentTemperature, txtDay,
                    txtMaxTemperature, txtMinTemperature, txtSlash, widgetWeatherLayoutHorizontal);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows a readable name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
