package com.sysato.data.database.favorite.model;

import androidx.annotation.Nullable;

import com.sysato.data.database.common.WarnPushSettings;

/**
 * Objects implementing this interface hold settings regarding warn push.
 */
public interface WarnPushSettingsHolder {
  /**
   * May return null, so callers must check the result before use.
   */
  @Nullable WarnPushSettings getWarnPushSettings();
}
