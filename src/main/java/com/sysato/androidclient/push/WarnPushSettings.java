/*
 * Contract for a warning-push setting: its stored favorite, enabled and user-location flags, a
 * context-based title, and a setter for the push state.
 */
package com.sysato.androidclient.push;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.androidclient.persistence.MyFavorite;

public interface WarnPushSettings {
    @NonNull
    MyFavorite getStorageObject();

    boolean isWarnPushEnabled();

    boolean isUserLocation();

    String getTitle(Context context);

    void setWarnPush(boolean state);
}
