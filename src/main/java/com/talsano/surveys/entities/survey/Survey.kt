package com.talsano.surveys.entities.survey

import com.talsano.surveys.targeting.audience.Audience

/** A survey held locally: its id and the audiences it targets. */
data class Survey(
    val id: String,
    val audiences: List<Audience>,
)
