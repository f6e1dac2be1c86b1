/*
 * from returns NOT_SET for null, and valueOf throws IllegalArgumentException for any string that
 * is not exactly a constant name.
 */
package com.sysato.shared.privacy.consentmanager

/**
 * CMP status, stored as string.
 */
enum class CmpStatus() {
    SEEN,
    NOT_SEEN,
    NOT_SET;

    companion object {
        val default = NOT_SET

        @JvmStatic
        fun from(s: String?): CmpStatus {
            return s?.let { valueOf(it) } ?: default
        }
    }
}
