/*
 * Abstract base for TCF commands that carries a result callback, an optional param, listener id
 * and next callback; each subclass supplies its result through getResponse.
 */
package com.usercentrics.tcf.cmpApi.command

import kotlin.Function

internal abstract class Command(
    var callback: (List<Any?>?) -> Unit,
    var param: Any? = null,
    var listenerId: Int? = null,
    var next: ((List<Any?>?) -> Unit)? = null
) {

    var success = true

    private fun respond() {
        getResponse { response ->
            val success = response != null

            // If next is set, the callback gets [next, response, success]. Otherwise it gets
            // [response, success]. Success is false only when the response is null.
            if (next is Function<*>) {
                callback(listOf(next, response, success))
            } else {
                callback(listOf(response, success))
            }
        }
    }

    abstract fun getResponse(onFinish: (CommandRespType?) -> Unit)

}
