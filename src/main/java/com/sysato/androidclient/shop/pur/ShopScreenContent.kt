/*
 * Draws one shop product card inside a ConstraintLayoutScope: title, billing period and price sit
 * in a clickable row that passes the product to handleEvent, and an optional trial label is pinned
 * to the card's top edge. Before drawing anything, it marks the content as recomposed through
 * contentTracker and compositionSource, then resets the scope. After composition, a SideEffect
 * takes a snapshot of the scope's constraint state. The first snapshot seeds both start and end,
 * and later ones are sent through the channel.
 */
package com.sysato.androidclient.shop.pur

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material.ripple
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.sysato.androidclient.shop.ProductState
import com.sysato.shared.util.conditional
import kotlinx.coroutines.channels.Channel

@Composable
fun ShopScreenContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    sizeClass: WindowWidthSizeClass,
    modifier: Modifier,
    isCurrentPlan: Boolean,
    handleEvent: (it: ProductState) -> Unit,
    productUi: ProductState
) {
    // ConstraintMeasurePolicy reads this state during measure, so writing it ties this
    // recomposition to the layout's measurement.
    contentTracker.value = Unit
    // Only an Unknown source is replaced; a source that is already set is left as it is.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Resets the scope before createRefs so each recomposition builds its references again.
    scope.reset()
    with(scope) {
        val (card: ConstrainedLayoutReference, trial: ConstrainedLayoutReference) = createRefs()
        // Only Medium counts as tablet; Compact and Expanded both get the phone sizes, for example
        // a 24.dp radius instead of 32.dp.
        val isTablet: Boolean = sizeClass == WindowWidthSizeClass.Medium
        val radius = if (isTablet) 32.dp else 24.dp
        val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
        // The card gets an empty constraint block. The trial label is the only child given
        // explicit links.
        modifier.constrainAs(card, NoConstraints)
            .fillMaxWidth()
            .clip(RoundedCornerShape(radius))
            .conditional(isCurrentPlan) { selectedBorder(radius) }
            .background(MaterialTheme.colorScheme.surface)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = ripple(), onClick = { handleEvent(productUi) })
            .padding(horizontal = 20.dp, vertical = if (isTablet) 36.dp else 24.dp)
            .let { cardModifier ->
                Row(modifier = cardModifier, horizontalArrangement = Arrangement.Start, verticalAlignment = verticalAlignment) {
                    val horizontalAlignment = Alignment.Start
                    // weight(1f) gives the text column the width left after the spacer and the
                    // price, so a long title wraps to at most two lines instead of pushing the
                    // price out.
                    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center, horizontalAlignment = horizontalAlignment) {
                        Text(text = stringResource(id = title(productUi)), softWrap = true, maxLines = 2, style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.primary, fontSize = if (isTablet) 22.sp else MaterialTheme.typography.bodyLarge.fontSize))
                        Text(text = stringResource(id = billingPeriod(productUi)), style = MaterialTheme.typography.bodyMedium.copy(fontSize = if (isTablet) 16.sp else 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant))
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(text = productUi.price, style = MaterialTheme.typography.titleMedium.copy(fontSize = if (isTablet) 22.sp else MaterialTheme.typography.titleMedium.fontSize, color = MaterialTheme.colorScheme.onSurface, fontWeight = if (isTablet) FontWeight.Normal else FontWeight.SemiBold))
                }
            }
        // When testPeriod returns null, no trial label is composed.
        testPeriod(productUi.trialPeriod)?.let { trialPeriod ->
            TrialPeriodText(
                modifier = Modifier.constrainAs(trial) {
                    top.linkTo(card.top)
                    // Linking both top and bottom to card.top centres the label on the card's top
                    // edge, so it straddles the border. The end link lines it up with the card's
                    // end edge.
                    bottom.linkTo(card.top)
                    end.linkTo(card.end)
                },
                trialPeriod = trialPeriod
            )
        }
    }

    // The first composition stores the constraint set; later ones hand it to the layout via the channel.
    SideEffect {
        // Cloning keeps the snapshot independent of the scope, which is reset on the next
        // recomposition.
        val transaction = RawConstraintSet(scope.containerObject.clone())
        // If either state is still null, the snapshot is the first one, and start and end share
        // it.
        if (start.value == null || end.value == null) {
            start.value = transaction
            end.value = start.value
        } else {
            // trySend queues the snapshot without suspending, since a SideEffect block runs
            // outside a coroutine.
            channel.trySend(transaction)
        }
    }
}
