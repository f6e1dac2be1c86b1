/*
 * Exposes a Location's region location code, or null when absent; Java callers find it in class
 * LocationKt.
 */
@file:JvmName("LocationKt")

package com.sysato.data.uimodel

val Location.administrativeArea1: String?
    get() = region.location?.code
