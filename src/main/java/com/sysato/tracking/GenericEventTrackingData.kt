package com.sysato.tracking

import com.sysato.tracking.db.EventTrackingDataBase

/**
 * An event given only by its category, action and optional label.
 */
class GenericEventTrackingData @JvmOverloads constructor(
    category: String,
    action: String,
    label: String? = null,
) : EventTrackingDataBase(category, action, label)
