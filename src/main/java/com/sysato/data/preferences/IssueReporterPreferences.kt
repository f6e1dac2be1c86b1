/*
 * Holds issue-reporter switches for network-response collection, verbose logging and shake
 * detection, plus per-key remote-config overrides. All of them are booleans defaulting to false in
 * the "issue_reporter_preference" file.
 */
package com.sysato.data.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * File-private constants shared only by the class below.
 */
private const val ISSUE_REPORTER_PREFERENCE_FILE = "issue_reporter_preference"
private const val ISSUE_REPORTER_NETWORK_RESPONSE_KEY = "issue_reporter_network_key"
private const val ISSUE_REPORTER_LOGGING_KEY = "issue_reporter_verbose_logging_key"
private const val ISSUE_REPORTER_SHAKE_DETECTION = "shake_detection_key"

class IssueReporterPreferences(context: Context) : BaseSharedPreferences() {

    override val preferences: SharedPreferences =
        context.getSharedPreferences(ISSUE_REPORTER_PREFERENCE_FILE, Context.MODE_PRIVATE)

    var shouldCollectNetworkResponses: Boolean
        get() = getValue(ISSUE_REPORTER_NETWORK_RESPONSE_KEY, false)
        set(value) = setValue(ISSUE_REPORTER_NETWORK_RESPONSE_KEY, value)

    var isVerboseLoggingEnabled: Boolean
        get() = getValue(ISSUE_REPORTER_LOGGING_KEY, false)
        set(value) = setValue(ISSUE_REPORTER_LOGGING_KEY, value)

    /**
     * Keys are chosen by the caller and share the file with the fixed keys above, so a colliding
     * key string would overwrite one of those switches.
     */
    fun setOverridesRemoteConfigIssueReporter(key: String, value: Boolean) {
        setValue(key, value)
    }

    /**
     * An override key never set reads as false.
     */
    fun shouldOverridesRemoteConfigIssueReporter(key: String) = getValue(key, false)

    var enableShakeDetection: Boolean
        get() = getValue(ISSUE_REPORTER_SHAKE_DETECTION, false)
        set(value) = setValue(ISSUE_REPORTER_SHAKE_DETECTION, value)
}
