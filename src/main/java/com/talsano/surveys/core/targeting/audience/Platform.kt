/*
 * Platform name that PlatformAudienceFilter looks for in its targeting values.
 */
package com.talsano.surveys.core.targeting.audience

val currentPlatform = "android"
