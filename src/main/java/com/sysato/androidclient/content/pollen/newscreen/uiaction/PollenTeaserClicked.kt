/*
 * Pollen screen action carrying a teaser link string, compared by value.
 */
package com.sysato.androidclient.content.pollen.newscreen.uiaction

data class PollenTeaserClicked(val teaserLink: String) : PollenScreenAction()
