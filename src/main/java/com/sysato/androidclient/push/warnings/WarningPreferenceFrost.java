/*
 * Frost warning preference offering only LEVEL_1, LEVEL_2 and OFF, with LEVEL_2 used until a level
 * is stored or chosen.
 */
package com.sysato.androidclient.push.warnings;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.sysato.shared.warnings.WarningLevel;

class WarningPreferenceFrost extends WarningPreferenceBase {
    WarningPreferenceFrost(@NonNull Context context, @NonNull Identifier identifier, @StringRes int title) {
        super(context, identifier, title, WarningLevel.LEVEL_2, new WarningLevel[]{WarningLevel.LEVEL_1, WarningLevel.LEVEL_2, WarningLevel.OFF});
    }
}
