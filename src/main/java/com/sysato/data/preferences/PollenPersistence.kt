/*
 * Persists the user's saved pollen types as a string set, along with flags for a one-time
 * bookmarks migration and for whether the pollen button was seen. Each value defaults to empty or
 * false.
 */
package com.sysato.data.preferences

import android.content.Context
import android.content.SharedPreferences

class PollenPersistence(context: Context) : BaseSharedPreferences() {

    override val preferences: SharedPreferences =
        context.getSharedPreferences(
            POLLEN_PREFERENCE_NAME, Context.MODE_PRIVATE
        )

    /**
     * Reads as an empty set until the first assignment; assigning replaces the whole set.
     */
    var savedPollenTypes: Set<String>
        get() = getValue(POLLEN_FAVORITES_KEY, emptySet())
        set(value) = setValue(POLLEN_FAVORITES_KEY, value)

    /**
     * Starts false, so code checking it runs the migration until something sets it to true.
     */
    var legacyBookmarksMigrated:Boolean
        get() = getValue(POLLEN_BOOKMARKS_MIGRATED_KEY,false)
        set(value) = setValue(POLLEN_BOOKMARKS_MIGRATED_KEY, value)

    var hasSeenPollenButton: Boolean
        get() = getValue(POLLEN_BUTTON_SEEN_KEY, false)
        set(value) = setValue(POLLEN_BUTTON_SEEN_KEY, value)

    companion object {
        private const val POLLEN_PREFERENCE_NAME = "pollen.preferences"
        private const val POLLEN_FAVORITES_KEY = "pollen.favorites"
        private const val POLLEN_BOOKMARKS_MIGRATED_KEY = "pollen.bookmarks.migrated"
        private const val POLLEN_BUTTON_SEEN_KEY = "pollen.button.seen.key"
    }
}
