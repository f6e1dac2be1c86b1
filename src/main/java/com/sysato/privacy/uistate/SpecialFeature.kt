/*
 * Holds one special feature's id, name and whether it was accepted.
 */
package com.sysato.privacy.uistate

data class SpecialFeature(val id: Int, val name: String, val accepted: Boolean)
