/*
 * Action carrying one inbox message; as a data class, equality and hashing follow that message.
 */
package com.sysato.androidclient.content.notificationcenter.uiaction

import com.sysato.notification.moengage.WetterInboxMessage

internal data class MessageDeleted(val message: WetterInboxMessage) : NotificationCenterScreenAction()
