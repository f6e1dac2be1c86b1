package com.sysato.analytics.tracking.data

/**
 * File-private, so only code in this file can use this event name.
 */
private const val EVENT_NAME = "usercentrics_error"
