/*
 * Lets the user pick a livecam for a widget. On creation, a lifecycle-bound coroutine reads the
 * widget id and region from the launching intent, resolves the widget instance and queries the
 * livecam service for that region. Only the progress bar shows during the query; afterwards the
 * list or the error text appears. The resolved instance must be assigned before the list is built,
 * and the adapter's callback restarts the whole sequence.
 */
package com.sysato.widget.livecam.selection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysato.base.activity.BaseVBActivity
import com.sysato.data.legacy.LiveItem
import com.sysato.data.service.livecam.LivecamService
import com.sysato.data.uimodel.LivecamSearchType
import com.sysato.widget.R
import com.sysato.widget.databinding.ViewWidgetSettingsLivecamListBinding
import com.sysato.widget.general.settings.WidgetSettingsExtras
import com.sysato.widget.livecam.LivecamWidgetInstance
import com.sysato.widget.livecam.LivecamWidgetResolver
import com.sysato.widget.utils.WidgetUtils
import java.math.BigDecimal
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class WidgetSettingsChooseLivecamActivity : BaseVBActivity<ViewWidgetSettingsLivecamListBinding>(),
    WidgetSettingsExtras {

    private val livecamService by inject<LivecamService>()
    private val resolver by inject<LivecamWidgetResolver>()

    /**
     * Assigned in getInformationFromIntentAndBuildUI before the fetch; initRecyclerView reads it,
     * so building the list before resolving would throw an uninitialized-property error.
     */
    private lateinit var instance: LivecamWidgetInstance

    override val bindingInflater: (LayoutInflater) -> ViewWidgetSettingsLivecamListBinding =
        ViewWidgetSettingsLivecamListBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        createResolveInstance()
    }

    private fun createResolveInstance() {
        // lifecycleScope cancels this coroutine when the activity is destroyed, so a pending fetch
        // does not touch views afterwards.
        lifecycleScope.launch {
            getInformationFromIntentAndBuildUI(intent)
        }
    }

    private suspend fun fetchLivecams(region : String) {
        val  livecamsResult = livecamService.getLivecamsSearchTypeQuery(LivecamSearchType.REGION, region, UNLIMITED_LIVECAM)

        // A failed query and an empty successful one both end at the same empty view, whose text
        // is the loading-error message.
        if(livecamsResult.isFailure){
            binding.livecamProgressBar.visibility = View.GONE
            showEmptyView()
        }
        if (livecamsResult.isSuccess) {

            val livecams = livecamsResult.getOrNull()!!
            binding.livecamProgressBar.visibility = View.GONE
            // An empty successful result shows the empty view instead of the list.
            if (livecams.isNotEmpty()) initRecyclerView(LiveItem.from(livecams).toTypedArray())
            else showEmptyView()
        }
    }
    /**
     * Resolves the widget instance and fetches the selectable livecams for the region
     * given in the intent.
     * @param intent the intent with the custom extras
     */
    private suspend fun getInformationFromIntentAndBuildUI(intent: Intent) {
        val widgetId = WidgetUtils.fromIntent(intent)

        instance = resolver.resolveInstance(widgetId)

        showProgressBar()
        // A missing extra becomes the literal text "null" through Kotlin's nullable toString, and
        // that text is sent as the region.
        val region  = intent.getStringExtra("livecamRegion").toString()
        fetchLivecams(region)

    }

    /**
     * Sets up the livecams list and its adapter with the livecams.
     * @param livecams the livecams which are fetched
     */
    private fun initRecyclerView(livecams: Array<LiveItem>) = with(binding) {
        txtEmptyList.visibility = View.GONE
        listLivecams.visibility = View.VISIBLE
        listLivecams.layoutManager = LinearLayoutManager(this@WidgetSettingsChooseLivecamActivity)

        listLivecams.setHasFixedSize(false)

        val selected = instance.getSelected(livecams)

        // re-creates the ui when invoked by the adapter
        val callback: () -> Unit = { createResolveInstance() }

        // Each callback call resolves the instance again and refetches, so the screen passes
        // through the progress state and gets a new adapter.
        listLivecams.adapter = ChooseLivecamAdapter(instance, selected, callback)
    }

    private fun showEmptyView() = with(binding) {
        listLivecams.visibility = View.GONE
        txtEmptyList.setText(R.string.widget_error_loading_livecams)
        txtEmptyList.visibility = View.VISIBLE
    }

    /**
     * Hides both the list and the empty text, so only the spinner shows while fetching.
     */
    private fun showProgressBar() = with(binding) {
        livecamProgressBar.visibility = View.VISIBLE
        txtEmptyList.visibility = View.GONE
        listLivecams.visibility = View.GONE
    }

    companion object {
        /**
         * Passed as the count argument of the region query in fetchLivecams.
         */
        private val UNLIMITED_LIVECAM = BigDecimal(-1)
    }
}
