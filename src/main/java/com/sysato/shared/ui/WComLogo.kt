/*
 * Draws a fixed-size logo image, picking one of two drawables by the premium flag.
 */
package com.sysato.shared.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.sysato.shared.R as SharedR

@Composable
fun WComLogo(
    modifier: Modifier = Modifier,
    premium: Boolean,
) {
    // The caller's modifier comes before the fixed 151 by 32 dp size in the chain, and the null
    // content description leaves the image unannounced by accessibility services.
    Image(
        painter = painterResource(
            if (premium) {
                SharedR.drawable.ic_wetter_com_premium
            } else {
                SharedR.drawable.ic_wetter_com
            }
        ),
        modifier = modifier.size(width = 151.dp, height = 32.dp),
        contentDescription = null
    )
}
