/*
 * Declares an empty sealed base type whose subclasses are the location list actions.
 */
package com.sysato.androidclient.content.locationlist.uistate

sealed class LocationListAction
