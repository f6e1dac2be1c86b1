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
            versionStringToInt(this).compareTo(versionStringToInt(otherVersion))
        } catch (ex: NumberFormatException) {
            null
        }

    /**
     * transforms given wcom version string of format x.y.z into an int number:
     * - all non digit characters are removed ('v' and dots in 'v1.1')
     * - an empty or unparsable result is treated as 0
     */
    private fun versionStringToInt(version: String): Int {
        // Digits are joined, not compared per part: "v2.57.0" gives 2570 and "2.57.10" gives
        // 25710.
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
