/*
 * Matches a user's string trait against values using equality, substring, or existence operators.
 * EXISTS and DOES_NOT_EXIST also require FeatureFlags.areExtendedAudienceOperatorsEnabled, and
 * they fail whenever that flag is off.
 */
package com.talsano.surveys.targeting.attributes

import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterStringAttributeOperator
import com.talsano.surveys.traits.UserTrait
import com.talsano.surveys.utils.FeatureFlags

internal class AudienceUserFilterStringAttribute(
    private val name: String,
    private val operator: AudienceUserFilterStringAttributeOperator,
    private val values: List<String>,
) : AudienceUserFilterAttribute {

    override fun isSatisfiedBy(userTraits: List<UserTrait>): Boolean {
        val userTraitValue = userTraits.find { it.key == name }?.value

        // A trait that is absent or has a null value matches only DOES_NOT_EXIST, and only when
        // the flag is on. Every other operator fails in that case, ANY included.
        if (userTraitValue == null) {
            return operator == AudienceUserFilterStringAttributeOperator.DOES_NOT_EXIST &&
                FeatureFlags.areExtendedAudienceOperatorsEnabled
        }
        return when (operator) {
            AudienceUserFilterStringAttributeOperator.IS_EQUAL -> values.any { userTraitValue == it }
            AudienceUserFilterStringAttributeOperator.IS_NOT_EQUAL -> values.none { userTraitValue == it }
            // An empty values list makes CONTAINS and IS_EQUAL false and their negations true. An
            // empty string in values is contained in any trait value.
            AudienceUserFilterStringAttributeOperator.CONTAINS -> values.any { userTraitValue.contains(it) }
            AudienceUserFilterStringAttributeOperator.DOES_NOT_CONTAIN -> values.none { userTraitValue.contains(it) }
            AudienceUserFilterStringAttributeOperator.EXISTS -> FeatureFlags.areExtendedAudienceOperatorsEnabled &&
                userTraitValue.isNotBlank()
            // A present but blank value also counts as not existing. For example, "  " satisfies
            // DOES_NOT_EXIST and fails EXISTS.
            AudienceUserFilterStringAttributeOperator.DOES_NOT_EXIST -> FeatureFlags.areExtendedAudienceOperatorsEnabled
                && userTraitValue.isBlank()
            AudienceUserFilterStringAttributeOperator.ANY -> true
        }
    }
}
