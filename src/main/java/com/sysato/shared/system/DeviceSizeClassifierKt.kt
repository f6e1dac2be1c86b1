/*
 * Reads the smallest screen width from the current Compose configuration and maps it to a size
 * bucket. JvmName fixes the Java facade class name.
 */
@file:JvmName("DeviceSizeClassifierKt")

package com.sysato.shared.system

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

@Composable
fun rememberDeviceSize(): DeviceSize {
    val smallestScreenWidthDp = LocalConfiguration.current.smallestScreenWidthDp
    // For example, 411 dp falls in 360..479 and yields SMALL.
    return DeviceSizeClassifier.fromSmallestWidthDp(smallestScreenWidthDp)
}
