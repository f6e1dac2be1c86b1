/*
 * Provides the Compose pieces of an onboarding page: a logo that switches to a premium drawable, a
 * theme-aware Lottie animation, centred title and description texts, and an apply and deny button
 * pair. Texts take string resource ids that are resolved during composition. The gaps between
 * pieces come from each piece's own spacers or bottom padding, so the layout depends on emitting
 * them in this order inside a vertical parent.
 */
package com.sysato.androidclient.boarding.newScreen

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.sysato.androidclient.R

@Composable
fun WComLogo(isPremium: Boolean) {
    // A Spacer with only top padding takes that padding as its height, giving a 20dp gap before
    // the logo and a 40dp gap after it.
    Spacer(Modifier.padding(top = 20.dp))
    // The logo is a fixed 151x32dp box, and its null contentDescription makes accessibility
    // services skip it.
    Image(
        painter = painterResource(id = if (isPremium) R.drawable.ic_wetter_com_premium else R.drawable.ic_wetter_com),
        contentDescription = null,
        modifier = Modifier
            .size(151.dp, 32.dp),
    )
    Spacer(Modifier.padding(top = 40.dp))
}

@Composable
fun OnboardingLottieAnimation(
    isPlaying: Boolean
) {
    val isDarkTheme = isSystemInDarkTheme()
    // The spec depends on the system theme, so switching between light and dark loads the other
    // raw animation.
    val composition = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(
            if (isDarkTheme) {
                R.raw.lottie_onboarding_dark
            } else {
                R.raw.lottie_onboarding
            },
        ),
    )
    val modifier = Modifier.size(360.dp)
    // composition.value stays null until loading finishes, and LottieAnimation draws nothing until
    // then. When isPlaying is false, the animation stays paused.
    LottieAnimation(
        composition = composition.value,
        isPlaying = isPlaying,
        modifier = modifier
    )
}

@Composable
fun OnboardingTitle(
    @StringRes id: Int,
) {
    // Title and description share 20dp side insets but have different bottom gaps: 16dp here, and
    // 40dp for the description before the buttons.
    Text(
        text = stringResource(id = id),
        modifier = Modifier.padding(
            start = 20.dp, end = 20.dp,
            bottom = 16.dp,
        ),
        style = MaterialTheme.typography.headlineSmall,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun OnboardingDescription(
    @StringRes id: Int,
) {
    Text(
        text = stringResource(id = id),
        modifier = Modifier.padding(
            start = 20.dp, end = 20.dp,
            bottom = 40.dp,
        ),
        style = MaterialTheme.typography.bodyMedium,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun ApplyButton(
    onClick: () -> Unit,
    @StringRes id: Int,
) {
    Button(
        onClick = onClick,
        modifier = Modifier.padding(
            start = 40.dp, end = 40.dp,
            bottom = 12.dp,
        ).fillMaxWidth(),
    ) {
        Text(
            text = stringResource(id),
            modifier = Modifier.padding(
                top = 10.dp, bottom = 10.dp
            ),
            color = MaterialTheme.colorScheme.surfaceVariant,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

@Composable
fun DenyButton(
    onClick: () -> Unit,
    @StringRes id: Int,
) {
    // A text-only button with 20dp of space below it, lighter in appearance than the filled apply
    // button.
    TextButton(
        onClick = { onClick() },
        modifier = Modifier.padding(
            bottom = 20.dp
        )
    ) {
        Text(
            text = stringResource(id),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
