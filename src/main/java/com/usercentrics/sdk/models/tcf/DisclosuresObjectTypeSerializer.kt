/*
 * Encodes DisclosuresObjectType as a single string. Decoding passes the text through
 * invariantUpperCase before the enum lookup, and encoding writes the constant's name through the
 * same function.
 */
package com.usercentrics.sdk.models.tcf

import com.usercentrics.sdk.invariantUpperCase
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = DisclosuresObjectType::class)
internal object DisclosuresObjectTypeSerializer : KSerializer<DisclosuresObjectType> {
    override fun deserialize(decoder: Decoder): DisclosuresObjectType {
        // valueOf throws IllegalArgumentException when the normalized text matches no constant, so
        // unknown values fail decoding and do not fall back to a default.
        return DisclosuresObjectType.valueOf(invariantUpperCase(decoder.decodeString()))
    }

    override fun serialize(encoder: Encoder, value: DisclosuresObjectType) {
        encoder.encodeString(invariantUpperCase(value.name))
    }

    /**
     * The descriptor declares a primitive string, so formats treat the value as a scalar and not
     * as a structure. The getter builds a new descriptor on each access.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor(
            "DisclosuresObjectType",
            PrimitiveKind.STRING
        )
}
