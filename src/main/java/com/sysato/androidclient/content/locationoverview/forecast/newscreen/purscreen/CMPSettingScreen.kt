/*
 * Draws a scrollable screen with two stacked offer cards split by an "Or" label, a partner text
 * and a centered row of two underlined link buttons. The public overload collects the view model's
 * state flow and passes each snapshot to a private stateless overload. The previews call that same
 * overload directly with a default CMPState. The rendering reads only isPremium from the state,
 * which it forwards to WComLogo. The logo sits outside the scrolling column, so it stays in place
 * while everything below it scrolls.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.purscreen

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sysato.androidclient.R
import com.sysato.androidclient.boarding.newScreen.WComLogo
import com.sysato.androidclient.boarding.optinboarding.pur.CMPState
import com.sysato.androidclient.boarding.optinboarding.pur.CMPViewModel
import com.sysato.shared.theme.TertiaryUnderLineButton
import com.sysato.shared.theme.WetterComPreview

@Composable
fun CMPSettingScreen(viewModel: CMPViewModel) {
    // collectAsState subscribes while this function is in composition, and the by delegate makes
    // every new emission recompose this function and the overload it calls.
    val state by viewModel.stateFlow.collectAsState()
    // Keeping the rendering in a state-only overload lets the previews below draw the screen with
    // a plain CMPState and no view model.
    CMPSettingScreen(state)
}

@Composable
private fun CMPSettingScreen(
    state: CMPState
) {
    // The composition's context resolves the string resources through getString and is handed to
    // each PURItemContainer.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surfaceVariant),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        WComLogo(state.isPremium)
        // Inside the outer Column, fillMaxSize takes the height left under the logo, and
        // verticalScroll lets the cards, text and links scroll when they exceed that height.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The modifier order matters: height 220dp comes first and the padding is applied
            // inside it, so paint stretches the card drawable over only the padded area. That area
            // is 200dp tall here because only the bottom has 20dp of padding.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(220.dp)
                    .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
                    .paint(
                        painterResource(id = R.drawable.background_card),
                        contentScale = ContentScale.FillBounds
                    )
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.Center
            ) {
                // This card shows the free-of-charge title and subtitle resources.
                PURItemContainer(
                    context,
                    R.string.pur_onboarding_title_free_of_charge,
                    R.string.pur_onboarding_sub_title_free_of_charge,
                    {} // TODO Pass a subscribe action
                )
            }

            Text(
                text = "Or",
                style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onSurfaceVariant)
            )

            // Unlike the first card, this one has 20dp of padding on every side, so its drawn card
            // is 180dp tall (220 minus 20 at the top and 20 at the bottom) and it has a 20dp gap
            // above it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(220.dp)
                    .padding(20.dp)
                    .paint(
                        painterResource(id = R.drawable.background_card),
                        contentScale = ContentScale.FillBounds
                    )
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.Center
            ) {
                PURItemContainer(
                    context,
                    R.string.pur_onboarding_title_Ad_free,
                    R.string.pur_onboarding_sub_title_ad_free
                ) {
                    //TODO On ClickOnSubscribe
                }
            }

            // The 20dp side insets match the side padding of the two cards, so the text lines up
            // with the card edges.
            Text(
                text = context.getString(R.string.pur_onboarding_partners_detail_text),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp),
                style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onSurfaceVariant)
            )

            // The row centers the privacy button, the separator and the imprint button, and aligns
            // all three to its top.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 10.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                TertiaryUnderLineButton(
                    context.getString(R.string.onboarding_opt_in_privacy),
                    Modifier.wrapContentSize(),
                    onClick = {})
                // Because the row aligns to the top, the 12dp top padding moves this separator
                // 12dp down from the tops of the two buttons.
                Text(
                    text = "|",
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(top = 12.dp),
                    style = MaterialTheme.typography.labelLarge.copy(color = MaterialTheme.colorScheme.primary)
                )
                TertiaryUnderLineButton(
                    context.getString(R.string.onboarding_opt_in_imprint),
                    Modifier.wrapContentSize(),
                    onClick = {
                        //TODO open Imprint
                    })
            }
        }

    }
}


/**
 * Each preview wraps the screen in WetterComPreview and passes a default CMPState, so the logo
 * gets whatever isPremium value that default holds.
 */
@Composable
@Preview(showBackground = true)
private fun PUROnboardingScreenPreview() = WetterComPreview {
    CMPSettingScreen(CMPState())
}

@Composable
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL, showBackground = true)
private fun PUROnboardingScreenDark() = WetterComPreview {
    CMPSettingScreen(CMPState())
}

@Composable
@Preview(showBackground = true, device = "spec:id=reference_tablet,shape=Normal,width=1280,height=800,unit=dp,dpi=240")
private fun PUROnboardingScreenTablet() = WetterComPreview {
    CMPSettingScreen(CMPState())
}
