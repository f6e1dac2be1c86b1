package com.talsano.surveys.core.utils

/**
 * Runs posted actions one after another; an exception of an action goes to [onException].
 */
internal interface Executor {
    var onException: (Exception) -> Unit

    fun post(action: () -> Unit)
}
