package com.sysato.analytics.data

/**
 * The tracking names of screens, categories and actions; they live in the tracking module.
 */
typealias TrackingConstants = com.sysato.tracking.TrackingConstants
