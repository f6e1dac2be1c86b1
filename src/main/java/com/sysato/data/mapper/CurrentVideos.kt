/*
 * Maps the API video lists to the UI model, turning a missing outlook or location list into an
 * empty list.
 */
package com.sysato.data.mapper

import com.sysato.data.uimodel.CurrentVideos

fun com.sysato.data.api.matlocq.model.CurrentVideos.toCurrentVideosModel(): CurrentVideos {
    val outlook = outlook?.map { it.toUiModel() } ?: listOf()
    val location = location?.map { it.toUiModel() } ?: listOf()

    return CurrentVideos(outlook = outlook, location = location)
}
