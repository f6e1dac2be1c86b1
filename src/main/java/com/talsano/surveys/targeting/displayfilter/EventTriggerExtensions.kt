/*
 * Matches a trigger's name and property conditions against an event's name and property map; the
 * display filter uses these both for showing and for delay scheduling.
 */
package com.talsano.surveys.targeting.displayfilter

import com.talsano.surveys.entities.survey.EventTrigger
import com.talsano.surveys.entities.survey.EventTriggerProperty
import com.talsano.surveys.entities.survey.EventTriggerPropertyOperator
import com.talsano.surveys.entities.survey.EventTriggerRelation
import com.talsano.surveys.targeting.ActiveEvent

fun EventTrigger.isNameSatisfiedBy(activeEvent: ActiveEvent): Boolean {
    return name == activeEvent.name
}

fun EventTrigger.arePropertiesSatisfiedBy(activeEvent: ActiveEvent): Boolean {
    // With no property conditions, any event with the right name matches, whatever the relation.
    return if (properties.isEmpty()) {
        true
    } else {
        when (relation) {
            EventTriggerRelation.AND -> properties.all { property ->
                property.isSatisfiedBy(activeEvent)
            }
            EventTriggerRelation.OR -> properties.any { property ->
                property.isSatisfiedBy(activeEvent)
            }
        }
    }
}

fun EventTriggerProperty.isSatisfiedBy(activeEvent: ActiveEvent): Boolean {
    val actualValue = activeEvent.properties[name]

    // An absent property satisfies only DOES_NOT_EXIST; even ANY and IS_NOT_EQUAL fail for it.
    if (actualValue == null) {
        return propertyOperator == EventTriggerPropertyOperator.DOES_NOT_EXIST
    }

    return when (propertyOperator) {
        EventTriggerPropertyOperator.IS_EQUAL -> actualValue == value
        EventTriggerPropertyOperator.IS_NOT_EQUAL -> actualValue != value
        // A case-sensitive substring test: value "pro" matches "premium-pro" but not "Pro".
        EventTriggerPropertyOperator.CONTAINS -> actualValue.contains(value)
        EventTriggerPropertyOperator.DOES_NOT_CONTAIN -> actualValue.contains(value).not()
        // A present value made only of whitespace counts as not existing for EXISTS and
        // DOES_NOT_EXIST.
        EventTriggerPropertyOperator.EXISTS -> actualValue.isNotBlank()
        EventTriggerPropertyOperator.DOES_NOT_EXIST -> actualValue.isBlank()
        EventTriggerPropertyOperator.ANY -> true
    }
}
