/*
 * Describes a constraint-layout screen for a general shop error: a container, a centered title, an
 * image, an error message, and retry and support buttons. Invoking the class resets the shared
 * ConstraintLayoutScope, creates refs and guidelines in stages, and composes the views against
 * them. Once composition succeeds, it snapshots the scope's constraints. The first snapshot seeds
 * both start and end, and later ones are sent through the channel. The ui state only feeds the
 * support button's constraints.
 */
package com.sysato.androidclient.shop.pur

import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.sysato.androidclient.R
import com.sysato.androidclient.shop.ShopUiState
import kotlinx.coroutines.channels.Channel

class ShopErrorScreenKt6(
    val contentTracker: MutableState<Unit?>,
    val compositionSource: Ref<CompositionSource?>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<RawConstraintSet>,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    val windowWidthSizeClass: WindowWidthSizeClass,
    val onUserAction: Function1<*, Unit>,
    val state: ShopUiState,
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only Unknown is promoted to Content; any other source is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Drops the refs and guidelines of the previous composition before new ones are created.
        scope.reset()
        with(scope) {
            val subtitleTopGuide = scope.createGuidelineFromTop(0.45f)
            val secondaryButtonBottomGuide = scope.createGuidelineFromBottom(0.175f)
            val containerRef = scope.createRef()
            AdsFreeContainer(
                modifier = Modifier.constrainAs(containerRef) {
                    shopErrorCommonError6_1_1_1(subtitleTopGuide)
                }
            )
            // ShopCenterText gets the scope itself, together with titleRef and the guideline, so
            // it constrains its own text rather than taking a modifier here.
            val titleRef = scope.createRef()
            ShopCenterText(
                scope = scope,
                titleRef = titleRef,
                subtitleTopGuide = subtitleTopGuide,
                text = stringResource(R.string.premium_prices_title)
            )
            // Refs are created before any view uses them, so the image can be constrained to
            // boxRef before the Text tied to boxRef is composed.
            val (boxRef, imageRef) = scope.createRefs()
            Image(
                painter = painterResource(R.drawable.ic_shop_no_result),
                contentDescription = null,
                modifier = Modifier.constrainAs(ref = imageRef) {
                    shopErrorCommonError6_2_1(titleRef, boxRef)
                }
            )
            val (textRef, buttonRef) = scope.createRefs()
            // Only the Medium width class gets titleLarge for the message; every other width uses
            // bodyMedium.
            Text(
                text = stringResource(R.string.shop_error),
                modifier = Modifier.constrainAs(ref = boxRef) {
                    shopErrorCommonError6_3_1(imageRef, textRef)
                },
                style = if (windowWidthSizeClass == WindowWidthSizeClass.Medium) MaterialTheme.typography.titleLarge else MaterialTheme.typography.bodyMedium,
            )
            ShopButton(
                modifier = Modifier.constrainAs(ref = textRef) {
                    shopErrorCommonError6_4_1(secondaryButtonBottomGuide)
                },
                style = ShopButtonStyle.Secondary,
                text = stringResource(R.string.shop_error_retry),
                onClick = { shopErrorCommonError6_5_1(onUserAction) },
            )
            ShopButton(
                modifier = Modifier.constrainAs(ref = buttonRef) {
                    // Unlike the other helpers, this one also receives the ui state, so the
                    // support button's placement can depend on it.
                    shopErrorCommonError6_6_1(textRef, state)
                },
                style = ShopButtonStyle.Text,
                text = stringResource(R.string.shop_error_support),
                onClick = { shopErrorCommonError6_7_1(onUserAction) },
            )
        }
        // The first constraint set seeds start and end; later ones are sent through the channel.
        SideEffect({
            // Snapshot of every constraint added during this composition, taken after it succeeds.
            val usi = RawConstraintSet(scope.containerObject.clone())
            if (start.value == null || end.value == null) {
                start.value = usi
                end.value = start.value
            } else {
                // Non-suspending send, usable inside SideEffect.
                channel.trySend(usi)
            }
        })
    }
}
