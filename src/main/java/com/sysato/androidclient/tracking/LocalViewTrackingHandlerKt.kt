/*
 * Strings that match view events to the pollen detail and web screens.
 */
@file:JvmName("LocalViewTrackingHandlerKt")

package com.sysato.androidclient.tracking

const val SCREEN_NAME_POLLEN = "pollen"
const val FILE_NAME_POLLEN_WEB = "pollenflug"
const val FILE_NAME_BUNDLE_KEY = "Filename"
