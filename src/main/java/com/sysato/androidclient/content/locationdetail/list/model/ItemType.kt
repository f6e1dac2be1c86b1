package com.sysato.androidclient.content.locationdetail.list.model

/**
 * Kind of a row in the location detail list; the adapter picks and reuses view holders by it.
 */
enum class ItemType {
    HEADER,
    HOUR,
    DAY,
    LOADING,
}
