/*
 * Mutable record of one upload's progress: responseCode starts at HttpCode.UNKNOWN's code, and
 * lastTry and attempts start at zero.
 */
package com.sysato.data.uimodel

import com.sysato.shared.util.HttpCode

data class UploadEntry(
    var id: Long? = null,
    var protocolId: Long? = null,
    var responseCode: Int = HttpCode.UNKNOWN.code,
    var lastTry: Long = 0,
    var attempts: Int = 0
)
