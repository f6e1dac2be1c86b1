/*
 * Wraps the spinner layout, whose root is a FrameLayout that also serves as the loading view, so
 * getRoot and loading return the same object. inflate builds the view and hands it to bind, which
 * only casts the root.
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
 * This {@code ViewBinding} LayoutSpinnerBinding can be used to perform view lookups.
 */
@SuppressWarnings("ConstantConditions")
public final class LayoutSpinnerBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout loading;

    private LayoutSpinnerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loading) {
        this.rootView = rootView;
        this.loading = loading;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets it supply layout params; addView
        // below runs only when attachToParent is true, so the returned view is attached at most
        // once.
        View root = inflater.inflate(R.layout.layout_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSpinnerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // No child lookup happens here: loading is the root itself, and a root that is not a
            // FrameLayout fails with ClassCastException.
            FrameLayout loading = (FrameLayout) rootView;
            return new LayoutSpinnerBinding((FrameLayout) rootView, loading);
        }
    }
}
