/*
 * Defines the app's color palette as fixed tonal scales (primary, tertiary, neutral, error and
 * surface tints), then names light and dark theme roles that point at those scale values. Several
 * dark roles reuse light roles directly. Composable getters choose the light or dark role on every
 * read by calling isSystemInDarkTheme, so they can only be read from composable code. Switch,
 * radio button and top app bar color sets are built from these roles each time they are read.
 */
package com.sysato.shared.theme

import android.annotation.SuppressLint
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * In the primary, tertiary, neutral and error scales, a higher step number gives a lighter tone,
 * from 10 (darkest) to 99, or 100 for neutral.
 */
val Primary10 = Color(0xFF021731)
val Primary20 = Color(0xFF032E63)
val Primary30 = Color(0xFF054798)
val Primary40 = Color(0xFF065CC6)
val Primary50 = Color(0xFF0873F7)
val Primary60 = Color(0xFF398FF9)
val Primary70 = Color(0xFF6BABFA)
val Primary80 = Color(0xFF9CC7FC)
val Primary90 = Color(0xFFCEE3FD)
val Primary95 = Color(0xFFE6F1FE)
val Primary99 = Color(0xFFFAFCFF)
val Tertiary10 = Color(0xFF322401)
val Tertiary20 = Color(0xFF644702)
val Tertiary30 = Color(0xFF966B03)
val Tertiary40 = Color(0xFFC88F04)
val Tertiary50 = Color(0xFFFBBB21)
val Tertiary60 = Color(0xFFFBC237)
val Tertiary70 = Color(0xFFFCD169)
val Tertiary80 = Color(0xFFFDE09B)
val Tertiary90 = Color(0xFFFEF0CD)
val Tertiary95 = Color(0xFFFEF8E6)
val Tertiary99 = Color(0xFFFFFEFA)
val Neutral10 = Color(0xFF14181F)
val Neutral20 = Color(0xFF27313F)
val Neutral30 = Color(0xFF404A59)
val Neutral40 = Color(0xFF5A6472)
val Neutral50 = Color(0xFF737D8C)
val Neutral60 = Color(0xFF8F97A3)
val Neutral70 = Color(0xFFA9B1BC)
val Neutral80 = Color(0xFFC4CAD4)
val Neutral90 = Color(0xFFE3E7ED)
val Neutral95 = Color(0xFFEFF2F5)
val Neutral99 = Color(0xFFFBFCFE)
val Neutral100 = Color(0xFFffffff)
val Error10 = Color(0xFF32010B)
val Error20 = Color(0xFF640215)
val Error30 = Color(0xFF96031F)
val Error40 = Color(0xFFBA1A3A)
val Error50 = Color(0xFFE01F46)
val Error60 = Color(0xFFE64C6B)
val Error70 = Color(0xFFF76E89)
val Error80 = Color(0xFFFD9BAE)
val Error90 = Color(0xFFFECED8)
val Error95 = Color(0xFFFFE5EB)
val Error99 = Color(0xFFFFFAFB)
/**
 * Background tints kept apart from the tonal scales; LightSurface1, LightSurface5, DarkSurface1
 * and DarkSurface6 are used by roles and switch colors below.
 */
val LightSurface1 = Color(0xFFEFF3F9)
val LightSurface2 = Color(0xFFE6EEF6)
val LightSurface3 = Color(0xFFDFE8F3)
val LightSurface4 = Color(0xFFDDE6F2)
val LightSurface5 = Color(0xFFD9E3F0)
val DarkSurface1 = Color(0xFF1B212A)
val DarkSurface2 = Color(0xFF172439)
val DarkSurface3 = Color(0xFF1A2940)
val DarkSurface4 = Color(0xFF1C2B42)
val DarkSurface5 = Color(0xFF1E2F47)
val DarkSurface6 = Color(0xFF1E252F)
/**
 * Light roles are plain aliases of scale values, so changing a scale step changes every role bound
 * to it, in both themes where a dark role points back here.
 */
