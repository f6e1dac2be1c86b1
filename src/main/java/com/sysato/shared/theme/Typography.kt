package com.sysato.shared.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle

/**
 * Shorthands for the text styles of the current MaterialTheme, so WetterComTheme's typography
 * (font and colors) applies. They can only be read inside composition.
 */
val headlineSmall: TextStyle @Composable @ReadOnlyComposable get() = MaterialTheme.typography.headlineSmall
val titleLarge: TextStyle @Composable @ReadOnlyComposable get() = MaterialTheme.typography.titleLarge
val titleMedium: TextStyle @Composable @ReadOnlyComposable get() = MaterialTheme.typography.titleMedium
val titleSmall: TextStyle @Composable @ReadOnlyComposable get() = MaterialTheme.typography.titleSmall
val bodyLarge: TextStyle @Composable @ReadOnlyComposable get() = MaterialTheme.typography.bodyLarge
val bodyMedium: TextStyle @Composable @ReadOnlyComposable get() = MaterialTheme.typography.bodyMedium
val bodySmall: TextStyle @Composable @ReadOnlyComposable get() = MaterialTheme.typography.bodySmall
val labelLarge: TextStyle @Composable @ReadOnlyComposable get() = MaterialTheme.typography.labelLarge
val labelMedium: TextStyle @Composable @ReadOnlyComposable get() = MaterialTheme.typography.labelMedium
