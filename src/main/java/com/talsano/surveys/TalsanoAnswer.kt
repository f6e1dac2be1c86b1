package com.talsano.surveys

/**
 * Answer for survey's question.
 *
 * @property type Answer's type.
 * @property value Text value of the answer.
 */
public data class TalsanoAnswer(
    public val type: String,
    public val id: Long?,
    public val ids: Set<Long>?,
    public val value: String?,
)
