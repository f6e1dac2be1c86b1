/*
 * Contract for toggling warning push on an entry, reading its Context-dependent title and
 * user-location flag, and exposing the MyFavorite object that stores it.
 */
package com.sysato.data.database.appdatabase.common;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;

public interface WarnPushSettings {
    boolean isWarnPushEnabled();

    void setWarnPush(boolean enable);

    String getTitle(Context context);

    boolean isUserLocation();

    @NonNull MyFavorite getStorageObject();
}
