/*
 * Empty marker type that lets the screen's action classes and objects share one supertype.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

interface LocationScreenAction
