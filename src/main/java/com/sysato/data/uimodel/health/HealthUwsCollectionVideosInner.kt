/*
 * One health video entry whose fields are all nullable strings defaulting to null.
 */
package com.sysato.data.uimodel.health

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class HealthUwsCollectionVideosInner(
    val title: String? = null,
    val type: String? = null,
    val iconUrl: String? = null,
    val deeplink: String? = null,
) : Parcelable, Serializable {
    companion object {
        /**
         * Changing this breaks reading previously serialized entries.
         */
        private const val serialVersionUID = 42L
    }
}
