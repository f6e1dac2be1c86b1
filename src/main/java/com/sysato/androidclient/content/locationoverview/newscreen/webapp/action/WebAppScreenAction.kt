package com.sysato.androidclient.content.locationoverview.newscreen.webapp.action

/**
 * One-off commands for the screen, delivered through a flow that replays the last one.
 */
sealed class WebAppScreenAction {
    /** Opens the given [url]. */
    data class OpenUrl(val url: String) : WebAppScreenAction()
}
