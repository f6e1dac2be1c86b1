/*
 * Callbacks a host implements to react to events raised by the embedded web app.
 */
package com.sysato.androidclient.content.webapp

interface JavaScriptEventListener {
    fun webviewLoaded()
    fun geoLocateUser()
    fun processSkiAreaDeepLink(eventsData: WebviewJsEventData)
    fun isSponsored(isSponsored: Boolean)
}
