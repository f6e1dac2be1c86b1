/*
 * Holds one severity row; unlike the sibling states, it extends no list-item base, so it has no
 * key.
 */
package com.sysato.androidclient.content.pollen.newscreen.uistate

internal data class PollenSeverityItemState(
    val id: String,
    val title: String,
    val saved: Boolean = false,
    val hasDetails: Boolean,
    val severities: List<Int>,
    val monthlySeverities: List<Int>? = null,
)
