package com.sysato.androidclient.optimizely

import org.slf4j.Marker
import org.slf4j.event.Level
import org.slf4j.helpers.LegacyAbstractLogger
import org.slf4j.helpers.MessageFormatter
import timber.log.Timber

/**
 * Hands the Optimizely SDK's log lines to Timber, at their own level, under one tag.
 */
class OptimizelyLogger : LegacyAbstractLogger() {

    override fun isTraceEnabled(): Boolean = true
    override fun isDebugEnabled(): Boolean = true
    override fun isInfoEnabled(): Boolean = true
    override fun isWarnEnabled(): Boolean = true
    override fun isErrorEnabled(): Boolean = true

    override fun getFullyQualifiedCallerName(): String? = null

    override fun handleNormalizedLoggingCall(
        level: Level,
        marker: Marker?,
        messagePattern: String?,
        arguments: Array<out Any?>?,
        throwable: Throwable?
    ) {
        val message = MessageFormatter.basicArrayFormat(messagePattern, arguments)
        val tree = Timber.tag(TAG)
        when (level) {
            Level.ERROR -> tree.e(throwable, message)
            Level.WARN -> tree.w(throwable, message)
            Level.INFO -> tree.i(throwable, message)
            Level.DEBUG -> tree.d(throwable, message)
            Level.TRACE -> tree.v(throwable, message)
        }
    }

    private companion object {
        const val TAG = "Optimizely"
    }
}
