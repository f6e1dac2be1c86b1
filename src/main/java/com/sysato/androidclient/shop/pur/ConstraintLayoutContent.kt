/*
 * Builds the premium-success shop screen inside a ConstraintLayout scope and passes its
 * constraints on through shared state. Content clears the scope, splits the parent with two
 * guidelines and places four children in the bands they form. The switch and the button share a
 * remembered toggle and report user actions through onUserAction. After each composition a
 * SideEffect snapshots the constraints: the first snapshot fills start and end, and later ones go
 * to the channel.
 */
package com.sysato.androidclient.shop.pur

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.sysato.androidclient.R
import kotlinx.coroutines.channels.Channel

private class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val windowWidthSizeClass: Int,
    private val onUserAction: (ShopUserAction) -> Unit,
    private val context: Context,
    private val shopScreenType: ShopScreenType,
) {
    @Composable
    fun Content() {
        // The measure policy reads this same state, so this write ties each content pass to
        // measurement.
        contentTracker.value = Unit
        // Only a source still Unknown is marked Content; a value set elsewhere is left alone.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        with(scope) {
            reset()

            // Guidelines at 45% from the top and 17.5% from the bottom make three bands, e.g. on a
            // height of 1000 px the lines sit at 450 and 825.
            val topGuideline = createGuidelineFromTop(0.45f)
            val bottomGuideline = createGuidelineFromBottom(0.175f)

            val circleContainerRef = createRef()
            PremiumSuccessContainer(
                modifier = Modifier.constrainAs(circleContainerRef) {
                    centerHorizontallyTo(parent)
                    top.linkTo(parent.top)
                    bottom.linkTo(topGuideline)
                },
            )

            val centeredTextRef = createRef()
            ShopCenterText(
                scope = scope,
                ref = centeredTextRef,
                topGuideline = topGuideline,
                text = stringResource(id = R.string.shop_you_are_premium)
            )

            val switchRef = createRef()

            // Kept across recompositions; only onCheckedChange changes it, and Continue reads it
            // when clicked.
            var switchState by remember { mutableStateOf(false) }
            SwitchContainer(
                modifier = Modifier.constrainAs(switchRef) {
                    centerHorizontallyTo(parent)
                    top.linkTo(topGuideline)
                    bottom.linkTo(bottomGuideline)

                    // respectsMargins is true only for the COMPACT width class.
                    linkToEfficiently(
                        respectsMargins = windowWidthSizeClass == WindowWidthSizeClass.COMPACT
                    )
                },
                isChecked = switchState,
                onCheckedChange = { isChecked ->
                    switchState = isChecked
                },
                onClick = {
                    onUserAction(ChangeAutomaticRenewal(context))
                },
            )

            val ctaContainerRef = createRef()
            ShopButton(
                modifier = Modifier
                    .constrainAs(ctaContainerRef) {
                        centerHorizontallyTo(parent)
                        top.linkTo(bottomGuideline)
                        bottom.linkTo(parent.bottom)
                    },
                text = stringResource(
                    when (shopScreenType) {
                        // Onboarding has its own label, and every other screen type uses the
                        // in-app one.
                        ShopScreenType.InOnboarding -> R.string.shop_continue_label
                        else -> R.string.shop_continue_label_in_app
                    }
                ),
                onClick = {
                    onUserAction(ContinueClicked(buttonContinueIsActive = switchState))
                }
            )

            SideEffect {
                // Snapshots the constraints after all children above have added theirs.
                val rawConstraintSet = RawConstraintSet(containerObject.clone())
                // Once both ends are set, each new snapshot is offered with trySend, which does
                // not suspend, and its result is ignored.
                if (start.value != null && end.value != null) {
                    channel.trySend(rawConstraintSet)
                } else {
                    // On the first pass both ends get the same snapshot, so later passes take the
                    // channel branch.
                    start.value = rawConstraintSet
                    end.value = start.value
                }
            }
        }
    }
}
