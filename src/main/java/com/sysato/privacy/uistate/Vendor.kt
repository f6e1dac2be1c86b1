/*
 * Holds one vendor's id, name and whether it was accepted.
 */
package com.sysato.privacy.uistate

data class Vendor(val id: Int, val name: String, val accepted: Boolean)
