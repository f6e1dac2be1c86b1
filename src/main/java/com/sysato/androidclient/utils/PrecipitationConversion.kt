package com.sysato.androidclient.utils

private const val MILLIMETERS_PER_INCH = 25.4f

/**
 * Precipitation in l/m² (the same as millimetres) as inches.
 */
fun Float.toInches(): Float = this / MILLIMETERS_PER_INCH
