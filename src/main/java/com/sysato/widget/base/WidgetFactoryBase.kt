/*
 * Provides shared behaviour for widget factories: every stored widget identifier is turned into an
 * instance through the resolver, and events such as updates, favorite changes, idle-state changes
 * and user presence are passed to each of those instances. Each broadcast reads the database
 * identifiers again on every call. deleteOrphans compares the database identifiers with the ids
 * the platform reports for the supported types and deletes the instances the platform no longer
 * knows. Subclasses supply the supported types, the count and the database identifiers.
 */
package com.sysato.widget.base

import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.common.WidgetType
import com.sysato.data.database.updateentry.model.WidgetUpdateSource
import com.sysato.shared.system.DeviceState
import com.sysato.widget.locationaware.LocationAwareWidgetInstance
import com.sysato.widget.update.Origin
import timber.log.Timber

abstract class WidgetFactoryBase<T : WidgetInstance>(
    private val resolver: WidgetResolver<T>,
    private val widgetIdsProvider: WidgetIdsProvider,
) : WidgetFactory {

    override suspend fun getWidgetCount(): Int {
        return getCount()
    }

    override suspend fun onFavoriteChanged() {
        for (instance in getAllInstances()) {
            instance.onFavoriteChanged()
        }
    }

    /**
     * Updates every widget instance known to the database, not only the ones reported by the system.
     */
    override suspend fun onUpdate(source: WidgetUpdateSource) {
        Timber.d("onJobUpdate()")
        for (instance in getAllInstances()) {
            instance.update(source)
        }
    }

    suspend fun onIdleStateChange(deviceState: DeviceState, origin: Origin) {
        Timber.d("onIdleStateChange()")
        for (instance in getAllInstances()) {
            instance.onIdleStateChange(deviceState, origin)
        }
    }

    /**
     * Used to clean up the database if necessary (Happens when a widget is not been deleted properly)
     */
    suspend fun deleteOrphans() {
        Timber.d("deleteOrphans()")

        // getIdentifiers fills this set with each type whose platform query failed, so database
        // rows of those types are kept rather than deleted after a failed lookup.
        val failedTypes = mutableSetOf<WidgetType>()
        // Example: platform identifiers (A,3), (A,5) and (B,7) become {A:[3,5], B:[7]}.
        val allGlanceIdsList = widgetIdsProvider.getIdentifiers(supportedTypes, failedTypes).groupByType()
        val allIdentifiersDatabase = getAllIdentifiersDatabase()

        for (databaseId in allIdentifiersDatabase) {
            if (databaseId.type in failedTypes) {
                // the system query for this type failed, so its widgets are kept
                Timber.v("deleteOrphans() - platform query failed, keeping %s", databaseId)
            } else if (!allGlanceIdsList.containsKey(databaseId.type)) {
                // no widget of this type is known to the system anymore
                resolver.resolveInstance(databaseId).delete()
            } else {
                val glanceIds = allGlanceIdsList[databaseId.type]
                // With the map {A:[3,5]}, the database row (A,4) is not found here and is deleted,
                // while (A,5) is kept.
                if (glanceIds != null && glanceIds.contains(databaseId.widgetId)) {
                    Timber.v("deleteOrphans() - all fine for %s", databaseId)
                } else {
                    resolver.resolveInstance(databaseId).delete()
                }
            }
        }
    }

    /**
     * These types are what deleteOrphans asks the platform about.
     */
    protected abstract val supportedTypes: List<WidgetType>

    protected abstract suspend fun getCount(): Int

    protected abstract suspend fun getAllIdentifiersDatabase(): List<WidgetIdentifier>

    protected suspend fun getAllInstances(): List<T> {
        // An empty database list yields no instances, so the broadcasts notify nothing.
        return getAllIdentifiersDatabase().map { resolver.resolveInstance(it) }
    }

    protected suspend fun getLocationAwareWidgets(): Iterable<LocationAwareWidgetInstance> {
        // Instances whose locationAwareInstance is null are dropped.
        return getAllInstances().mapNotNull { it.locationAwareInstance }
    }

    private fun List<WidgetIdentifier>.groupByType(): Map<WidgetType, List<Int>> {
        // Widget ids keep their list order within each type, and duplicate ids are not removed.
        return groupBy({ it.type }, { it.widgetId })
    }

    suspend fun onUserPresent(origin: Origin) {
        for (instance in getAllInstances()) {
            instance.onUserPresent(origin)
        }
    }
}
