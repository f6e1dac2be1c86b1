package com.talsano.surveys.targeting.provider

import com.talsano.surveys.targeting.ActiveEvent

/**
 * Read side of ActiveEventStore: the live event and the postponed one, each null when there is none.
 */
interface ActiveEventProvider {
    fun provideActiveEvent(): ActiveEvent?
    fun providePostponedEvent(): ActiveEvent?
}
