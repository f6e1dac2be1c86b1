package com.sysato.androidclient.utils

/**
 * Utility object for working with version
 */
object VersionUtil {

    val currentVersion: String
        get() = "2.57.0"

    fun currentVersionCompare(otherVersion: String): Int? {
        return currentVersion.versionCompare(otherVersion)
    }

    /**
     * compare wcom versions of format x.y.z
     * @return negative number if this < otherVersion, 0 if versions are equal and positive number if this > otherVersion; null if not able to compare
     */
    fun String.versionCompare(otherVersion: String): Int? =
        try {
            val parts = split('.')
            val otherParts = otherVersion.split('.')
            // Part by part from the left; a missing part counts as 0, so "2.57" equals "2.57.0".
            (0 until maxOf(parts.size, otherParts.size)).map {
                versionStringToInt(parts.getOrElse(it) { "" }).compareTo(versionStringToInt(otherParts.getOrElse(it) { "" }))
            }.firstOrNull { it != 0 } ?: 0
        } catch (ex: NumberFormatException) {
            null
        }

    /**
     * transforms one part of a wcom version string of format x.y.z into an int number:
     * - all non digit characters are removed ('v' in 'v1')
     * - an empty or unparsable result is treated as 0
     */
    private fun versionStringToInt(version: String): Int {
        val integerOnly = version.filter { it.isDigit() }.takeUnless { it.isNullOrEmpty() } ?: "0"
        return try {
            // A digit string beyond Int range, e.g. more than ten digits, throws here and is
            // treated as 0.
            integerOnly.toInt()
        } catch (ex: NumberFormatException) {
            0
        }
    }
}
