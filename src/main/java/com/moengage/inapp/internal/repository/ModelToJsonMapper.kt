/*
 * Serializes an in-app trigger model into nested JSON. triggerToJson converts each primary
 * condition with triggerConditionToJson and places the results in a filters array under
 * primary_condition.included_filters.
 */
package com.moengage.inapp.internal.repository

import com.moengage.inapp.internal.model.meta.Trigger
import com.moengage.inapp.internal.model.meta.TriggerCondition
import org.json.JSONArray
import org.json.JSONObject

/**
 * Returns null for a null trigger. A trigger with no primary conditions still yields the full
 * nesting, with an empty filters array.
 */
internal fun triggerToJson(trigger: Trigger?): JSONObject? {
    if (trigger == null) {
        return null
    }
    val triggerJson = JSONObject()
    val filters = JSONArray()
    trigger.primaryConditions.forEach { condition ->
        filters.put(triggerConditionToJson(condition))
    }
    val includedFilters = JSONObject().put("filters", filters)
    val primaryCondition = JSONObject().put("included_filters", includedFilters)
    triggerJson.put("primary_condition", primaryCondition)
    return triggerJson
}

internal fun triggerConditionToJson(triggerCondition: TriggerCondition): JSONObject {
    val eventCond = JSONObject()
    eventCond.put("action_name", triggerCondition.eventName)
    // Null attributes and empty attributes both become an empty object, so the attributes key is
    // always present.
    eventCond.put(
        "attributes",
        triggerCondition.attributes?.takeIf { it.length() != 0 }
            ?: JSONObject()
    )
    return eventCond
}
