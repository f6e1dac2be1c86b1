/*
 * Keeps, in a private SharedPreferences file, an opt-out flag and the version for which release
 * notes were last shown, and uses them to decide what to show. releaseNotesToShow takes the
 * parser's notes and keeps the valid ones that are newer than the stored version and apply to the
 * app locale. shouldShowReleaseNotes also requires the flag to be true and the hard-coded build
 * version to rank above the stored one. editWhichVersionIsShown writes that build version back,
 * and resetPreference clears the file.
 */
package com.sysato.androidclient.content.releasenotes

import android.content.Context
import android.content.SharedPreferences
import com.sysato.shared.util.locale.AppLocaleManager
import java.util.Locale

@Suppress("DEPRECATION")
class ReleaseNotesPreference(
    context: Context,
    private val releaseNoteParser: ReleaseNoteParser,
    private val localeManager: AppLocaleManager
) {

    private val preferences = context.getSharedPreferences(RELEASE_NOTES_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * Defaults to true when never written, so notes show until the user opts out.
     */
    var isShowAgain: Boolean
        get() = preferences.getBoolean(RELEASE_NOTES_KEY_SETTINGS, true)
        set(isOn) {
            val edit = preferences.edit()
            edit.putBoolean(RELEASE_NOTES_KEY_SETTINGS, isOn)
            edit.apply()
        }

    private fun hasReleaseNotesToShow() = releaseNotesToShow.isNotEmpty()

    /**
     * && short-circuits: when isShowAgain is false, neither the version read nor the
     * parse-and-filter step runs.
     */
    fun shouldShowReleaseNotes(): Boolean {
        return isShowAgain &&
            isLessBuildVersion() &&
            hasReleaseNotesToShow()
    }

    private fun isLessBuildVersion(): Boolean {
        val displayedVersion = displayedVersion
        // True only when compareTo returns exactly 1; after editWhichVersionIsShown, the stored
        // value is this same constant.
        return Version("2.75.9").compareTo(displayedVersion) == 1
    }

    private val displayedVersion: Version
        get() {
            // migrate a value stored under the old key to the new key
            if (preferences.contains(RELEASE_NOTES_SHOWN_IN_VERSION)) {
                val preferencesEdit = preferences.edit()
                preferencesEdit.remove(RELEASE_NOTES_SHOWN_IN_VERSION)
                preferencesEdit.putString(RELEASE_NOTES_SHOWN_IN_VERSION_2, "2.35.5")
                preferencesEdit.apply()
            }
            // Null when nothing was ever written, and passed to Version as it is.
            val version = preferences.getString(RELEASE_NOTES_SHOWN_IN_VERSION_2, null)
            return Version(version)
        }

    fun editWhichVersionIsShown() {
        val preferencesEdit = preferences.edit()
        preferencesEdit.putString(RELEASE_NOTES_SHOWN_IN_VERSION_2, "2.75.9")
        preferencesEdit.apply()
    }

    /**
     * Recomputed on each access, so it parses, filters and may run the migration every time.
     */
    internal val releaseNotesToShow: List<ReleaseNote>
        get() = removeShowedReleaseNotes()

    private fun removeShowedReleaseNotes(): List<ReleaseNote> {
        val displayedVersion = displayedVersion
        val releaseNotes = releaseNoteParser.releaseNotes
        return releaseNotes
            .filter {
                it.isValid() &&
                    Version(it.version) > displayedVersion && it.appliesToDeviceLocale(Locale.forLanguageTag(localeManager.locale))
            }
    }

    fun resetPreference() {
        // Removes every key, so the flag reads true again and the stored version reads null.
        preferences.edit().clear().apply()
    }

    companion object {
        private const val RELEASE_NOTES_PREFERENCES = "ReleaseNotesPreference"
        private const val RELEASE_NOTES_SHOWN_IN_VERSION = "release_notes_shown_in_version"
        private const val RELEASE_NOTES_SHOWN_IN_VERSION_2 = "release_notes_shown_in_version_2"
        private const val RELEASE_NOTES_KEY_SETTINGS = "show_release_notes"
    }
}
