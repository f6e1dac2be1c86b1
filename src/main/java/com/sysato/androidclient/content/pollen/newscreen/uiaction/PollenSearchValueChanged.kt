/*
 * Pollen screen action carrying a query string; equal when the queries match.
 */
package com.sysato.androidclient.content.pollen.newscreen.uiaction

data class PollenSearchValueChanged(val query: String) : PollenScreenAction()
