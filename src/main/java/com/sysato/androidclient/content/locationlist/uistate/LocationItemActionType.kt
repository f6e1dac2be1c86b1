/*
 * Kinds of action a user can apply to a single location row.
 */
package com.sysato.androidclient.content.locationlist.uistate

enum class LocationItemActionType {
    OPEN, PIN, DELETE, ACTIVATE, HIDE, ORDER, FEEDBACK_CLICK
}
