/*
 * Button field that runs a fixed Runnable and keeps the last result string it was given. onResult
 * stores the text, then runs the single registered change callback so the view can redraw; without
 * one it only logs a warning.
 */
package com.sysato.androidclient.utils.display;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.log.Timber;

public class SimpleButtonField implements ButtonField, DebugFields.StringCallback {

    private final String label;
    @Nullable
    private final Runnable runnable;
    /**
     * The two-argument constructor sets this to true.
     */
    public final boolean noGrouping;
    @Nullable
    private String result = "no result yet";
    /**
     * Only one listener is kept; a later onResultChange call replaces the earlier one.
     */
    private Runnable resultChangeRunnable;

    public SimpleButtonField(@NonNull final String label, @Nullable final Runnable runnable) {
        this.label = label;
        this.runnable = runnable;
        noGrouping = true;
    }

    public SimpleButtonField(@NonNull final String label, @Nullable final Runnable runnable, final boolean noGrouping) {
        this.label = label;
        this.runnable = runnable;
        this.noGrouping = noGrouping;
    }


    @Override
    public String getLabel() {
        return label;
    }

    @Nullable
    @Override
    public Runnable getRunnable(final Context context) {
        return runnable;
    }

    @Override
    public void onResult(final String result) {
        this.result = result;
        Timber.v("onResult(%s)", result);

        if (this.resultChangeRunnable != null) {
            this.resultChangeRunnable.run();

        } else {
            Timber.w("no resultChangeRunnable, will not update UI");
        }
    }

    @Nullable
    @Override
    public String getResult() {
        return result;
    }

    @Override
    public void onResultChange(@NonNull final Runnable runnable) {
        resultChangeRunnable = runnable;
    }

    @Override
    public boolean isNoGrouping() {
        return noGrouping;
    }

    @Override
    public boolean hasEmbeddedOutput() {
        return false;
    }
}
