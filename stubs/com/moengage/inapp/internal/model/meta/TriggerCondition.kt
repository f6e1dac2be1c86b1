// Stand-in for the MoEngage SDK (not on Maven Central): one event (and its attributes) of a trigger.
package com.moengage.inapp.internal.model.meta

import org.json.JSONObject

class TriggerCondition(val eventName: String, val attributes: JSONObject?)
