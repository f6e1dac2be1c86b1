/*
 * Decodes JSON text into typed objects through one shared Json configuration whose module
 * registers six enum types as contextual serializers that read and write each constant as its
 * integer ordinal. Callers invoke decodeFromString with a reified type, which looks up the
 * serializer through that same module and then parses.
 */
package com.usercentrics.sdk.unreal

import com.usercentrics.sdk.unreal.model.UnrealButtonLayoutType
import com.usercentrics.sdk.unreal.model.UnrealButtonType
import com.usercentrics.sdk.unreal.model.UnrealHeaderImageType
import com.usercentrics.sdk.unreal.model.UnrealLegalLinksSettings
import com.usercentrics.sdk.unreal.model.UnrealSectionAlignment
import com.usercentrics.sdk.unreal.model.UnrealUsercentricsLayout
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

internal class UnrealUIJsonParser {
    /**
     * Required because the public inline decodeFromString reads this internal property from the
     * call site.
     */
    @PublishedApi
    internal val json = Json {
        // Keys without a matching property are skipped instead of failing the decode.
        ignoreUnknownKeys = true
        coerceInputValues = true
        serializersModule = SerializersModule {
            contextual(
                UnrealUsercentricsLayout::class,
                unrealSerializerEnum<UnrealUsercentricsLayout>()
            )
            contextual(
                UnrealSectionAlignment::class,
                unrealSerializerEnum<UnrealSectionAlignment>()
            )
            contextual(
                UnrealHeaderImageType::class,
                unrealSerializerEnum<UnrealHeaderImageType>()
            )
            contextual(
                UnrealButtonLayoutType::class,
                unrealSerializerEnum<UnrealButtonLayoutType>()
            )
            contextual(
                UnrealButtonType::class,
                unrealSerializerEnum<UnrealButtonType>()
            )
            contextual(
                UnrealLegalLinksSettings::class,
                unrealSerializerEnum<UnrealLegalLinksSettings>()
            )
        }
    }

    inline fun <reified T> decodeFromString(str: String): T {
        // Resolving through the module rather than a plain serializer<T>() lets the contextual
        // registrations above be found.
        val serializer = json.serializersModule.serializer<T>()
        return json.decodeFromString(serializer, str)
    }

    // Serializes an enum as its ordinal number.
    private inline fun <reified T : Enum<T>> unrealSerializerEnum(): KSerializer<T> {
        return object : KSerializer<T> {
            /**
             * The INT kind makes the format read and write a bare number, named after the enum's
             * simple name.
             */
            override val descriptor = PrimitiveSerialDescriptor(T::class.simpleName.toString(), PrimitiveKind.INT)

            override fun serialize(encoder: Encoder, value: T) {
                // For example, the third constant in declaration order is written as 2.
                encoder.encodeInt(value.ordinal)
            }

            override fun deserialize(decoder: Decoder): T {
                // An integer outside 0 until the constant count throws an index exception from the
                // array lookup.
                return enumValues<T>()[decoder.decodeInt()]
            }

        }
    }
}
