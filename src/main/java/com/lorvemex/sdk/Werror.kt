package com.lorvemex.sdk

import kotlinx.serialization.Serializable

/**
 * A report sent to the metrics server: what happened (type), for which property, with details.
 */
@Serializable
internal class Werror(
    @Serializable(with = JsonCodec.PropertyIdSerializer::class)
    val propertyId: PropertyId,
    val type: String,
    val message: String? = null,
    val payload: String? = null,
    val sampled: Sampled? = null,
) {
    companion object {
        fun forUnexpectedAdClass(propertyId: PropertyId, adClass: Class<*>) =
            Werror(propertyId, "unexpectedAdClass", adClass.name)

        fun forSampledWebView(propertyId: PropertyId, sampled: Sampled) =
            Werror(propertyId, "sampledWebView", sampled = sampled)

        fun forUnmatchedScanResult(propertyId: PropertyId, payload: String) =
            Werror(propertyId, "unmatchedScanResult", payload = payload)

        fun forSubmissionFailure(propertyId: PropertyId, payload: String, error: LorvemexError) =
            Werror(propertyId, "submissionFailure", error.description, payload)
    }
}
