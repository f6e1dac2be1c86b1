/*
 * Compares traits before and after an update to decide whether to log out (user ID changed or user
 * key cleared) and whether to also clear user data (user ID changed only).
 */
package com.talsano.surveys.infrastructure.storage.contacts

import com.talsano.surveys.helpers.findUserIdTrait
import com.talsano.surveys.helpers.findUserKeyTrait
import com.talsano.surveys.traits.UserTrait

object LogoutUtils {
    fun shouldLogout(updatedTraits: List<UserTrait>, savedTraits: List<UserTrait>): Boolean {
        return isUserIdChanged(updatedTraits, savedTraits) || isUserKeyCleared(
            updatedTraits,
            savedTraits
        )
    }

    fun shouldClearUserData(updatedTraits: List<UserTrait>, savedTraits: List<UserTrait>): Boolean {
        return isUserIdChanged(updatedTraits, savedTraits)
    }

    private fun isUserIdChanged(updatedTraits: List<UserTrait>, savedTraits: List<UserTrait>): Boolean {
        val oldUserId = findUserIdTrait(savedTraits)?.value
        val newUserId = findUserIdTrait(updatedTraits)?.value
        // Needs a non-empty old ID and a present, different new ID: "a" to "b" counts, but "" to
        // "b" or a missing new ID does not.
        return !oldUserId.isNullOrEmpty() && newUserId != null && newUserId != oldUserId
    }

    private fun isUserKeyCleared(updatedTraits: List<UserTrait>, savedTraits: List<UserTrait>): Boolean {
        val oldUserKey = findUserKeyTrait(savedTraits)?.value
        val newUserKey = findUserKeyTrait(updatedTraits)?.value
        // Only a non-empty old key replaced by an explicitly empty one counts; a key absent from
        // updatedTraits does not.
        return !oldUserKey.isNullOrEmpty() && newUserKey != null && newUserKey.isEmpty()
    }
}
