package com.sysato.androidclient.content.notificationcenter

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.moengage.inbox.core.MoEInboxHelper
import com.moengage.inbox.core.model.InboxMessage
import com.sysato.androidclient.content.notificationcenter.uiaction.InboxMessageClicked
import com.sysato.androidclient.content.notificationcenter.uiaction.MessageDeleted
import com.sysato.androidclient.content.notificationcenter.uiaction.NotificationCenterScreenAction
import com.sysato.androidclient.content.notificationcenter.uiaction.OnRefresh
import com.sysato.androidclient.content.notificationcenter.uistate.NotificationCenterUiState
import com.sysato.notification.moengage.WetterInboxMessage
import com.sysato.notification.moengage.mappers.toWetterInboxMessage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Loads the inbox of the marketing push service; a pull reloads it, a swipe deletes, a tap marks a message read. */
class NotificationCenterViewModel(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val inboxHelper = MoEInboxHelper.getInstance()

    /** The service's messages by id, for handing deletions and clicks back to it. */
    private var inboxMessages: Map<Long, InboxMessage> = emptyMap()

    private val _uiState = MutableStateFlow(NotificationCenterUiState(isLoading = true))
    internal val uiState: StateFlow<NotificationCenterUiState> = _uiState.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    init {
        load()
    }

    internal fun onAction(action: NotificationCenterScreenAction) {
        when (action) {
            OnRefresh -> {
                _isRefreshing.value = true
                load()
            }
            is MessageDeleted -> withInboxMessage(action.message) { inboxHelper.deleteMessage(context, it) }
            is InboxMessageClicked -> withInboxMessage(action.message) { inboxHelper.trackMessageClicked(context, it) }
        }
    }

    private fun load() {
        viewModelScope.launch {
            try {
                val messages = withContext(ioDispatcher) { inboxHelper.fetchAllMessages(context)?.inboxMessages.orEmpty() }
                inboxMessages = messages.associateBy { it.id }
                _uiState.value = NotificationCenterUiState(inboxMessages = messages.map { it.toWetterInboxMessage() })
            } catch (e: Exception) {
                _uiState.update { it.copy(isLoading = false, error = e) }
            } finally {
                _isRefreshing.value = false
            }
        }
    }

    /** Runs [block] for the service's message behind [message] off the main thread, then reloads the list. */
    private fun withInboxMessage(message: WetterInboxMessage, block: (InboxMessage) -> Unit) {
        val inboxMessage = inboxMessages[message.id] ?: return
        viewModelScope.launch {
            withContext(ioDispatcher) { block(inboxMessage) }
            load()
        }
    }
}
