/*
 * Binds the activity_maply_extended_test layout, a ConstraintLayout root holding a
 * MaplyCurrentLocationButton and an included map legend, to typed fields. bind finds the button,
 * reuses the root itself as activityMaplyExtendedTestRootLayout, then binds the legend include
 * through ViewMapLegendBinding; the first missing view ends the search with an exception naming
 * it.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.maplyextended.location.MaplyCurrentLocationButton;

@SuppressWarnings("unused")
public final class ActivityMaplyExtendedTestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaplyCurrentLocationButton activityMaplyExtendedTestCurrentLocationButton;

    @NonNull
    public final ConstraintLayout activityMaplyExtendedTestRootLayout;

    @NonNull
    public final ViewMapLegendBinding maplyLegendContainer;

    @NonNull
    public static ActivityMaplyExtendedTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the explicit addView below attaches it only when asked and then needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_maply_extended_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaplyExtendedTestBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Breaking out of this block skips to the throw below with id holding the ID that was not
        // found.
        missingId: {
            id = R.id.activity_maply_extended_test_currentLocationButton;
            MaplyCurrentLocationButton activityMaplyExtendedTestCurrentLocationButton = rootView.findViewById(id);
            if (activityMaplyExtendedTestCurrentLocationButton == null) {
                break missingId;
            }

            // No lookup here: the field is the root itself, so it and rootView always refer to the
            // same ConstraintLayout.
            ConstraintLayout activityMaplyExtendedTestRootLayout = (ConstraintLayout) rootView;

            // Unlike the button, the legend's ID is written to id only on failure, which still
            // leaves the right ID for the message.
            View _maplyLegendContainer = rootView.findViewById(R.id.maply_legend_container);
            if (_maplyLegendContainer == null) {
                id = R.id.maply_legend_container;
                break missingId;
            }

            // The found view is the include's root; its children become fields of the nested
            // ViewMapLegendBinding.
            ViewMapLegendBinding maplyLegendContainer = ViewMapLegendBinding.bind(_maplyLegendContainer);
            return new ActivityMaplyExtendedTestBinding((ConstraintLayout) rootView, activityMaplyExtendedTestCurrentLocationButton, activityMaplyExtendedTestRootLayout, maplyLegendContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, with no legend included, the message ends in the resource name for
        // maply_legend_container.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityMaplyExtendedTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    private ActivityMaplyExtendedTestBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaplyCurrentLocationButton activityMaplyExtendedTestCurrentLocationButton,
            @NonNull ConstraintLayout activityMaplyExtendedTestRootLayout,
            @NonNull ViewMapLegendBinding maplyLegendContainer) {
        this.rootView = rootView;
        this.activityMaplyExtendedTestCurrentLocationButton = activityMaplyExtendedTestCurrentLocationButton;
        this.activityMaplyExtendedTestRootLayout = activityMaplyExtendedTestRootLayout;
        this.maplyLegendContainer = maplyLegendContainer;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
