package com.sysato.androidclient.content.pollen.newscreen.uistate

internal enum class PollenCardType {
    SAVED,
    ACTIVE,
    ALL,
    SEARCH,
}
