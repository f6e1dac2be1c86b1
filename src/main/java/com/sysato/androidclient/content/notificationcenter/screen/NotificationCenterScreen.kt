/*
 * Shows the notification inbox as a pull-to-refresh list of swipe-to-delete rows, with an error
 * screen and an empty state. NotificationCenterScreen reads the view model's flows and passes its
 * state to NotificationCenterScreenState, which chooses the empty state or the list. Each row is
 * placed by inboxMessageItem and wrapped in SwipeToDeleteContainer. User actions such as refresh
 * and deletion travel back up as NotificationCenterScreenAction values to viewModel.onAction.
 */
package com.sysato.androidclient.content.notificationcenter.screen

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.sysato.androidclient.R
import com.sysato.androidclient.content.notificationcenter.NotificationCenterViewModel
import com.sysato.androidclient.content.notificationcenter.uiaction.MessageDeleted
import com.sysato.androidclient.content.notificationcenter.uiaction.NotificationCenterScreenAction
import com.sysato.androidclient.content.notificationcenter.uiaction.OnRefresh
import com.sysato.androidclient.content.notificationcenter.uistate.NotificationCenterUiState
import com.sysato.notification.moengage.WetterInboxMessage
import com.sysato.notification.moengage.WetterTextContent
import com.sysato.shared.component.PullToRefreshLazyColumn
import com.sysato.shared.theme.WetterComPreview

/**
 * Entry point that connects the view model's state and refresh flag to the stateless screen.
 */
@Composable
fun NotificationCenterScreen(viewModel: NotificationCenterViewModel) {
    val state by viewModel.uiState.collectAsState()
    // isRefreshing is collected with false as its initial value, so the refresh indicator starts
    // hidden.
    val isRefreshing by viewModel.isRefreshing.collectAsState(false)
    // A non-null error takes precedence, so neither the list nor the empty state is shown.
    if (state.error != null) {
        NotificationCenterErrorScreen()
    } else {
        // Every action from the list is forwarded unchanged to the view model.
        NotificationCenterScreenState(state = state, isRefreshing = isRefreshing) {
            viewModel.onAction(it)
        }
    }
}

@Composable
@PreviewLightDark
private fun NotificationCenterScreenPreview() {
    WetterComPreview {
        NotificationCenterScreenState(
            state = NotificationCenterUiState(
                inboxMessages = (1L..3L).map {
                    // Builds messages with ids 1 to 3 and dates on the first, second and third day
                    // of the month. The third argument is false only for id 1.
                    WetterInboxMessage(it, WetterTextContent("Sample title $it", "Sample subtitle $it", ""), it > 1, "", "2024-01-0${it}T10:00:00+01:00", "")
                }
            ),
            isRefreshing = false
        )
    }
}

/**
 * Stateless body shared by the real screen and the previews. The default onAction ignores every
 * action.
 */
@Composable
private fun NotificationCenterScreenState(
    state: NotificationCenterUiState,
    isRefreshing: Boolean,
    onAction: (NotificationCenterScreenAction) -> Unit = { }
) {
    // Remembered before the branch, so the scroll position survives recompositions while messages
    // are present.
    val lazyListState = rememberLazyListState()
    // An empty message list always shows the empty state, with the loading flag deciding whether
    // placeholders appear.
    if (state.inboxMessages.isEmpty()) {
        EmptyScreenState(state.isLoading)
    } else {
        PullToRefreshLazyColumn(
            isRefreshing = isRefreshing,
            onRefresh = {
                onAction(OnRefresh)
            },
            listState = lazyListState
        ) {
            state.inboxMessages.forEach { message ->
                inboxMessageItem(
                    message = message,
                    onAction = onAction
                )
            }
        }
    }
}

@Composable
@Preview
private fun SwipeDeleteBackgroundPreview() {
    WetterComPreview {
        SwipeToDeleteBackground(rememberSwipeToDismissBoxState())
    }
}

/**
 * Red backdrop behind a row that is being swiped. Its delete icon is aligned to the end because
 * only end-to-start swipes are enabled.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SwipeToDeleteBackground(state: SwipeToDismissBoxState) {
    // The icon grows from 0.75 to full size once the swipe targets a dismissed value, and shrinks
    // back when the target returns to Settled.
    val scale by animateFloatAsState(
        targetValue = if (state.targetValue == SwipeToDismissBoxValue.Settled) 0.75f else 1f,
        label = "DeleteScaleAnimation"
    )
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Red)
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.CenterEnd
    ) {
        Icon(Icons.Default.Delete, "local", Modifier.scale(scale))
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SwipeToDeleteContainer(
    message: WetterInboxMessage,
    onAction: (NotificationCenterScreenAction) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Every confirmed swipe to dismiss deletes the message
    val dismissState = rememberSwipeToDismissBoxState(confirmValueChange = remember(
        onAction, message
    ) {
        { value: SwipeToDismissBoxValue ->
            // Returning true lets the box finish the change. Deletion is reported here, while a
            // dismiss is being confirmed.
            if (value != SwipeToDismissBoxValue.Settled) {
                onAction(MessageDeleted(message))
            }
            true
        }
    })

    // With start-to-end dismissal disabled, only EndToStart can trigger deletion.
    SwipeToDismissBox(
        modifier = modifier,
        state = dismissState,
        enableDismissFromStartToEnd = false,
        backgroundContent = {
            SwipeToDeleteBackground(dismissState)
        }
    ) {
        content()
    }
}

/**
 * The illustration and the text are always shown. When showSpinner is true, two
 * NotificationCenterLoading placeholders appear above them.
 */
@Composable
private fun EmptyScreenState(showSpinner: Boolean = false) {
    Column(Modifier.fillMaxSize()) {
        if (showSpinner) {
            Column {
                repeat(2) {
                    NotificationCenterLoading()
                }
            }
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 60.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.notifications_empty),
                contentDescription = null
            )
            Text(stringResource(R.string.messages_will_be_here))
        }
    }
}

/**
 * Adds one lazy-list item per message.
 */
private fun LazyListScope.inboxMessageItem(
    message: WetterInboxMessage,
    onAction: (NotificationCenterScreenAction) -> Unit
) {
    // Keying by message.id keeps each row's swipe state and item animation tied to its message
    // when the list changes.
    item(key = message.id) {
        // The wrapper ignores the action the container passes and always sends MessageDeleted for
        // this row's message.
        SwipeToDeleteContainer(
            message,
            { onAction(MessageDeleted(message)) },
            Modifier.animateItem()
        ) {
            // InboxMessageItemContent returns something callable, and it is invoked right away to
            // emit the row's content.
            InboxMessageItemContent(message, onAction)()
        }
    }
}

/**
 * Uses a default NotificationCenterUiState to preview the empty layout on a full device frame.
 */
@Preview(showSystemUi = true)
@Composable
private fun EmptyNotificationCenterScreenPreview() {
    WetterComPreview {
        NotificationCenterScreenState(NotificationCenterUiState(), false)
    }
}
