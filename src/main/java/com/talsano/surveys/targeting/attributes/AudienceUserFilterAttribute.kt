/*
 * Defines the single check that every audience user filter performs against a user's traits.
 */
package com.talsano.surveys.targeting.attributes

import com.talsano.surveys.traits.UserTrait

internal interface AudienceUserFilterAttribute {
    fun isSatisfiedBy(userTraits: List<UserTrait>): Boolean
}
