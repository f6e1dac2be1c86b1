/*
 * Converts upload entries between the UI model and the database model.
 */
@file:JvmName("UploadEntryKt")

package com.sysato.data.mapper

import com.sysato.data.uimodel.UploadEntry
import com.sysato.data.database.upload.model.UploadEntry as UploadEntryDb

/**
 * No id is passed, so the database model gets whatever its constructor defaults to; only
 * protocolId, responseCode, lastTry and attempts are copied.
 */
internal fun UploadEntry.toDBModel(): UploadEntryDb {
    return UploadEntryDb(
        protocolId = protocolId,
        responseCode = responseCode,
        lastTry = lastTry,
        attempts = attempts
    )
}

/**
 * The database id is carried back into the UI model along with the four other fields.
 */
internal fun UploadEntryDb.toUIModel(): UploadEntry {
    return UploadEntry(
        id = id,
        protocolId = protocolId,
        responseCode = responseCode,
        lastTry = lastTry,
        attempts = attempts
    )
}
