/*
 * Rain setting offering LEVEL_2, LEVEL_3, LEVEL_4 and OFF, with the base default LEVEL_3; a parent
 * level outside this set moves to the first listed level with a higher push tag level.
 */
package com.sysato.androidclient.push;

import com.sysato.shared.warnings.WarningLevel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

class WarningPreferenceRain extends WarningPreferenceBase {
    WarningPreferenceRain(@NonNull Context context, @NonNull Identifier identifier, @StringRes int titleId) {
        super(context,
                identifier,
                titleId,
                new WarningLevel[]{
                        WarningLevel.LEVEL_2,
                        WarningLevel.LEVEL_3,
                        WarningLevel.LEVEL_4,
                        WarningLevel.OFF
                });
    }
}
