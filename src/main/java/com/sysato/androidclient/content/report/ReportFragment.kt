/*
 * Shows one country's text weather report as a page. Arguments from newInstance supply the
 * category and the page position. Each resume asks ReportViewModel to fetch the report, with this
 * fragment as the callback, and the callbacks move the layout between loading, error and content
 * states. On success the title, headline, country image and report sections are filled in, while
 * the page position picks the country used for the banner ad's web URL.
 */
package com.sysato.androidclient.content.report

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.sysato.ads.AdRequestSource
import com.sysato.androidclient.R
import com.sysato.androidclient.content.PageFragment
import com.sysato.androidclient.databinding.FragmentReportBinding
import com.sysato.androidclient.databinding.ViewReportTextBinding
import com.sysato.androidclient.dataservices.repository.RemoteLifecycleView
import com.sysato.androidclient.deeplink.WebInfoController
import com.sysato.androidclient.utils.gone
import com.sysato.androidclient.utils.visible
import com.sysato.data.uimodel.ForecastReport
import com.sysato.data.util.DataFetchingError
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Contains the UI control for rendering a [ForecastReport].
 *
 */
class ReportFragment : PageFragment<FragmentReportBinding>(), RemoteLifecycleView<ForecastReport> {

    /**
     * Both values are read once from arguments in onCreateCustom. Category may stay null; the
     * fetch then gets a null country code and the Germany image is shown.
     */
    private var category: ReportCategory? = null
    private var fragmentPos = 0

    private val webInfoController by inject<WebInfoController>()

    private val reportViewModel by viewModel<ReportViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReportBinding =
        FragmentReportBinding::inflate

    override fun onCreateCustom(savedInstanceState: Bundle?) {
        arguments?.let {
            category = it.getParcelable(KEY_CATEGORY)
            fragmentPos = it.getInt(KEY_FRAGMENT_POS)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the page reloads the report.
        reportViewModel.fetchNetwork(this, category?.countryCode)
    }

    override fun getRefreshRunnable(context: Context): Runnable? = null

    override fun hasBannerAd(): Boolean = true

    override fun buildAdRequest(): AdRequestSource {
        // fragmentPos indexes both the country name list and the country code list, so it must be
        // a valid position in each, or the lookup throws.
        val url = webInfoController.buildWebUri(
            getString(R.string.deeplink_host_report),
            webInfoController.countryNames[fragmentPos],
            webInfoController.countryCodes[fragmentPos],
        ).toString()
        return AdRequestSource.build(webViewUrl = url)
    }

    override fun getCurrentFragmentScreenName(): String = "forecast-text"
    override fun trackView() {
        // no tracking needed
    }

    /**
     * Each of the three states shows exactly one of content, spinner and error, and hides the
     * other two.
     */
    override fun showLoading() = with(binding) {
        gone(reportView)
        visible(reportLoading.loading)
        gone(reportError)
    }

    override fun onError(error: DataFetchingError) = with(binding) {
        // Skips the binding updates once the fragment is marked destroyed, because the fetch
        // result can arrive after that point.
        if (!this@ReportFragment.destroyed) {
            gone(reportView)
            gone(reportLoading.loading)
            visible(reportError)
        }
    }

    override fun onSuccess(data: ForecastReport): Unit = with(binding) {
        if (!this@ReportFragment.destroyed) {
            visible(reportView)
            gone(reportLoading.loading)
            gone(reportError)

            // The headline is set first, then the image; the image step's Austria and Swiss
            // branches hide two sections before the three setReport calls fill them.
            setHeadline(data)

            setImageForCountry()

            setReport(
                reportText = reportToday,
                subtitleResId = R.string.report_weather_today,
                content = data.today,
            )
            setReport(
                reportText = reportForecast,
                subtitleResId = R.string.report_forecast,
                content = data.forecast,
            )
            setReport(
                reportText = reportOutlook,
                subtitleResId = R.string.report_outlook,
                content = data.outlook,
            )
        }
    }

    private fun setImageForCountry() {
        // Codes are compared in lowercase, so a code that differs from the Austria or Swiss entry
        // only in letter case still matches. Any other code, or a null category, falls through to
        // the Germany image.
        when {
            category?.countryCode?.lowercase() == ReportCategory.ReportCategoryCountries.AUSTRIA.countryCode.lowercase() -> {
                // Austria and Switzerland show only the forecast section, so the today and outlook
                // blocks are hidden.
                hideNotNeededReportViews()
                binding.reportImage.setImageResource(R.drawable.ic_classic_weather_report_austria)
            }

            category?.countryCode?.lowercase() == ReportCategory.ReportCategoryCountries.SWISS.countryCode.lowercase() -> {
                hideNotNeededReportViews()
                binding.reportImage.setImageResource(R.drawable.ic_classic_weather_report_switzerland)
            }

            else -> {
                binding.reportImage.setImageResource(R.drawable.ic_classic_weather_report_germany)
            }
        }
    }

    private fun hideNotNeededReportViews() = with(binding) {
        gone(reportToday.root)
        gone(reportOutlook.root)
    }

    private fun setReport(
        reportText: ViewReportTextBinding,
        @StringRes subtitleResId: Int,
        content: String,
    ) = with(reportText) {
        // Fills one reusable report-text block: the subtitle comes from the string resource and
        // the body from the matching report field.
        reportSubtitle.setText(getString(subtitleResId))
        reportSubtitleContent.text = content
    }

    private fun setHeadline(data: ForecastReport) = with(binding) {
        reportTitle.text = getString(R.string.report_title, category?.caption)
        reportHeadline.text = data.headline
    }

    companion object {

        /**
         * These Bundle keys are shared between newInstance and onCreateCustom; renaming either
         * side breaks argument passing.
         */
        private const val KEY_CATEGORY = "ReportFragment.KEY_CATEGORY"
        private const val KEY_FRAGMENT_POS = "ReportFragment.KEY_FRAGMENT_POS"

        @JvmStatic
        fun newInstance(
            category: ReportCategory?,
            position: Int,
        ): ReportFragment {
            val fragment = ReportFragment()

            val bundle = Bundle()
            bundle.putParcelable(KEY_CATEGORY, category)
            bundle.putInt(KEY_FRAGMENT_POS, position)
            fragment.arguments = bundle

            return fragment
        }
    }
}
