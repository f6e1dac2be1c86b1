/*
 * Holds an ad width and height in dp, as parsed from remote config.
 */
package com.sysato.androidclient.ads.google

data class WetterAdsize(
    val width: Int,
    val height: Int
)
