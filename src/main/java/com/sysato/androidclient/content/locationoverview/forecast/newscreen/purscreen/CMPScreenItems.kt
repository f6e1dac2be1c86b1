/*
 * Composable building blocks for onboarding screens: a logo picked by premium status, and centered
 * text items that each load a string resource and differ only in type style, padding and width.
 * None of them wraps its output in a layout, so the caller's parent decides how they stack. The
 * logo helper emits three children in order: a gap, the image, then a larger gap.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.purscreen

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.sysato.androidclient.R

@Composable
fun WComLogo(isPremium: Boolean) {
    // Padding on an empty Spacer gives it 20dp of height, so in a vertical parent it acts as a gap
    // above the logo.
    Spacer(modifier = Modifier.padding(top = 20.dp))
    // A null content description marks the logo as decorative, so accessibility services skip it.
    Image(
        painter = painterResource(
            id = if (isPremium) R.drawable.ic_wetter_com_premium
            else R.drawable.ic_wetter_com
        ),
        modifier = Modifier.size(151.dp, 32.dp),
        contentDescription = null,
    )
    Spacer(modifier = Modifier.padding(top = 30.dp))
}

@Composable
fun OnboardingTitle(@StringRes id: Int) {
    // Without fillMaxWidth the text takes only the width it needs, so centering applies between
    // wrapped lines and horizontal placement is left to the caller.
    val modifier = Modifier
        .padding(
            start = 20.dp,
            top = 0.dp,
            end = 20.dp,
            bottom = 16.dp
        )
    Text(
        text = stringResource(id = id),
        modifier = modifier,
        style = MaterialTheme.typography.headlineSmall,
        textAlign = TextAlign.Center
    )
}

@Composable
fun OnboardingSubTitle(@StringRes id: Int) {
    val modifier = Modifier
        .padding(
            start = 20.dp,
            top = 0.dp,
            end = 20.dp,
            bottom = 16.dp
        )
    Text(
        text = stringResource(id = id),
        modifier = modifier,
        style = MaterialTheme.typography.bodyLarge,
        textAlign = TextAlign.Center
    )
}

@Composable
fun OnboardingDescription(@StringRes id: Int, textAlign: TextAlign = TextAlign.Center) {
    // The 320dp height fixes a viewport, and verticalScroll placed after it lets longer text
    // scroll inside that box. rememberScrollState keeps the offset across recompositions.
    val modifier = Modifier
        .padding(
            start = 20.dp,
            end = 20.dp
        )
        .height(320.dp)
        .verticalScroll(rememberScrollState())
    Text(
        text = stringResource(id = id),
        modifier = modifier,
        style = MaterialTheme.typography.bodyMedium,
        textAlign = textAlign
    )
}

@Composable
fun PUROnboardingBoxTitle(@StringRes id: Int) {
    // fillMaxWidth after the padding makes the text span the parent width minus 40dp, so lines
    // center across the whole box.
    val modifier = Modifier
        .padding(
            start = 20.dp,
            top = 0.dp,
            end = 20.dp,
            bottom = 16.dp
        )
        .fillMaxWidth()
    Text(
        text = stringResource(id = id),
        modifier = modifier,
        style = MaterialTheme.typography.labelLarge,
        textAlign = TextAlign.Center
    )
}

@Composable
fun PUROnboardingBoxSubTitle(@StringRes id: Int) {
    // Same layout as the box title, but with the bodyMedium style.
    val modifier = Modifier
        .padding(
            start = 20.dp,
            top = 0.dp,
            end = 20.dp,
            bottom = 16.dp
        )
        .fillMaxWidth()
    Text(
        text = stringResource(id = id),
        modifier = modifier,
        style = MaterialTheme.typography.bodyMedium,
        textAlign = TextAlign.Center
    )
}
