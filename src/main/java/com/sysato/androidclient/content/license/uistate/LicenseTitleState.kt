/*
 * A title row of the license list, with an optional date.
 */
package com.sysato.androidclient.content.license.uistate

import org.threeten.bp.OffsetDateTime

data class LicenseTitleState(
    val date: OffsetDateTime?
) : LicenseItemState()
