package com.sysato.androidclient.content.pollen.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.content.pollen.interfaces.PollenRegionStorage;
import com.sysato.data.database.common.PollenRegion;
import com.sysato.data.database.common.PollenRegionSource;
import com.sysato.data.database.appdatabase.pollenregion.DBPollenRegionDao;
import com.sysato.data.database.appdatabase.pollenregion.model.DBPollenRegion;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Single shared instance. The DAO can hold several rows with the same region id; lookups by id
 * keep the row with the highest row id and delete the rest.
 */
@Singleton
public class PollenRegionsBO implements PollenRegionStorage {
    private final DBPollenRegionDao pollenRegionDao;

    @Inject
    PollenRegionsBO(DBPollenRegionDao pollenRegionDao) {
        this.pollenRegionDao = pollenRegionDao;
    }

    private void deletePollenRegion(final DBPollenRegion dbPollenRegion) {
        pollenRegionDao.delete(dbPollenRegion);
    }

    /**
     * Returns the row with the largest non-null id. A null-id row never replaces the current pick,
     * and if the first row's id is null it stays the result.
     */
    private DBPollenRegion getLatestPollenRegion(final List<DBPollenRegion> listOfDbPollenRegions) {
        DBPollenRegion latestPollenRegion = null;
        for (DBPollenRegion currentDbPollenRegion : listOfDbPollenRegions) {
            // Find the latest inserted duplicated (by ID) region
            if (latestPollenRegion == null) {
                latestPollenRegion = currentDbPollenRegion;
            }
            Long idLatestRegion = latestPollenRegion.getId();
            Long idCurrentRegion = currentDbPollenRegion.getId();
            if (idLatestRegion != null && idCurrentRegion != null && idLatestRegion < idCurrentRegion) {
                latestPollenRegion = currentDbPollenRegion;
            }
        }

        // Side effect: every other row in the list is deleted from the database, so a plain lookup
        // changes stored data.
        removeDuplicatedDBPollenRegion(listOfDbPollenRegions, latestPollenRegion);

        return latestPollenRegion;
    }

    /**
     * Gets a pollenRegion by its id. It can happen that the list of
     * pollenRegions of the location contains more than one pollenRegion with
     * the same id. If this is the case, the latest inserted one is returned and
     * the DB is cleared
     * from the others.
     *
     * @param pollenRegionId
     *         The id of the pollenRegion.
     *
     * @return The pollenRegion with the specified id.
     */
    @Nullable
    private DBPollenRegion getPollenRegionByIdInternal(@NonNull final String pollenRegionId) {
        List<DBPollenRegion> listOfDbPollenRegions = pollenRegionDao.getDBPollenRegionsById(pollenRegionId);

        DBPollenRegion latestPollenRegion = null;
        // An empty result yields null and deletes nothing.
        if (!listOfDbPollenRegions.isEmpty()) {
            latestPollenRegion = getLatestPollenRegion(listOfDbPollenRegions);
        }

        return latestPollenRegion;
    }

    private void removeDuplicatedDBPollenRegion(
            @NonNull final List<DBPollenRegion> listOfDbPollenRegions,
            final DBPollenRegion latestPollenRegion
    ) {
        // Removing the kept row from the list first ensures the delete below hits only duplicates.
        // The caller's list is modified.
        listOfDbPollenRegions.remove(latestPollenRegion);
        pollenRegionDao.delete(listOfDbPollenRegions.toArray(new DBPollenRegion[0]));
    }

    /**
     * Deletes every stored region whose region id is not in regionIds. An empty set deletes all
     * stored regions.
     */
    public void cleanupPollenRegions(@NonNull HashSet<String> regionIds) {
        final HashSet<String> regionIdsToDelete = new HashSet<>();
        List<DBPollenRegion> allDbPollenRegions = pollenRegionDao.getDBPollenRegions();
        for (DBPollenRegion pollenRegion : allDbPollenRegions) {
            regionIdsToDelete.add(pollenRegion.getRegionId());
        }

        // Keep only the regions that are not in the given set
        regionIdsToDelete.removeAll(regionIds);

        // Delete all regions that are not used any more
        for (String pollenRegionId : regionIdsToDelete) {
            // The lookup first deletes duplicate rows; the single row it returns is then deleted
            // here.
            deletePollenRegion(getPollenRegionByIdInternal(pollenRegionId));
        }
    }

