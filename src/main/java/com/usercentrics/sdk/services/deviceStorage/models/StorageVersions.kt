/*
 * Serializable copy of the three version strings that converts to and from UCVersions, passing
 * application, service and settings across in the same order so the stored form round-trips field
 * for field.
 */
package com.usercentrics.sdk.services.deviceStorage.models

import com.usercentrics.sdk.models.settings.UCVersions
import kotlinx.serialization.Serializable

@Serializable
internal data class StorageVersions(
    val application: String,
    val service: String,
    val settings: String
) {
    fun toVersions(): UCVersions {
        return UCVersions(this.application, this.service, this.settings)
    }

    companion object {
        fun fromVersions(versions: UCVersions): StorageVersions {
            return StorageVersions(versions.application, versions.service, versions.settings)
        }
    }
}
