/*
 * Status of the consent tool, with a converter where null maps to NOT_SET.
 */
package com.sysato.androidclient.content.privacy.consentmanager

enum class CmpStatus {
    SEEN, NOT_SEEN, NOT_SET;

    companion object {
        @JvmStatic
        fun from(status: String?) = status?.let { valueOf(it) } ?: default
        val default = NOT_SET
    }
}
