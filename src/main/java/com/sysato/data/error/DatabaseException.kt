/*
 * Wraps a database failure, reusing the cause's message as its own.
 */
package com.sysato.data.error

class DatabaseException(cause: Throwable) : Throwable(cause.message, cause)
