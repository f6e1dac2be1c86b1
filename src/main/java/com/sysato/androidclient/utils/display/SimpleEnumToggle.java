/*
 * Button field that switches one DebugFlag in an EnumStorage. The label and the action are both
 * decided from the flag's state at the moment they are asked for.
 */
package com.sysato.androidclient.utils.display;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SimpleEnumToggle implements ButtonField {

    private final DebugFlag flag;
    @Nullable
    private final EnumStorage storage;

    public SimpleEnumToggle(@NonNull final DebugFlag flag, @NonNull final EnumStorage storage) {
        this.flag = flag;
        this.storage = storage;
    }

    @Override
    public String getLabel() {
        if (storage.isSet(flag)) {
            return flag.getKey() + " is ON";
        } else {
            return flag.getKey() + " is OFF";
        }
    }

    /**
     * The returned runnable captures the action chosen now: if the flag is set when this is
     * called, running it clears the flag even if it was changed in between.
     */
    @Nullable
    @Override
    public Runnable getRunnable(final Context context) {
        if (storage.isSet(flag)) {
            return () -> storage.clear(flag);
        } else {
            return () -> storage.set(flag);
        }
    }

    @Nullable
    @Override
    public String getResult() {
        return null;
    }

    @Override
    public boolean hasEmbeddedOutput() {
        return false;
    }

    @Override
    public boolean isNoGrouping() {
        return false;
    }

    @Override
    public void onResultChange(final Runnable runnable) {
        // result will never change
    }
}
