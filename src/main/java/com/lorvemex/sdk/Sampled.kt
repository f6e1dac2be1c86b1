package com.lorvemex.sdk

import java.net.URL
import kotlinx.serialization.Serializable

@Serializable
internal class Sampled private constructor(

    @Serializable(with = JsonCodec.UrlSerializer::class)
    val baseURL: URL?,

    val isNative: Boolean,

    val versionConfigCDNFormat: String,

    val versionIntegrationScriptAPI: String
) {
    companion object {
        /**
         * The constructor is private, so instances come only from here or from deserialization.
         * baseURL may be null and is encoded through UrlSerializer.
         */
        fun create(
            baseURL: URL?,
            isNative: Boolean,
            versionConfigCDNFormat: String,
            versionIntegrationScriptAPI: String
        ) = Sampled(
            baseURL,
            isNative,
            versionConfigCDNFormat,
            versionIntegrationScriptAPI
        )
    }
}
