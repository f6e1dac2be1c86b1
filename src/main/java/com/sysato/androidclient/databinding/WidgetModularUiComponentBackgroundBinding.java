/*
 * Binds the widget_modular_ui_component_background layout: a FrameLayout root, an ImageView under
 * background and a TextView under debug_text_view. The inflate overloads create the layout and
 * pass its root to bind. bind looks up the two children in order, throws on the first one missing,
 * and otherwise builds the binding with the root and both views. bind does not check the root for
 * null itself.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

/**
 * It is a reference to the views in a layout.
 */
public final class WidgetModularUiComponentBackgroundBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Required ImageView; bind fails if no view with the background ID exists under the root.
     */
    @NonNull
    public final ImageView background;

    /**
     * Required TextView; a missing view here is only detected after background was found.
     */
    @NonNull
    public final TextView debugTextView;

    /**
     * Called only by bind after both lookups succeed, so neither child field is null.
     */
    private WidgetModularUiComponentBackgroundBinding(@NonNull FrameLayout rootView,
        @NonNull ImageView background, @NonNull TextView debugTextView) {
        this.rootView = rootView;
        this.background = background;
        this.debugTextView = debugTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetModularUiComponentBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetModularUiComponentBackgroundBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; a non-null parent contributes layout params, and attaching
        // with attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.widget_modular_ui_component_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetModularUiComponentBackgroundBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one leaves the block and its ID is reported.
        int id;
        // id holds the ID being searched for, so after a break it names the view that was not
        // found: background if both are missing, since that lookup runs first.
        missingId: {
            id = R.id.background;
            // The generic findViewById casts to ImageView; a view of another class under this ID
            // throws ClassCastException, and a null rootView throws NullPointerException here.
            ImageView background = rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }

            id = R.id.debug_text_view;
            TextView debugTextView = rootView.findViewById(id);
            if (debugTextView == null) {
                break missingId;
            }

            // The root is cast at this point only, so a non-FrameLayout root fails only after both
            // children have been found.
            return new WidgetModularUiComponentBackgroundBinding((FrameLayout) rootView, background,
                debugTextView);
        }
        // For example, a missing debug_text_view throws "Missing required view with ID:
        // com.sysato.androidclient:id/debug_text_view".
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is returned on this path; the failure is thrown as NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
