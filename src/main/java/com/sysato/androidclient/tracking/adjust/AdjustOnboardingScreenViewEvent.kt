/*
 * Adjust event preset with the onboarding screen-view token from AdjustTracking, so callers pass
 * no token.
 */
package com.sysato.androidclient.tracking.adjust

import com.adjust.sdk.AdjustEvent
import com.sysato.androidclient.tracking.AdjustTracking

class AdjustOnboardingScreenViewEvent : AdjustEvent(AdjustTracking.ONBOARDING_SCREEVIEW_EVENT_TOKEN)
