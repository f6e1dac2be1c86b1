/*
 * Seven plain constants with no fields or methods of their own.
 */
package com.ixtaza.android.prefs;

public enum UserInfoAt {
	Configuration,
	Execution,
	Milestone,
	Location,
	Statistics,
	Comparison,
	Dispatch
}
