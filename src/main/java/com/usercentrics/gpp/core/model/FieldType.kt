package com.usercentrics.gpp.core.model

/**
 * Supported data types for fields in GPP sections
 */
public enum class FieldType {
    INT,
    BOOLEAN,
    /**
     * Array kinds pair with FieldDefinition.arrayLength, which the array decoders need to check
     * length.
     */
    BOOLEAN_ARRAY,
    INT_ARRAY,
    STRING,
    DATE
}
