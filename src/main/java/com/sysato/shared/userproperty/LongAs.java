/*
 * Hints that tell UserProperty whether its long is a count, a timestamp or a duration.
 */
package com.sysato.shared.userproperty;

public enum LongAs {
	Count,
	Timestamp,
	Duration
}
