/*
 * Sealed root for teaser categories, so every subtype must sit in this package and module.
 */
package com.sysato.androidclient.content.locationlist.video

sealed class LocationTeaserCategory
