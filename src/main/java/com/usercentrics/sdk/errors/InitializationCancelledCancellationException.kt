/*
 * Cancellation exception for aborted SDK initialization, carrying the given reason in its message.
 */
package com.usercentrics.sdk.errors

import java.util.concurrent.CancellationException

internal class InitializationCancelledCancellationException(
    reason: String
): CancellationException("SDK initialization was cancelled: $reason")
