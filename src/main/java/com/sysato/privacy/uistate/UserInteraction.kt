/*
 * Names four kinds of user interaction: accept all, deny all, granular, none.
 */
package com.sysato.privacy.uistate

enum class UserInteraction {
    ACCEPT_ALL,
    DENY_ALL,
    GRANULAR,
    NO_INTERACTION
}
