/*
 * Converts values to and from JSON for the Unreal integration, writing eight registered enum types
 * as ordinal integers instead of names. One shared Json instance registers a contextual serializer
 * for each of those enums, each built by the same generic factory. Both public methods get the
 * serializer for T through that instance's module, so the lookup can see the contextual enum
 * registrations.
 */
package com.usercentrics.sdk.unreal

import com.usercentrics.sdk.models.common.NetworkMode
import com.usercentrics.sdk.models.common.UsercentricsLoggerLevel
import com.usercentrics.sdk.models.common.UsercentricsVariant
import com.usercentrics.sdk.models.settings.UsercentricsConsentType
import com.usercentrics.sdk.ui.PredefinedUIInteraction
import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureType
import com.usercentrics.sdk.v2.settings.data.PublishedAppPlatform
import com.usercentrics.tcf.core.model.RestrictionType
import kotlinx.serialization.json.Json
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

/**
 * JSON parser for the Unreal integration.
 * The registered enums are encoded as their ordinal numbers.
 */
class UnrealJsonParser {

    @PublishedApi
    internal val json = Json {
        serializersModule = SerializersModule {
            contextual(UsercentricsConsentType::class, unrealSerializerEnum())
            contextual(PredefinedUIInteraction::class, unrealSerializerEnum())
            contextual(UsercentricsLoggerLevel::class, unrealSerializerEnum())
            contextual(RestrictionType::class, unrealSerializerEnum())
            contextual(ConsentDisclosureType::class, unrealSerializerEnum())
            contextual(NetworkMode::class, unrealSerializerEnum())
            contextual(UsercentricsVariant::class, unrealSerializerEnum())
            contextual(PublishedAppPlatform::class, unrealSerializerEnum())
        }
    }

    /**
     * Reified T lets both the descriptor name and enumValues resolve to the concrete enum at each
     * call site. The descriptor marks the value as an INT primitive named after the enum's simple
     * class name.
     */
    private inline fun <reified T : Enum<T>> unrealSerializerEnum(): KSerializer<T> {
        return object : KSerializer<T> {
            override val descriptor: SerialDescriptor =
                PrimitiveSerialDescriptor("${T::class.simpleName}", PrimitiveKind.INT)

            /**
             * Ordinals follow declaration order, so the first declared constant encodes as 0.
             */
            override fun serialize(encoder: Encoder, value: T) = encoder.encodeInt(value.ordinal)
            /**
             * An int outside 0 until the constant count fails on the array access. For example,
             * with three constants, 2 decodes to the third and 3 throws.
             */
            override fun deserialize(decoder: Decoder): T =
                enumValues<T>()[decoder.decodeInt()]
        }
    }

    /**
     * Decodes [str] into a value of type [T].
     */
    inline fun <reified T> decodeFromString(str: String): T {
        return json.decodeFromString(json.serializersModule.serializer<T>(), str)
    }

    /**
     * Encodes [input] as a JSON string.
     */
    inline fun <reified T> encodeToString(input: T): String {
        return json.encodeToString(json.serializersModule.serializer<T>(), input)
    }
}
