/*
 * Records one privacy setting change with its install, app version and time, where id,
 * preferenceKey and source may be null.
 */
package com.sysato.data.uimodel

import com.sysato.shared.privacy.PrivacySource

data class PrivacyProtocolEntry(
    val id: Long?,
    val installId: String,
    val appVersionCode: Int,
    val currentDateTime: Long,
    val preferenceKey: Int?,
    val privacySettingState: Boolean,
    val source: PrivacySource?
)
