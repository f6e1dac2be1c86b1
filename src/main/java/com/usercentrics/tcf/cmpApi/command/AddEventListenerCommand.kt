// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.tcf.cmpApi.command

/** The stand-in holds no TC data (the SDK's settings can't be fetched), so this command answers with none. */
internal class AddEventListenerCommand(
    callback: (List<Any?>?) -> Unit,
    param: Any? = null,
    listenerId: Int? = null,
    next: ((List<Any?>?) -> Unit)? = null
) : Command(callback, param, listenerId, next) {
    override fun getResponse(onFinish: (CommandRespType?) -> Unit) {
        onFinish(null)
    }
}
