package com.sysato.androidclient.location;

import androidx.annotation.NonNull;

/**
 * The task passed in is annotated non-null and has already completed.
 */
public interface OnCompleteListener<TResult> {

    /**
     * Called when the Task completes.
     *
     * @param task The completed Task.
     */
    void onComplete(@NonNull Task<TResult> task);
}
