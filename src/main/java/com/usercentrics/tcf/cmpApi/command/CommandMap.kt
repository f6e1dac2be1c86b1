/*
 * Maps a TCF command name to a Command object. Each kind is built on first request and kept in its
 * own field, so later lookups for that name return the same object. Names outside the six known
 * labels resolve to null. Only the vendor-list command gets the HTTP client and logger.
 */
package com.usercentrics.tcf.cmpApi.command

import com.usercentrics.tcf.TCFHttpClient
import com.usercentrics.tcf.core.log.TCFLogger

internal class CommandMap(
    private val tcfHttpClient: TCFHttpClient,
    private val logger: TCFLogger
) {

    /**
     * Each field starts null and is set once, on the first getCommand call for that name that
     * passes a callback. Nothing in this class clears it.
     */
    var ping: PingCommand? = null
    var tcData: GetTCDataCommand? = null
    var inAppTCData: GetInAppTCDataCommand? = null
    var vendorList: GetVendorListCommand? = null
    var addEventListener: AddEventListenerCommand? = null
    var removeEventListener: RemoveEventListenerCommand? = null

    fun getCommand(
        commandName: String,
        callback: ((List<Any?>?) -> Unit)? = null,
        param: Any? = null,
        listenerId: Int? = null,
        next: ((List<Any?>?) -> Unit)? = null
    ) : Command? {
        return when (commandName) {

            TCFCommand.PING.label -> {
                // A cached command is returned as is. The callback, param, listenerId and next
                // passed on later calls are ignored, so the first caller's arguments stay in
                // effect.
                ping ?: run {
                    // With no callback, nothing is built or cached and the result is null. A later
                    // call that brings a callback will still create and cache the command.
                    callback?.let {
                        PingCommand(it, param, listenerId, next).also { cmd ->
                            ping = cmd
                        }
                    }
                }
            }

            TCFCommand.GET_TC_DATA.label -> {
                tcData ?: run {
                    callback?.let {
                        GetTCDataCommand(it, param, listenerId, next).also { cmd ->
                            tcData = cmd
                        }
                    }
                }
            }

            TCFCommand.GET_IN_APP_TC_DATA.label -> {
                inAppTCData ?: run {
                    callback?.let {
                        GetInAppTCDataCommand(it, param, listenerId, next).also { cmd ->
                            inAppTCData = cmd
                        }
                    }
                }
            }

            TCFCommand.GET_VENDOR_LIST.label -> {
                vendorList ?: run {
                    callback?.let {
                        // The vendor-list command is built with this map's HTTP client and logger.
                        // The other five kinds take only the common arguments.
                        GetVendorListCommand(it, param, listenerId, next, tcfHttpClient, logger).also { cmd ->
                            vendorList = cmd
                        }
                    }
                }
            }

            TCFCommand.ADD_EVENT_LISTENER.label -> {
                addEventListener ?: run {
                    callback?.let {
                        AddEventListenerCommand(it, param, listenerId, next).also { cmd ->
                            addEventListener = cmd
                        }
                    }
                }
            }

            TCFCommand.REMOVE_EVENT_LISTENER.label -> {
                removeEventListener ?: run {
                    callback?.let {
                        RemoveEventListenerCommand(it, param, listenerId, next).also { cmd ->
                            removeEventListener = cmd
                        }
                    }
                }
            }

            else -> {
                // Unknown names give null, whether or not a callback was passed.
                null
            }
        }
    }

}
