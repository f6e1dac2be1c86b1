/*
 * Binds the widget_modular_ui_component_content2 layout, whose only bound view is its FrameLayout
 * root, exposed through getRoot and as widgetComponent2Rootview. inflate creates the layout,
 * attaches it if asked, and passes the root to bind, which rejects null and casts it. bind looks
 * up no child by ID, so its only failures are a null root or a root that is not a FrameLayout.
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
public final class WidgetModularUiComponentContent2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the root itself, the same object getRoot returns.
     */
    @NonNull
    public final FrameLayout widgetComponent2Rootview;

    private WidgetModularUiComponentContent2Binding(@NonNull FrameLayout rootView,
        @NonNull FrameLayout widgetComponent2Rootview) {
        this.rootView = rootView;
        this.widgetComponent2Rootview = widgetComponent2Rootview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetModularUiComponentContent2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetModularUiComponentContent2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflation, so the root rather than the parent reaches
        // bind; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_modular_ui_component_content2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetModularUiComponentContent2Binding bind(@NonNull View rootView) {
        // Checked explicitly because casting null would succeed and produce a binding with null
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a FrameLayout.
        FrameLayout widgetComponent2Rootview = (FrameLayout) rootView;

        return new WidgetModularUiComponentContent2Binding((FrameLayout) rootView,
            widgetComponent2Rootview);
    }
}
