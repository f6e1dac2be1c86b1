/*
 * Enum with a single constant and no fields or methods.
 */
package com.ixtaza.android.prefs;

public enum UserInfoVia {
	Notify
}
