/*
 * A one-argument function object that ignores its argument and returns null.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen

import kotlin.jvm.internal.Lambda

object NullItemLambda : Lambda<Nothing?>(1), (Any?) -> Nothing? {
    override fun invoke(p1: Any?) = null
}
