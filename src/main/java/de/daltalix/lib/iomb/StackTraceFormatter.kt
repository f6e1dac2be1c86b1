package de.daltalix.lib.iomb

import java.io.PrintWriter
import java.io.StringWriter

/**
 * Renders a throwable with its causes as text.
 */
internal object StackTraceFormatter {
    fun format(throwable: Throwable): String {
        val writer = StringWriter()
        PrintWriter(writer).use { throwable.printStackTrace(it) }
        return writer.toString()
    }
}
