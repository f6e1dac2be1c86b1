package com.sysato.ads.uimodel

/**
 * Width and height in dp, parsed from remote config strings.
 */
data class WetterAdSize(
    val width: Int,
    val height: Int
)
