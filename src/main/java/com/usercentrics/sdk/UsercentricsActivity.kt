/*
 * Hosts a consent screen in its own activity. onCreate builds a full-screen FrameLayout with a
 * centred spinner, then creates and initializes a Usercentrics instance from the launch arguments.
 * On success the spinner gives way to the predefined UI, whose callback returns the chosen service
 * consents as the activity result and finishes. On failure the activity finishes with
 * RESULT_ERROR_CODE. The deprecated start and getResult helpers build the intent and parse the
 * result through UsercentricsActivityContract.
 */
package com.usercentrics.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.fragment.app.FragmentActivity

import com.usercentrics.sdk.models.common.UserOptions
import com.usercentrics.sdk.ui.PredefinedUISettings
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.extensions.dpToPx

open class UsercentricsActivity : FragmentActivity() {
    private var ucInstance: Usercentrics? = null
    private var predefinedUI: UCPredefinedUI? = null
    private lateinit var layout: FrameLayout
    private lateinit var loading: ProgressBar

    /**
     * Resolved once on first access (from createSDK) and then cached, so later changes to the
     * companion slot don't affect this instance.
     */
    internal val arguments: UsercentricsActivityArguments? by lazy {
        fetchArguments()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tryToHideActionBar()

        layout = FrameLayout(this)
        loading = ProgressBar(this)
        loading.id = R.id.ucMainLoading

        setupSimpleView()
        setContentView(layout)
        showLoading()
        // The layout and spinner must exist before initializeSdk, since its callbacks edit the
        // layout; ucInstance is assigned first because initialize is called on it.
        ucInstance = createSDK()
        initializeSdk()
    }

    open fun tryToHideActionBar() {
        try {
            // Android only allows requestFeature before content is set, so this runs ahead of
            // setContentView in onCreate.
            window.requestFeature(Window.FEATURE_ACTION_BAR)
            actionBar?.hide()
        } catch (e: Exception) {
            // the action bar is optional; failures here are ignored
        }
    }

    protected open fun createSDK(): Usercentrics {
        // With no arguments an instance is still created, using an empty settings id and null
        // options.
        val settingsId = arguments?.settingsId ?: ""
        val options = arguments?.userOptions
        return Usercentrics(settingsId, options, applicationContext)
    }

    protected open fun fetchArguments(): UsercentricsActivityArguments? {
        return activityArguments
    }

    private fun setupSimpleView() {
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        )
        layoutParams.gravity = Gravity.CENTER
        layout.layoutParams = layoutParams
        layout.fitsSystemWindows = true
    }

    override fun onBackPressed() {
        // Before the predefined UI exists, the back press falls through to the default handling.
        predefinedUI?.onBackButtonPress() ?: super.onBackPressed()
    }

    private fun initializeSdk() {
        ucInstance?.initialize({
            predefinedUI = ucInstance?.getPredefinedUI(this, arguments?.predefinedUISettings, { services ->
                setResult(RESULT_OK_CODE, Intent().putExtra(RESULT_DATA_KEY, ArrayList(services)))
                finish()
            })

            // Swaps the spinner for the consent UI once it is built.
            layout.removeView(loading)
            layout.addView(predefinedUI)
        }, {
            // The failure path returns no data, only the error code.
            setResult(RESULT_ERROR_CODE)
            finish()
        })
    }

    private fun showLoading() {
        layout.addView(loading)
        // 50 dp is converted to pixels for the device density and used as both width and height.
        val progressParam = 50.dpToPx(this)
        loading.layoutParams = FrameLayout.LayoutParams(progressParam, progressParam, Gravity.CENTER)
    }

    companion object {
        /**
         * Static slot read by fetchArguments; it is shared by all instances and stays null until
         * assigned.
         */
        internal var activityArguments: UsercentricsActivityArguments? = null

        @Deprecated(
            "The [onActivityResult] was marked as deprecated and discouraged in the latest versions of androidx.\n" +
                " 1. If your are using androidx [AppCompatActivity], please use [registerForActivityResult] with [UsercentricsActivityContract] handling the result in the callback.\n" +
                " 2. If you are not using androidx [AppCompatActivity], use [UsercentricsActivityContract.createIntent] and [startActivityForResult]."
        )

        fun start(
            context: Context,
            settingsID: String,
            userOptions: UserOptions,
            fontRegularAssetName: String? = null,
            fontBoldAssetName: String? = null,
            customLogo: ImageRes? = null,
            showCloseButton: Boolean = false
        ) {
            val predefinedUISettings = PredefinedUISettings().apply {
                // A null logo leaves customLogo untouched via return@let.
                customLogo.let {
                    val logo = UCImage(it ?: return@let)
                    this.customLogo = logo
                }

                // The custom font is set only when both asset names are non-empty.
                if (!fontRegularAssetName.isNullOrEmpty() && !fontBoldAssetName.isNullOrEmpty()) {
                    this.customFont = Typeface.createFromAsset(context.assets, fontRegularAssetName)
                }
                this.showCloseButton = showCloseButton
            }
            val arguments = UsercentricsActivityArguments(
                settingsID,
                userOptions,
                predefinedUISettings
            )
            val intent = UsercentricsActivityContract().createIntent(context, arguments)
            // Only an Activity can receive a result; other contexts just start the screen.
            if (context is Activity) {
                context.startActivityForResult(intent, REQUEST_CODE)
            } else {
                context.startActivity(intent)
            }
        }

        @Deprecated(
            "The [onActivityResult] was marked as deprecated and discouraged in the latest versions of androidx.\n" +
                " 1. If your are using androidx [AppCompatActivity], please use [registerForActivityResult] with [UsercentricsActivityContract] handling the result in the callback.\n" +
                " 2. If you are not using androidx [AppCompatActivity], use [UsercentricsActivityContract.parseResult] and [onActivityResult].",
            replaceWith = ReplaceWith("UsercentricsActivityContract().parseResult(resultCode, data)", "import com.usercentrics.sdk.UsercentricsActivityContract")
        )

        /**
         * Returns the result of UsercentricsActivity
         */

        fun getResult(data: Intent?): List<UCServiceConsentStatus> {
            // Parses data as a success result regardless of the actual result code.
            return UsercentricsActivityContract().parseResult(RESULT_OK_CODE, data)
        }

        const val REQUEST_CODE = 6539
        const val RESULT_OK_CODE = Activity.RESULT_OK
        /**
         * Distinct from RESULT_OK (-1), so callers can tell the failure path from a completed
         * consent.
         */
        const val RESULT_ERROR_CODE = 100
        const val RESULT_DATA_KEY = "result_services"
    }
}
