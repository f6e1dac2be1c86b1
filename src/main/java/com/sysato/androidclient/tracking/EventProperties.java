/*
 * Contract for tracking data that exports its properties as a non-null Bundle.
 */
package com.sysato.androidclient.tracking;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface EventProperties {
    @NonNull
    Bundle toBundle();
}
