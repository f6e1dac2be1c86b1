/*
 * Composes a success view inside a constraint layout: an animation loaded from a raw resource that
 * plays once, and a rounded surface-coloured row with an icon and a label. Each composition resets
 * the shared scope, recreates references in a fixed order and attaches a constraint object to each
 * element. After composition succeeds, a SideEffect runs ConstraintSetUpdater. That updater
 * snapshots the scope into the start and end states on the first pass and into the channel on
 * later passes. The tracker and composition source are written first, before any layout content is
 * emitted.
 */
package com.sysato.androidclient.shop.pur

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.sysato.androidclient.R
import kotlinx.coroutines.channels.Channel

class PremiumSuccessContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val windowWidthSizeClass: WindowWidthSizeClass
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // This is assigned on every invocation, so each recomposition of this content records a
        // write to the tracker.
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content; a source that is already set is left
        // unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {

            compositionSource.value = CompositionSource.Content
        }
        // The scope is reset before any refs are created, so each recomposition rebuilds its refs
        // from scratch rather than adding to the previous pass.
        scope.reset()
        val composition = rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(R.raw.lottie_shop_success),
        )
        // This ref is created right after the reset and before the row's ref, so the animation and
        // the row get their refs in the same order on every pass.
        val ref = scope.createRef()
        // This is null until the raw resource has loaded, and until then the animation has nothing
        // to draw.
        val premiumSuccessComposition = composition.value
        // The constraint is keyed on the size class, so a new WidthConstraint is built only when
        // the class changes, for example when rotating from Compact to Medium.
        val widthConstraint = remember(windowWidthSizeClass) {
            WidthConstraint(windowWidthSizeClass)
        }
        LottieAnimation(modifier = with(scope) {
            Modifier
                .fillMaxSize()
                .constrainAs(ref, widthConstraint)
        },
            composition = premiumSuccessComposition,
            iterations = 1)
        val row = scope.createRef()
        Row(
            modifier = with(scope) {
                Modifier
                    .background(
                        color = MaterialTheme.colorScheme.surface, shape =
                            RoundedCornerShape(CornerSize(12.dp))
                    )
                    .padding(8.dp)
                    .constrainAs(row, IconRowConstraint)
            },

            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_shop_ads_free_experience),
                modifier = Modifier.size(40.dp),
                contentDescription = null
            )
            Spacer(Modifier.width(5.dp))
            Text(
                text = stringResource(R.string.shop_ads_free_experience_label),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 13.sp
            )
        }
        // The updater is remembered per scope and channel only; start and end are not keys, so new
        // state holders paired with the same scope keep the earlier updater.
        val updater: ConstraintSetUpdater = remember(scope, channel) {
            ConstraintSetUpdater(scope, start, end, channel)
        }
        // This runs after each successful composition, once all constraints above are recorded in
        // the scope, so every pass after the first sends a fresh snapshot to the channel.
        SideEffect(updater)
    }
}
