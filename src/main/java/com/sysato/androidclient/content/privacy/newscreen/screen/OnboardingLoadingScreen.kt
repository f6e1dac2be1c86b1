/*
 * Shows a full-screen loading state: a sun animation from a raw Lottie resource, centered together
 * with a loading label beneath it. The animation's playback is clipped to the first 80% of its
 * progress. A private preview renders the screen inside the shared preview wrapper.
 */
package com.sysato.androidclient.content.privacy.newscreen.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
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
import com.sysato.shared.theme.WetterComPreview

@Composable
fun OnboardingLoadingScreen() {
    // The composition loads asynchronously, so this value is null at first and the animation draws
    // nothing until loading finishes.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.lottie_sun_anim)
    )
    // The background is applied before systemBarsPadding, so the color fills behind the system
    // bars while the content stays clear of them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The horizontal padding sets the animation's width: on a 400dp-wide screen it gets 400 −
        // 220 = 180dp.
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .padding(horizontal = 110.dp),
            clipSpec = LottieClipSpec.Progress(
                min = 0f,
                max = 0.8f
            ),
        )

        // Sits 12dp below the animation, and both are centered as one group.
        Text(
            stringResource(R.string.webapp_loading),
            modifier = Modifier
                .padding(top = 12.dp),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Preview
@Composable
private fun ConsentLoadingScreenPreview() {
    WetterComPreview {
        OnboardingLoadingScreen()
    }
}
