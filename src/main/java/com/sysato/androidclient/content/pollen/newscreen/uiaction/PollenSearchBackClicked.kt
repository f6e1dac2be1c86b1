/*
 * Pollen screen action with no data; its single instance compares equal only to itself.
 */
package com.sysato.androidclient.content.pollen.newscreen.uiaction

data object PollenSearchBackClicked : PollenScreenAction()
