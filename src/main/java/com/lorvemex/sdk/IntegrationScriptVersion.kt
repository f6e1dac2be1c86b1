/*
 * Wraps a version string without checking it; ZERO is created through of, which just calls the
 * constructor.
 */
package com.lorvemex.sdk

import kotlinx.serialization.Serializable

@Serializable(with = JsonCodec.IntegrationScriptVersionSerializer::class)
class IntegrationScriptVersion(val value: String) {
    companion object {
        val ZERO: IntegrationScriptVersion = of("000000000000")

        fun of(value: String) = IntegrationScriptVersion(value)
    }
}
