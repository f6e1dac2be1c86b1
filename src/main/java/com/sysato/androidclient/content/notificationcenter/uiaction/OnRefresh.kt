/*
 * Action with no payload; as a data object it has one instance and a readable `toString`.
 */
package com.sysato.androidclient.content.notificationcenter.uiaction

internal data object OnRefresh : NotificationCenterScreenAction()
