package com.sysato.data.uimodel

import java.io.Serializable

/**
 * Pollen region of a location, by id and name.
 */
data class PollenRegion(
    val id: String,
    val name: String,
) : Serializable
