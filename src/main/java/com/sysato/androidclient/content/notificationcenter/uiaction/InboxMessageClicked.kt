/*
 * Action carrying one inbox message; as a data class, two actions are equal when their messages
 * are equal.
 */
package com.sysato.androidclient.content.notificationcenter.uiaction

import com.sysato.notification.moengage.WetterInboxMessage

internal data class InboxMessageClicked(val message: WetterInboxMessage) : NotificationCenterScreenAction()
