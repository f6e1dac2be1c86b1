package com.sysato.androidclient.content.locationoverview.newscreen.webapp.action

/**
 * Input from the screen, dispatched by onUserAction. A Reload with a URL replaces the base URL for
 * later loads.
 */
sealed class WebAppUserAction {
    /**
     * Reload UI with new URL
     *
     * If [url] is null, the current URL will be reloaded.
     */
    data class Reload(val url: String? = null) : WebAppUserAction()

    /**
     * Track that a page has loaded.
     *
     * @param url The URL of the page, or null if unavailable.
     * @param title The page title, or null if unavailable.
     */
    data class PageLoaded(
        val url: String?,
        val title: String?,
    ) : WebAppUserAction()
}
