/*
 * Accepts a new adsFree flag together with a non-null Callback exposing postChangeHook.
 */
package com.sysato.androidclient.shop;

import androidx.annotation.NonNull;

public interface PurchaseStateMonitor {

    public interface Callback {
        public void postChangeHook();
    }

    public void setNewState(boolean adsFree, @NonNull Callback callback);
}
