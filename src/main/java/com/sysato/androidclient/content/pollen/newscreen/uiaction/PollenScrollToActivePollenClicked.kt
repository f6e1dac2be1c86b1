/*
 * Pollen screen action with no payload, so every use refers to one singleton.
 */
package com.sysato.androidclient.content.pollen.newscreen.uiaction

data object PollenScrollToActivePollenClicked : PollenScreenAction()
