/*
 * Kinds of location list entries; LocationFeedbackManager changes feedback state only for AUTO.
 */
package com.sysato.androidclient.content.locationlist

enum class LocationItemType {
    AUTO,
    MANUAL,
    TOURIST,
}
