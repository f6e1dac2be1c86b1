/*
 * Holds a dotted numeric version string and orders versions numerically, part by part. Null input
 * is stored as empty; input not made of digit groups joined by dots is logged and also stored as
 * empty, which then compares like 0. equals and hashCode both follow compareTo, so equal versions
 * hash alike.
 */
package com.sysato.androidclient.content.releasenotes

import timber.log.Timber
import kotlin.math.max

class Version(latestVersion: String?) : Comparable<Version> {

    private var currentVersion = ""
        init {
            if (latestVersion != null) {
                if (VALIDATION_REGEX.toRegex().matches(latestVersion)) {
                    currentVersion = latestVersion
                } else {
                    Timber.w("Invalid version format")
                    currentVersion = ""
                }
            }
        }

    override operator fun compareTo(other: Version): Int {
        val thisParts = currentVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val thatParts = other.currentVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val length = max(thisParts.size, thatParts.size)

        // Missing trailing parts count as 0, so "1.2" against "1.10" compares 2 with 10 and
        // returns -1, and "1" equals "1.0".
        for (i in 0..<length) {
            val thisPart = if (i < thisParts.size) thisParts[i].toInt() else 0
            val thatPart = if (i < thatParts.size) thatParts[i].toInt() else 0

            if (thisPart < thatPart) return -1

            if (thisPart > thatPart) return 1
        }

        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != Version::class) {
            return false
        }

        return this.compareTo((other as Version)) == 0
    }

    /**
     * Trailing zero parts are dropped so that "1" and "1.0.0" both hash as [1], which matches
     * equals.
     */
    override fun hashCode(): Int = currentVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
        .map { it.toInt() }.dropLastWhile { it == 0 }.hashCode()

    companion object {
        private const val VALIDATION_REGEX = "[0-9]+(\\.[0-9]+)*"
    }
}
