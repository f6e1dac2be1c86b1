package com.sysato.androidclient.content.pollen.newscreen.uiaction

/** Action triggered when the user clicks to scroll to all pollen types section */
data object PollenScrollToAllPollenClicked : PollenScreenAction()
