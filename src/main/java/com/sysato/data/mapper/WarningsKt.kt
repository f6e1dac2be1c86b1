package com.sysato.data.mapper

import com.sysato.data.api.matlocq.model.Warnings
import com.sysato.data.uimodel.InnerWarnings
import com.sysato.data.uimodel.Warning

/**
 * Maps the warnings of a region. Missing texts become empty strings and missing levels 0.
 */
@Suppress("DEPRECATION")
fun Warnings.toWarningsModel() = InnerWarnings(
    regionId = region?.id,
    regionName = region?.name,
    runId = run?.id,
    runDate = run?.date,
    radarImageUrl = nearByImage,
    warnings = warnings?.map {
        Warning(
            headline = it.headline.orEmpty(),
            description = it.description.orEmpty(),
            severity = it.severity?.value ?: 0,
            severityName = it.severity?.name.orEmpty(),
            group = it.group?.value ?: 0,
            groupName = it.group?.name.orEmpty(),
            groupNameTranslated = it.group?.nameTranslated.orEmpty(),
            onset = it.onset,
            expires = it.expires,
            effective = it.effective
        )
    }
)
