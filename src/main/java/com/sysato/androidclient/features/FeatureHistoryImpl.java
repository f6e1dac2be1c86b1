/*
 * Persists a feature's flags as booleans through AndroidPreferenceWrapper, which receives the
 * feature's key. The flags cover notification done, reactivate seen and used, details seen, and
 * was active. Every getter returns false when nothing is stored, and every mark or set method
 * writes true. The active flag is the only one that can be cleared on its own.
 */
package com.sysato.androidclient.features;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.androidclient.features.interfaces.Feature;
import com.sysato.androidclient.features.interfaces.FeatureHistory;
import com.sysato.shared.preferences.AndroidPreferenceWrapper;

public class FeatureHistoryImpl extends AndroidPreferenceWrapper implements FeatureHistory {

    private static final String KEY_NOTIFY_DONE = "KEY_NOTIFY_DONE";
    private static final String KEY_REACTIVATE_SEEN = "KEY_REACTIVATE_SEEN";
    private static final String KEY_USED_REACTIVATE = "KEY_USED_REACTIVATE";
    private static final String KEY_DETAILS_SEEN = "KEY_DETAILS_SEEN";
    private static final String KEY_WAS_ACTIVE = "KEY_WAS_ACTIVE";

    public FeatureHistoryImpl(@NonNull Context context, @NonNull Feature feature) {
        // getKey() is called on the feature here, so the feature's key must already be set;
        // FeatureBase assigns it before building this object.
        super(context, feature.getKey());
    }

    @Override
    public void clearAllStoredStates() {
        this.clearAll();
    }

    @Override
    public boolean didAlreadyNotify() {
        return getBool(KEY_NOTIFY_DONE, false);
    }

    @Override
    public boolean didSeeReactivate() {
        return getBool(KEY_REACTIVATE_SEEN, false);
    }

    @Override
    public void markNotifyDone() {
        putBool(KEY_NOTIFY_DONE, true);
    }

    @Override
    public void markDetailsSeen() {
        putBool(KEY_DETAILS_SEEN, true);
    }

    @Override
    public boolean hasSeenDetails() {
        return getBool(KEY_DETAILS_SEEN, false);
    }

    @Override
    public void markReactivateSeen() {
        putBool(KEY_REACTIVATE_SEEN, true);
    }

    @Override
    public void markUsedReactivate() {
        putBool(KEY_USED_REACTIVATE, true);
    }

    @Override
    public boolean didUseReactive() {
        return getBool(KEY_USED_REACTIVATE, false);
    }

    @Override
    public boolean wasActive() {
        return getBool(KEY_WAS_ACTIVE, false);
    }

    @Override
    public void clearWasActive() {
        // Uses clear instead of writing false; wasActive reads the false default whenever no value
        // is stored.
        clear(KEY_WAS_ACTIVE);
    }

    @Override
    public void setWasActive() {
        putBool(KEY_WAS_ACTIVE, true);
    }


}
