/*
 * Schedules queue tasks; the single-task schedule passes a one-item list to the list form.
 */
package com.talsano.surveys.core.queue

interface TaskScheduler {
    var onLogMessage: (String) -> Unit
    fun schedule(task: QueueTask) {
        schedule(listOf(task))
    }
    fun schedule(tasks: List<QueueTask>)
    var isEnabled: Boolean
    fun clear()
}
