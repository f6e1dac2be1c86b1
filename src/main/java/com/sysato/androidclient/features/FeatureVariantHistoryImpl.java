/*
 * Records when a variant was last selected. It keeps separate timestamps for user and automatic
 * selection, stored under the variant key.
 */
package com.sysato.androidclient.features;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.androidclient.features.interfaces.FeatureVariantHistory;
import com.sysato.shared.preferences.AndroidPreferenceWrapper;

public class FeatureVariantHistoryImpl extends AndroidPreferenceWrapper implements FeatureVariantHistory {

    private static final String LAST_AUTO_SELECT_AT = "LAST_AUTO_SELECT_AT";
    private static final String LAST_USER_SELECT_AT = "LAST_USER_SELECT_AT";

    public FeatureVariantHistoryImpl(@NonNull Context context, @NonNull String variantKey) {
        super(context, variantKey);
    }

    @Override
    public long getLastUserSelect() {
        // Milliseconds from System.currentTimeMillis, or -1 when this variant was never selected
        // this way.
        return getLong(LAST_USER_SELECT_AT, -1);
    }

    @Override
    public long getLastAutoSelect() {
        return getLong(LAST_AUTO_SELECT_AT, -1);
    }

    public void onSelect(boolean byUser) {

        // Each call updates exactly one timestamp. A user selection at 1000 writes
        // LAST_USER_SELECT_AT=1000 and leaves LAST_AUTO_SELECT_AT unchanged.
        if(byUser) {
            putLong(LAST_USER_SELECT_AT, System.currentTimeMillis());
            return;
        }

        putLong(LAST_AUTO_SELECT_AT, System.currentTimeMillis());

    }

}
