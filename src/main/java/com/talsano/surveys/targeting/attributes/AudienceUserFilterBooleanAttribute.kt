/*
 * Decides whether a user's trait named by name holds a boolean value that matches the operator.
 * Only the first trait whose key matches is used.
 */
package com.talsano.surveys.targeting.attributes

import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterBooleanAttributeOperator
import com.talsano.surveys.traits.UserTrait

internal class AudienceUserFilterBooleanAttribute(
    private val name: String,
    private val operator: AudienceUserFilterBooleanAttributeOperator,
) : AudienceUserFilterAttribute {
    override fun isSatisfiedBy(userTraits: List<UserTrait>): Boolean {
        // A missing trait or a null value fails every operator, ANY included.
        val userTraitValue = userTraits.find { it.key == name }?.value ?: return false
        return when (operator) {
            // toBooleanStrictOrNull accepts only the exact strings "true" and "false". A value
            // such as "TRUE" or "1" gives null, so it fails both IS_TRUE and IS_FALSE.
            AudienceUserFilterBooleanAttributeOperator.IS_TRUE -> userTraitValue.toBooleanStrictOrNull() == true
            AudienceUserFilterBooleanAttributeOperator.IS_FALSE -> userTraitValue.toBooleanStrictOrNull() == false
            AudienceUserFilterBooleanAttributeOperator.ANY -> true
        }
    }
}
