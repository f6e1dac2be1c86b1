/*
 * Wraps the inflated widget_modular_5x4 layout, whose FrameLayout root is the only view it binds,
 * reachable as getRoot and as widgetContent. The inflate overloads create the layout, attach it if
 * asked and call bind, which rejects a null root and casts it. bind searches for no child view, so
 * it cannot fail on a missing ID.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

/**
 * It is a reference to the views in a layout.
 */
public final class WidgetModular5x4Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the root itself rather than to a child found by ID.
     */
    @NonNull
    public final FrameLayout widgetContent;

    private WidgetModular5x4Binding(@NonNull FrameLayout rootView,
        @NonNull FrameLayout widgetContent) {
        this.rootView = rootView;
        this.widgetContent = widgetContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetModular5x4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetModular5x4Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater keeps the returned view the layout root; with a parent
        // present, the parent is used only for layout params until addView runs below.
        View root = inflater.inflate(R.layout.widget_modular_5x4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetModular5x4Binding bind(@NonNull View rootView) {
        // The explicit check stops a null root, which would otherwise pass the cast and leave both
        // fields null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the layout root is a FrameLayout.
        FrameLayout widgetContent = (FrameLayout) rootView;

        return new WidgetModular5x4Binding((FrameLayout) rootView, widgetContent);
    }
}
