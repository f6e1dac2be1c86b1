/*
 * Keeps a user's stored identifiers, the previous identifiers and the user-attribute unique id in
 * step in the instance repository as identities are set, merged, aliased or turned on by remote
 * config. identifyUser and onUserAttributeTracked both feed updateIdentity. It drops blank entries
 * and compares the rest with the stored map. Only on a change does it batch pending data, save the
 * old map as previous, store the merge, notify listeners and start a server sync. onAliasTracked
 * swaps the uid the same way, and onRemoteConfigUpdate back-fills uid from the unique id.
 */
package com.moengage.core.internal.data.userattributes

import android.content.Context
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.data.BACKEND_NAME_MAPPER
import com.moengage.core.internal.data.getDataType
import com.moengage.core.internal.data.reports.ReportSyncTriggerPoint
import com.moengage.core.internal.data.reports.ReportsManager
import com.moengage.core.internal.model.Attribute
import com.moengage.core.internal.model.DataTypes
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.logging.LogData
import com.moengage.core.internal.notifier.Notifier
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Holds no mutable state of its own; every read and write goes through the repository for the
 * given sdkInstance.
 */
internal class UserIdentityHandler(
    private val sdkInstance: SdkInstance
) {

    private val tag: String = "Core_UserIdentityHandler"

    /**
     * Stores the alias as the unique id of the current identifiers and keeps the identifiers with the
     * current uid as the previous identifiers.
     * */
    fun onAliasTracked(context: Context, currentUid: String, alias: String) {
        try {
            sdkInstance.logger.log { "$tag onAliasTracked() : Current UID: $currentUid, Alias: $alias" }

            val repository = CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            // batch the data tracked so far
            ReportsManager.batchData(context, sdkInstance)

            // Batching happens above, before any identity is written, so data tracked so far is
            // batched under the identity in effect before the alias. A missing stored map is
            // treated as empty.
            val previousIdentities = repository.getUserIdentity() ?: emptyMap()

            // Example: stored {email: e}, currentUid u1 and alias u2 give current identifiers
            // {email: e, uid: u2}.
            val updatedIdentities = previousIdentities.toMutableMap().apply {
                this["uid"] = alias
            }
            sdkInstance.logger.log { "$tag onAliasTracked() : Updated Identifiers: $updatedIdentities" }

            // store the identifiers
            repository.storeUserIdentity(updatedIdentities)

            // Store previous data as current Uid
            val previous = previousIdentities.toMutableMap().apply {
                // The same example gives previous identifiers {email: e, uid: u1}, so the other
                // identifiers carry over unchanged and only uid differs.
                this["uid"] = currentUid
            }
            sdkInstance.logger.log { "$tag onAliasTracked() : Previous Identifiers: $previous" }
            repository.storePreviousUserIdentity(previous)

            // store the alias as the user attribute unique id
            repository.storeUserAttributeUniqueId(alias)

            // The sync is started only after the current, previous and unique-id values are all
            // stored.
            ReportsManager.createBatchAndAsyncServerSync(
                context, sdkInstance,
                ReportSyncTriggerPoint.USER_IDENTIFIER_SET_OR_UPDATE,
                true
            )
        } catch (e: Throwable) {
            // Any failure is logged and swallowed, and writes already made before it are not
            // rolled back.
            sdkInstance.logger.log(1, e) { "$tag onAliasTracked() : " }
        }
    }

    fun onRemoteConfigUpdate(context: Context) {
        try {
            sdkInstance.logger.log { "$tag onRemoteConfigUpdate() : " }

            // Copying only applies when remote config lists uid among the identities.
            if (sdkInstance.remoteConfig.dataTrackingConfig.identities.isEmpty()) {
                sdkInstance.logger.log { "$tag onRemoteConfigUpdate() : No identifiers to update." }
                return
            }

            if (!sdkInstance.remoteConfig.dataTrackingConfig.identities.contains("uid")) {
                sdkInstance.logger.log { "$tag onRemoteConfigUpdate() : uid is not an identifier, nothing to copy." }
                return
            }

            val repository = CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            val uniqueUserId = repository.getUserAttributeUniqueId()
            // With no unique id stored there is no value to seed the uid identifier with.
            if (uniqueUserId.isNullOrEmpty()) {
                sdkInstance.logger.log { "$tag onRemoteConfigUpdate() : USER_ATTRIBUTE_UNIQUE_ID is null or blank, nothing to copy" }
                return
            }

            val storedIdentity = repository.getUserIdentity() ?: emptyMap()
            // An existing uid is never overwritten here. Only a missing one is filled in.
            if (storedIdentity.containsKey("uid")) {
                sdkInstance.logger.log {
                    "$tag onRemoteConfigUpdate() : uid already present in stored " +
                        "identifiers, nothing to copy."
                }
                return
            }
            // Example: stored {email: e} and unique id u1 give {email: e, uid: u1}. This path does
            // not batch, notify or sync.
            val tempMap = storedIdentity.toMutableMap().also {
                it["uid"] = uniqueUserId
            }

            repository.storeUserIdentity(tempMap)
        } catch (@Suppress("TooGenericExceptionCaught", "PrintStackTrace") t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag onRemoteConfigUpdate() : " }
        }
    }

    /**
     * Sync user attributes/identifiers tracked by the user.
     * */
    fun onUserAttributeTracked(context: Context, attribute: Attribute, trackAttribute: () -> Unit = {}) {
        sdkInstance.logger.log { "$tag onUserAttributeTracked() : $attribute" }
        // Names found in BACKEND_NAME_MAPPER are replaced before the lookup. The value is
        // stringified, so callers should first check isUserAttributeAnIdentity.
        val name = BACKEND_NAME_MAPPER[attribute.name] ?: attribute.name
        updateIdentity(
            context = context,
            incomingIdentity = mapOf(name to attribute.value.toString()),
            trackAttribute = trackAttribute
        )
    }

    fun isUserAttributeAnIdentity(attribute: Attribute): Boolean {
        // Only string values qualify. A listed attribute name with a numeric or boolean value
        // still returns false.
        val dataType = attribute.value.getDataType()
        if (dataType != DataTypes.STRING) {
            return false
        }
        val name = BACKEND_NAME_MAPPER[attribute.name] ?: attribute.name
        return sdkInstance.remoteConfig.dataTrackingConfig.identities.contains(name)
    }

    /**
     * API to set identifiers for the specified identifier.
     * */
    fun identifyUser(context: Context, identity: Map<String, String>) {
        sdkInstance.logger.log(
            4,
            null,
            {
                listOf(
                    LogData(
                        "identifiers",
                        Json.encodeToString(MapSerializer(String.serializer(), String.serializer()), identity)
                    )
                )
            }
        ) { "$tag identifyUser() : Identifying user with identifiers: " }
        // No trackAttribute is passed, so the default no-op callback runs on each path.
        updateIdentity(context, identity)
    }

    internal fun updateIdentity(
        context: Context,
        incomingIdentity: Map<String, String>,
        trackAttribute: () -> Unit = {}
    ) {
        try {
            sdkInstance.logger.log { "$tag updateIdentifier() : incoming identifiers: $incomingIdentity" }
            val repository = CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            val storedIdentifiers = repository.getUserIdentity()

            sdkInstance.logger.log(
                4,
                null,
                {
                    val storedIdentifiersJson = Json.encodeToString(
                        MapSerializer(String.serializer(), String.serializer()).nullable,
                        storedIdentifiers
                    )
                    listOf(LogData("storedIdentifiers", storedIdentifiersJson))
                }
            ) { "$tag updateIdentifier() : stored identifiers:$storedIdentifiers" }

            // Keys are filtered first, then values. Example: {"": x, email: " ", uid: u} leaves
            // {uid: u}.
            val incomingIdentifiersWithKeyNotBlank =
                incomingIdentity.filterKeys { it.isNotBlank() }

            val incomingIdentifiersNotBlank =
                incomingIdentifiersWithKeyNotBlank.filterValues { it.isNotBlank() }

            // trackAttribute still runs, so the caller's attribute tracking happens even though no
            // identity changes.
            if (incomingIdentifiersNotBlank.isEmpty()) {
                sdkInstance.logger.log { "$tag updateIdentifier() : No identifiers to update." }
                trackAttribute()
                return
            }

            // A null stored map means this is the first identity set. It is stored as is, and no
            // previous identifiers are written.
            if (storedIdentifiers == null) {
                sdkInstance.logger.log { "$tag updateIdentifier() : No identifiers set earlier." }
                ReportsManager.batchData(context, sdkInstance)
                repository.storeUserIdentity(incomingIdentifiersNotBlank)
                // An incoming uid also becomes the user-attribute unique id, matching what
                // onAliasTracked stores.
                incomingIdentifiersNotBlank["uid"]?.let {
                    repository.storeUserAttributeUniqueId(it)
                }
                trackAttribute()
                Notifier.onUserIdentitySet(sdkInstance, incomingIdentifiersNotBlank)
                ReportsManager.createBatchAndAsyncServerSync(
                    context,
                    sdkInstance, ReportSyncTriggerPoint.USER_IDENTIFIER_SET_OR_UPDATE,
                    true
                )
                return
            }

            // True when any incoming entry is missing from the stored map or has a different
            // value. Example: stored {uid: a} and incoming {uid: a, email: x} gives true.
            val isDuplicate = incomingIdentifiersNotBlank.entries.any {
                storedIdentifiers[it.key] != it.value
            }

            // Every incoming pair is already stored, so the code only tracks the attribute. It
            // does not batch, notify or sync.
            if (!isDuplicate) {
                trackAttribute()
                sdkInstance.logger.log {
                    "$tag updateIdentity() : All the set " +
                        "identities are already present, nothing to process"
                }
                return
            }

            if (storedIdentifiers != incomingIdentifiersNotBlank) {
                sdkInstance.logger.log {
                    "$tag updateIdentity() : Identity will batch " +
                        "existing data and update identity."
                }

                ReportsManager.batchData(context, sdkInstance)
                // The old map is saved as previous before the merge replaces it, and the batch
                // above closes data tracked under it.
                repository.storePreviousUserIdentity(storedIdentifiers)

                // Incoming values win on shared keys. Example: stored {uid: a, email: x} plus
                // incoming {uid: b} gives {uid: b, email: x}.
                val updatedIdentifiers = storedIdentifiers + incomingIdentifiersNotBlank

                sdkInstance.logger.log(
                    4,
                    null,
                    {
                        listOf(
                            LogData(
                                "updatedIdentifiers",
                                Json.encodeToString(
                                    MapSerializer(String.serializer(), String.serializer()),
                                    updatedIdentifiers
                                )
                            )
                        )
                    }
                ) { "$tag updateIdentifier() : update identifiers:$updatedIdentifiers" }
                sdkInstance.logger.log { "$tag updateIdentifier() : Merged identifiers: $updatedIdentifiers" }

                repository.storeUserIdentity(updatedIdentifiers)
                incomingIdentifiersNotBlank["uid"]?.let {
                    repository.storeUserAttributeUniqueId(it)
                }
                // The attribute is tracked only after the merged identity and unique id are
                // stored.
                trackAttribute()
                // Listeners receive both the merged map and the replaced one.
                Notifier.onUserIdentityUpdated(
                    sdkInstance,
                    updatedIdentifiers,
                    storedIdentifiers
                )

                ReportsManager.createBatchAndAsyncServerSync(
                    context,
                    sdkInstance,
                    ReportSyncTriggerPoint.USER_IDENTIFIER_SET_OR_UPDATE,
                    true
                )
            }
        } catch (@Suppress("TooGenericExceptionCaught", "PrintStackTrace") t: Throwable) {
            // A failure before trackAttribute runs means the attribute is never tracked, and the
            // error is only logged.
            sdkInstance.logger.log(1, t) { "$tag updateIdentifier() : " }
        }
    }
}
