package com.lorvemex.sdk

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.MalformedURLException
import java.net.URL
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * The SDK's wire format. Payloads from and to the WebView are JSON, gzip-compressed and then
 * Base64-encoded; payloads for a scan are JSON wrapped as {"scan": ...}.
 */
internal object JsonCodec {

    private val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }

    fun json(): Json = json

    /**
     * Wraps a JSON text for the scan page, e.g. {"a":1} becomes {"scan":{"a":1}}.
     */
    fun encodeWithScanPrefix(jsonText: String): Result<ByteArray, LorvemexError> =
        try {
            Result.Success("{\"scan\":$jsonText}".toByteArray(Charsets.UTF_8))
        } catch (e: Throwable) {
            Result.Failure(LorvemexError.ParserEncodingUTF8ToDataFailed(jsonText, e.message.orEmpty()))
        }

    /**
     * Gzip data is inflated; anything else is read as UTF-8 text as it is.
     */
    fun decompress(data: ByteArray): Result<String, LorvemexError> =
        try {
            val bytes = if (data.size >= 2 && data[0] == 0x1f.toByte() && data[1] == 0x8b.toByte()) {
                GZIPInputStream(ByteArrayInputStream(data)).use { it.readBytes() }
            } else data
            Result.Success(String(bytes, Charsets.UTF_8))
        } catch (e: Throwable) {
            Result.Failure(LorvemexError.ParserDecodingDataToUTF8Failed(data.size.toString(), e.message.orEmpty()))
        }

    fun compress(data: ByteArray): Result<ByteArray, LorvemexError> =
        try {
            val out = ByteArrayOutputStream()
            GZIPOutputStream(out).use { it.write(data) }
            Result.Success(out.toByteArray())
        } catch (e: Throwable) {
            Result.Failure(LorvemexError.ParserEncodingError(e.message.orEmpty()))
        }

    fun decode(base64: String): Result<ByteArray, LorvemexError> =
        try {
            Result.Success(Base64.decode(base64, Base64.DEFAULT))
        } catch (e: IllegalArgumentException) {
            Result.Failure(LorvemexError.ParserDecodingBase64StringToDataFailed(base64, e.message.orEmpty()))
        }

    object Patterns {
        fun compilePattern(pattern: String): Result<Pattern, LorvemexError> =
            try {
                Result.Success(Pattern.compile(pattern))
            } catch (e: PatternSyntaxException) {
                Result.Failure(LorvemexError.ParserRegexCreationFailed(pattern, e.description.orEmpty()))
            }
    }

    object Primitives {
        fun fromBoolean(value: Boolean?): JsonElement? = value?.let { JsonPrimitive(it) }
    }

    private fun string(name: String): SerialDescriptor =
        PrimitiveSerialDescriptor("com.lorvemex.sdk.$name", PrimitiveKind.STRING)

    object UrlSerializer : KSerializer<URL> {
        override val descriptor = string("URL")

        override fun serialize(encoder: Encoder, value: URL) = encoder.encodeString(value.toString())

        override fun deserialize(decoder: Decoder): URL {
            val text = decoder.decodeString()
            return try {
                URL(text)
            } catch (e: MalformedURLException) {
                throw SerializationException(LorvemexError.URLDecodingFailed(e.message.orEmpty()).description)
            }
        }
    }

    object TimeIntervalSerializer : KSerializer<TimeInterval> {
        override val descriptor = PrimitiveSerialDescriptor("com.lorvemex.sdk.TimeInterval", PrimitiveKind.DOUBLE)

        override fun serialize(encoder: Encoder, value: TimeInterval) = encoder.encodeDouble(value.value)

        override fun deserialize(decoder: Decoder): TimeInterval =
            try {
                TimeInterval.of(decoder.decodeDouble())
            } catch (e: IllegalArgumentException) {
                throw SerializationException(LorvemexError.TimeIntervalDecodingFailed(e.message.orEmpty()).description)
            }
    }

    object IntegrationScriptVersionSerializer : KSerializer<IntegrationScriptVersion> {
        override val descriptor = string("IntegrationScriptVersion")

        override fun serialize(encoder: Encoder, value: IntegrationScriptVersion) = encoder.encodeString(value.value)

        override fun deserialize(decoder: Decoder): IntegrationScriptVersion =
            IntegrationScriptVersion.of(decoder.decodeString())
    }

    object PropertyIdSerializer : KSerializer<PropertyId> {
        override val descriptor = string("PropertyId")

        override fun serialize(encoder: Encoder, value: PropertyId) = encoder.encodeString(value.idString)

        override fun deserialize(decoder: Decoder): PropertyId =
            when (val result = PropertyId.parse(decoder.decodeString())) {
                is Result.Success -> result.value
                is Result.Failure ->
                    throw SerializationException(LorvemexError.PropertyIdDecodingFailed(result.error.description.orEmpty()).description)
            }
    }

    object URLRegexSerializer : KSerializer<Exclusion.EnvironmentMatching.URLRegex> {
        override val descriptor = string("URLRegex")

        override fun serialize(encoder: Encoder, value: Exclusion.EnvironmentMatching.URLRegex) =
            encoder.encodeString(value.regex.pattern())

        override fun deserialize(decoder: Decoder): Exclusion.EnvironmentMatching.URLRegex {
            val text = decoder.decodeString()
            return when (val result = Patterns.compilePattern(text)) {
                is Result.Success -> Exclusion.EnvironmentMatching.URLRegex(result.value)
                is Result.Failure ->
                    throw SerializationException(LorvemexError.EnvironmentMatchingURLRegexDecodingFailed(text).description)
            }
        }
    }
}
