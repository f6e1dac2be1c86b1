/*
 * Common base for location detail list rows.
 */
package com.sysato.androidclient.content.locationdetail.list.uistate

import org.threeten.bp.OffsetDateTime

/**
 * Sealed, so subclasses stay in this package and module.
 */
sealed class LocationDetailItemState(
    val id: String,
    val time: OffsetDateTime?,
)
