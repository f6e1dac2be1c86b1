/*
 * Defines the US Virginia section for the shared UsStateSection base. It supplies the name "usva",
 * id 9 and an ordered list of core field definitions with types, size arguments and defaults.
 * After these overrides are assigned, the init block calls initializeDefaults. The companion
 * decode creates a fresh instance, runs decodeWithGpc on the input and returns it.
 */
package com.usercentrics.gpp.core.sections

import com.usercentrics.gpp.core.model.FieldDefinition
import com.usercentrics.gpp.core.model.FieldType

/**
 * Implementation of US-VA (US Virginia) section based on the US state section template
 * Supports Known Child Sensitive Data Consents and MSPA fields
 */
class UsVaSection : UsStateSection() {

    override val sectionName = "usva"
    override val sectionId = 9

    /**
     * Eleven entries; unlike Utah there is no SensitiveDataProcessingOptOutNotice, and
     * SensitiveDataProcessing is an INT_ARRAY with count 8 and eight zero defaults.
     */
    override val coreFieldDefinitions = listOf(
        FieldDefinition("Version", FieldType.INT, 6, defaultValue = 1),
        FieldDefinition("SharingNotice", FieldType.INT, 2, defaultValue = 0),
        FieldDefinition("SaleOptOutNotice", FieldType.INT, 2, defaultValue = 0),
        FieldDefinition("TargetedAdvertisingOptOutNotice", FieldType.INT, 2, defaultValue = 0),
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
     * Kotlin runs this block after the overridden properties above are initialized, so those
     * values are already in place when it executes.
     */
    init {
        initializeDefaults()
    }

    companion object {
        /**
         * Decodes a US-VA GPP section string into a UsVaSection instance
         */
        fun decode(encodedString: String): UsVaSection {
            // A new default-initialized instance per call; decoding writes only into this object.
            val section = UsVaSection()
            section.decodeWithGpc(encodedString)
            return section
        }
    }

}
