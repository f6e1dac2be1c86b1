package com.sysato.androidclient.content.pollen.newscreen.action

/**
 * Navigation the pollen screen performs for its view model (PollenViewModel.navigationAction).
 */
internal sealed interface PollenNavigationAction
