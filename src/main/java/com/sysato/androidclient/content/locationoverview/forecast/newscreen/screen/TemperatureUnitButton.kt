/*
 * Draws a rounded, tappable chip that lets the user switch the forecast temperature unit and
 * expand or collapse its label. It renders only what TemperatureUnitButtonUiState says and keeps
 * no state of its own. Every tap is sent out through onUserAction as a ForecastUserAction for the
 * caller to handle. Taps on the arrow icon report a resizing action, and taps elsewhere on the
 * chip report a unit change. When textVisible is true the chip shows a tinted background and a
 * one-line label naming the other unit; otherwise only the icon shows, over a transparent
 * background.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastTemperatureUnitButtonClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastTemperatureUnitButtonResizingClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastUserAction
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.TemperatureUnitButtonUiState
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.light_onPrimaryAndSecondary

@Composable
fun TemperatureUnitButton(
    state: TemperatureUnitButtonUiState,
    modifier: Modifier = Modifier,
    onUserAction: (ForecastUserAction) -> Unit,
) {
    val context = LocalContext.current
    // Name of the unit the button switches to
    val unitString = remember(key1 = state.currentUnitCelsius) {
        if (state.currentUnitCelsius) {
            context.getString(R.string.int_unit_fahrenheit)
        } else {
            context.getString(R.string.int_unit_celsius)
        }
    }

    // Keyed on textVisible: the expanded chip gets the tint colour at 20% alpha, and the collapsed
    // one stays transparent so only the icon is seen.
    val backgroundColor = remember(state.textVisible) {
        if (state.textVisible) {
            light_onPrimaryAndSecondary.copy(alpha = 0.2f)
        } else {
            Color.Transparent
        }
    }

    // Clipping comes before background and clickable so both the fill and the press ripple follow
    // the 8 dp rounded corners. animateContentSize animates the width change when the label
    // appears or disappears.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .animateContentSize()
            .clickable {
                onUserAction.invoke(ForecastTemperatureUnitButtonClicked)
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // Container for the icon and text
        Row(
            modifier = Modifier
                .padding(8.dp)
                .wrapContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Icon
            Image(
                painter = painterResource(id = R.drawable.ic_unit_arrows),
                modifier = Modifier
                    .clickable {
                        // The icon has its own clickable, which takes the tap before the Box's
                        // handler. Tapping the icon therefore sends only the resizing action and
                        // never a unit change as well.
                        onUserAction.invoke(ForecastTemperatureUnitButtonResizingClicked)
                    }
                    .padding(4.dp),
                contentDescription = null,
                colorFilter = ColorFilter.tint(light_onPrimaryAndSecondary),
            )

            // Text, if visible
            if (state.textVisible) {
                // softWrap false with maxLines 1 keeps the label on one line, so showing it widens
                // the chip rather than making it taller.
                Text(
                    text = stringResource(
                        id = R.string.label_change_temperature_unit,
                        unitString,
                    ),
                    modifier = Modifier
                        .padding(start = 10.dp),
                    color = light_onPrimaryAndSecondary,
                    softWrap = false,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFF,
)
@Composable
private fun TemperatureUnitButtonPreview() {
    WetterComPreview {
        // Shows the expanded state with Celsius active, so the label names Fahrenheit; the empty
        // lambda ignores every action.
        TemperatureUnitButton(
            state = TemperatureUnitButtonUiState(
                textVisible = true,
                currentUnitCelsius = true,
            ),
            onUserAction = {},
        )
    }
}
