package com.sysato.androidclient.content.locationoverview.forecast.uvindex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.sysato.ads.adfree.AdFreeRepository
import com.sysato.androidclient.R
import com.sysato.androidclient.content.webapp.WebAppErrorHandler
import com.sysato.androidclient.content.webapp.WebAppFragment
import com.sysato.androidclient.content.webapp.WebAppTrackingDataProvider
import com.sysato.androidclient.databinding.UvIndexActivityBinding
import com.sysato.androidclient.utils.WebviewUtils
import com.sysato.base.activity.BaseVBActivity
import com.sysato.shared.util.locale.AppLocaleManager
import org.koin.android.ext.android.inject

/**
 * The UV index page (or the sun position page) of the web portal for one place, in a
 * [WebAppFragment]. The page gets the app's language, theme and ad-free state as parameters.
 */
class UvIndexActivity : BaseVBActivity<UvIndexActivityBinding>() {

    private val adFreeRepository by inject<AdFreeRepository>()
    private val appLocaleManager by inject<AppLocaleManager>()

    override val bindingInflater: (LayoutInflater) -> UvIndexActivityBinding
        get() = UvIndexActivityBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (savedInstanceState == null) {
            val page = if (intent.getBooleanExtra(EXTRA_SUN_POSITION, false)) {
                getString(R.string.sun_position_url)
            } else {
                getString(R.string.uv_index_url)
            }
            val url = WebviewUtils.buildUrlWithQueryParameters(
                this,
                page,
                adFreeRepository.isAdFree,
                appLocaleManager.language,
                cityCode = intent.getStringExtra(EXTRA_CITY_CODE),
                uvDayParameter = intent.getStringExtra(EXTRA_UV_PARAMETER),
            )
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.frame_layout_uv_container,
                    WebAppFragment.newInstance(url, WebAppErrorHandler(), WebAppTrackingDataProvider())
                )
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        private const val EXTRA_CITY_CODE = "uv_index_city_code"
        private const val EXTRA_UV_PARAMETER = "uv_index_parameter"
        private const val EXTRA_SUN_POSITION = "uv_index_sun_position"
        private const val ARG_CITY_CODE = "citycode"
        private const val ARG_UV_INDEX = "uvindex"

        fun buildUvIndexIntent(context: Context, cityCode: String?, uvParameter: String?): Intent =
            Intent(context, UvIndexActivity::class.java)
                .putExtra(EXTRA_CITY_CODE, cityCode)
                .putExtra(EXTRA_UV_PARAMETER, uvParameter)

        /**
         * From a deep link `uvindex/{day}/citycode/{code}`: its arguments by path key.
         */
        fun buildUvIndexIntent(context: Context, args: Map<String, String?>): Intent =
            buildUvIndexIntent(context, args[ARG_CITY_CODE], args[ARG_UV_INDEX])

        fun buildSunPositionIntent(context: Context, cityCode: String?): Intent =
            Intent(context, UvIndexActivity::class.java)
                .putExtra(EXTRA_CITY_CODE, cityCode)
                .putExtra(EXTRA_SUN_POSITION, true)
    }
}
