/*
 * Debug check that always returns false, whatever the build type is.
 */
package com.sysato.shared.url

fun isDebug() = false
