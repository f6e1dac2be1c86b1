/*
 * Glaze warning preference offering LEVEL_1, LEVEL_2, LEVEL_3 and OFF; the base class supplies
 * LEVEL_3 as the default when nothing is stored.
 */
package com.sysato.androidclient.push.warnings;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.sysato.shared.warnings.WarningLevel;

class WarningPreferenceGlaze extends WarningPreferenceBase {
    WarningPreferenceGlaze(@NonNull Context context, @NonNull Identifier identifier, @StringRes int title) {
        super(context, identifier, title, new WarningLevel[]{WarningLevel.LEVEL_1, WarningLevel.LEVEL_2, WarningLevel.LEVEL_3, WarningLevel
                .OFF});
    }
}
