/*
 * Registers a DefaultJobCreator with the JobManager each time the job library's
 * creator-registration broadcast arrives, and logs a trace line for each one.
 */
package com.pelvatix.sdk.android

import android.content.Context
import com.pelvatix.sdk.android.tracing.trace
import com.evernote.android.job.JobCreator
import com.evernote.android.job.JobManager

internal class AddReciever : JobCreator.AddJobCreatorReceiver() {
    override fun addJobCreator(context: Context, manager: JobManager) {
        trace("addJobCreatorReciver has recieved a message")
        manager.addJobCreator(DefaultJobCreator())
    }
}
