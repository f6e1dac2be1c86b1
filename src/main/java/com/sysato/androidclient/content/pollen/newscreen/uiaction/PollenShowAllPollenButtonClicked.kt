/*
 * Pollen screen action with no payload; as a data object, toString gives its name.
 */
package com.sysato.androidclient.content.pollen.newscreen.uiaction

data object PollenShowAllPollenButtonClicked : PollenScreenAction()
