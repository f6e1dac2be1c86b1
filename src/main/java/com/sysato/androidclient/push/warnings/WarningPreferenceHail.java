/*
 * Hail warning preference using the base defaults: the levels from WarningLevel.ALL() and LEVEL_3
 * as the default.
 */
package com.sysato.androidclient.push.warnings;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

class WarningPreferenceHail extends WarningPreferenceBase {
    WarningPreferenceHail(@NonNull Context context, @NonNull Identifier identifier, @StringRes int title) {
        super(context, identifier, title);
    }
}
