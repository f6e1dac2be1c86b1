/*
 * Builds a UI teaser from an API teaser, replacing each missing text, link part or medium
 * thumbnail with an empty string.
 */
@file:JvmName("TeaserKt")

package com.sysato.data.mapper

import com.sysato.data.uimodel.Teaser

internal fun com.sysato.data.api.matlocq.model.Teaser.toTeaserModel(): Teaser =
    Teaser(
        title = title.orEmpty(),
        description = description.orEmpty(),
        link = link?.url.orEmpty(),
        linkText = link?.text.orEmpty(),
        thumbnail = thumbnails?.medium.orEmpty()
    )
