/*
 * Marks a tracking payload that can turn itself into a non-null Android Bundle.
 */
package com.sysato.shared.tracking.anonymoustracking.model;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface TrackingData {

    @NonNull
    Bundle toBundle();

}
