/*
 * Carries an error message plus an optional underlying Throwable.
 */
package com.usercentrics.sdk.models.common

data class UCError(
    var message: String,
    var cause: Throwable? = null
)
