package com.sysato.androidclient.content.warning

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.sysato.ads.AdRequestSource
import com.sysato.androidclient.content.PageFragment
import com.sysato.androidclient.databinding.FragmentWarningReportBinding

/**
 * One warning as a page of a multi-page content; [WarningItemController] fills its views.
 */
class WarningReportFragment : PageFragment<FragmentWarningReportBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWarningReportBinding =
        FragmentWarningReportBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val report = readReport() ?: return
        (activity as? AppCompatActivity)?.let { WarningItemController(it, view, report) }
    }

    private fun readReport(): WarningReport? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(KEY_REPORT, WarningReport::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(KEY_REPORT)
        }

    override fun onCreateCustom(savedInstanceState: Bundle?) = Unit

    override fun buildAdRequest(): AdRequestSource? = null

    override fun getCurrentFragmentScreenName(): String = "warning-report"

    override fun getRefreshRunnable(context: Context): Runnable? = null

    override fun trackView() = Unit

    override fun hasBannerAd(): Boolean = false

    companion object {
        private const val KEY_REPORT = "warning_report"

        @JvmStatic
        fun newInstance(report: WarningReport): WarningReportFragment =
            WarningReportFragment().apply { arguments = Bundle().apply { putParcelable(KEY_REPORT, report) } }
    }
}
