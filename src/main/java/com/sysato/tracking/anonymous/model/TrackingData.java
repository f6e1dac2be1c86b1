/*
 * Base contract: every tracking record renders itself as a non-null Android Bundle.
 */
package com.sysato.tracking.anonymous.model;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface TrackingData {

    @NonNull
    Bundle toBundle();

}
