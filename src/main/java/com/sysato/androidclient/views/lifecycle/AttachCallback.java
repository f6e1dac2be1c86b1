package com.sysato.androidclient.views.lifecycle;

import androidx.annotation.NonNull;

/**
 * Told after an EnhancedView is attached to its window.
 */
public interface AttachCallback {

    void onAttachedToWindow(@NonNull EnhancedView view);
}
