/*
 * Lists the three display states of the location list feedback item.
 */
package com.sysato.androidclient.content.locationlist.uistate

enum class FeedbackItemState {
    HIDE,
    SHOW,
    SENT
}
