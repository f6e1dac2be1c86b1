package com.sysato.androidclient.views.lifecycle;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * A view group that tells one attach and one detach callback when it is attached to or detached
 * from its window (EnhancedFrameLayout, EnhancedLinearLayout).
 */
public interface EnhancedView {

    /**
     * Replaces the attach callback set before.
     */
    void setCallback(@NonNull AttachCallback attachCallback);

    /**
     * Replaces the detach callback set before.
     */
    void setCallback(@NonNull DetachCallback detachCallback);

    /**
     * The view group itself.
     */
    ViewGroup getThis();
}
