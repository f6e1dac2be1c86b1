/*
 * Enumerates four card kinds: saved, active, all and search, in that order.
 */
package com.sysato.androidclient.content.pollen.newscreen.uistate

enum class PollenCardType {
    SAVED,
    ACTIVE,
    ALL,
    SEARCH,
}
