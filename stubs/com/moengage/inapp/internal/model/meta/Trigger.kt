// Stand-in for the MoEngage SDK (not on Maven Central): the events that trigger an in-app campaign.
package com.moengage.inapp.internal.model.meta

class Trigger(val primaryConditions: List<TriggerCondition>)
