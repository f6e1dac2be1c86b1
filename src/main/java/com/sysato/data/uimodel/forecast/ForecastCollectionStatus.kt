/*
 * Holds a forecast collection's optional version string and its last and next update times; the
 * fixed serialVersionUID keeps the serialized form's class identifier stable.
 */
package com.sysato.data.uimodel.forecast

import java.io.Serializable
import org.threeten.bp.OffsetDateTime

data class ForecastCollectionStatus(
        val version: String? = null,
        val lastUpdate: OffsetDateTime? = null,
        val nextUpdate: OffsetDateTime? = null
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 42
    }

}
