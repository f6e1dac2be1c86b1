package com.usercentrics.sdk.services.deviceStorage.models

import kotlinx.serialization.Serializable

/**
 * Representation of the key value cache that is stored in the storage.
 */
@Serializable
internal data class StorageCache(
    val map: Map<String, CacheEntry>
)
