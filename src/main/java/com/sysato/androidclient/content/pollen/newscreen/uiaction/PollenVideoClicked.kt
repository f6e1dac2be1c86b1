/*
 * Pollen screen action carrying a video id string, compared by value.
 */
package com.sysato.androidclient.content.pollen.newscreen.uiaction

data class PollenVideoClicked(val videoId: String) : PollenScreenAction()
