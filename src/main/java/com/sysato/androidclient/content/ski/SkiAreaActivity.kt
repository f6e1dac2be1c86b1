package com.sysato.androidclient.content.ski

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import com.sysato.androidclient.R
import com.sysato.androidclient.content.webapp.SkiAreaWebViewFragment
import com.sysato.androidclient.databinding.SkiAreaActivityBinding
import com.sysato.base.activity.BaseVBActivity
import com.sysato.data.service.remoteconfig.skiareas.SkiAreasConfigService
import org.koin.android.ext.android.inject
import java.net.URI

/**
 * Shows the ski area web app: the overview, or the page of one ski area when a path is given.
 * The page lives on the base URL of the remote config "ski_areas".
 */
class SkiAreaActivity : BaseVBActivity<SkiAreaActivityBinding>() {

    private val skiAreasConfigService: SkiAreasConfigService by inject()

    override val bindingInflater: (LayoutInflater) -> SkiAreaActivityBinding
        get() = SkiAreaActivityBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The fragment is restored by the fragment manager after a configuration change.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame_layout_ski_container, SkiAreaWebViewFragment.create(buildSkiAreaUrl()))
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun buildSkiAreaUrl(): String {
        intent.getStringExtra(EXTRA_URL)?.let { return it }
        // The path is a reference to the base URL: an area's name (the API's, a ski link's) opens below
        // it, a site path (a portal link's) opens that page on its host.
        val baseUrl = skiAreasConfigService.getConfig().baseURL
        val page = intent.getStringExtra(EXTRA_PATH)?.let { URI(baseUrl).resolve(it).toString() } ?: baseUrl
        val builder = Uri.parse(page).buildUpon()
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        (intent.getSerializableExtra(EXTRA_PARAMETERS) as? HashMap<String, Any>)?.forEach { (key, value) ->
            builder.appendQueryParameter(key, value.toString())
        }
        return builder.build().toString()
    }

    companion object {
        private const val EXTRA_URL = "ski_area_url"
        private const val EXTRA_PATH = "ski_area_path"
        private const val EXTRA_PARAMETERS = "ski_area_parameters"

        /**
         * @param url a full page URL, used as it is
         * @param path a ski area page: its name below the configured base URL, or its path on the site; none
         *   opens the overview
         * @param parameters query parameters added to the page URL
         */
        fun createIntent(
            context: Context,
            url: String? = null,
            path: String? = null,
            parameters: HashMap<String, Any>? = null,
        ): Intent = Intent(context, SkiAreaActivity::class.java).apply {
            url?.let { putExtra(EXTRA_URL, it) }
            path?.let { putExtra(EXTRA_PATH, it) }
            parameters?.let { putExtra(EXTRA_PARAMETERS, it) }
        }
    }
}
