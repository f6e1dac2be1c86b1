/*
 * Thaw setting offering LEVEL_2, LEVEL_3 and OFF, with the base default LEVEL_3; a parent level
 * outside this set moves to the first listed level with a higher push tag level, or else to OFF.
 */
package com.sysato.androidclient.push;

import com.sysato.shared.warnings.WarningLevel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

class WarningPreferenceThaw extends WarningPreferenceBase {
    WarningPreferenceThaw(@NonNull Context context, @NonNull Identifier identifier, @StringRes int titleId) {
        super(context,
                identifier,
                titleId,
                new WarningLevel[]{
                        WarningLevel.LEVEL_2,
                        WarningLevel.LEVEL_3,
                        WarningLevel.OFF
                });
    }
}