    /**
     * Create a new pollenRegion with the given parameters.
     *
     * @param pollenRegionSource
     *         The source of the pollenRegion.
     *
     * @return A {@link PollenRegion} interface for the created pollenRegion.
     */
    @NonNull
    @Override
    public PollenRegion create(@NonNull final PollenRegionSource pollenRegionSource) {
        // The row is inserted before wrapping, and the returned wrapper holds this same
        // DBPollenRegion object.
        final DBPollenRegion dbPollenRegion = new DBPollenRegion(pollenRegionSource.getPollenRegionId(), pollenRegionSource.getPollenRegionName(), false);
        pollenRegionDao.insert(dbPollenRegion);
        return new PollenRegionImpl(dbPollenRegion);
    }

    /**
     * Delete all pollenRegions.
     */
    public void deleteAll() {
        pollenRegionDao.deleteAll();
    }

    public void deletePollenRegion(String pollenRegionId) {
        DBPollenRegion pollenRegion = getPollenRegionByIdInternal(pollenRegionId);
        if (pollenRegion != null) {
            pollenRegionDao.delete(pollenRegion);
        }
    }

    /**
     * Gets a pollenRegion by its id.
     *
     * @param pollenRegionId
     *         The id of the pollenRegion.
     *
     * @return The pollenRegion with the specified id.
     */
    @Nullable
    PollenRegionImpl getPollenRegionById(@Nullable final String pollenRegionId) {
        // A null id returns null without touching the database.
        if (pollenRegionId == null) {
            return null;
        }
        DBPollenRegion pollenRegion = getPollenRegionByIdInternal(pollenRegionId);
        return pollenRegion == null ? null : new PollenRegionImpl(pollenRegion);
    }

    /**
     * Get all pollenRegions.
     *
     * @return A list of all pollenRegions.
     */
    @NonNull
    List<PollenRegion> getPollenRegions() {
        final List<PollenRegion> pollenRegionList = new LinkedList<>();

        for (final DBPollenRegion dbPollenRegion : pollenRegionDao.getDBPollenRegions()) {
            pollenRegionList.add(new PollenRegionImpl(dbPollenRegion));
        }

        return pollenRegionList;
    }

    /**
     * Get all subscribed pollenRegions.
     *
     * @return A list of all subscribed pollenRegions.
     */
    @NonNull
    List<PollenRegion> getSubscribedPollenRegion() {
        final List<PollenRegion> pollenRegionList = new LinkedList<>();
        // Any exception from the subscribed query yields an empty list, so callers see no
        // subscriptions rather than an error.
        try {
            for (DBPollenRegion dbPollenRegion : pollenRegionDao.getDBSubscribedPollenRegions()) {
                pollenRegionList.add(new PollenRegionImpl(dbPollenRegion));
            }
            return pollenRegionList;
        } catch (Exception ignored) {
            return Collections.emptyList();
        }
    }

    /**
     * Runs the full subscribed query. A failing query counts as no region subscribed.
     */
    boolean isAnyPollenRegionSubscribed() {
        return !getSubscribedPollenRegion().isEmpty();
    }

    /**
     * Unknown ids are only tracked as an exception. For known ids, the lookup also deletes
     * duplicates before the update.
     */
    void updateSubscribedPollenRegion(String pollenRegionId, boolean isSubscribed) {
        DBPollenRegion pollenRegion = getPollenRegionByIdInternal(pollenRegionId);
        if (pollenRegion != null) {
            pollenRegion.setSubscribed(isSubscribed);
            pollenRegionDao.update(pollenRegion);
        } else {
            WeatherExceptionHandler.trackException("PollenRegion not found for ID: " + pollenRegionId);
        }
    }

}
