package com.sysato.tracking.adjust.events

import com.adjust.sdk.AdjustEvent

/**
 * Wraps a fixed Adjust event token so callers can send it without repeating the token.
 */
class AdjustForecastScreenViewEvent : AdjustEvent("l9dhjp")
