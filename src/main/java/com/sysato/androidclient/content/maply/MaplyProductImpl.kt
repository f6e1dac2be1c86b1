package com.sysato.androidclient.content.maply

/**
 * Animation periods per product kind; each specific one is shorter than the default.
 */
private const val ANIMATION_PERIOD_DEFAULT = 30.0
private const val ANIMATION_PERIOD_RAW = 15.0
private const val ANIMATION_PERIOD_PRECIPITATION = 25.0
private const val ANIMATION_PERIOD_GERMANY_RAW = 25.0
