/*
 * Shows a full-screen push-notification prompt whose headline, body and extra-text visibility come
 * from the PUSH_PROMPT feature variables. On creation it records that the dialog was shown, stores
 * the time in NotificationStorage and sends a view event. The Allow button tracks the tap,
 * requests POST_NOTIFICATIONS through the registered launcher and closes the screen. Later tracks
 * the tap, stores a dismissal time and closes the screen.
 */
package com.sysato.androidclient.notifications.dialog

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.sysato.androidclient.R
import com.sysato.androidclient.databinding.NotificationPermissionActivityBinding
import com.sysato.androidclient.notifications.NotificationStorage
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl
import com.sysato.base.activity.BaseVBActivity
import com.sysato.tracking.optimizely.OptimizelyFeature
import com.sysato.tracking.optimizely.OptimizelyFeatureVariable
import javax.inject.Inject

class NotificationPermissionActivity : BaseVBActivity<NotificationPermissionActivityBinding>() {
    @Inject
    lateinit var notificationStorage: NotificationStorage

    @Inject
    lateinit var optimizelyCore: OptimizelyCoreImpl

    @Inject
    lateinit var tracking: PushPromptEventTracking

    /**
     * The launcher is registered as a field initializer so it exists before the activity starts,
     * as the result API requires. The native event is tracked only when the user grants the
     * permission.
     */
    private val launcher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        if (isGranted) {
            tracking.trackPushPromptClickNative()
        }
    }

    override val bindingInflater: (LayoutInflater) -> NotificationPermissionActivityBinding =
        NotificationPermissionActivityBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()

        // These three calls run on every onCreate, so a recreated activity records the display and
        // its time again.
        notificationStorage.dialogWasDisplayed()
        tracking.trackPushPromptView()
        notificationStorage.saveLastTimeDialogShowed()

        val optimizelyParams = optimizelyCore.getFeatureVariableResults(OptimizelyFeature.PUSH_PROMPT)
        val defaultHeadline = optimizelyParams[OptimizelyFeatureVariable.PUSH_HEADLINE]
        val defaultBody = optimizelyParams[OptimizelyFeatureVariable.PUSH_BODY]
        val showAdditionalText = optimizelyParams[OptimizelyFeatureVariable.PUSH_SHOW_ADDITIONAL_TEXT]

        // A value of 1 selects variant 1, and any other non-null value, such as 0 or 2, falls back
        // to variant 0. A missing value leaves the text null.
        binding.txtHeadline.text = defaultHeadline?.let{
            if (it == 1)
                resources?.getString(R.string.dialog_notification_headline_variant_1)
            else
                resources?.getString(R.string.dialog_notification_headline_variant_0)
        }
        binding.txtBody.text = defaultBody?.let{
            if (it == 1)
                resources?.getString(R.string.dialog_notification_body_variant_1)
            else
                resources?.getString(R.string.dialog_notification_body_variant_0)
        }
        // A null value or any value other than true hides the view without keeping its space.
        binding.txtAdditional.visibility = if (showAdditionalText == true) View.VISIBLE else View.GONE

        binding.btnAllow.setOnClickListener {
            tracking.trackPushPromptClickAllow()
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            onBackPressed()
        }

        binding.btnLater.setOnClickListener {
            tracking.trackPushPromptClickLater()
            // Only the Later path stores a dismissal time; Allow does not.
            notificationStorage.saveLastTimeDialogDismissed()
            onBackPressed()
        }
    }

    companion object {
        const val TAG = "NotificationPermissionActivity"
    }
}
