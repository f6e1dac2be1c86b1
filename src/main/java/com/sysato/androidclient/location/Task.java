/*
 * Abstract base for an asynchronous location result: subclasses supply how completion listeners
 * are registered and how the result, or a caller-chosen exception type, is returned.
 */
package com.sysato.androidclient.location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class Task<TResult> {

    public List<OnCompleteListener> onCompleteListeners = new ArrayList<OnCompleteListener>();

    @NonNull
    public abstract Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener);

    @Nullable
    public abstract <X extends Throwable> TResult getResult(@NonNull Class<X> exceptionType) throws X;
}
