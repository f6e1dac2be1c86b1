/*
 * Thunderstorm setting using the base class defaults: every level from WarningLevel.ALL() is
 * offered, and LEVEL_3 applies until a level is stored.
 */
package com.sysato.androidclient.push;

import com.sysato.shared.warnings.WarningLevel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

class WarningPreferenceThunderstorm extends WarningPreferenceBase {
    WarningPreferenceThunderstorm(@NonNull Context context, @NonNull Identifier identifier, @StringRes int titleId) {
        super(context, identifier, titleId);
    }
}
