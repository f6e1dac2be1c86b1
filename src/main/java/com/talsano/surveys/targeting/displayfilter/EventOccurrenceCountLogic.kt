/*
 * Compares an event's total occurrence count with a trigger's occurrence rule, using the first
 * entry of the rule's value list and, for range operators, the second as well. A trigger with no
 * occurrence rule passes.
 */
package com.talsano.surveys.targeting.displayfilter

import com.talsano.surveys.entities.survey.EventTriggerOccurrenceCountOperator
import com.talsano.surveys.entities.survey.EventTriggerSettings

fun EventTriggerSettings.isOccurrenceCountSatisfied(totalOccurrences: Long): Boolean {
    return occurrences?.let { occurrences ->
        val occurrenceValue = occurrences.value.getOrNull(0) ?: return false
        when (occurrences.operator) {
            EventTriggerOccurrenceCountOperator.IS_EQUAL -> {
                totalOccurrences == occurrenceValue
            }
            EventTriggerOccurrenceCountOperator.IS_NOT_EQUAL -> {
                totalOccurrences != occurrenceValue
            }
            EventTriggerOccurrenceCountOperator.IS_GREATER_THAN -> {
                totalOccurrences > occurrenceValue
            }
            EventTriggerOccurrenceCountOperator.IS_GREATER_THAN_OR_EQUAL -> {
                totalOccurrences >= occurrenceValue
            }
            EventTriggerOccurrenceCountOperator.IS_LESS_THAN -> {
                totalOccurrences < occurrenceValue
            }
            EventTriggerOccurrenceCountOperator.IS_LESS_THAN_OR_EQUAL -> {
                totalOccurrences <= occurrenceValue
            }
            // Both bounds are inclusive: with values 2 and 5, counts 2 through 5 pass; a missing
            // second value fails.
            EventTriggerOccurrenceCountOperator.IS_BETWEEN -> {
                occurrences.value.getOrNull(1)?.let { secondValue ->
                    occurrenceValue <= totalOccurrences && totalOccurrences <= secondValue
                } ?: false
            }
            // Inverse of IS_BETWEEN for a full range: with 2 and 5, counts 1 and 6 pass. A missing
            // second value fails here too, so the two operators are not complements in that case.
            EventTriggerOccurrenceCountOperator.IS_NOT_BETWEEN -> {
                occurrences.value.getOrNull(1)?.let { secondValue ->
                    occurrenceValue > totalOccurrences || totalOccurrences > secondValue
                } ?: false
            }
        }
    } ?: true
}
