/*
 * Returns the platform SDK level of the running device.
 */
package com.sysato.shared.util

import android.os.Build

fun getBuildVersion(): Int = Build.VERSION.SDK_INT
