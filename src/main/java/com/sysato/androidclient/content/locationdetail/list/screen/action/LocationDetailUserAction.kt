/*
 * Sealed root for the screen's user actions, so a when over them can be exhaustive.
 */
package com.sysato.androidclient.content.locationdetail.list.screen.action

sealed class LocationDetailUserAction
