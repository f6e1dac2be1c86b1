/*
 * Combines its filters' results into one verdict, joining them all with AND or all with OR as
 * relation says; no filters counts as satisfied.
 */
package com.talsano.surveys.targeting.audience

import com.talsano.surveys.core.targeting.audience.AudienceFilter
import com.talsano.surveys.core.targeting.audience.AudienceRelation
import com.talsano.surveys.entities.survey.audience.AudienceVisitorType

class Audience(
    val id: Long,
    val relation: AudienceRelation,
    val filters: List<AudienceFilter>,
    val visitorType: AudienceVisitorType?
) {
    fun isSatisfied(): Boolean {
        // Every filter is evaluated before reducing, so none is skipped even when the outcome is
        // already decided.
        return filters.map { it.isSatisfied() }
            .reduceOrNull { acc, b ->
                when (relation) {
                    AudienceRelation.AND -> acc && b
                    AudienceRelation.OR -> acc || b
                }
            }
            ?: true
    }
}
