/*
 * Gives typed access to the views of one inflated widget_small layout so callers do not repeat id
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * sixteen children by id, stops at the first one that is absent, and otherwise passes them all to
 * the private constructor. Each instance keeps fixed references into one tree and shares no state
 * with other instances, so binding the same root twice yields two objects that point at the same
 * views.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

/**
 * Instances come only from bind because the constructor is private. Every public field is final
 * and set once, so if a view is later replaced in the tree, the field still holds the old view.
 */
public final class WidgetSmallBinding implements ViewBinding {
    /**
     * Typed as FrameLayout because bind casts the given root to that type; getRoot returns it as
     * is.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView background;

    @NonNull
    public final FrameLayout btnNext;

    @NonNull
    public final ImageView btnNextIcon;

    @NonNull
    public final TextView btnSettings;

    @NonNull
    public final ImageView btnSettingsIcon;

    @NonNull
    public final ImageView imgCurrentLocation;

    @NonNull
    public final ImageView imgWarning;

    @NonNull
    public final ImageView imgWeather;

    @NonNull
    public final ProgressBar loadingSpinnerProgress;

    @NonNull
    public final TextView txtCurrentLocation;

    @NonNull
    public final TextView txtError;

    @NonNull
    public final TextView txtTemperature;

    @NonNull
    public final TextView txtUnit;

    @NonNull
    public final RelativeLayout widgetContent;

    @NonNull
    public final FrameLayout widgetRefreshBtn;

    @NonNull
    public final ImageView widgetRefreshBtnIcon;

    /**
     * Only stores references and does no checking. Every argument must already be non-null, which
     * bind ensures by testing each lookup before it reaches this call.
     */
    private WidgetSmallBinding(@NonNull FrameLayout rootView, @NonNull ImageView background,
            @NonNull FrameLayout btnNext, @NonNull ImageView btnNextIcon, @NonNull TextView btnSettings,
            @NonNull ImageView btnSettingsIcon, @NonNull ImageView imgCurrentLocation,
            @NonNull ImageView imgWarning, @NonNull ImageView imgWeather,
            @NonNull ProgressBar loadingSpinnerProgress, @NonNull TextView txtCurrentLocation,
            @NonNull TextView txtError, @NonNull TextView txtTemperature, @NonNull TextView txtUnit,
            @NonNull RelativeLayout widgetContent, @NonNull FrameLayout widgetRefreshBtn,
            @NonNull ImageView widgetRefreshBtnIcon) {
        this.rootView = rootView;
        this.background = background;
        this.btnNext = btnNext;
        this.btnNextIcon = btnNextIcon;
        this.btnSettings = btnSettings;
        this.btnSettingsIcon = btnSettingsIcon;
        this.imgCurrentLocation = imgCurrentLocation;
        this.imgWarning = imgWarning;
        this.imgWeather = imgWeather;
        this.loadingSpinnerProgress = loadingSpinnerProgress;
        this.txtCurrentLocation = txtCurrentLocation;
        this.txtError = txtError;
        this.txtTemperature = txtTemperature;
        this.txtUnit = txtUnit;
        this.widgetContent = widgetContent;
        this.widgetRefreshBtn = widgetRefreshBtn;
        this.widgetRefreshBtnIcon = widgetRefreshBtnIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params suited to that parent
        // without attaching the view. Attaching separately below means the binding's root is
        // always the inflated view, never the parent.
        View root = inflater.inflate(R.layout.widget_small, parent, false);
        // A true flag with a null parent throws NullPointerException at addView, so attaching
        // needs a real container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById checks the root itself as well as all its descendants. A view found under an id
     * but of another type than declared throws ClassCastException rather than taking the
     * missing-view path.
     */
    @NonNull
    public static WidgetSmallBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is written before each lookup, so whenever a break happens it holds the id that
            // was just searched for.
            id = R.id.background;
            ImageView background = rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }

            id = R.id.btn_next;
            FrameLayout btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_next_icon;
            ImageView btnNextIcon = rootView.findViewById(id);
            if (btnNextIcon == null) {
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

            id = R.id.img_current_location;
            ImageView imgCurrentLocation = rootView.findViewById(id);
            if (imgCurrentLocation == null) {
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

            id = R.id.loading_spinner_progress;
            ProgressBar loadingSpinnerProgress = rootView.findViewById(id);
            if (loadingSpinnerProgress == null) {
                break missingId;
            }

            id = R.id.txt_current_location;
            TextView txtCurrentLocation = rootView.findViewById(id);
            if (txtCurrentLocation == null) {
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

            id = R.id.widget_content;
            RelativeLayout widgetContent = rootView.findViewById(id);
            if (widgetContent == null) {
                break missingId;
            }

            id = R.id.widget_refresh_btn;
            FrameLayout widgetRefreshBtn = rootView.findViewById(id);
            if (widgetRefreshBtn == null) {
                break missingId;
            }

            id = R.id.widget_refresh_btn_icon;
            ImageView widgetRefreshBtnIcon = rootView.findViewById(id);
            if (widgetRefreshBtnIcon == null) {
                break missingId;
            }

            // A root that is not a FrameLayout passes every lookup above and then fails this cast
            // with ClassCastException.
            return new WidgetSmallBinding((FrameLayout) rootView, background, btnNext, btnNextIcon,
                    btnSettings, btnSettingsIcon, imgCurrentLocation, imgWarning, imgWeather,
                    loadingSpinnerProgress, txtCurrentLocation, txtError, txtTemperature, txtUnit,
                    widgetContent, widgetRefreshBtn, widgetRefreshBtnIcon);
        }
        // Example: if background through img_weather are found but loading_spinner_progress is
        // not, id still holds R.id.loading_spinner_progress, and getResourceName turns it into its
        // package:type/entry name for the message. Only the first absent view is reported, even
        // when several are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
