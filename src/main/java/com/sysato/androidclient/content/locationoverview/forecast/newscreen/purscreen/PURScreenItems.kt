/*
 * Stacks a title, a subtitle and a primary button in a column aligned to the top and start, and
 * runs the caller's click callback on each button press.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.purscreen

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.sysato.androidclient.R
import com.sysato.shared.theme.PrimaryButton

/**
 * The title and subTitle integers go unchanged to PUROnboardingBoxTitle and
 * PUROnboardingBoxSubTitle, and context is used only to read the button label from resources.
 */
@Composable
fun PURItemContainer(context: Context, title: Int, subTitle: Int, onClick: () -> Unit) {
    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Because the title is emitted before the subtitle, the subtitle renders directly below it
        // and the button comes last.
        PUROnboardingBoxTitle(title)
        PUROnboardingBoxSubTitle(subTitle)
        // The button fills the available width, inset by 20 dp on each side, and its label is
        // always the fixed accept-and-continue string resource.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp),
            text = context.getString(R.string.pur_onboarding_accept_continue),
            onClick = { onClick() }
        )
    }
}
