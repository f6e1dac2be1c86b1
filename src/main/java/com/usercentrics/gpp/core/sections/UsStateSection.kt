package com.usercentrics.gpp.core.sections

import com.usercentrics.gpp.core.encoder.BooleanArrayEncoder
import com.usercentrics.gpp.core.encoder.BooleanEncoder
import com.usercentrics.gpp.core.encoder.IntArrayEncoder
import com.usercentrics.gpp.core.encoder.IntEncoder
import com.usercentrics.gpp.core.errors.GppDecodingError
import com.usercentrics.gpp.core.errors.GppFieldError
import com.usercentrics.gpp.core.model.FieldDefinition
import com.usercentrics.gpp.core.model.FieldType

/**
 * A US state section of a GPP string: a core segment of fixed-size fields, optionally followed by
 * "." and a GPC segment. Segments are web-safe Base64, six bits a character.
 */
public abstract class UsStateSection {
    public abstract val sectionId: Int
    public abstract val sectionName: String
    public abstract val coreFieldDefinitions: List<FieldDefinition>

    private val values = mutableMapOf<String, Any?>()

    /**
     * Sets every core field to its default, and the GPC segment to absent.
     */
    protected fun initializeDefaults() {
        coreFieldDefinitions.forEach { values[it.name] = it.defaultValue }
        values[GPC_SEGMENT_INCLUDED] = false
        values[GPC] = false
    }

    public fun getFieldValue(name: String): Any? = values[name]

    /**
     * Reads the core segment and, when present, the GPC segment, e.g. "BVVVVVVVVVVA.YA".
     */
    @Throws(GppDecodingError::class, GppFieldError::class)
    protected fun decodeWithGpc(encodedString: String) {
        val segments = encodedString.split('.')
        var bits = toBits(segments[0])
        for (field in coreFieldDefinitions) {
            val length = field.bitLength * (field.arrayLength ?: 1)
            if (bits.length < length) {
                throw GppDecodingError("$sectionName: too short for field ${field.name}")
            }
            values[field.name] = decodeField(field, bits.substring(0, length))
            bits = bits.substring(length)
        }
        if (segments.size > 1) {
            val gpcBits = toBits(segments[1])
            if (gpcBits.length < 3 || IntEncoder.decode(gpcBits.substring(0, 2), 2) != GPC_SEGMENT_TYPE) {
                throw GppDecodingError("$sectionName: invalid GPC segment")
            }
            values[GPC_SEGMENT_INCLUDED] = true
            values[GPC] = BooleanEncoder.decode(gpcBits[2])
        }
    }

    private fun decodeField(field: FieldDefinition, bits: String): Any = when (field.type) {
        FieldType.INT -> IntEncoder.decode(bits, field.bitLength)
        FieldType.BOOLEAN -> BooleanEncoder.decode(bits)
        FieldType.INT_ARRAY -> IntArrayEncoder.decode(bits, field.arrayLength ?: 1, field.bitLength)
        FieldType.BOOLEAN_ARRAY -> BooleanArrayEncoder.decode(bits, field.arrayLength ?: 1)
        else -> throw GppFieldError("$sectionName: field ${field.name} has unsupported type ${field.type}")
    }

    private fun toBits(segment: String): String = buildString {
        for (char in segment) {
            val index = BASE64_URL.indexOf(char)
            if (index < 0) {
                throw GppDecodingError("$sectionName: invalid character '$char'")
            }
            append(Integer.toBinaryString(index).padStart(6, '0'))
        }
    }

    public companion object {
        public const val GPC_SEGMENT_INCLUDED: String = "GpcSegmentIncluded"
        public const val GPC: String = "Gpc"
        private const val GPC_SEGMENT_TYPE = 1
        private const val BASE64_URL = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_"
    }
}
