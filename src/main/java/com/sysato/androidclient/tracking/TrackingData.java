/*
 * Anything that can turn its tracking data into a non-null Android Bundle.
 */
package com.sysato.androidclient.tracking;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface TrackingData {

    @NonNull
    Bundle toBundle();

}
