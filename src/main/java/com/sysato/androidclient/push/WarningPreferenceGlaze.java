/*
 * Glaze setting limited to LEVEL_1 through LEVEL_3 plus OFF, with the base default of LEVEL_3;
 * listing OFF last keeps it out of the tags and makes it the fallback when no level ranks higher.
 */
package com.sysato.androidclient.push;

import com.sysato.shared.warnings.WarningLevel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

class WarningPreferenceGlaze extends WarningPreferenceBase {
    WarningPreferenceGlaze(@NonNull Context context, @NonNull Identifier identifier, @StringRes int titleId) {
        super(context,
                identifier,
                titleId,
                new WarningLevel[]{
                        WarningLevel.LEVEL_1,
                        WarningLevel.LEVEL_2,
                        WarningLevel.LEVEL_3,
                        WarningLevel.OFF
                });
    }
}
