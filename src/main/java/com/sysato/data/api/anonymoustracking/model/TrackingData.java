/*
 * Common contract for tracking payloads: each converts itself into an Android Bundle.
 */
package com.sysato.data.api.anonymoustracking.model;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface TrackingData {
  @NonNull
  Bundle toBundle();
}
