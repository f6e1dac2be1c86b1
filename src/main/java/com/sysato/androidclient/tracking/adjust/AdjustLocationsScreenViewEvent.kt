/*
 * An Adjust SDK event with its token fixed, so construction takes no arguments.
 */
package com.sysato.androidclient.tracking.adjust

import com.adjust.sdk.AdjustEvent

class AdjustLocationsScreenViewEvent : AdjustEvent("ADJUST_EVENT_TOKEN")
