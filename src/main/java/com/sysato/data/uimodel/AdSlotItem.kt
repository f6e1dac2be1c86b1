package com.sysato.data.uimodel

/**
 * One ad slot info
 */
data class AdSlotItem(
    val name: AdSlotType?,
    val adUnit: String,
    val isEnabled: Boolean?,
    val sizes: List<String>?,
    val amazon: String?,
    val prebid: Int?,
    val prebid2: String? = null
)
