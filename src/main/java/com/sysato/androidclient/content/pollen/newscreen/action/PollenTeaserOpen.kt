package com.sysato.androidclient.content.pollen.newscreen.action

/**
 * Opens a pollen teaser's link in the browser.
 */
internal data class PollenTeaserOpen(
    val teaserLink: String,
) : PollenNavigationAction
