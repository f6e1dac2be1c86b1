/*
 * Checks how much time has passed since the ISO timestamp stored in a user's trait. It adds the
 * first entry of values as an offset and compares the result with the current time from
 * timestampProvider. A trait that is missing fails every operator. An unparsable timestamp or an
 * empty values list satisfies only ANY.
 */
package com.talsano.surveys.targeting.attributes

import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterTimeIntervalAttributeOperator
import com.talsano.surveys.traits.UserTrait
import com.talsano.surveys.utils.DateUtils
import com.talsano.surveys.utils.TimestampProvider

internal class AudienceUserFilterTimeIntervalAttribute(
    private val name: String,
    private val operator: AudienceUserFilterTimeIntervalAttributeOperator,
    private val values: List<Long>,
    private val timestampProvider: TimestampProvider,
) : AudienceUserFilterAttribute {

    override fun isSatisfiedBy(userTraits: List<UserTrait>): Boolean {
        val traitValue = userTraits.find { it.key == name }?.value ?: return false
        val traitValueMillis = DateUtils.fromIsoStringToMillis(traitValue)
            ?: return operator == AudienceUserFilterTimeIntervalAttributeOperator.ANY

        val expectedOffset = values.firstOrNull()
            ?: return operator == AudienceUserFilterTimeIntervalAttributeOperator.ANY

        return when (operator) {
            AudienceUserFilterTimeIntervalAttributeOperator.IS_GREATER_THAN -> {
                // This is true once more than the offset has elapsed since the trait's time. For
                // example, with a trait time T and an offset of 1000, a current time of T+1500
                // passes and T+500 fails. A current time of exactly T+1000 fails both this
                // operator and IS_LESS_THAN.
                timestampProvider.currentTimeMillis() > traitValueMillis + expectedOffset
            }

            AudienceUserFilterTimeIntervalAttributeOperator.IS_LESS_THAN -> {
                timestampProvider.currentTimeMillis() < traitValueMillis + expectedOffset
            }

            AudienceUserFilterTimeIntervalAttributeOperator.ANY -> true
        }
    }
}
