package com.sysato.androidclient.ads;

/**
 * Reasons an ad job is cancelled; NO_CONFIG covers a missing configuration.
 */
public enum CancelReason {

	FRAGMENT_DETACHED,
	CONTROLLER_DISABLE,
	OTHER_JOB,
	WITHIN_BACKOFF,

	// There is no configuration
	NO_CONFIG,
}
