/*
 * Pollen screen action carrying a type string; equal when the types match.
 */
package com.sysato.androidclient.content.pollen.newscreen.uiaction

data class PollenBookmarkClicked(val type: String) : PollenScreenAction()
