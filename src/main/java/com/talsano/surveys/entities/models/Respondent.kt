/*
 * Respondent uuid plus optional verification time; any set time means verified.
 */
package com.talsano.surveys.entities.models

data class Respondent(
    val uuid: String,
    val verificationTimeMs: Long? = null
) {
    val isVerified: Boolean get() = verificationTimeMs != null
}
