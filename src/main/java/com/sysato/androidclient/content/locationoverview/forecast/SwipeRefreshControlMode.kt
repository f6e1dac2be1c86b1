/*
 * Two states for a swipe-refresh control: enabled and disabled.
 */
package com.sysato.androidclient.content.locationoverview.forecast

enum class SwipeRefreshControlMode {
    ENABLE,
    DISABLE,
}
