/*
 * Pollen screen action carrying a pollen type string; equal when the strings match.
 */
package com.sysato.androidclient.content.pollen.newscreen.uiaction

data class PollenDetailsClicked(val pollenType: String) : PollenScreenAction()
