/*
 * Tests a user's trait, parsed as a Double, against the numbers in values according to the
 * operator. A trait that is missing fails every operator. A value that does not parse as a number,
 * or an empty values list, satisfies only ANY. Equality operators use every entry in values.
 * Ordering operators use the first entry, or the first two for range operators.
 */
package com.talsano.surveys.targeting.attributes

import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterNumberAttributeOperator
import com.talsano.surveys.traits.UserTrait

internal class AudienceUserFilterNumberAttribute(
    private val name: String,
    private val operator: AudienceUserFilterNumberAttributeOperator,
    private val values: List<Double>,
) : AudienceUserFilterAttribute {

    override fun isSatisfiedBy(userTraits: List<UserTrait>): Boolean {
        val userTrait = userTraits.find { it.key == name } ?: return false
        // If the trait is present but its value is null, or is text like "abc", the result is true
        // only for ANY.
        val userTraitValue = userTrait.value?.toDoubleOrNull() ?: return operator == AudienceUserFilterNumberAttributeOperator.ANY

        val firstValue = values.getOrNull(0) ?: return operator == AudienceUserFilterNumberAttributeOperator.ANY

        val secondValue = values.getOrNull(1)

        return when (operator) {
            // IS_EQUAL and IS_NOT_EQUAL test the trait against all values. For example, with
            // values [1, 2], a trait of "2" is equal and is not "not equal".
            AudienceUserFilterNumberAttributeOperator.IS_EQUAL -> values.any { userTraitValue == it }
            AudienceUserFilterNumberAttributeOperator.IS_NOT_EQUAL -> values.none { userTraitValue == it }
            AudienceUserFilterNumberAttributeOperator.IS_GREATER_THAN -> userTraitValue > firstValue
            AudienceUserFilterNumberAttributeOperator.IS_GREATER_THAN_OR_EQUAL -> userTraitValue >= firstValue
            AudienceUserFilterNumberAttributeOperator.IS_LESS_THAN -> userTraitValue < firstValue
            AudienceUserFilterNumberAttributeOperator.IS_LESS_THAN_OR_EQUAL -> userTraitValue <= firstValue
            // IS_BETWEEN uses inclusive bounds. With values [10, 20], a trait of "20" matches and
            // "25" does not. Any entries after the second one are ignored.
            AudienceUserFilterNumberAttributeOperator.IS_BETWEEN -> secondValue != null &&
                firstValue <= userTraitValue &&
                userTraitValue <= secondValue
            // Negating the comparisons makes a NaN trait count as not between, because every
            // comparison with NaN is false. With values [10, 20], a trait of "25" matches here.
            AudienceUserFilterNumberAttributeOperator.IS_NOT_BETWEEN -> secondValue != null &&
                (!(firstValue <= userTraitValue) ||
                !(userTraitValue <= secondValue))
            AudienceUserFilterNumberAttributeOperator.ANY -> true
        }
    }
}
