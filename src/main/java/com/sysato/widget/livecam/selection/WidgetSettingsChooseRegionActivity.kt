/*
 * Shows a widget's livecam locations as a flat list of country headers followed by their regions,
 * and opens the livecam picker for a tapped region. onCreate reads the widget identifier from the
 * intent, wires the chosen-livecams button, shows the progress bar and starts the load. The
 * service result then either fills the list or shows an error message. The identifier field is
 * stored before the load starts, so list clicks made after loading can pass it to the navigator.
 */
package com.sysato.widget.livecam.selection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysato.base.activity.BaseVBActivity
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.service.livecam.LivecamService
import com.sysato.data.uimodel.LivecamCountryRegion
import com.sysato.widget.R
import com.sysato.widget.databinding.ActivityWidgetSettingsChooseRegionBinding
import com.sysato.widget.general.settings.WidgetSettingsExtras
import com.sysato.widget.livecam.LivecamWidgetNavigator
import com.sysato.widget.utils.WidgetUtils
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class WidgetSettingsChooseRegionActivity : BaseVBActivity<ActivityWidgetSettingsChooseRegionBinding>(),
    WidgetSettingsExtras {
    /**
     * Set in getWidgetIdFromIntentAndBuildUI before any list exists, and read by the region click
     * handler to build the next intent.
     */
    private var identifier: WidgetIdentifier? = null

    private val livecamService by inject<LivecamService>()

    private val widgetNavigator by inject<LivecamWidgetNavigator>()

    override val bindingInflater: (LayoutInflater) -> ActivityWidgetSettingsChooseRegionBinding =
        ActivityWidgetSettingsChooseRegionBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getWidgetIdFromIntentAndBuildUI(intent)
    }

    // Each country becomes an entry of type 0, followed by one entry of type 1 per region.
    private fun buildRegionListModel(livecamCountryRegions: List<LivecamCountryRegion>): List<CountryRegionListModel> =
        livecamCountryRegions
            .fold<LivecamCountryRegion, List<CountryRegionListModel>>(ArrayList()) { acc, countryRegion ->
                val regionsList =
                    listOf(CountryRegionListModel(countryRegion.country, 0)) +
                        (
                            countryRegion.regions?.map {
                                // Each region carries its country as the third argument, which the
                                // click handler later reads as countryName. For countries A with
                                // regions [r1, r2] and B with null regions, the result is [A/0,
                                // r1/1/A, r2/1/A, B/0], so a null region list adds only the
                                // country entry.
                                CountryRegionListModel(
                                    it,
                                    1,
                                    countryRegion.country
                                )
                            } ?: listOf()
                            )

                // Concatenation builds a new list on every step, so the accumulator is never
                // mutated and entries keep the service's country order.
                acc + regionsList
            }

    private fun fetchLivecams() {
        lifecycleScope.launch {
            // Launched in lifecycleScope, so the load is cancelled with the activity and the
            // binding is updated on the main thread.
            livecamService.getLivecamLocations().run {
                // A Result is either success or failure, so exactly one branch runs and getOrThrow
                // cannot throw here. Both branches hide the progress bar shown before the load.
                if (isSuccess) {
                    val livecamRegions = getOrThrow()
                    binding.livecamListContent.livecamProgressBar.visibility = View.GONE
                    initRecyclerView(buildRegionListModel(livecamRegions))
                }
                if (isFailure) {
                    binding.livecamListContent.livecamProgressBar.visibility = View.GONE
                    showEmptyView()
                }
            }
        }
    }

    private fun getWidgetIdFromIntentAndBuildUI(intent: Intent) {
        val identifier = WidgetUtils.fromIntent(intent)

        // The listener captures the local identifier read here, not the field.
        binding.txtChosenLivecams.setOnClickListener {
            startActivity(widgetNavigator.buildWidgetSettingsChosenLivecamsIntent(identifier))
        }

        this.identifier = identifier
        binding.livecamListContent.livecamProgressBar.visibility = View.VISIBLE

        fetchLivecams()
    }

    private fun initRecyclerView(countryRegionList: List<CountryRegionListModel>) {
        binding.livecamListContent.txtEmptyList.visibility = View.GONE
        binding.livecamListContent.listLivecams.visibility = View.VISIBLE

        val layoutManager = LinearLayoutManager(this@WidgetSettingsChooseRegionActivity)

        binding.livecamListContent.listLivecams.apply {
            setLayoutManager(layoutManager)
            setHasFixedSize(false)
            // The adapter receives the whole flat list, and the clicked item's countryName and
            // name choose which livecams the next screen shows.
            adapter = ChooseLivecamRegionAdapter(countryRegionList).apply {
                setOnItemClickListener {
                    startActivity(
                        identifier?.let { identifier ->
                            widgetNavigator.buildWidgetSettingsChooseLivecamIntent(
                                identifier,
                                it.countryName,
                                it.name
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Only reached on a failed load. A successful but empty result still goes through
     * initRecyclerView and shows a list with no entries.
     */
    private fun showEmptyView() = binding.livecamListContent.run {
        listLivecams.visibility = View.GONE
        txtEmptyList.apply {
            setText(R.string.widget_error_loading_livecams)
            visibility = View.VISIBLE
        }
    }
}
