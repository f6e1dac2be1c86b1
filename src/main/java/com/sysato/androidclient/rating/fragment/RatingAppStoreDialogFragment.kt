/*
 * Shows the rating dialog step that asks the user to rate the app in the store. Closing it records
 * a close event. Tapping the call-to-action records a rate tap, stores a submitted rating with
 * true, dismisses the dialog and then opens the store. Opening prefers the Play Store app found
 * through a market intent and launched explicitly by component. Otherwise it falls back to the
 * store web page.
 */
package com.sysato.androidclient.rating.fragment

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sysato.androidclient.R
import com.sysato.androidclient.databinding.DialogFragmentRatingAppStoreBinding
import com.sysato.androidclient.rating.RatingEventTracking
import com.sysato.data.preferences.RatingStorage
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope

class RatingAppStoreDialogFragment : AbstractRatingDialog<DialogFragmentRatingAppStoreBinding>() {

  private val tracking: RatingEventTracking by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    getKoinScope().get<RatingEventTracking>()
  }
  private val ratingStorage: RatingStorage by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    getKoinScope().get<RatingStorage>()
  }

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogFragmentRatingAppStoreBinding = DialogFragmentRatingAppStoreBinding::inflate

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.ratingClose.setOnClickListener {
      tracking.trackRatingRateClose()
      dialog?.dismiss()
    }

    binding.ratingQuestion.text = getString(R.string.app_rating_question_rate_playstore)

    binding.ratingCtaRoundOrange.apply {
      text = getString(R.string.app_rating_cta_rate_us)
      visibility = View.VISIBLE
      setOnClickListener {
        tracking.trackRatingRateTap()
        ratingStorage.ratingSubmitted(true)

        dialog?.dismiss()

        // If the fragment has no context at this point, redirectToPlayStore yields null and
        // nothing is opened.
        redirectToPlayStore()
      }
    }
  }

  /**
   * Opens the Play Store activity when it resolves the market intent, else the web store page.
   */
  private fun redirectToPlayStore() = context?.let { context ->
    val packageName = context.packageName

    val uri = Uri.parse("market://details?id=$packageName")
    val rateIntent = Intent(Intent.ACTION_VIEW, uri)
    val packageManager = context.packageManager
    // Lists every activity able to handle the market URI, passing no extra match flags.
    val resolveInfoList = packageManager.queryIntentActivities(rateIntent, 0)
    val playStorePackageName = "com.android.vending"

    resolveInfoList.find { resolveInfo ->
      resolveInfo.activityInfo.applicationInfo.packageName == playStorePackageName
    }?.let { resolveInfo ->

      context.startRateActivity(resolveInfo, rateIntent)
    } ?: run {
      // use this url to open application specific page of google store
      val playStoreAppUrl = "https://play.google.com/store/apps/details?id=$packageName"
      val visitIntent = Intent(Intent.ACTION_VIEW, Uri.parse(playStoreAppUrl))
      context.startActivity(visitIntent)
    }
  }

  private fun Context.startRateActivity(resolveInfo: ResolveInfo, rateIntent: Intent) {
    val activityInfo = resolveInfo.activityInfo
    // Targets the Play Store's own activity by component, so no chooser or other market app is
    // offered.
    val componentName = ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name)

    // These flags start the store in its own task without a transition animation, reset that task
    // if needed, and clear activities above an existing instance.
    rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    rateIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
    rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    rateIntent.component = componentName

    startActivity(rateIntent)
  }
}
