package com.talsano.surveys.traits

/**
 * A user attribute that surveys are targeted by, e.g. key "premium" with value "true". The time
 * it was set travels with it when the attributes are sent.
 */
public data class UserTrait(
    public val key: String,
    public val value: String?,
    public val timestampMs: Long = System.currentTimeMillis(),
)
