/*
 * Checks each trait attribute against the provider's traits, folds the results with the AND or OR
 * relation, and inverts the result when exclude is set.
 */
package com.talsano.surveys.core.targeting.audience

import com.talsano.surveys.core.targeting.audience.attributes.AudienceUserFilterAttribute
import com.talsano.surveys.core.targeting.provider.CoreUserTraitsProvider

class UserTraitsAudienceFilter(
    private val attributes: List<AudienceUserFilterAttribute>,
    private val relation: AudienceRelation,
    private val exclude: Boolean,
    private val userTraitsProvider: CoreUserTraitsProvider,
) : AudienceFilter {

    override fun isSatisfied(): Boolean {
        val traits = userTraitsProvider.provideCoreUserTraits()

        // With no attributes the filter passes even when exclude is set; this check also keeps
        // reduce from throwing on an empty list.
        if (attributes.isEmpty()) {
            return true
        }

        // Every attribute is evaluated before folding, e.g. OR over [false, true, false] gives
        // true.
        val traitsFilterResult = attributes.map { attribute ->
            attribute.isSatisfiedBy(traits)
        }.reduce { acc, check ->
            when (relation) {
                AudienceRelation.AND -> acc && check
                AudienceRelation.OR -> acc || check
            }
        }

        // if exclude, expect opposite value than provided in targeting values
        return if (exclude) !traitsFilterResult else traitsFilterResult;
    }
}
