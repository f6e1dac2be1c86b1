/*
 * Gives access to an object's warning-push settings; the result may be null.
 */
package com.sysato.androidclient.push;

import androidx.annotation.Nullable;

public interface WarnPushSettingsHolder {
    @Nullable
    WarnPushSettings getWarnPushSettings();
}
