// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/** Starts UsercentricsActivity with its arguments and reads the consents it returns. */
class UsercentricsActivityContract :
    ActivityResultContract<UsercentricsActivityArguments, List<UCServiceConsentStatus>>() {

    override fun createIntent(context: Context, input: UsercentricsActivityArguments): Intent {
        UsercentricsActivity.activityArguments = input
        return Intent(context, UsercentricsActivity::class.java)
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun parseResult(resultCode: Int, intent: Intent?): List<UCServiceConsentStatus> {
        if (resultCode != UsercentricsActivity.RESULT_OK_CODE) return emptyList()
        return intent?.getSerializableExtra(UsercentricsActivity.RESULT_DATA_KEY) as? List<UCServiceConsentStatus>
            ?: emptyList()
    }
}
