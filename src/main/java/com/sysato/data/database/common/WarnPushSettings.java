/*
 * Contract for an item whose warn-push flag can be read, and for which withWarnPush returns a
 * non-null Favorite for a given flag; getTitle needs a Context.
 */
package com.sysato.data.database.common;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.data.uimodel.Favorite;

public interface WarnPushSettings {
  boolean isUserLocation();

  boolean isWarnPushEnabled();

  @NonNull Favorite withWarnPush(boolean warnPushEnabled);

  String getTitle(Context context);
}
