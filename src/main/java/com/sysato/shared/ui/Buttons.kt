/*
 * Defines composable lambdas that render the shared themed buttons with fixed sample labels and
 * empty click handlers. The private gallery lambda stacks captioned groups of primary, secondary,
 * text, icon, underline and success buttons in one padded Column, showing enabled and disabled
 * variants where both exist. The three public lambdas each render a single button whose label is
 * much longer than the gallery's short labels.
 */
package com.sysato.shared.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sysato.shared.theme.PrimaryButton
import com.sysato.shared.theme.PrimaryIconButton
import com.sysato.shared.theme.SecondaryButton
import com.sysato.shared.theme.SecondaryIconButton
import com.sysato.shared.theme.SuccessButton
import com.sysato.shared.theme.TertiaryButton
import com.sysato.shared.theme.TertiaryUnderLineButton

/**
 * Most groups follow the same shape: a caption Text with 5.dp padding, the sample buttons, then a
 * HorizontalDivider with 6.dp padding; the outer 10.dp padding frames the whole gallery.
 */
private val allButtonsLambda: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(10.dp),
    ) {
        Text("Primary Button", modifier = Modifier.padding(5.dp))
        // The Spacer has 10.dp padding on every side and no size of its own, so it adds a 20.dp
        // gap between the enabled and disabled buttons in this Row.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            PrimaryButton(text = "Enabled", onClick = {})
            Spacer(modifier = Modifier.padding(10.dp))
            PrimaryButton(text = "Disabled", enabled = false, onClick = {})
        }
        HorizontalDivider(modifier = Modifier.padding(6.dp))
        Text("Secondary Button", modifier = Modifier.padding(5.dp))
        // These two buttons sit directly in the Column rather than in a Row, so they stack
        // vertically and the Spacer between them adds vertical space instead of a horizontal gap.
        SecondaryButton(text = " Enabled", onClick = {})
        Spacer(modifier = Modifier.padding(10.dp))
        SecondaryButton(text = "Disabled", enabled = false, onClick = {})
        HorizontalDivider(modifier = Modifier.padding(6.dp))
        Text("Text Button", modifier = Modifier.padding(5.dp))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // No Spacer separates the two text buttons, so they sit directly next to each other.
            TertiaryButton(text = "Enabled", onClick = {})
            TertiaryButton(text = "Disabled", enabled = false, onClick = {})
        }
        HorizontalDivider(modifier = Modifier.padding(6.dp))
        Text("Primary Icon Button", modifier = Modifier.padding(5.dp))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Icon buttons take an ImageVector instead of text; the auto-mirrored arrow flips
            // direction in right-to-left layouts.
            PrimaryIconButton(image = Icons.AutoMirrored.Default.ArrowBack, onClick = {})
            Spacer(modifier = Modifier.padding(10.dp))
        }
        Text("Secondary Icon Button", modifier = Modifier.padding(5.dp))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            SecondaryIconButton(image = Icons.AutoMirrored.Default.ArrowBack, onClick = {})
            Spacer(modifier = Modifier.padding(10.dp))
        }
        HorizontalDivider(modifier = Modifier.padding(6.dp))
        // The underline button has no caption and only an enabled sample.
        TertiaryUnderLineButton(text = "Underline Button", onClick = {})
        HorizontalDivider(modifier = Modifier.padding(6.dp))
        Text("Success Button", modifier = Modifier.padding(5.dp))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Only an enabled success button is shown; its state is passed explicitly.
            SuccessButton(text = "Open", enabled = true, onClick = {})
        }
    }
}

/**
 * Renders one primary button with a long label, for checking how the button lays out text wider
 * than its usual content.
 */
val longTextPrimaryButtonLambda: @Composable () -> Unit = {
    PrimaryButton(
        text = "Primary Button with long text or a very large font size",
        onClick = {}
    )
}

/**
 * Same check as above, applied to the secondary button style.
 */
val longTextSecondaryButtonLambda: @Composable () -> Unit = {
    SecondaryButton(
        text = "Secondary Button with long text or a very large font size",
        onClick = {}
    )
}

/**
 * Same check as above, applied to the text-only tertiary button style.
 */
val longTextTertiaryButtonLambda: @Composable () -> Unit = {
    TertiaryButton(
        text = "Text Button with long text or a very large font size",
        onClick = {}
    )
}
