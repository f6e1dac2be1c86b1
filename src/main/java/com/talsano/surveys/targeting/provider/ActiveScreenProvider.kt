package com.talsano.surveys.targeting.provider

import com.talsano.surveys.targeting.ActiveScreen

/**
 * The screens shown now, each with the time it was created.
 */
interface ActiveScreenProvider {
    fun provideActiveScreens(): Set<ActiveScreen>
}
