package com.sysato.androidclient.views.lifecycle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the attach and the detach callback of one EnhancedView and calls them on its window
 * events. A callback not set yet is skipped.
 */
public class CallbackContainerImpl {

    @Nullable
    private AttachCallback attachCallback;

    @Nullable
    private DetachCallback detachCallback;

    public void setCallback(@NonNull AttachCallback attachCallback) {
        this.attachCallback = attachCallback;
    }

    public void setCallback(@NonNull DetachCallback detachCallback) {
        this.detachCallback = detachCallback;
    }

    public void onAttachedToWindow(@NonNull EnhancedView view) {
        if (attachCallback != null) {
            attachCallback.onAttachedToWindow(view);
        }
    }

    public void onDetachedFromWindow(@NonNull EnhancedView view) {
        if (detachCallback != null) {
            detachCallback.onDetachedFromWindow(view);
        }
    }
}
