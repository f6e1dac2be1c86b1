// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.tcf.cmpApi.command

import com.usercentrics.tcf.TCFHttpClient
import com.usercentrics.tcf.core.log.TCFLogger

/** The global vendor list can't be fetched (its server can't be had), so this command answers with none. */
internal class GetVendorListCommand(
    callback: (List<Any?>?) -> Unit,
    param: Any? = null,
    listenerId: Int? = null,
    next: ((List<Any?>?) -> Unit)? = null,
    private val tcfHttpClient: TCFHttpClient,
    private val logger: TCFLogger
) : Command(callback, param, listenerId, next) {
    override fun getResponse(onFinish: (CommandRespType?) -> Unit) {
        logger.error("The vendor list can't be fetched.")
        onFinish(null)
    }
}
