package com.sysato.shared.ui

import androidx.compose.runtime.Composable
import com.sysato.shared.R

val weatherRadioButtonLambda: @Composable () -> Unit = {
    ImageTextRadioButton(
        text = "Weather",
        selected = false,
        onClick = {},
        subtext = "Adjusts to sky colors and time of the day"
    )
}

val weatherRadioButtonAltLambda: @Composable () -> Unit = {
    ImageTextRadioButton(
        text = "Weather",
        enabled = false,
        selected = false,
        onClick = {},
        subtext = "Adjusts to sky colors and time of the day"
    )
}

/**
 * Selected, with an empty subtext, to show the case with no subtext.
 */
val materialYouRadioButtonLambda: @Composable () -> Unit = {
    ImageTextRadioButton(
        text = "Material You",
        subtext = "",
        selected = true,
        onClick = {}
    )
}

/**
 * Same as above except for the icon, so the two differ only by it.
 */
val materialYouRadioButtonIconLambda: @Composable () -> Unit = {
    ImageTextRadioButton(
        icon = R.drawable.article,
        text = "Material You",
        subtext = "",
        selected = true,
        onClick = {}
    )
}
