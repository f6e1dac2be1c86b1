/*
 * Sealed base for user actions, so a when over actions can be exhaustive.
 */
package com.sysato.androidclient.content.locationlist.uistate

sealed class LocationListUserAction
