/*
 * Parcelable holder for optional details of a current-conditions run (id, run time, fingerprint
 * and source), each null by default.
 */
package com.sysato.data.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

@Parcelize
data class CurrentNowDebug(

    val id: String? = null,
    val run: OffsetDateTime? = null,
    val fingerprint: String? = null,
    val source: String? = null
) : Parcelable
