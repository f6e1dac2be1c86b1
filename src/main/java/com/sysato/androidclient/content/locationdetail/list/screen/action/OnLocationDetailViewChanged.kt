/*
 * Action carrying a flag for showing the location detail screen as a diagram or not.
 */
package com.sysato.androidclient.content.locationdetail.list.screen.action

data class OnLocationDetailViewChanged(
    val diagramView: Boolean
) : LocationDetailUserAction()
