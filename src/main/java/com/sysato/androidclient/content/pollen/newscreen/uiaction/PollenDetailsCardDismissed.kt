/*
 * Pollen screen action with no payload; as a data object it has one shared instance.
 */
package com.sysato.androidclient.content.pollen.newscreen.uiaction

data object PollenDetailsCardDismissed : PollenScreenAction()