val light_surface = Neutral99
val light_surfaceVariant= LightSurface1
val light_onSurfaceAndContainer = Neutral20
val light_onPrimaryAndSecondary = Neutral100
val light_onSurfaceVariant = Neutral40
val light_primary = Primary30
val light_primaryContainer = Primary90
val light_secondary = Primary60
val light_secondaryContainer = LightSurface5
val light_tertiary = Tertiary50
val light_tertiaryContainer = Tertiary90
val light_outline = Neutral50
val light_outlineVariant = Neutral80
val light_error = Error40
val light_errorContainer = Error90
val light_success = Color(0xff23A966)
val light_successContainer = Color(0xffD5F6E5)
val light_onFavourableContainer = Color(0xff2D6B24)


/**
 * Four dark roles (onPrimaryAndSecondary, primaryContainer, secondary, outlineVariant) point at
 * light_ roles, so editing those light roles also changes the dark theme.
 */
val dark_surface = Neutral10
val dark_surfaceVariant = DarkSurface1
val dark_onSurfaceAndContainer = Neutral95
val dark_onPrimaryAndSecondary = light_onSurfaceAndContainer
val dark_onSurfaceVariant = Neutral70
val dark_primary = Primary80
val dark_primaryContainer = light_primary
val dark_secondary = light_secondary
val dark_secondaryContainer = Color(0xFF3A495D)
val dark_tertiary = Tertiary80
val dark_tertiaryContainer = Tertiary30
val dark_outline = Neutral60
val dark_outlineVariant = light_onSurfaceVariant
val dark_error = Error80
val dark_errorContainer = Error30
val dark_success = Color(0xffA5F3CC)
val dark_successContainer = Color(0xff1B7E4B)

/**
 * The getter runs on every read and returns the dark or light value for the current system
 * setting; the lint suppression allows the lowercase name on a composable getter.
 */
val successColor: Color
    @SuppressLint("ComposableNaming")
    @Composable
    get() = if (isSystemInDarkTheme()) dark_success else light_success

val successContainerColor: Color
    @SuppressLint("ComposableNaming")
    @Composable
    get() = if (isSystemInDarkTheme()) dark_successContainer else light_successContainer
/**
 * In dark theme this returns the same color as onSurfaceAndContainer; only light theme uses
 * light_onFavourableContainer.
 */
val favourableContainer: Color
    @SuppressLint("ComposableNaming")
    @Composable
    get() = if (isSystemInDarkTheme()) dark_onSurfaceAndContainer else light_onFavourableContainer


val onSurfaceAndContainer: Color
    @SuppressLint("ComposableNaming")
    @Composable
    get() = if (isSystemInDarkTheme()) dark_onSurfaceAndContainer else light_onSurfaceAndContainer

/**
 * Checked track and border use light_secondary in both themes; only the checked thumb and
 * unchecked track follow the system theme, so dark gives a Neutral20 thumb and a DarkSurface6
 * track.
 */
val switchColors: SwitchColors @Composable get() = SwitchDefaults.colors(
    checkedThumbColor = if (isSystemInDarkTheme()) light_onSurfaceAndContainer else light_onPrimaryAndSecondary,
    checkedTrackColor = light_secondary,
    checkedBorderColor = light_secondary,
    uncheckedThumbColor = Neutral60,
    uncheckedTrackColor = if (isSystemInDarkTheme()) DarkSurface6 else LightSurface1,
    uncheckedBorderColor = Neutral60,
)
/**
 * Every color here is fixed whatever the theme; the getter is composable but makes no theme check
 * and builds a new RadioButtonColors on each read.
 */
val radioButtonColors @Composable get() = RadioButtonColors(
    selectedColor = light_secondary,
    unselectedColor = Neutral60,
    disabledSelectedColor = light_outline,
    disabledUnselectedColor = light_outline,
)

/**
 * Container and scrolled container get the same value, so the bar keeps its color when content
 * scrolls beneath it; all content colors use the active theme's onSurfaceAndContainer.
 */
val topAppBarColors
    @SuppressLint("ComposableNaming")
    @Composable
    get()= TopAppBarColors(
    containerColor = if (isSystemInDarkTheme()) dark_surface else light_surface,
    scrolledContainerColor = if (isSystemInDarkTheme()) dark_surface else light_surface,
    navigationIconContentColor = if (isSystemInDarkTheme()) dark_onSurfaceAndContainer else light_onSurfaceAndContainer,
    titleContentColor = if (isSystemInDarkTheme()) dark_onSurfaceAndContainer else light_onSurfaceAndContainer,
    actionIconContentColor =  if (isSystemInDarkTheme()) dark_onSurfaceAndContainer else light_onSurfaceAndContainer
)
