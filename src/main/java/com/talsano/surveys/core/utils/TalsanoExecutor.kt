package com.talsano.surveys.core.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * This class maintains ordered queue of [action]'s that will be executed sequentially on [dispatcher].
 * Additionally, the last exception from executed [action]'s can be checked by registering [onException] function, which
 * is invoked on [dispatcher].
 */
internal class TalsanoExecutor(
    dispatcher: CoroutineDispatcher,
) : Executor {
    override var onException: (Exception) -> Unit = {}
    private val dispatchChannel = Channel<() -> Unit>(Channel.UNLIMITED)

    constructor() : this(Dispatchers.Default)

    private val coroutineScope =
        CoroutineScope(
            dispatcher + SupervisorJob(),
        )

    /**
     * This runs after coroutineScope is assigned. Placed above that property, initialize() would
     * see a null scope.
     */
    init {
        initialize()
    }

    private fun initialize() {
        coroutineScope.launch {
            // A single consumer drains the queue, so actions run one at a time in the order they
            // were posted.
            for (dispatch in dispatchChannel) {
                try {
                    dispatch()
                } catch (e: Exception) {
                    // If the scope was cancelled, this throws and ends the loop instead of
                    // reporting the exception.
                    ensureActive()
                    onException(e)
                }
            }
        }
    }

    override fun post(action: () -> Unit) {
        dispatchChannel.trySend(action)
    }
}
