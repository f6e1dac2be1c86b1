/*
 * Converts between dp and pixels in three ways: the Context versions use densityDpi / 160, the
 * receiver-only versions use the system Resources density, and the Composable versions use
 * LocalDensity. The Int versions truncate, so at density 1.5, 3 dp becomes 4 px.
 */
package com.sysato.shared.util

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

// Scales by the density factor (densityDpi / 160), with the result truncated to a whole number
fun Int.dpToPixel(context: Context) = (this * (context.resources.displayMetrics.densityDpi / 160f)).toInt()

fun Int.pixelToDp(context: Context) = (this / (context.resources.displayMetrics.densityDpi / 160f)).toInt()

fun Int.pixelToDp() = (this / Resources.getSystem().displayMetrics.density).toInt()

fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

@Composable
fun dpToPx(dp: Dp) = with(LocalDensity.current) { dp.toPx() }

@Composable
fun pxToDp(px: Int) = with(LocalDensity.current) { px.toDp() }
