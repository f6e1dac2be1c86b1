/*
 * Compares the date part of a user's trait with one or two date strings from values.
 * getDateOnlyPart parses both sides, and the operator picks which comparison to make. A trait that
 * is missing fails every operator. A trait value or first bound that cannot be parsed fails every
 * operator except ANY.
 */
package com.talsano.surveys.targeting.attributes

import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterDateTimeAttributeOperator
import com.talsano.surveys.traits.UserTrait
import com.talsano.surveys.utils.getDateOnlyPart

internal class AudienceUserFilterDateTimeAttribute(
    private val name: String,
    private val operator: AudienceUserFilterDateTimeAttributeOperator,
    private val values: List<String>,
) : AudienceUserFilterAttribute {

    override fun isSatisfiedBy(userTraits: List<UserTrait>): Boolean {
        val traitValue = userTraits.find { it.key == name }?.value ?: return false
        // If the trait value cannot be reduced to a date, only ANY is satisfied.
        val traitDate = getDateOnlyPart(traitValue) ?: return operator == AudienceUserFilterDateTimeAttributeOperator.ANY

        val firstValueDate = values.getOrNull(0)?.let { getDateOnlyPart(it) }
            ?: return operator == AudienceUserFilterDateTimeAttributeOperator.ANY

        // Only IS_BETWEEN and IS_NOT_BETWEEN use the second bound. Those two operators fail when
        // it is absent or cannot be parsed, so a value list with one entry never matches them.
        val secondValueDate = values.getOrNull(1)?.let { getDateOnlyPart(it) }

        return when (operator) {
            AudienceUserFilterDateTimeAttributeOperator.IS_EARLIER_THAN -> traitDate < firstValueDate
            AudienceUserFilterDateTimeAttributeOperator.IS_LATER_THAN -> traitDate > firstValueDate
            AudienceUserFilterDateTimeAttributeOperator.IS_ON_THE_DATE -> traitDate == firstValueDate
            // Both bounds are inclusive, so a trait date equal to either bound counts as between.
            AudienceUserFilterDateTimeAttributeOperator.IS_BETWEEN ->
                secondValueDate != null && traitDate >= firstValueDate && traitDate <= secondValueDate
            AudienceUserFilterDateTimeAttributeOperator.IS_NOT_BETWEEN ->
                secondValueDate != null && (traitDate < firstValueDate || traitDate > secondValueDate)
            AudienceUserFilterDateTimeAttributeOperator.ANY -> true
        }
    }
}
