package com.sysato.privacy.uistate

/**
 * Vendor entry holding its id and whether the user accepted it.
 */
internal data class Vendor(val id: Int, val name: String, val accepted: Boolean)
