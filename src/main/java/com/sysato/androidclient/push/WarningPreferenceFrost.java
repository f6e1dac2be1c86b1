/*
 * Frost setting offering only LEVEL_1, LEVEL_2 and OFF, defaulting to LEVEL_2 instead of the base
 * class's LEVEL_3; OFF is listed last, which keeps it out of the push tags and makes it the
 * last-entry fallback.
 */
package com.sysato.androidclient.push;

import com.sysato.shared.warnings.WarningLevel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

class WarningPreferenceFrost extends WarningPreferenceBase {
    WarningPreferenceFrost(@NonNull Context context, @NonNull Identifier identifier, @StringRes int titleId) {
        super(context,
                identifier,
                titleId,
                WarningLevel.LEVEL_2,
                new WarningLevel[]{
                        WarningLevel.LEVEL_1,
                        WarningLevel.LEVEL_2,
                        WarningLevel.OFF
                });
    }
}
