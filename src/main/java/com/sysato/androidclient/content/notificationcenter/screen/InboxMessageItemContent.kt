/*
 * Renders one inbox message as a tappable list row whose look depends on whether the message has
 * been clicked. The class is itself a composable function value: it is built with a message and an
 * action callback, then invoked inside a composition. A tap sends an InboxMessageClicked action
 * carrying the same item to the callback. The row keeps no state of its own and reads everything
 * from item each time it composes.
 */
package com.sysato.androidclient.content.notificationcenter.screen

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sysato.androidclient.R
import com.sysato.androidclient.content.notificationcenter.uiaction.InboxMessageClicked
import com.sysato.androidclient.content.notificationcenter.uiaction.NotificationCenterScreenAction
import com.sysato.notification.moengage.WetterInboxMessage
import com.sysato.shared.theme.bodySmall
import com.sysato.shared.theme.secondary
import com.sysato.shared.theme.labelLarge
import com.sysato.shared.util.toDateTimeString
import org.threeten.bp.OffsetDateTime

internal class InboxMessageItemContent(
    private val item: WetterInboxMessage,
    private val onAction: (NotificationCenterScreenAction) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Unclicked messages get the primary container color so they stand out, and clicked ones
        // blend into the screen background.
        val color = if (!item.isClicked) {
            MaterialTheme.colorScheme.primaryContainer
        } else {
            MaterialTheme.colorScheme.background
        }

        // Background comes before clickable, so the tap ripple is drawn over the tinted area and
        // the whole row, padding included, responds to taps.
        Column(
            modifier = Modifier
                .background(color = color)
                .clickable(onClick = { onAction(InboxMessageClicked(item)) }),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize()
                    .padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // weight(1f) gives the title all the width the optional label leaves, and
                    // maxLines = 1 keeps it on one line so the label stays at the far end.
                    Text(
                        text = item.textContent.title,
                        modifier = Modifier.weight(1f),
                        maxLines = 1,
                        style = labelLarge
                    )
                    if (!item.isClicked) {
                        Text(
                            text = stringResource(id = R.string.new_label),
                            style = bodySmall.secondary
                        )
                    }
                }
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = item.textContent.message,
                        modifier = Modifier.weight(1f),
                        style = bodySmall.secondary
                    )
                    // receivedTime must be an ISO offset date-time string, or parse throws and
                    // this row fails to compose; it is parsed again on every recomposition.
                    val time = OffsetDateTime.parse(item.receivedTime)
                    // Bottom alignment keeps the time level with the last line of a multi-line
                    // message.
                    Text(
                        text = time.toDateTimeString(),
                        modifier = Modifier.align(Alignment.Bottom),
                        style = bodySmall.secondary
                    )
                }
                // The column has zero bottom padding, so the divider sits right at the row's lower
                // edge.
                HorizontalDivider(
                    modifier = Modifier.padding(top = 16.dp),
                    color = MaterialTheme.colorScheme.outlineVariant
                )
            }
        }
    }
}
