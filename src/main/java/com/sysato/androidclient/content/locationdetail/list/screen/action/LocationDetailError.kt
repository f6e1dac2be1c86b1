/*
 * Carries an error message as one kind of location detail user action.
 */
package com.sysato.androidclient.content.locationdetail.list.screen.action

data class LocationDetailError(val message: String) : LocationDetailUserAction()
