/*
 * Pollen screen action carrying a hasFocus flag; equal when the flags match.
 */
package com.sysato.androidclient.content.pollen.newscreen.uiaction

data class PollenSearchFocusChanged(val hasFocus: Boolean) : PollenScreenAction()
