package com.talsano.surveys.core.queue

import kotlin.coroutines.coroutineContext
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Executes queued tasks with FIFO order.
 *
 * Thread safety: [schedule] and [clear] can be called from any thread.
 *
 * @param backoffStrategy strategy of delays applied after consecutive failed task executions (default: [BackoffStrategy.DEFAULT])
 * @param dispatcher dispatcher used for task execution and scheduler coroutine scope (default: [Dispatchers.IO])
 */
public class TalsanoTaskScheduler(
    private val backoffStrategy: BackoffStrategy,
    private val dispatcher: CoroutineDispatcher
) : TaskScheduler {
    @JvmOverloads
    public constructor(backoffStrategy: BackoffStrategy = BackoffStrategy.DEFAULT) : this(
        backoffStrategy = backoffStrategy,
        dispatcher = Dispatchers.IO
    )

    /**
     * Fires on every assignment, even true to true. Enabling queues a Retry so pending tasks run.
     * Disabling only stops the loop between tasks and never interrupts a running task.
     */
    public override var isEnabled: Boolean by Delegates.observable(true) { _, _, value ->
        if (value) {
            log("TaskScheduler: schedule triggered for enable")
            queueOperations.trySend(QueueOperation.Retry)
        }
    }
    public override var onLogMessage: (String) -> Unit = {}

    private val coroutineScope = CoroutineScope(dispatcher + SupervisorJob())

    // unlimited capacity to make sure no commands are lost, as [schedule] and [clear] are not suspending
    private val queueOperations = kotlinx.coroutines.channels.Channel<QueueOperation>(Channel.UNLIMITED)

    /**
     * Triggers are coalesced. Any number of adds during a run leave one buffered trigger, so
     * exactly one more run follows and reads the fresh list.
     */
    private val runTriggers = kotlinx.coroutines.channels.Channel<Unit>(
        capacity = 1, // limit to 1, will be dropped if other trigger is already in the queue
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    // drain job - started during initialization, cancelled during [clear] and restarted afterwards
    private var tasksExecutionJob: Job? = null

    // atomic tasks list access
    private val mutex = Mutex()

    /**
     * Always replaced with a new list under the mutex, never mutated, so a snapshot taken by a run
     * stays stable while adds happen.
     */
    private var tasks: List<QueueTask> = listOf()

    // tracks number of consecutive failed scheduler runs, used to calculate backoff delays
    private var consecutiveFailures = 0

    public sealed interface QueueOperation {
        data class Add(val tasks: List<QueueTask>) : QueueOperation
        data object Retry : QueueOperation
        data object Clear : QueueOperation
    }

    init {
        initialize()
    }

    private fun initialize() {
        observeQueueOperations()
        observeRunTriggers()
    }

    private fun observeQueueOperations() {
        coroutineScope.launch {
            for (queueOperation in queueOperations) {
                when (queueOperation) {
                    is QueueOperation.Add -> {
                        addTasks(queueOperation.tasks)
                        runTriggers.trySend(Unit)
                    }

                    is QueueOperation.Retry -> runTriggers.trySend(Unit)

                    // Handled in the same loop as Add, so adds sent before clear are dropped and
                    // adds sent after it survive.
                    QueueOperation.Clear -> cleanup()
                }
            }
        }
    }

    private fun observeRunTriggers() {
        tasksExecutionJob = coroutineScope.launch {
            for (runTrigger in runTriggers) {
                runCurrentTasks()
            }
        }
    }

    public override fun schedule(tasks: List<QueueTask>) {
        queueOperations.trySend(QueueOperation.Add(tasks))
    }

    private suspend fun runCurrentTasks() {
        if (!isEnabled) {
            log("TaskScheduler: disabled, skipping execution")
            return
        }

        log("TaskScheduler: running tasks")

        // Tasks added after this point are not in the snapshot. Their Add leaves a trigger that
        // starts the next run.
        val snapshot = mutex.withLock {
            tasks
        }

        var hasFailure = false

        for (task in snapshot) {
            if (!isEnabled) {
                break
            }

            // stop immediately at the first failed task and apply backoff before retrying unfinished work
            val runResult = runSafely(task)

            if (!runResult) {
                hasFailure = true
                break
            }

            // Removes only the first equal element, so a task scheduled twice runs twice.
            removeTask(task)

            // yield after removing the task to favor responsiveness over longer CPU-bound bursts
            yield()
        }

        if (hasFailure) {
            consecutiveFailures += 1

            // schedule retry logic after the configured backoff delay
            applyBackoffStrategy()
        } else {
            consecutiveFailures = 0
        }
    }

    private suspend fun runSafely(task: QueueTask): Boolean = try {
        task.run()
    } catch (ex: Exception) {
        // Rethrows if this coroutine was cancelled, for example by clear, so cancellation is not
        // counted as a successful task.
        coroutineContext.ensureActive()
        // consume the failure to keep the scheduler alive and allow future runs; log the details for debugging
        log("TaskScheduler: exception when executing task - " + ex.message.orEmpty())

        // exception treated as successful task execution, so the task is removed and the other tasks continue
        true
    }

    private suspend fun applyBackoffStrategy() {
        // Counts failed runs in a row, so the third failing run in a row passes 3.
        val delayMillis = backoffStrategy.getDelayMillis(consecutiveFailures)

        // A negative delay means task scheduler should not retry execution of the failed task
        // or any other tasks scheduled after it. In this case no log nor delay should be triggered.
        if (delayMillis < 0L) {
            // No Retry is sent. Remaining tasks wait for the next schedule or re-enable.
            return
        }

        log("TaskScheduler: applying backoff delay of $delayMillis ms after $consecutiveFailures failure(s)")

        if (delayMillis > 0) {
            // Runs inside the trigger loop, so no other run starts during the delay.
            delay(delayMillis)
        }

        queueOperations.trySend(QueueOperation.Retry)
    }

    public override fun clear() {
        queueOperations.trySend(QueueOperation.Clear)
    }

    private suspend fun cleanup() {
        // Waits for the running loop to stop before emptying the list, so no task runs or is
        // removed after clearing. A new loop is then started.
        tasksExecutionJob?.cancelAndJoin()
        clearTasks()
        consecutiveFailures = 0
        observeRunTriggers()
    }

    private suspend fun addTasks(tasks: List<QueueTask>) = mutex.withLock {
        this.tasks += tasks
    }

    private suspend fun removeTask(task: QueueTask) = mutex.withLock {
        tasks = tasks - task
    }

    private suspend fun clearTasks() = mutex.withLock {
        tasks = listOf()
    }

    private fun log(message: String) {
        onLogMessage(message)
    }
}
