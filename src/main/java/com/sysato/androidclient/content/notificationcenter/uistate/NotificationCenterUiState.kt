/*
 * Immutable screen state holding a loading flag, inbox messages and an optional error; the
 * defaults give an idle, empty, error-free state.
 */
package com.sysato.androidclient.content.notificationcenter.uistate

import com.sysato.notification.moengage.WetterInboxMessage

internal data class NotificationCenterUiState(
    val isLoading: Boolean = false,
    val inboxMessages: List<WetterInboxMessage> = listOf(),
    val error: Throwable? = null,
)
