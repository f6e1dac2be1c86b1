/*
 * Connects the pollen feature to the rest of the client. It turns stored pollen locations and
 * favorites into PollenLocation objects, builds and binds the health rows of the forecast list,
 * and passes forecast events on to the hint logic. Every conversion gives the model an anonymous
 * PollenRegionResolver that calls back into the private getRegionFor. That method reads a region
 * by id from PollenRegionsDataSource and asks the same source to create the region when the read
 * gives nothing.
 */
package com.sysato.androidclient.content.pollen.impl

import android.content.Context
import android.content.Intent
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sysato.androidclient.content.locationoverview.model.ForecastItem
import com.sysato.androidclient.content.pollen.interfaces.PollenFeature
import com.sysato.androidclient.content.pollen.interfaces.PollenLocationStorage
import com.sysato.androidclient.content.pollen.interfaces.forecast.PollenForecastIntegration
import com.sysato.androidclient.webservices.model.Health
import com.sysato.data.datasource.PollenRegionsDataSource
import com.sysato.data.interfaces.PollenHintPreferences
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.uimodel.Favorite
import com.sysato.data.database.common.PollenLocation
import com.sysato.data.uimodel.PollenRegion
import com.sysato.data.database.common.PollenRegionResolver
import com.sysato.data.database.common.PollenRegionSource
import com.sysato.data.database.common.PossiblePollenLocation

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PollenFeatureImpl @Inject constructor(
   private val context: Context,
   private val pollenHintPreferences: PollenHintPreferences,
   private val pollenLocationStorage: PollenLocationStorage,
   private val pollenRegionsDataSource: PollenRegionsDataSource,
   private val appSessionPreferences: AppSessionPreferences,
   private val pollenHintEvaluator: PollenHintEvaluator,
) : PollenFeature, PollenForecastIntegration {

    /**
     * A getter, so each read builds a new Intent instead of returning a cached one.
     */
    override val settingsIntent: Intent
        get() = PollenSettingActivityController.buildIntent(context)

    override suspend fun getPollenLocations(): List<PollenLocation> {
        // mapNotNull drops any stored location whose conversion yields null, so the result can be
        // shorter than the stored list, and empty storage gives an empty list.
        return pollenLocationStorage.getAll().mapNotNull { possiblePollenLocation: PossiblePollenLocation ->
            possiblePollenLocation.getAsPollenLocation(
                pollenRegionResolver = object : PollenRegionResolver {
                    override suspend fun getRegionFor(pollenLocation: PollenRegionSource): PollenRegion? {
                        // The qualified this is required: an unqualified getRegionFor here would
                        // resolve to the anonymous object's own method and call itself without
                        // end.
                        return this@PollenFeatureImpl.getRegionFor(
                            pollenLocation = pollenLocation,
                        )
                    }
                },
            )
        }
    }

    /**
     * The lookup runs first and creation second. A null from getOrNull on either call is returned
     * to the caller as null, so a failed read is handled the same as a missing region.
     */
    private suspend fun getRegionFor(
        pollenLocation: PollenRegionSource,
    ): PollenRegion? {
        // try to return a pollen region object, already stored in the data source
        val planFactoryRegion = pollenRegionsDataSource.getPollenRegionById(pollenLocation.pollenRegionId)
            .getOrNull()

        if (planFactoryRegion != null) {
            return planFactoryRegion
        }

        // create the region, since it isn't stored in the data source
        return pollenRegionsDataSource.create(regionSource = pollenLocation)
            .getOrNull()
    }

    override suspend fun getAsPollenLocation(favorite: Favorite): PollenLocation? {
        return favorite.getAsPollenLocation(
            pollenRegionResolver = object : PollenRegionResolver {
                override suspend fun getRegionFor(pollenLocation: PollenRegionSource): PollenRegion? {
                    return this@PollenFeatureImpl.getRegionFor(pollenLocation = pollenLocation)
                }
            },
        )
    }

    /**
     * Rebuilds the whole location list on each call, which resolves every region again, and
     * returns the first match in storage order. Locations whose region is null never match.
     */
    override suspend fun findFirstLocationFor(regionId: String): PollenLocation? {
        for (pollenLocation in getPollenLocations()) {
            if (regionId == pollenLocation.region?.id) {
                return pollenLocation
            }
        }

        return null
    }

    override fun create(parent: ViewGroup): HealthViewHolder {
        return HealthViewHolder(parent)
    }

    override fun buildDataObject(health: Health?, cityName: String, favorite: Favorite): ForecastAdapterDataItem? {
        return ForecastAdapterDataItem.build(
            context = context,
            health = health,
            cityName = cityName,
            favorite = favorite,
            pollenRegionResolver =
            object : PollenRegionResolver {
                override suspend fun getRegionFor(pollenLocation: PollenRegionSource): PollenRegion? {
                    return this@PollenFeatureImpl.getRegionFor(pollenLocation)
                }
            },
        )
    }

    /**
     * Both casts assume the holder came from create and the item from buildDataObject; any other
     * pair throws ClassCastException.
     */
    override fun bindDataObject(holder: RecyclerView.ViewHolder, item: Any) {
        (holder as HealthViewHolder).bindItem(item as ForecastAdapterDataItem)
    }

    override fun evaluateAndNotify(forecast: ForecastItem) {
        pollenHintEvaluator.evaluateAndNotify(forecast = forecast, appSessionPreferences = appSessionPreferences)
    }

    override fun onResumeForecast() {
        // The view counter only grows until the hint is marked as seen; after that, resumes are
        // ignored.
        if (!pollenHintPreferences.hasSeenPollenHint()) {
            pollenHintPreferences.incrementForecastFragmentViews()
        }
    }
}
