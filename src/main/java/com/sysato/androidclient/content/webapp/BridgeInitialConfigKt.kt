/*
 * Turns a BridgeInitialConfig into JSON, creating a new Gson instance on each call.
 */
@file:JvmName("BridgeInitialConfigKt")

package com.sysato.androidclient.content.webapp

import com.google.gson.Gson

fun BridgeInitialConfig.toJsonString(): String = Gson().toJson(this)
