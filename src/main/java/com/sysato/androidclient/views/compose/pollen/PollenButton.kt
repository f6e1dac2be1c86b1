/*
 * Draws a pollen button that is skipped entirely when its state says it is hidden, and is coloured
 * by the highest pollen severity only when the state marks it as coloured. The icon slot shows
 * either a static pollen icon or, when the state asks for animation, a looping Lottie animation
 * tinted with the same text colour. If the animation is still loading, a loading icon is shown
 * instead, and if it fails, the static icon is shown. A preview renders the button once for each
 * state the preview provider supplies.
 */
package com.sysato.androidclient.views.compose.pollen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.PollenButtonUiState
import com.sysato.androidclient.content.pollen.newscreen.util.getSeverityColor
import com.sysato.androidclient.content.pollen.newscreen.util.getSeverityTintColor

@Composable
fun PollenButton(
    modifier: Modifier = Modifier,
    state: PollenButtonUiState,
    onClick: () -> Unit
) {
    // Returning before any remember call means a hidden button composes nothing and keeps no
    // remembered colours.
    if (!state.isButtonVisible) return

    val isCurrentLocation = state.isColored
    val severe = state.maxSeverity

    // Both colours are keyed on colouring and severity, so they are only recomputed when either
    // changes; when not coloured, -1 is passed instead of the severity, e.g. isColored false with
    // maxSeverity 3 calls getSeverityColor(-1).
    val severityBgColor = remember(isCurrentLocation, severe) {
        getSeverityColor(if (isCurrentLocation) severe else -1)
    }
    val severityTextColor = remember(isCurrentLocation, severe) {
        getSeverityTintColor(if (isCurrentLocation) severe else -1)
    }

    // The severity text and the description string are joined with no separator, and only when
    // severity is above zero and a text resource exists; maxSeverity 0 uses the no-pollen string
    // even if severityText is set.
    val iconDesc = if (state.maxSeverity > 0 && state.severityText != null) {
        "${stringResource(state.severityText)}${stringResource(R.string.pollen_button_description)}"
    } else {
        stringResource(R.string.pollen_button_description_no_pollen)
    }

    // Built once and used both for the non-animated case and as PollenAnimation's failure path, so
    // both show the same tinted icon.
    val fallback: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_pollen),
            contentDescription = null,
            tint = severityTextColor
        )
    }

    // The description is set on the outer clickable box, while every icon inside passes a null
    // description, so accessibility reads the button as one element.
    Box(
        modifier = modifier
            .semantics { contentDescription = iconDesc }
            .background(
                color = severityBgColor,
                shape = RoundedCornerShape(12.dp)
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A fixed 24dp slot keeps the row the same size whether the animation, the loading
            // icon or the static icon is drawn.
            Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.TopStart) {
                if (state.shouldAnimate) {
                    PollenAnimation(tint = severityTextColor, fallback = fallback)
                } else {
                    fallback()
                }
            }

            // The spacer is added only together with the text, so an icon-only button has no
            // trailing gap.
            if (state.isTextVisible) {
                Spacer(Modifier.width(4.dp))
                Text(
                    text = stringResource(R.string.pollen_button_title),
                    color = severityTextColor,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

@Composable
private fun PollenAnimation(
    tint: Color,
    fallback: @Composable () -> Unit
) {
    // Key path "**" matches every layer, so SRC_ATOP paints the whole animation in the tint while
    // keeping its shapes.
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            value = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                tint.toArgb(),
                BlendModeCompat.SRC_ATOP,
            ),
            keyPath = arrayOf("**"),
        )
    )

    val resId = R.raw.lottie_pollen_anim
    // This result only drives the progress clock; the result below decides what is drawn and
    // supplies the composition.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(resId))
    val lottieAnimationPainterResult = rememberLottieComposition(LottieCompositionSpec.RawRes(resId))
    // Progress loops without end for as long as the animation stays in composition.
    val progress by animateLottieCompositionAsState(composition.value, iterations = LottieConstants.IterateForever)

    // Success draws the animation, loading draws the loading icon, and any other result, such as a
    // failed load, draws the fallback.
    if (lottieAnimationPainterResult.isSuccess) {
        LottieAnimation(
            composition = lottieAnimationPainterResult.value,
            progress = { progress },
            dynamicProperties = dynamicProperties,
        )
    } else if (lottieAnimationPainterResult.isLoading) {
        Icon(
            painter = painterResource(R.drawable.ic_pollen_loading),
            contentDescription = null,
            tint = tint
        )
    } else {
        // Fallback
        fallback()
    }
}

@Preview
@Composable
private fun PollenButtonContentPreview(
    @PreviewParameter(PollenButtonUiStatePreviewParameterProvider::class)
    state: PollenButtonUiState,
) {
    PollenButton(state = state, onClick = {})
}
