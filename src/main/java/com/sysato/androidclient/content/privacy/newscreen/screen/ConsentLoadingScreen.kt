/*
 * Shows the full-screen loading state of the consent flow. It centres a Lottie sun animation,
 * loaded from a raw resource, above a loading text and applies the system bar colours. The
 * composition loads asynchronously, so the text can appear before the animation does.
 */
package com.sysato.androidclient.content.privacy.newscreen.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.sysato.androidclient.R
import com.sysato.shared.theme.SystemBarsColor
import com.sysato.shared.theme.WetterComPreview

@Composable
fun ConsentLoadingScreen() {
    // The delegated state recomposes the screen once loading finishes; until then the composition
    // is null and LottieAnimation draws nothing.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.lottie_sun_anim)
    )

    SystemBarsColor()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 110dp horizontal padding sets the animation's width to the screen width minus 220dp,
        // so a 360dp-wide screen leaves 140dp.
        LottieAnimation(
            composition = composition,
            modifier = Modifier.padding(horizontal = 110.dp),
            // Plays the animation once, stopping at 80 % of its length
            clipSpec = LottieClipSpec.Progress(max = 0.8f),
            iterations = 1,
        )
        // The 12dp top padding spaces the text below the animation within the centred column.
        Text(
            text = stringResource(id = R.string.webapp_loading),
            modifier = Modifier.padding(top = 12.dp),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Used only for the IDE preview, which renders the screen inside the WetterComPreview wrapper.
 */
@Composable
@Preview
private fun ConsentLoadingScreenPreview() {
    WetterComPreview {
        ConsentLoadingScreen()
    }
}
