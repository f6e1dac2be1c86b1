/*
 * Groups livecams under an optional title, with a top flag.
 */
package com.sysato.data.uimodel.livecam

import com.sysato.data.uimodel.Livecam

data class LivecamCategory(
    val top: Boolean,
    val title: String?,
    val list: List<Livecam>,
)
