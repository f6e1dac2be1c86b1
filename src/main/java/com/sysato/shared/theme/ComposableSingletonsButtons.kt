/*
 * Builds sample content for the shared button styles. Each sample is a composable lambda held in a
 * singleton object, so it can be handed to any caller that expects a @Composable () -> Unit.
 * buttonStyles stacks the variants in one padded column, with a Text heading above each group and
 * a HorizontalDivider between most groups. Most variants appear in both a default and an enabled =
 * false state. The three long-text lambdas each render a single button with a long label. Every
 * onClick is an empty lambda, so pressing a button has no effect.
 */
package com.sysato.shared.theme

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

/**
 * Composable content showing the button styles, plus buttons with long labels.
 */
object ComposableSingletonsButtons {
    /**
     * padding(10.dp) insets the whole column by 10dp on every side, and Top with Start packs the
     * items at the top left in call order.
     */
    internal val buttonStyles: @Composable (() -> Unit) = @Composable {
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(text = "Primary Button", modifier = Modifier.padding(5.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                PrimaryButton(text = "Enabled", onClick = {})
                // An empty Spacer with padding(10.dp) gets 10dp on each side, so it takes 20dp by
                // 20dp and leaves a 20dp gap between the two buttons in this Row.
                Spacer(modifier = Modifier.padding(10.dp))
                PrimaryButton(text = "Disabled", onClick = {}, enabled = false)
            }
            // The divider's 6dp padding leaves 6dp of space above and below the line and insets it
            // by 6dp at each end.
            HorizontalDivider(modifier = Modifier.padding(6.dp))
            Text(text = "Secondary Button", modifier = Modifier.padding(5.dp))
            SecondaryButton(text = " Enabled", onClick = {})
            // This Spacer sits in the Column, not in a Row, so it puts 20dp of vertical space
            // between the two secondary buttons, which stack one above the other.
            Spacer(modifier = Modifier.padding(10.dp))
            SecondaryButton(text = "Disabled", onClick = {}, enabled = false)
            HorizontalDivider(modifier = Modifier.padding(6.dp))
            Text(text = "Text Button", modifier = Modifier.padding(5.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                TertiaryButton(text = "Enabled", onClick = {})
                // With no Spacer here, the two text buttons sit side by side with no added gap.
                TertiaryButton(text = "Disabled", onClick = {}, enabled = false)
            }
            HorizontalDivider(modifier = Modifier.padding(6.dp))
            Text(text = "Primary Icon Button", modifier = Modifier.padding(5.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                PrimaryIconButton(image = Icons.AutoMirrored.Default.ArrowBack, onClick = {})
                // Only one icon button is in this Row, so the Spacer just adds 20dp of empty space
                // after it.
                Spacer(modifier = Modifier.padding(10.dp))
            }
            Text(text = "Secondary Icon Button", modifier = Modifier.padding(5.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                SecondaryIconButton(image = Icons.AutoMirrored.Default.ArrowBack, onClick = {})
                Spacer(modifier = Modifier.padding(10.dp))
            }
            HorizontalDivider(modifier = Modifier.padding(6.dp))
            TertiaryUnderLineButton(text = "Underline Button", onClick = {})
            HorizontalDivider(modifier = Modifier.padding(6.dp))
            Text(text = "Success Button", modifier = Modifier.padding(5.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                SuccessButton(text = "Open", onClick = {}, enabled = true)
            }
        }
    }


    internal val longTextPrimaryButton: @Composable (() -> Unit) = @Composable {
        PrimaryButton(
            text = "Primary Button with long text or a very large font size",
            onClick = {}
        )
    }

    internal val longTextSecondaryButton: @Composable (() -> Unit) = @Composable {
        SecondaryButton(
            text = "Secondary Button with long text or a very large font size",
            onClick = {}
        )
    }

    internal val longTextTertiaryButton: @Composable (() -> Unit) = @Composable {
        TertiaryButton(
            text = "Text Button with long text or a very large font size",
            onClick = {}
        )
    }
}
