/*
 * Tests the user's traits against a list of attribute conditions, joined all by AND or all by OR,
 * and inverts the outcome when exclude is set.
 */
package com.talsano.surveys.targeting.audience

import com.talsano.surveys.core.targeting.audience.AudienceFilter
import com.talsano.surveys.core.targeting.audience.AudienceRelation
import com.talsano.surveys.targeting.attributes.AudienceUserFilterAttribute
import com.talsano.surveys.targeting.provider.UserTraitsProvider
import com.talsano.surveys.traits.UserTrait

internal class UserTraitsAudienceFilter(
    private val attributes: List<AudienceUserFilterAttribute>,
    private val relation: AudienceRelation,
    private val exclude: Boolean,
    private val userTraitsProvider: UserTraitsProvider
) : AudienceFilter {

    override fun isSatisfied(): Boolean {
        // Traits are fetched before the empty check, so the provider is called even when there are
        // no attributes.
        val userTraits: List<UserTrait> = userTraitsProvider.provideUserTraits()
        if (attributes.isEmpty()) {
            return true
        }
        // reduce cannot throw here because the empty case returned above; note that with exclude
        // set, an empty list still yields true, not false.
        val result: Boolean = attributes.map { it.isSatisfiedBy(userTraits) }
            .reduce { acc, b ->
                when (relation) {
                    AudienceRelation.AND -> acc && b
                    AudienceRelation.OR -> acc || b
                }
            }
        return if (exclude) !result else result
    }
}
