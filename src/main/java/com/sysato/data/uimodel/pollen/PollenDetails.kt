/*
 * Describes one pollen type, including its monthly severity list; every field may be null.
 */
package com.sysato.data.uimodel.pollen

data class PollenDetails(
    val type: String?,
    val name: String?,
    val description: String?,
    val monthlySeverityList: List<Int>?,
    val imageUrl: String?,
)
