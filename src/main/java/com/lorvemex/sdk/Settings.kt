/*
 * Describes SDK configuration whose fields map to dotted JSON keys, and builds it from a raw
 * property id string through two factory functions. Both factories parse the id first and, on
 * failure, return the parse error unchanged, so no Settings is ever built from an invalid id.
 */
package com.lorvemex.sdk

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@LorvemexAPI
@Serializable
@Suppress("Unused")
class Settings(
    @SerialName("global.propertyId")
    @Serializable(with = JsonCodec.PropertyIdSerializer::class)
    val propertyId: PropertyId,
    @SerialName("inApp.enable.rate")
    val enableRate: Double? = null,
    @SerialName("inWebView.adReporter.enabled")
    val adReporterEnabled: JsonElement? = null,
    @SerialName("inWebView.debug.enabled")
    val debugEnabled: JsonElement? = null,
    @SerialName("inWebView.debug.forceBlock.onLoad")
    val forceBlockOnLoad: JsonElement? = null
)
{
    @LorvemexAPI
    companion object {
        @LorvemexAPI
        @JvmStatic
        fun with(propertyId: String): Result<Settings, LorvemexError> {
            return when (val result = PropertyId.parse(propertyId)) {
                is Result.Success -> Result.Success(Settings(result.value))
                is Result.Failure -> Result.Failure(result.error)
            }
        }

        @LorvemexAPI
        @JvmStatic
        fun with(
            propertyId: String,
            enableRate: Double?,
            enableAdReporter: Boolean?,
            forceBlockOnLoad: Boolean?
        ): Result<Settings, LorvemexError> {
            return when (val result = PropertyId.parse(propertyId)) {
                is Result.Success -> {
                    // The force-block flag is written to both the debug and the force-block settings.
                    Result.Success(Settings(
                        result.value,
                        enableRate,
                        JsonCodec.Primitives.fromBoolean(enableAdReporter),
                        JsonCodec.Primitives.fromBoolean(forceBlockOnLoad),
                        JsonCodec.Primitives.fromBoolean(forceBlockOnLoad)))
                }
                is Result.Failure -> Result.Failure(result.error)
            }
        }
    }
}
