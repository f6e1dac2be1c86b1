/*
 * Describes a constraint-layout screen for disconnected billing: a container, a title, a message
 * and two buttons, each placed by a constraint helper. Invoking the class as composable content
 * resets the shared ConstraintLayoutScope, creates refs and guidelines, and composes the views
 * against them. After composition it snapshots the scope's constraints: the first snapshot fills
 * both start and end, and each later one goes into the channel. Callers must keep those states and
 * the channel alive across recompositions.
 */
package com.sysato.androidclient.shop.pur

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.sysato.androidclient.R
import kotlinx.coroutines.channels.Channel

/**
 * Holds the state shared with its layout host. Start, end and channel are written only from the
 * SideEffect below, and onUserAction is handed to the click helpers.
 */
class ShopErrorScreenKt1(
    val contentTracker: MutableState<Unit?>,
    val compositionSource: Ref<CompositionSource?>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<RawConstraintSet>,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    val windowWidthSizeClass: WindowWidthSizeClass,
    val onUserAction: Function1<*, Unit>,
) {
    @Composable
    operator fun invoke() {
        // Marks this content as composed on every run, before any constraint is described.
        contentTracker.value = Unit
        // Only an Unknown source is promoted to Content; any other value is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears refs and guidelines from the last composition, so the createRefs calls below
        // start over instead of adding to old ones.
        scope.reset()
        with(scope) {
            val (buttonRef, titleRef) = scope.createRefs()
            val (secondaryButtonRef, supportButtonRef) = scope.createRefs()
            // Guideline at 45% of the height from the top: in an 800px-tall layout it sits 360px
            // down.
            val subtitleTopGuide = scope.createGuidelineFromTop(0.45f)
            // Guideline 17.5% of the height above the bottom: 140px up in an 800px-tall layout.
            val secondaryButtonBottomGuide = scope.createGuidelineFromBottom(0.175f)
            val containerRef = scope.createRef()
            AdsFreeContainer(
                modifier = Modifier.constrainAs(containerRef) {
                    shopErrorBillingDisconnected1_1_1(subtitleTopGuide)
                }
            )
            Text(
                text = stringResource(R.string.shop_error_billing_disconnected_title),
                modifier = Modifier.constrainAs(buttonRef) {
                    shopErrorBillingDisconnected1_2_1(subtitleTopGuide)
                },
                style = MaterialTheme.typography.headlineSmall,
            )
            Text(
                text = stringResource(R.string.shop_error_billing_disconnected_message),
                modifier = Modifier
                    .constrainAs(titleRef) {
                        shopErrorBillingDisconnected1_3_1(buttonRef)
                    }
                    .padding(horizontal = 40.dp)
                    .padding(top = 24.dp),
                style = if (windowWidthSizeClass == WindowWidthSizeClass.Medium) {
                    MaterialTheme.typography.titleLarge
                } else {
                    MaterialTheme.typography.bodyMedium
                },
            )
            ShopButton(
                modifier = Modifier.constrainAs(ref = secondaryButtonRef) {
                    shopErrorBillingDisconnected1_4_1(secondaryButtonBottomGuide)
                },
                style = ShopButtonStyle.Primary,
                text = stringResource(R.string.shop_error_billing_disconnected_button),
                onClick = {
                    shopErrorBillingDisconnected1_5_1(onUserAction)
                },
            )
            ShopButton(
                modifier = Modifier.constrainAs(ref = supportButtonRef) {
                    shopErrorBillingDisconnected1_6_1(secondaryButtonRef)
                },
                style = ShopButtonStyle.Text,
                text = stringResource(R.string.shop_error_support),
                onClick = {
                    shopErrorBillingDisconnected1_7_1(onUserAction)
                },
            )
        }
        // The first constraint set seeds start and end; later ones are sent through the channel.
        SideEffect({
            // Built after composition succeeds, so it covers every constraint added above.
            val usi = RawConstraintSet(scope.containerObject.clone())
            if (start.value == null || end.value == null) {
                start.value = usi
                end.value = start.value
            } else {
                // trySend does not suspend, so it can run inside the non-suspending SideEffect
                // block.
                channel.trySend(usi)
            }
        })
    }
}
