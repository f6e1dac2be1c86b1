/*
 * Serializable holder of three integer sets: legInt, consent and flexible.
 */
package com.usercentrics.tcf.core.model.gvl

import kotlinx.serialization.Serializable

@Serializable
data class ByPurposeVendorMap(
    var legInt: Set<Int>,
    var consent: Set<Int>,
    var flexible: Set<Int>
)
