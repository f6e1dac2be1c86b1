package com.usercentrics.gpp.core.model

/**
 * Data class to define field specifications for GPP sections
 */
public data class FieldDefinition(
    val name: String,
    val type: FieldType,
    val bitLength: Int,
    val arrayLength: Int? = null,
    val defaultValue: Any? = null
)
