/*
 * Sealed root of the teaser categories, so every subclass must sit in this package and module.
 */
package com.sysato.androidclient.content.favorites.newlist.video

sealed class LocationTeaserCategory
