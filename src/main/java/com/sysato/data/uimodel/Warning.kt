/*
 * Warning details that can be passed as a Parcelable or serialized; only onset, expires and
 * effective may be null.
 */
package com.sysato.data.uimodel

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

@Parcelize
data class Warning(
    val headline: String,
    val description: String,
    val severity: Int,
    val severityName: String,
    val group: Int,
    val groupName: String,
    val groupNameTranslated: String,
    val onset: OffsetDateTime?,
    val expires: OffsetDateTime?,
    val effective: OffsetDateTime?
) : Serializable, Parcelable {

    companion object {
        /**
         * A fixed serialization version, so changing it makes earlier serialized Warnings fail to
         * deserialize.
         */
        private const val serialVersionUID: Long = 42
    }
}
