package com.sysato.androidclient.views.lifecycle;

import androidx.annotation.NonNull;

/**
 * Told after an EnhancedView is detached from its window.
 */
public interface DetachCallback {

    void onDetachedFromWindow(@NonNull EnhancedView view);
}
