package com.sysato.wcomlocate.core;

/**
 * Describes the result of adding a location to the database.
 */
public enum LocationAddResult {

	/**
	 * The new location could not be added.
	 */
	Error,

	/**
	 * A newer location was skipped because it has the same position as the last stored one.
	 */
	SkippedSame,

	/**
	 * A new location was skipped because it is identical.
	 */
	SkippedIdentical,

	/**
	 * The new location was added.
	 */
	Added,
}
