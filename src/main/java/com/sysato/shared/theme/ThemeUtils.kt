/*
 * Reads typed values such as dimensions, booleans, colors, resource ids and strings out of an
 * Android theme, and provides small Compose helpers for themed UI. The attribute readers either
 * obtain a one-element styled array and read index 0, or resolve the attribute into a fresh
 * TypedValue. The Compose part recolors text styles from the current MaterialTheme scheme, paints
 * both system bars and sets their icon contrast, and lays out content inside the system-bar
 * insets.
 */
package com.sysato.shared.theme

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.Window
import androidx.activity.compose.LocalActivity
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.core.view.WindowCompat

@SuppressLint("ResourceType")
fun resolveAttributeDimensionAbsolute(theme: Resources.Theme, @AttrRes attributeId: Int): Float {
    val styledAttributes = theme.obtainStyledAttributes(intArrayOf(attributeId))
    // Truncated to whole pixels before being returned as a float
    val padding = styledAttributes.getDimension(0, 0f).toInt()
    styledAttributes.recycle()
    // For example, a resolved 12.7 px becomes 12f.
    return padding.toFloat()
}

fun resolveStyledBoolean(context: Context, @AttrRes attrId: Int): Boolean {
    val array = context.obtainStyledAttributes(intArrayOf(attrId))
    // An attribute missing from the theme yields false.
    val value = array.getBoolean(0, false)
    array.recycle()
    return value
}

@ColorInt
fun resolveThemeColor(context: Context, @AttrRes attributeId: Int): Int {
    val typedValue = TypedValue()
    // Passing true follows references, so data holds the final color value rather than a
    // reference.
    context.theme.resolveAttribute(attributeId, typedValue, true)
    return typedValue.data
}

@SuppressLint("ResourceType")
@Suppress("CheckResult")
fun resolveAttributeToResource(context: Context, @AttrRes attributeId: Int): Int {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(attributeId, typedValue, true)
    // References are followed, so this is the id of the final resource the attribute points to.
    return typedValue.resourceId
}

fun resolveAttributeString(theme: Resources.Theme, @AttrRes attributeId: Int): CharSequence {
    val typedValue = TypedValue()
    // References are not followed here, so only a literal string value is returned; anything else
    // gives an empty string.
    theme.resolveAttribute(attributeId, typedValue, false)
    return typedValue.string?.toString().orEmpty()
}

/**
 * copy keeps every other style property and changes only the color.
 */
val TextStyle.secondary: TextStyle
    @Composable
    @ReadOnlyComposable
    get() = copy(color = MaterialTheme.colorScheme.onSurfaceVariant)

val TextStyle.clickable: TextStyle
    @Composable
    @ReadOnlyComposable
    get() = copy(color = MaterialTheme.colorScheme.primary)

@Composable
fun SystemBarsColor(
    color: Color = Color.Transparent,
) {
    val activity = LocalActivity.current
    val window: Window? = activity?.window
    val isDarkTheme = isSystemInDarkTheme()

    // Without an activity window, no bar colors are changed.
    if (window != null) {
        // The effect reruns whenever the window's current bar colors or the requested color
        // change.
        LaunchedEffect(window.statusBarColor, window.navigationBarColor, color) {
            window.statusBarColor = color.toArgb()
            window.navigationBarColor = color.toArgb()
            val controller = WindowCompat.getInsetsController(window, window.decorView)
            // Light appearance means dark icons, chosen when the system is not in dark theme.
            controller.isAppearanceLightStatusBars = !isDarkTheme
            controller.isAppearanceLightNavigationBars = !isDarkTheme
        }
    }
}

@Composable
fun BoxWithSystemBarsPadding(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // The insets are applied after filling the maximum size, so the content sits inside the
    // full-size box, clear of the system bars.
    Box(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding(),
        content = content,
    )
}
