/*
 * Listener that MaplyState calls, passing itself, whenever one of its values changes.
 */
package com.sysato.androidclient.content.maply.lifecycle;

import androidx.annotation.NonNull;

public interface LifecycleCallback {

    void onChange(@NonNull MaplyState state);

}
