/*
 * Defines the US Utah section for the shared UsStateSection base. It supplies the name "usut", id
 * 11 and an ordered list of core field definitions, each with a type, a size argument and a
 * default. After these overrides are set, the init block fills in defaults. The companion decode
 * builds a fresh instance and passes the encoded text to decodeWithGpc.
 */
package com.usercentrics.gpp.core.sections

import com.usercentrics.gpp.core.model.FieldDefinition
import com.usercentrics.gpp.core.model.FieldType

/**
 * Implementation of US-UT (US Utah) section based on the US state section template
 * Supports Known Child Sensitive Data Consents and MSPA fields
 */
class UsUtSection : UsStateSection() {

    override val sectionName = "usut"
    override val sectionId = 11

    /**
     * Twelve entries, including SensitiveDataProcessingOptOutNotice, which the Virginia list
     * lacks; SensitiveDataProcessing is an INT_ARRAY with count 8 and eight zero defaults.
     */
    override val coreFieldDefinitions = listOf(
        FieldDefinition("Version", FieldType.INT, 6, defaultValue = 1),
        FieldDefinition("SharingNotice", FieldType.INT, 2, defaultValue = 0),
        FieldDefinition("SaleOptOutNotice", FieldType.INT, 2, defaultValue = 0),
        FieldDefinition("TargetedAdvertisingOptOutNotice", FieldType.INT, 2, defaultValue = 0),
        FieldDefinition("SensitiveDataProcessingOptOutNotice", FieldType.INT, 2, defaultValue = 0),
        FieldDefinition("SaleOptOut", FieldType.INT, 2, defaultValue = 0),
        FieldDefinition("TargetedAdvertisingOptOut", FieldType.INT, 2, defaultValue = 0),
        FieldDefinition(
            "SensitiveDataProcessing",
            FieldType.INT_ARRAY,
            2,
            8,
            List(8) { 0 }),
        FieldDefinition("KnownChildSensitiveDataConsents", FieldType.INT, 2, defaultValue = 0),
        FieldDefinition("MspaCoveredTransaction", FieldType.INT, 2, defaultValue = 0),
        FieldDefinition("MspaOptOutOptionMode", FieldType.INT, 2, defaultValue = 0),
        FieldDefinition("MspaServiceProviderMode", FieldType.INT, 2, defaultValue = 0)
    )

    /**
     * Kotlin runs this block after the superclass constructor and after the overridden properties
     * above, so their values are already assigned here.
     */
    init {
        initializeDefaults()
    }

    companion object {
        /**
         * Decodes a US-UT GPP section string into a UsUtSection instance
         */
        fun decode(encodedString: String): UsUtSection {
            // Each call starts from a new, default-filled instance, so decoding leaves other
            // sections untouched.
            val section = UsUtSection()
            section.decodeWithGpc(encodedString)
            return section
        }
    }
}
