package com.sysato.androidclient.content.pollen.newscreen.uiaction

/** Sealed class representing all possible actions that can occur on the pollen screen. */
sealed class PollenScreenAction
