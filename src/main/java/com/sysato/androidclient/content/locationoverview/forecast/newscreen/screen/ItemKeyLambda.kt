/*
 * Maps a list index to the key of items[index] by calling the given key function. An out-of-range
 * index throws.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen

import kotlin.jvm.internal.Lambda

class ItemKeyLambda(
    val key: (item: Any?) -> Any,
    private val items: List<Any?>,
) : Lambda<Any>(1), (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
