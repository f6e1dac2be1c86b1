/*
 * Holds typed references to the views of the widget_medium layout, so callers reach the widget's
 * buttons, icons, clocks, texts and containers without looking them up again. Either inflate
 * overload creates the layout and passes its root to bind, which resolves each view by ID in a
 * fixed order and hands them all to the private constructor. bind can also be called on a root
 * that is already inflated. The binding keeps no state besides these final references. The root
 * must be a FrameLayout containing every required ID, or bind throws.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

/**
 * It is a reference to the views in a layout.
 */
public final class WidgetMediumBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot; bind stores the
     * passed view here after casting it to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView background;

    /**
     * btnNext, btnPrev and btnSettings are TextViews, each paired with an ImageView field for its
     * icon, and bind requires all six to be present.
     */
    @NonNull
    public final TextView btnNext;

    @NonNull
    public final ImageView btnNextIcon;

    @NonNull
    public final TextView btnPrev;

    @NonNull
    public final ImageView btnPrevIcon;

    @NonNull
    public final TextView btnSettings;

    @NonNull
    public final ImageView btnSettingsIcon;

    /**
     * containerData1 is a FrameLayout while containerData2 and containerWeatherData are
     * LinearLayouts, so the layout must declare exactly these classes under these IDs.
     */
    @NonNull
    public final FrameLayout containerData1;

    @NonNull
    public final LinearLayout containerData2;

    @NonNull
    public final LinearLayout containerWeatherData;

    @NonNull
    public final ImageView imgCurrentLocation;

    @NonNull
    public final ImageView imgDividerHorizontal;

    @NonNull
    public final ImageView imgDividerVertical1;

    @NonNull
    public final ImageView imgDividerVertical2;

    @NonNull
    public final ImageView imgDividerVertical3;

    @NonNull
    public final ImageView imgWarning;

    @NonNull
    public final ImageView imgWeather;

    @NonNull
    public final ProgressBar loadingSpinnerProgress;

    /**
     * Declared as TextClock rather than TextView, like txtDate, so a plain TextView under
     * txt_clock makes bind fail with a ClassCastException.
     */
    @NonNull
    public final TextClock txtClock;

    @NonNull
    public final TextView txtCurrentLocation;

    @NonNull
    public final TextClock txtDate;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtError;

    @NonNull
    public final TextView txtTemperature;

    @NonNull
    public final TextView txtUnit;

    /**
     * Not found by ID: bind assigns the root itself here, so this field and getRoot return the
     * same FrameLayout.
     */
    @NonNull
    public final FrameLayout widgetContent;

    @NonNull
    public final TextView widgetRefreshBtn;

    @NonNull
    public final ImageView widgetRefreshBtnIcon;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so each field
     * is non-null once an instance exists. The argument order must match the call in bind exactly,
     * because many parameters share a type and a swapped pair would still compile.
     */
    private WidgetMediumBinding(@NonNull FrameLayout rootView, @NonNull ImageView background,
        @NonNull TextView btnNext, @NonNull ImageView btnNextIcon, @NonNull TextView btnPrev,
        @NonNull ImageView btnPrevIcon, @NonNull TextView btnSettings,
        @NonNull ImageView btnSettingsIcon, @NonNull FrameLayout containerData1,
        @NonNull LinearLayout containerData2, @NonNull LinearLayout containerWeatherData,
        @NonNull ImageView imgCurrentLocation, @NonNull ImageView imgDividerHorizontal,
        @NonNull ImageView imgDividerVertical1, @NonNull ImageView imgDividerVertical2,
        @NonNull ImageView imgDividerVertical3, @NonNull ImageView imgWarning,
        @NonNull ImageView imgWeather, @NonNull ProgressBar loadingSpinnerProgress,
        @NonNull TextClock txtClock, @NonNull TextView txtCurrentLocation,
        @NonNull TextClock txtDate, @NonNull TextView txtDescription, @NonNull TextView txtError,
        @NonNull TextView txtTemperature, @NonNull TextView txtUnit,
        @NonNull FrameLayout widgetContent, @NonNull TextView widgetRefreshBtn,
        @NonNull ImageView widgetRefreshBtnIcon) {
        this.rootView = rootView;
        this.background = background;
        this.btnNext = btnNext;
        this.btnNextIcon = btnNextIcon;
        this.btnPrev = btnPrev;
        this.btnPrevIcon = btnPrevIcon;
        this.btnSettings = btnSettings;
        this.btnSettingsIcon = btnSettingsIcon;
        this.containerData1 = containerData1;
        this.containerData2 = containerData2;
        this.containerWeatherData = containerWeatherData;
        this.imgCurrentLocation = imgCurrentLocation;
        this.imgDividerHorizontal = imgDividerHorizontal;
        this.imgDividerVertical1 = imgDividerVertical1;
        this.imgDividerVertical2 = imgDividerVertical2;
        this.imgDividerVertical3 = imgDividerVertical3;
        this.imgWarning = imgWarning;
        this.imgWeather = imgWeather;
        this.loadingSpinnerProgress = loadingSpinnerProgress;
        this.txtClock = txtClock;
        this.txtCurrentLocation = txtCurrentLocation;
        this.txtDate = txtDate;
        this.txtDescription = txtDescription;
        this.txtError = txtError;
        this.txtTemperature = txtTemperature;
        this.txtUnit = txtUnit;
        this.widgetContent = widgetContent;
        this.widgetRefreshBtn = widgetRefreshBtn;
        this.widgetRefreshBtnIcon = widgetRefreshBtnIcon;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower FrameLayout return type, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * For callers with no container: the root comes back detached and without layout params taken
     * from a parent.
     */
    @NonNull
    public static WidgetMediumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetMediumBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. A non-null parent therefore only supplies
        // layout params for the root, and the view passed to bind is the inflated root rather than
        // the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.widget_medium, parent, false);
        // With attachToParent true the caller must pass a non-null parent, since addView is called
        // on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so if a required view is missing, the exception is thrown
        // with the root already added to the parent.
        return bind(root);
    }

    @NonNull
    public static WidgetMediumBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one leaves the block and its ID is reported.
        int id;
        // id is reassigned before every lookup so that after any break it names the view that was
        // not found. The return inside the block is the only way out that does not throw.
        missingId: {
            id = R.id.background;
            // findViewById is generic, so this assignment casts to the declared type. A view with
            // this ID but another class throws ClassCastException instead of taking the missing-ID
            // path, and a null rootView throws NullPointerException before any ID is reported.
            ImageView background = rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }

            id = R.id.btn_next;
            TextView btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_next_icon;
            ImageView btnNextIcon = rootView.findViewById(id);
            if (btnNextIcon == null) {
                break missingId;
            }

            id = R.id.btn_prev;
            TextView btnPrev = rootView.findViewById(id);
            if (btnPrev == null) {
                break missingId;
            }

            id = R.id.btn_prev_icon;
            ImageView btnPrevIcon = rootView.findViewById(id);
            if (btnPrevIcon == null) {
                break missingId;
            }

            id = R.id.btn_settings;
            TextView btnSettings = rootView.findViewById(id);
            if (btnSettings == null) {
                break missingId;
            }

            id = R.id.btn_settings_icon;
            ImageView btnSettingsIcon = rootView.findViewById(id);
            if (btnSettingsIcon == null) {
                break missingId;
            }

            id = R.id.container_data_1;
            FrameLayout containerData1 = rootView.findViewById(id);
            if (containerData1 == null) {
                break missingId;
            }

            id = R.id.container_data_2;
            LinearLayout containerData2 = rootView.findViewById(id);
            if (containerData2 == null) {
                break missingId;
            }

            id = R.id.container_weather_data;
            LinearLayout containerWeatherData = rootView.findViewById(id);
            if (containerWeatherData == null) {
                break missingId;
            }

            id = R.id.img_current_location;
            ImageView imgCurrentLocation = rootView.findViewById(id);
            if (imgCurrentLocation == null) {
                break missingId;
            }

            id = R.id.img_divider_horizontal;
            ImageView imgDividerHorizontal = rootView.findViewById(id);
            if (imgDividerHorizontal == null) {
                break missingId;
            }

            id = R.id.img_divider_vertical_1;
            ImageView imgDividerVertical1 = rootView.findViewById(id);
            if (imgDividerVertical1 == null) {
                break missingId;
            }

            id = R.id.img_divider_vertical_2;
            ImageView imgDividerVertical2 = rootView.findViewById(id);
            if (imgDividerVertical2 == null) {
                break missingId;
            }

            id = R.id.img_divider_vertical_3;
            ImageView imgDividerVertical3 = rootView.findViewById(id);
            if (imgDividerVertical3 == null) {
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

            // The lookups keep the fixed order, so when several views are absent only the first
            // one in this order is reported.
            id = R.id.loading_spinner_progress;
            ProgressBar loadingSpinnerProgress = rootView.findViewById(id);
            if (loadingSpinnerProgress == null) {
                break missingId;
            }

            // txt_clock and txt_date must both resolve to TextClock views; see the field
            // declarations.
            id = R.id.txt_clock;
            TextClock txtClock = rootView.findViewById(id);
            if (txtClock == null) {
                break missingId;
            }

            id = R.id.txt_current_location;
            TextView txtCurrentLocation = rootView.findViewById(id);
            if (txtCurrentLocation == null) {
                break missingId;
            }

            id = R.id.txt_date;
            TextClock txtDate = rootView.findViewById(id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txt_description;
            TextView txtDescription = rootView.findViewById(id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txt_error;
            TextView txtError = rootView.findViewById(id);
            if (txtError == null) {
                break missingId;
            }

            id = R.id.txt_temperature;
            TextView txtTemperature = rootView.findViewById(id);
            if (txtTemperature == null) {
                break missingId;
            }

            id = R.id.txt_unit;
            TextView txtUnit = rootView.findViewById(id);
            if (txtUnit == null) {
                break missingId;
            }

            // The root is reused by casting instead of being searched for, so widget_content never
            // causes a missing-ID error. A root that is not a FrameLayout throws
            // ClassCastException here.
            FrameLayout widgetContent = (FrameLayout) rootView;

            id = R.id.widget_refresh_btn;
            TextView widgetRefreshBtn = rootView.findViewById(id);
            if (widgetRefreshBtn == null) {
                break missingId;
            }

            id = R.id.widget_refresh_btn_icon;
            ImageView widgetRefreshBtnIcon = rootView.findViewById(id);
            if (widgetRefreshBtnIcon == null) {
                break missingId;
            }

            // Reached only when all 27 lookups returned non-null; the root is cast again for the
            // rootView field, which is the same object as widgetContent.
            return new WidgetMediumBinding((FrameLayout) rootView, background, btnNext, btnNextIcon,
                btnPrev, btnPrevIcon, btnSettings, btnSettingsIcon, containerData1, containerData2,
                containerWeatherData, imgCurrentLocation, imgDividerHorizontal, imgDividerVertical1,
                imgDividerVertical2, imgDividerVertical3, imgWarning, imgWeather,
                loadingSpinnerProgress, txtClock, txtCurrentLocation, txtDate, txtDescription,
                txtError, txtTemperature, txtUnit, widgetContent, widgetRefreshBtn,
                widgetRefreshBtnIcon);
        }
        // getResourceName gives "package:type/entry". For example, a missing btn_next throws
        // "Missing required view with ID: com.sysato.androidclient:id/btn_next".
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown as a NullPointerException, so code that handles a missing view has
        // to catch that type; nothing is returned on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
