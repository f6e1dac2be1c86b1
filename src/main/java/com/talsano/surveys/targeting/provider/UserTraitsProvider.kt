package com.talsano.surveys.targeting.provider

import com.talsano.surveys.traits.UserTrait

/**
 * Hands the user traits saved so far to the audience filter and the contacts repository.
 */
interface UserTraitsProvider {
    fun provideUserTraits(): List<UserTrait>
}
