/*
 * Rain warning preference offering LEVEL_2, LEVEL_3, LEVEL_4 and OFF in that order, with the base
 * class default of LEVEL_3.
 */
package com.sysato.androidclient.push.warnings;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.sysato.shared.warnings.WarningLevel;

class WarningPreferenceRain extends WarningPreferenceBase {
    WarningPreferenceRain(@NonNull Context context, @NonNull Identifier identifier, @StringRes int title) {
        super(context, identifier, title, new WarningLevel[]{WarningLevel.LEVEL_2, WarningLevel.LEVEL_3, WarningLevel.LEVEL_4, WarningLevel.OFF});
    }
}
