/*
 * Wraps the ski animation layout, whose root is itself a Lottie animation view, so the binding
 * exposes that one view both as the root and as skiAnimationView. Callers either inflate the
 * layout through one of the two inflate methods, which end in bind, or pass an already inflated
 * root straight to bind.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sysato.androidclient.R;

/**
 * This {@code ViewBinding} LayoutSkiAnimationBinding can be used to perform view lookups.
 */
@SuppressWarnings("ConstantConditions")
public final class LayoutSkiAnimationBinding implements ViewBinding {
    @NonNull
    private final LottieAnimationView rootView;

    @NonNull
    public final LottieAnimationView skiAnimationView;

    private LayoutSkiAnimationBinding(@NonNull LottieAnimationView rootView, @NonNull LottieAnimationView skiAnimationView) {
        this.rootView = rootView;
        this.skiAnimationView = skiAnimationView;
    }

    @NonNull
    @Override
    public LottieAnimationView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSkiAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSkiAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params for
        // it without adding the view; attaching happens separately below, only when attachToParent
        // is set.
        View root = inflater.inflate(R.layout.layout_ski_animation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSkiAnimationBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The root is cast rather than searched, since the animation view is the root itself;
            // a root of any other type throws ClassCastException.
            LottieAnimationView skiAnimationView = (LottieAnimationView) rootView;
            return new LayoutSkiAnimationBinding((LottieAnimationView) rootView, skiAnimationView);
        }
    }
}
