package com.sysato.tracking.userproperties

/**
 * A user property with a fixed key and value.
 */
abstract class BaseUserProperty(
    open val key: String,
    open val value: String,
)
