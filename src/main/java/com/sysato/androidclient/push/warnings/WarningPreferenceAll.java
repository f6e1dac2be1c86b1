/*
 * Specialises WarningPreferenceBase with a constructor that passes its arguments straight through
 * and a tag list that is always empty.
 */
package com.sysato.androidclient.push.warnings;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.util.ArrayList;

public class WarningPreferenceAll extends WarningPreferenceBase {

    WarningPreferenceAll(@NonNull Context context, @NonNull Identifier identifier, @StringRes int preferenceTitleResId) {
        super(context, identifier, preferenceTitleResId);
    }

    @NonNull
    @Override
    public ArrayList<String> getWarnLevelTags() {
        // Each call returns a new empty list, so a caller that adds to it does not change what
        // later calls get.
        return new ArrayList<>();
    }
}
