/*
 * Exposes an object's warning push settings, which may be absent and then null.
 */
package com.sysato.data.database.appdatabase.myfavorite.model;

import androidx.annotation.Nullable;

import com.sysato.data.database.appdatabase.common.WarnPushSettings;

public interface WarnPushSettingsHolder {
	@Nullable
	WarnPushSettings getWarnPushSettings();
}
