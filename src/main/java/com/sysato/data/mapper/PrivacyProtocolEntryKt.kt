/*
 * Converts privacy protocol entries between the UI model and the database model, copying each
 * field by name in both directions.
 */
@file:JvmName("PrivacyProtocolEntryKt")

package com.sysato.data.mapper

import com.sysato.data.uimodel.PrivacyProtocolEntry
import com.sysato.data.database.appdatabase.privacy.model.PrivacyProtocolEntry as PrivacyProtocolDBEntry

/**
 * The seven values passed here are copied unchanged, including id, so the database row keeps the
 * identity of the UI entry.
 */
internal fun PrivacyProtocolEntry.toDBModel(): PrivacyProtocolDBEntry {
    return PrivacyProtocolDBEntry(
        id = id,
        installId = installId,
        appVersionCode = appVersionCode,
        currentDateTime = currentDateTime,
        preferenceKey = preferenceKey,
        privacySettingState = privacySettingState,
        source = source
    )
}

/**
 * A null installId from the database becomes an empty string; the other six fields pass through as
 * they are.
 */
internal fun PrivacyProtocolDBEntry.toUIModel(): PrivacyProtocolEntry {
    return PrivacyProtocolEntry(
        id = id,
        installId = installId ?: "",
        appVersionCode = appVersionCode,
        currentDateTime = currentDateTime,
        preferenceKey = preferenceKey,
        privacySettingState = privacySettingState,
        source = source
    )
}
