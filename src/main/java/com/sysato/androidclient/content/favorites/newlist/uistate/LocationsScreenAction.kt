/*
 * Sealed root of all screen actions, so a when over it can be exhaustive.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

public sealed interface LocationsScreenAction
