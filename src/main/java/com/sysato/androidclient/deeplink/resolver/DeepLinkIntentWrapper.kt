package com.sysato.androidclient.deeplink.resolver

import android.content.Intent

/**
 * Wraps the intent resolved by a [DeepLinkResolver]; the intent is only accessible within the module.
 */
class DeepLinkIntentWrapper internal constructor(
    internal val intent: Intent?
)
