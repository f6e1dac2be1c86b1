/*
 * Declares the configuration values a geo variant exposes: an active flag, two decimal precisions,
 * a long value per interval constant, execution mode, hash, accuracy and diagnostic switches, plus
 * a last-change timestamp that callers can read and clear.
 */
package com.sysato.androidclient.geo;

import androidx.annotation.NonNull;

import com.sysato.wcomlocate.core.LocationAccuracy;
import com.sysato.wcomlocate.prefs.ExecutionMode;
import com.sysato.wcomlocate.prefs.WcomlocateInterval;

public interface GeoConfigVariant {
    boolean getIsActive();

    int getDecimalComparisonPrecision();

    long get(WcomlocateInterval constantId);

    int getDecimalPrecision();

    long getLastChange();

    void clearLastChange();

    @NonNull
    ExecutionMode getExecutionMode();

    @NonNull
    String getHash();

    LocationAccuracy getAccuracy();

    boolean isDiagnosticEnabled();

    boolean isInformationFieldExcluded(int informationFieldkey);
}
