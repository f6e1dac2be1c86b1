/*
 * Describes the US Florida privacy section for the codec as a fixed list of named integer and
 * integer-array fields, each with a bit width and a default value. On construction, the base class
 * fills those defaults. The companion decode builds a fresh section and hands the encoded string
 * to the base class's GPC-aware decoding.
 */
package com.usercentrics.gpp.core.sections

import com.usercentrics.gpp.core.errors.GppDecodingError
import com.usercentrics.gpp.core.errors.GppFieldError
import com.usercentrics.gpp.core.model.FieldDefinition
import com.usercentrics.gpp.core.model.FieldType

/**
 * US Florida (Section ID: 13)
 */
public class UsFlSection : UsStateSection() {
    /**
     * Identifier 13 and the short name "usfl" are the values the base class sees for this section.
     */
    override val sectionId: Int = 13
    override val sectionName: String = "usfl"

    /**
     * Field order here is the order the base class receives; the two arrays declare 2 bits for
     * each entry, with 8 entries and 3 entries, so their defaults are lists of 8 and 3 zeros.
     */
    override val coreFieldDefinitions: List<FieldDefinition> = listOf(
        FieldDefinition(
            name = "Version",
            type = FieldType.INT,
            bitLength = 6,
            defaultValue = 1
        ),
        FieldDefinition(
            name = "ProcessingNotice",
            type = FieldType.INT,
            bitLength = 2,
            defaultValue = 0
        ),
        FieldDefinition(
            name = "SaleOptOutNotice",
            type = FieldType.INT,
            bitLength = 2,
            defaultValue = 0
        ),
        FieldDefinition(
            name = "TargetedAdvertisingOptOutNotice",
            type = FieldType.INT,
            bitLength = 2,
            defaultValue = 0
        ),
        FieldDefinition(
            name = "SaleOptOut",
            type = FieldType.INT,
            bitLength = 2,
            defaultValue = 0
        ),
        FieldDefinition(
            name = "TargetedAdvertisingOptOut",
            type = FieldType.INT,
            bitLength = 2,
            defaultValue = 0
        ),
        FieldDefinition(
            name = "SensitiveDataProcessing",
            type = FieldType.INT_ARRAY,
            bitLength = 2,
            arrayLength = 8,
            defaultValue = List(8) { 0 }
        ),
        FieldDefinition(
            name = "KnownChildSensitiveDataConsents",
            type = FieldType.INT_ARRAY,
            bitLength = 2,
            arrayLength = 3,
            defaultValue = List(3) { 0 }
        ),
        FieldDefinition(
            name = "AdditionalDataProcessingConsent",
            type = FieldType.INT,
            bitLength = 2,
            defaultValue = 0
        ),
        FieldDefinition(
            name = "MspaCoveredTransaction",
            type = FieldType.INT,
            bitLength = 2,
            defaultValue = 0
        ),
        FieldDefinition(
            name = "MspaOptOutOptionMode",
            type = FieldType.INT,
            bitLength = 2,
            defaultValue = 0
        ),
        FieldDefinition(
            name = "MspaServiceProviderMode",
            type = FieldType.INT,
            bitLength = 2,
            defaultValue = 0
        )
    )

    /**
     * Kotlin runs property initializers and init blocks top to bottom, so this block must stay
     * below coreFieldDefinitions; placed above it, the list would still be unset when
     * initializeDefaults runs.
     */
    init {
        initializeDefaults()
    }
    
    public companion object {
        @Throws(GppDecodingError::class, GppFieldError::class)
        public fun decode(encodedString: String): UsFlSection {
            // Construction has already applied the defaults, so any field the decode step leaves
            // untouched keeps its default value.
            val section = UsFlSection()
            // The annotation above declares that GppDecodingError and GppFieldError may escape
            // from here; when they do, the half-filled section is never returned.
            section.decodeWithGpc(encodedString)
            return section
        }
    }
}
