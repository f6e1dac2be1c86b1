/*
 * Sealed root of the screen actions; subclasses must share its module and package, so a `when`
 * over them can be exhaustive.
 */
package com.sysato.androidclient.content.notificationcenter.uiaction

internal sealed class NotificationCenterScreenAction
