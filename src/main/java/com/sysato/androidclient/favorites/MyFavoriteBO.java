/*
 * Stores and maintains the user's favorite places (searched cities, the single user location,
 * tourist regions and Netatmo devices) in the favorites table through MyFavoriteDao, and adds
 * warning-region and pollen-region ids to them using blocking service lookups. Most writes follow
 * the same path: load the sorted list, remove the matching entry, change it, put it back at the
 * first free slot behind pinned or user-location entries, then call reorderAndPersistFavorites.
 * After that, events are posted on the event bus and the stored favorite count is refreshed.
 * Several operations start raw Threads, and only persistCityAsFirstFavorite reports back on the
 * main looper. App updates and language changes refresh the locations through the repository
 * first, and then update warning and pollen regions.
 */
package com.sysato.androidclient.favorites;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.sysato.androidclient.App;
import com.sysato.androidclient.content.favorites.data.ItemList;
import com.sysato.androidclient.content.pollen.impl.PollenRegionsBO;
import com.sysato.androidclient.content.pollen.interfaces.PollenLocationStorage;
import com.sysato.androidclient.content.tourist.TouristRegionFavoriteBO;
import com.sysato.androidclient.content.tourist.TouristRegionSuggestion;
import com.sysato.androidclient.events.FavoritesChangedEvent;
import com.sysato.androidclient.utils.GeneralPreferences;
import com.sysato.androidclient.utils.SearchHelper;
import com.sysato.androidclient.webservices.model.netatmo.Device;
import com.sysato.androidclient.widgets.general.settings.WidgetSettingsBO;
import com.sysato.data.database.appdatabase.common.PossiblePollenLocation;
import com.sysato.data.database.appdatabase.common.WarnPushSettings;
import com.sysato.data.database.appdatabase.myfavorite.MyFavoriteDao;
import com.sysato.data.database.appdatabase.myfavorite.model.FavoriteType;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.data.database.appdatabase.myfavorite.model.WeatherLocation;
import com.sysato.data.service.health.HealthService;
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService;
import com.sysato.data.service.warnings.WarningService;
import com.sysato.data.uimodel.PollenRegion;
import com.sysato.data.uimodel.SearchLocation;
import com.sysato.shared.appupdate.AppUpdateConsumer;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.util.EventBusHelper;
import com.sysato.shared.util.locale.AppLocaleManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Responsible for all operations with the dbfavorite table
 * TODO rename class, ie UserFavoriteTable
 */
public class MyFavoriteBO implements TouristRegionFavoriteBO, AppUpdateConsumer, PollenLocationStorage {

    @Inject
    AppLocaleManager appLocaleManager;

    @Inject
    GeneralPreferences generalPreferences;

    @Inject
    WidgetSettingsBO widgetSettingsBO;

    @Inject
    WarningService warningService;

    @Inject
    HealthService healthService;

    @Inject
    AppSettingsConfigService appSettingsConfig;

    @Inject
    FavoriteRepository favoriteRepository;

    /**
     * All table reads and writes in this class go through this DAO, and no call here is
     * synchronised, although several of them run on separately started threads.
     */
    @Inject
    MyFavoriteDao myFavoriteDao;

    @Inject
    PollenRegionsBO pollenRegionsBO;

    /**
     * Set once the flickering heuristic in raiseFavoriteEvent has fired, so that the exception is
     * tracked only once per instance.
     */
    boolean isFlickeringTracked = false;
    /**
     * Counts every raiseFavoriteEvent call over the lifetime of this instance and is never reset,
     * so it measures total events rather than a burst.
     */
    int loopCount = 0;

    @Inject
    public MyFavoriteBO() {
        // The constructor carries @Inject, but the fields are still filled through the app
        // injector, so every field is ready as soon as the object is built by either route.
        App.getInjector().inject(this);
    }

    public void updateFavoritesIfNameEmpty() {
        // Passing -1 asks the DAO for the unlimited list, the same value
        // getSortedFavorites(boolean) uses; a null or empty name on any one favorite triggers a
        // single full refresh, and the break stops further refreshes.
        for (final MyFavorite myFavorite : myFavoriteDao.getSortedFavorites(-1)) {
            if(myFavorite.getName() == null || myFavorite.getName().isEmpty()){
                updateFavorites();
                break;
            }
        }
    }

    //region TABLE INTERACTION

    public int getFavoriteCount() {
        return myFavoriteDao.getCount();
    }

    public void deleteAllAsync() {
        // Runs off the calling thread; favorites and pollen regions are cleared before the change
        // event, so listeners see an empty table.
        new Thread(() -> {
            myFavoriteDao.deleteAll();
            pollenRegionsBO.deleteAll();
            onFavoriteChange();
        }).start();
    }

    private void deleteFavorite(final MyFavorite myFavorite) {
        // The row must be deleted before the reference check below, or this favorite would still
        // count as a user of its pollen region.
        myFavoriteDao.delete(myFavorite);

        final String favoritePollenRegionId = myFavorite.getPollenRegionId();
        // The pollen region is dropped only when no remaining favorite points to it, so regions
        // shared by several favorites survive until the last one goes.
        if(myFavoriteDao.getPollenRegionsById(favoritePollenRegionId).isEmpty()) {
            pollenRegionsBO.deletePollenRegion(favoritePollenRegionId);
        }
    }

    /**
     * Deletes only the given MyFavorite. If that fails, all favorites with its city code are deleted instead.
     */
    public void delete(final MyFavorite myFavorite) {
        Timber.v("delete(%s)" , myFavorite);
        try {
            deleteFavorite(myFavorite);

            // Only the success path posts FavoritesChangedEvent; the fallback below instead posts
            // FavoriteDeletedEvent, and only when at least one row was deleted.
            onFavoriteChange();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
            deleteByCityCode(myFavorite.getCityCode());
        }
    }

    public void deleteByExternalId(final String tid) {
        Timber.v("deleteByExternalId(%s)" , tid);
        final MyFavorite myFavorite = loadMyFavoriteByExternalId(tid);
        if(myFavorite != null) {
            // Unlike delete, this path posts FavoriteDeletedEvent with the city code instead of
            // FavoritesChangedEvent; an unknown or empty id leaves the table untouched and posts
            // nothing.
            deleteFavorite(myFavorite);
            EventBusHelper.post(new FavoriteDeletedEvent(myFavorite.getCityCode()));
        }

        Timber.i("onFavoriteDeleted() %s", tid);
    }

    public void deleteByCityCode(final String cityCode) {
        Timber.v("deleteByCityCode(%s)" , cityCode);
        boolean deletedAny = false;
        // An empty or null city code yields an empty list here, so nothing is deleted and no event
        // is posted.
        for (final MyFavorite myFavorite : loadAllFavoritesWithCityCode(cityCode)) {
            deleteFavorite(myFavorite);
            deletedAny = true;
        }

        if (deletedAny) {
            EventBusHelper.post(new FavoriteDeletedEvent(cityCode));
        }

        Timber.i("onFavoriteDeleted() %s", cityCode);
    }

    public void deleteNetatmoFavorites() {
        Timber.v("deleteNetatmoFavorites()");
        // All Netatmo device favorites are removed in a single DAO call, then one change event is
        // posted.
        final List<MyFavorite> query = myFavoriteDao.getMyFavoritesByType(FavoriteType.TYPE_NETATMO_DEVICE.toInt());
        myFavoriteDao.delete(query.toArray(new MyFavorite[0]));
        onFavoriteChange();
    }

    public void deleteUserLocationFavorites() {
        Timber.d("deleteUserLocationFavorites()");
        List<MyFavorite> query = myFavoriteDao.getFavoritesForUserLocation();
        Timber.v("deleteUserLocationFavorites() | query.size() | before == %d", query.size());
        myFavoriteDao.delete(query.toArray(new MyFavorite[0]));
        Timber.v("deleteUserLocationFavorites() | query.size() | after == %d", query.size());
        onFavoriteChange();
    }

    @NonNull
    @Override
    public List<PossiblePollenLocation> getAll() {
        // The copy widens List<MyFavorite> to List<PossiblePollenLocation>, which a plain cast
        // could not do for generic lists.
        return new ArrayList<>(getFavoritesByType(FavoriteType.TYPE_LOCATION));
    }

    @Nullable
    public MyFavorite getUpToDateVersion(@NonNull MyFavorite favorite) {
        // The user location is looked up by its flag alone, because its city code can change as
        // the device moves; in the else branch the flag passed on is false.
        if(favorite.isUserLocation()){
            Timber.v("getUpToDateVersion() | loadUserLocation");
            return loadUserLocation();
        } else {
            return loadMyFavorite(favorite.getCityCode(), favorite.isUserLocation());
        }
    }

    @Override
    @Nullable
    public PossiblePollenLocation getUserLocationPollen() {
        // Returns null when there is no user location or more than one (see loadUserLocation).
        return loadUserLocation();
    }

    @NonNull
    public List<MyFavorite> getSortedFavorites(boolean includeUserLocation) {
        return getSortedFavorites(includeUserLocation, -1);
    }

    @NonNull
    public List<MyFavorite> getSortedFavorites(boolean includeUserLocation, int limit) {
        try {
            // Every read first removes duplicate auto-locations, so this getter also writes to the
            // table.
            myFavoriteDao.deleteAutoLocationDuplicates();
            // Copied into an ArrayList so callers such as persist can remove and insert entries
            // while iterating.
            List<MyFavorite> result = new ArrayList<>(myFavoriteDao.getSortedFavorites(limit));
            if (result.isEmpty()) {
                //at least 1 location (auto-location)
                return new ArrayList<>(1);
            }
            if (!includeUserLocation) {
                result = removeUserLocation(result);
            }
            return result;
        } catch (final IllegalStateException e) {
            //This should actually never happen...
            Timber.v(e);
            // Callers always receive a non-null, mutable list, even when the query throws.
            return new ArrayList<>();
        }
    }

    /**
     * Loads the first location in the favorites list
     * @return The first location
     */
    @Nullable
    public MyFavorite loadFirstLocation() {
        // Passing -1 requests all favorites in order-number order, so the loop returns the first
        // one of TYPE_LOCATION, skipping Netatmo devices and other types.
        List<MyFavorite> result = new ArrayList<>(myFavoriteDao.getSortedFavorites(-1));
        if (result.isEmpty()) {
            return null;
        } else {
            for (MyFavorite favorite : result) {
                //all results are sorted by order number,
                //so the first found location is the result we are searching for.
                if(favorite.getFavoriteType() == FavoriteType.TYPE_LOCATION){
                    return favorite;
                }
            }
            return null;
        }
    }

    @Nullable
    public MyFavorite loadUserLocation() {
        // A user location is returned only when exactly one exists; with two or more, each is
        // logged, the case is tracked, and null is returned, so callers treat it as absent.
        List<MyFavorite> query = myFavoriteDao.getFavoritesForUserLocation();
        if (!query.isEmpty()) {
            //Only use the userlocation if available, there should only be one!
            if (query.size() > 1) {
                Timber.e("loadUserLocation() | more than one user location in DB (size == " + query.size() + ")!");
                for (MyFavorite userFavorite : query) {
                    Timber.e("MyFavorite: %s", userFavorite.toString());
                }
                WeatherExceptionHandler.trackException("loadUserLocation() | more than one user location in DB (size == " + query.size() + ")! see log file for more info");
            } else {
                return query.get(0);
            }
        }
        return null;
    }

    public void replaceWithAlternate(@NonNull MyFavorite toBeReplaced, @NonNull WeatherLocation alternate) {
        // The replacement keeps the user-location flag of the favorite it replaces.
        MyFavorite replacement = new MyFavorite(alternate, toBeReplaced.isUserLocation().booleanValue());

        // Because the replacement is inserted before deleteByCityCode runs, an equal city code
        // would make that delete remove the new row as well, so this case only reports the error.
        if (replacement.getCityCode() != null && replacement.getCityCode().equals(toBeReplaced.getCityCode())) {
            //this would be ugly, lets just cry
            WeatherExceptionHandler.trackException("That is some nasty server bug here. We got a replacement with the SAME city code for: " + toBeReplaced);
        } else {
            // Insert first, then delete the old rows by their city code; deleteByCityCode also
            // drops pollen regions that no longer have a favorite.
            myFavoriteDao.insert(replacement);
            deleteByCityCode(toBeReplaced.getCityCode());

            // update the WidgetPair with the new location data in the widget selection screen
            widgetSettingsBO.updateOnFavouriteChange(toBeReplaced, replacement);

            // do what the regular delete() does:
            onFavoriteChange();
        }
    }

    @Nullable
    public MyFavorite tryLoadFirstFavoriteWith(@Nullable final String cityCode) {
        // Null and empty codes return null without querying.
        if (TextUtils.isEmpty(cityCode)) return null;
        List<MyFavorite> query = myFavoriteDao.getFavoritesForCityCode(cityCode);
        if (query.size() > 0) {
            return query.get(0);
        }
        Timber.w("tryLoadFirstFavoriteFor(%s) - none found, returning NULL", cityCode);
        return null;
    }

    @NonNull
    public List<MyFavorite> loadAllFavoritesWithCityCode(@Nullable final String cityCode) {
        // Null or empty codes give a new empty list rather than querying for all rows with an
        // empty code.
        if (TextUtils.isEmpty(cityCode)) return new ArrayList<>();
        return myFavoriteDao.getFavoritesForCityCode(cityCode);
    }

    public List<MyFavorite> getFavoritesByType(FavoriteType favoriteType) {
        try {
            // Converts the enum to the integer the DAO stores; on IllegalStateException an
            // immutable empty list is returned, so callers must not modify the result.
            return myFavoriteDao.getMyFavoritesByType(favoriteType.toInt());
        } catch (final IllegalStateException e) {
            //This should actually never happen...
            Timber.v(e);
        }
        return Collections.emptyList();
    }

    @Nullable
    public MyFavorite loadMyFavoriteByExternalId(@Nullable final String tid) {
        if (TextUtils.isEmpty(tid)) return null;
        return myFavoriteDao.getMyFavoriteByExternalId(tid);
    }

    @Nullable
    public MyFavorite loadMyFavorite(@Nullable final String cityCode, final boolean isUserLocation) {
        if (TextUtils.isEmpty(cityCode)) {
            Timber.w("loadMyFavorite(cityCode == %s , isUserLocation == %s)", cityCode, isUserLocation);
            return null;
        }
        // The exact match needs both the city code and the user-location flag. For a user-location
        // search that finds nothing, the first favorite with the same city code is returned
        // instead, whatever its flag.
        MyFavorite query = myFavoriteDao.getFavoriteByCityCodeAndUserLocation(cityCode, isUserLocation);
        if (query == null && isUserLocation) {
            Timber.w("loadMyFavorite(%s) | returned NULL for search with userLocationFlag, will try search without", cityCode);
            return tryLoadFirstFavoriteWith(cityCode);
        }

        return query != null ? query : null;
    }

    public void update(WarnPushSettings warnPushSettings, boolean notifyObserver) {
        // Warning push settings wrap a stored favorite, so this writes that favorite's row.
        update(warnPushSettings.getStorageObject(), notifyObserver);
    }

    void update(final MyFavorite favorite, final boolean notifyObserver) {
        // A null id means the object was never inserted, so no row exists to update; the call is
        // tracked and ignored.
        if (favorite.getId() == null) {
            WeatherExceptionHandler.trackException("update(favorite) should only be called for stored favorites, the argument seems to be not in DB: " + favorite);
            return;
        }

        // Unlike the persist methods, this neither renumbers nor refreshes the stored favorite
        // count.
        myFavoriteDao.update(favorite);

        if(notifyObserver) {
            //update is separated from raiseFavoriteEvent because raiseFavoriteEvent should only
            //be called when the favoriteResult is from a persist method and not when we only call
            //update without persist
            EventBusHelper.post(new FavoritesChangedEvent());
            Timber.i("MyFavoriteBO update FavoritesChangedEvent");
            EventBusHelper.post(new FavoriteChangedEvent(favorite));
            Timber.i("MyFavoriteBO update FavoriteChangedEvent");
        }
    }
    //endregion

    @WorkerThread
    @Nullable
    private String getWarningRegionIdFor(MyFavorite favorite) {
        // Both coordinates are needed; the blocking service call can only run off the main thread.
        final Double latitude = favorite.getLatitude();
        final Double longitude = favorite.getLongitude();

        if (latitude != null && longitude != null) {
            return warningService.getWarnRegionIdBlocking(latitude, longitude);
        } else {
            return null;
        }
    }

    //region SAVING
    @AnyThread
    public void persistCityAsFirstFavorite(@NonNull final SearchLocation searchLocation, final SuccessFailureCallback successFailureCallback) {
        //Threaded, do-work-and-message commit play. The result is posted on the main thread.
        new Thread(() -> {
            // Persisted as a regular location, so it is placed at getIndexToAdd, i.e. behind any
            // leading pinned or user-location entries, and not at index 0.
            final boolean persistenceOK = persist(searchLocation, PersistAs.Location);
            if (persistenceOK) {
                //Result is again a method call to the SAME callback
                new Handler(Looper.getMainLooper()).post(() -> {
                    successFailureCallback.finish(SuccessFailureCallback.State.SUCCESS);
                });
            } else {
                new Handler(Looper.getMainLooper()).post(() -> {
                    successFailureCallback.finish(SuccessFailureCallback.State.FAILURE);
                });
            }
        }).start();

    }

    @AnyThread
    public boolean persist(@NonNull final SearchLocation searchResult, PersistAs onlyUpdateThis) {
        if(searchResult == null){
            WeatherExceptionHandler.trackException("searchResult should not be null");
            return false;
        }

        // Runs a blocking pollen lookup before parsing; coordinates are narrowed to float to match
        // the health service call.
        PollenRegion pollenRegion =
                getFavoritePollenRegion((float) searchResult.getCoordinates().getLatitude(),
                        (float) searchResult.getCoordinates().getLongitude());

        if(pollenRegion != null){
            // The region is stored on the search result before SearchHelper.parse, so the parsed
            // location and any favorite built from it get the region id and name.
            searchResult.setPollenRegionId(pollenRegion.getId());
            searchResult.setPollenRegionName(pollenRegion.getName());
        }

        WeatherLocation parsedSearchResult = SearchHelper.parse(searchResult);

        if (parsedSearchResult == null) {
            return false;
        }

        MyFavorite favoriteToPersist = null;
        // Includes the user location, because the UserLocation mode has to find it in this list.
        List<MyFavorite> currentFavorites = getSortedFavorites(true);

        //remove the object to persist and store it, if found, store. Assumption: max one result.

        for (final Iterator<MyFavorite> iterator = currentFavorites.iterator(); iterator.hasNext(); ) {
            final MyFavorite myFavorite = iterator.next();
            // UserLocation matches any entry flagged as user location, whatever its city code.
            // Location matches only non-user-location entries with the same city code. If several
            // entries match, all are removed from the list and the last one is kept.
            switch (onlyUpdateThis) {
                case UserLocation:
                    if (myFavorite.isUserLocation()) {
                        iterator.remove();
                        favoriteToPersist = myFavorite;
                    }
                    break;
                case Location:
                    if (!parsedSearchResult.getCityCode().equals(myFavorite.getCityCode())) {
                        continue;
                    }
                    if (!myFavorite.isUserLocation()) {
                        iterator.remove();
                        favoriteToPersist = myFavorite;
                    }
                    break;
            }
        }

        // An unchanged match returns true right away, without writes, events or a warning-region
        // lookup.
        if (favoriteToPersist != null && favoriteToPersist.matches(parsedSearchResult)) {
            //Location already exists (i.e. just searching for a city a second timeResult) - we don't need to re-store anything.

            Timber.v("persist() | favoriteToPersist.matches(parsedSearchResult) | nothing to do");
            return true;
        }

        DbOperation dbOperation = DbOperation.Updated;
        if (favoriteToPersist == null) {
            //This is a new location - store in DB
            Timber.d("persist() | no location, creating new one");

            dbOperation = DbOperation.Created;
            // A new favorite takes the user-location flag from the mode, so the UserLocation mode
            // creates the user-location entry when none exists.
            favoriteToPersist = new MyFavorite(parsedSearchResult, onlyUpdateThis == PersistAs.UserLocation);
        } else {
            // Favorite to persist already exists in DB, let's update them with values from parsed search result first
            // TODO maybe we should set the favorite location specific data(isCustomLocation, isNotificationLocation, pinned, etc) by default, which will be saved into DB
            // so we don't have to assume the previous favorite location specific values
            favoriteToPersist.updateFrom(parsedSearchResult);
        }

        // The user location always goes to the top, other locations to the first free slot. With
        // Updated, reorderAndPersistFavorites does not renumber, so this position only affects
        // order numbers when a favorite is created.
        switch (onlyUpdateThis) {
            case UserLocation:
                currentFavorites.add(0, favoriteToPersist);
                break;
            case Location:
                currentFavorites.add(getIndexToAdd(currentFavorites), favoriteToPersist);
                break;
        }

        // Events and the asynchronous warning-region lookup happen only when a row was inserted or
        // differs from its stored version. The method returns true in both cases.
        if (reorderAndPersistFavorites(currentFavorites, dbOperation)) {
            raiseFavoriteEvent(favoriteToPersist, dbOperation);
            updateFavoriteWarnRegion(favoriteToPersist);
        }
        return true;
    }

    @Override
    public void persist(@NonNull TouristRegionSuggestion touristRegionSuggestion) {
        final String externalId = touristRegionSuggestion.getOriginId();
        // The tourist region is matched by its origin id, stored as the favorite's external id, so
        // an empty id cannot be matched or stored.
        if (externalId == null || TextUtils.isEmpty(externalId)) {
            WeatherExceptionHandler.trackException("persist() | Tourist region without id, aborting: " + touristRegionSuggestion.toJson());
            return;
        }
        List<MyFavorite> currentFavorites = getSortedFavorites(true);
        //remove the object to persist and store it, if found, store. Assumption: max one result.
        MyFavorite favoriteToPersist = null;

        for (final Iterator<MyFavorite> iterator = currentFavorites.iterator(); iterator.hasNext(); ) {
            final MyFavorite myFavorite = iterator.next();
            if (externalId.equals(myFavorite.getExternalId())) {
                iterator.remove();
                favoriteToPersist = myFavorite;
            }
        }
        DbOperation dbOperation = DbOperation.Updated;
        if (favoriteToPersist == null) {
            //This is a new location - store in DB
            dbOperation = DbOperation.Created;
            // New tourist-region favorites start unpinned and are never the user location;
            // copyIntoFavorite then fills the region data for both new and existing rows.
            favoriteToPersist = new MyFavorite();
            favoriteToPersist.setPinned(false);
            favoriteToPersist.setUserLocation(false);
        }
        touristRegionSuggestion.copyIntoFavorite(favoriteToPersist);

        currentFavorites.add(getIndexToAdd(currentFavorites), favoriteToPersist);
        reorderAndPersistFavorites(currentFavorites, dbOperation);
        // Events are raised even when reorderAndPersistFavorites detected no change, unlike the
        // search-result persist above.
        raiseFavoriteEvent(favoriteToPersist, dbOperation);
    }

    private void persist(@NonNull String warnRegionId, String cityCode) {
        List<MyFavorite> currentFavorites = getSortedFavorites(true);
        MyFavorite favoriteToPersist = null;
        for (Iterator<MyFavorite> iterator = currentFavorites.iterator(); iterator.hasNext(); ) {
            MyFavorite myFavorite = iterator.next();
            // Matching is by city code, so with duplicates such as a GPS and a regular entry
            // sharing a code, the last matching entry in sort order is the one updated.
            if (cityCode.equals(myFavorite.getCityCode())) {
                iterator.remove();
                favoriteToPersist = myFavorite;
            }
        }
        if (favoriteToPersist != null) {
            favoriteToPersist.setWarnRegions(warnRegionId);
            DbOperation dbOperation = DbOperation.Updated;
            currentFavorites.add(getIndexToAdd(currentFavorites), favoriteToPersist);
            // Updated mode compares each list entry with its stored row, so only the row with the
            // new warning region, or other rows that differ, are written.
            reorderAndPersistFavorites(currentFavorites, dbOperation);
            // Raised for every call that finds a favorite. A warning refresh over five favorites
            // therefore raises five events and trips the flickering check in raiseFavoriteEvent.
            raiseFavoriteEvent(favoriteToPersist, dbOperation);
        } else {
            WeatherExceptionHandler.trackException("persist() | warn region without local favorite city code " + cityCode + " | " + warnRegionId);
        }
    }

    private void persist(@NonNull PollenRegion pollenRegionResponse, String cityCode) {
        List<MyFavorite> currentFavorites = getSortedFavorites(true);
        MyFavorite favoriteToPersist = null;
        for (Iterator<MyFavorite> iterator = currentFavorites.iterator(); iterator.hasNext(); ) {
            MyFavorite myFavorite = iterator.next();
            if (cityCode.equals(myFavorite.getCityCode())) {
                iterator.remove();
                favoriteToPersist = myFavorite;
            }
        }
        if (favoriteToPersist != null) {
            // Both values are converted with String.valueOf before being stored on the favorite.
            favoriteToPersist.setPollenRegionId(String.valueOf(pollenRegionResponse.getId()));
            favoriteToPersist.setPollenRegionName(String.valueOf(pollenRegionResponse.getName()));
            DbOperation dbOperation = DbOperation.Updated;
            currentFavorites.add(getIndexToAdd(currentFavorites), favoriteToPersist);
            reorderAndPersistFavorites(currentFavorites, dbOperation);
            raiseFavoriteEvent(favoriteToPersist, dbOperation);
        } else {
            WeatherExceptionHandler.trackException("persist() | pollen region without local favorite city code " + cityCode + " | " + pollenRegionResponse);
        }
    }

    public void reorderAndPersist(final List<MyFavorite> myFavorites) {
        Timber.v("reorderAndPersist()");
        new Thread(() -> {
            // Runs on its own thread and numbers from 0 in list order; a list of three gets 0, 1
            // and 2. reorderAndPersistFavorites, by contrast, starts at 1.
            for (int i = 0; i < myFavorites.size(); i++) {
                final MyFavorite myFavorite = myFavorites.get(i);
                //the order number follows the position in the given list
                myFavorite.setOrderNumber(i);
                myFavoriteDao.update(myFavorite);
            }

            onFavoriteChange();
        }).start();
    }

    public void persist(final List<MyFavorite> currentFavorites, ItemList.OnChangeCallback onChangeCallback) {
        Timber.v("persist()");
        new Thread(() -> {
            // Writes each favorite as given, without renumbering, so the caller must have set
            // order numbers and other fields already.
            for (int i = 0; i < currentFavorites.size(); i++) {
                final MyFavorite myFavorite = currentFavorites.get(i);
                myFavoriteDao.update(myFavorite);
            }

            // The callback runs on this background thread, before the general change event is
            // posted.
            onChangeCallback.onContentChanged();

            onFavoriteChange();
        }).start();
    }


    @Override
    @AnyThread
    public void onAppUpdate(@NonNull UpdateOrigin updateOrigin) {
        // Collects the pollen region ids still referenced by location favorites and passes that
        // set to pollenRegionsBO.cleanupPollenRegions.
        final List<MyFavorite> oldisedFavorites = getFavoritesByType(FavoriteType.TYPE_LOCATION);
        HashSet<String> resetPollenRegionIds = new HashSet<>();
        for (final MyFavorite oldisedFavorite : oldisedFavorites) {
            if (oldisedFavorite.getPollenRegionId() != null) {
                resetPollenRegionIds.add(oldisedFavorite.getPollenRegionId());
            }
        }
        pollenRegionsBO.cleanupPollenRegions(resetPollenRegionIds);

        //On app update, lets validate we only have one user location!
        int checkedUserLocations = 0;
        // The first user location in sort order is kept and each later one is deleted and tracked.
        // For example, [user A, city B, user C] counts A as 1, then C raises the count to 2, and C
        // is deleted and reported as (2).
        for (final MyFavorite myFavorite : getSortedFavorites(true)) {
            Timber.v("onAppUpdate() - checking %s", myFavorite);
            if (checkedUserLocations > 0 && myFavorite.isUserLocation()) {
                checkedUserLocations++;
                deleteFavorite(myFavorite);
                WeatherExceptionHandler.trackException("Fixed duplicate userLocation (" + checkedUserLocations + ") during update_to_1515251402 | " + myFavorite);
            } else if (myFavorite.isUserLocation()) {
                checkedUserLocations++;
            }
        }

        // Runs after the duplicate clean-up, so the refresh and the later warning and pollen
        // updates see at most one user location.
        updateFavorites();
        Timber.i("MyFavoriteBO onAppUpdate");
    }

    public void onLanguageChanged() {
        Timber.i("When the user language changes, refresh all locations the new language and update stored favorites entries");
        // The new device language is recorded before the refresh, which reloads the stored
        // favorites in that language.
        appLocaleManager.updateLastDeviceLanguage();
        updateFavorites();
    }

    public void updateWarningRegions() {
        int lastUpdate = generalPreferences.getLastWarningRegionUpdate();
        int newUpdate = appSettingsConfig.getConfig().getWarnRegionsUpdated();

        // Warning regions are refreshed only when the remote config value differs from the stored
        // one. The new value is stored as soon as the refresh thread starts, not when it finishes.
        if (lastUpdate != newUpdate) {
            updateAllFavoriteWarningRegions();
            generalPreferences.updateLastWarningRegionUpdate(newUpdate);
        }
    }

    private void updateAllFavoriteWarningRegions() {
        final Thread thread = new Thread(() -> {
            Timber.d("onAppUpdate()");
            //This can include duplicates (i.e. gps and real location)
            List<MyFavorite> myFavorites = getSortedFavorites(true);
            for (final MyFavorite myFavorite : myFavorites) {
                Timber.d("onAppUpdate() - update warningregion for %s", myFavorite);
                final String warnRegionName = getWarningRegionIdFor(myFavorite);
                if (warnRegionName != null) {
                    persist(warnRegionName, myFavorite.getCityCode());
                } else {
                    Timber.v("Could not update warning region for favorite during app update (not critical)");
                }
            }
        });
        thread.start();
    }

    public void updateFavoriteWarnRegion(MyFavorite myFavorite) {
        final Thread thread = new Thread(() -> {
            // Runs on its own thread because getWarningRegionIdFor blocks; favorites without
            // coordinates get no region.
            final String warnRegionName = getWarningRegionIdFor(myFavorite);
            if (warnRegionName != null) {
                persist(warnRegionName, myFavorite.getCityCode());
            } else {
                Timber.v("Could not update warning region for favorite during app update (not critical)");
            }
        });
        thread.start();
    }

    /**
     * updates PollenRegion object of all favorites in DB
     */
    public void updateAllFavoritePollenRegion() {
        final Thread thread = new Thread(() -> {
            //This can include duplicates (i.e. gps and real location)
            List<MyFavorite> myFavorites = getSortedFavorites(true);
            for (final MyFavorite myFavorite : myFavorites) {
                // Favorites without coordinates, such as Netatmo devices stored only by id, are
                // skipped.
                if (myFavorite.getLatitude() == null || myFavorite.getLongitude() == null) {
                    continue;
                }

                PollenRegion pollenRegion = getFavoritePollenRegion(
                        myFavorite.getLatitude().floatValue(),
                        myFavorite.getLongitude().floatValue());

                if (pollenRegion != null) {
                    persist(pollenRegion, myFavorite.getCityCode());
                }
            }
        });
        thread.start();
    }

    /**
     * Get the pollen region for the given coordinates
     *
     * @return The pollen region, or null if a coordinate is missing
     */
    private PollenRegion getFavoritePollenRegion(final Float latitude, final Float longitude) {
        if (latitude != null && longitude != null) {
            // Blocking call; persist(SearchLocation, ...) and the pollen refresh thread are its
            // only callers here.
            return healthService.getPollenRegionByCoordinatesBlocking(latitude, longitude);
        }

        return null;
    }

    private void updateFavorites() {
        // Warning and pollen regions are updated only after the repository refresh reports
        // completion. The lambda returns null because the adapter expects a callback that returns
        // a value.
        favoriteRepository.refreshLocationsJavaAdapter(
                () -> {
                    updateWarningAndPollen();

                    return null;
                });
    }

    private void updateWarningAndPollen() {
        // Warning regions are refreshed only when the config value changed, while pollen regions
        // are refreshed on every call; both updates start their own threads.
        updateWarningRegions();
        updateAllFavoritePollenRegion();
    }

    public void updateNetatmoDevices(final List<Device> devices) {
        //This only stores the ids and not the location
        if (devices == null || devices.size() == 0) {
            return;
        }
        deleteNetatmoFavorites();
        // Loaded after the delete and without the user location, so the user location keeps its
        // order number and is not part of the renumbering.
        List<MyFavorite> currentFavorites = getSortedFavorites(false);
        ArrayList<MyFavorite> newNetatmoFavorites = new ArrayList<>(currentFavorites);
        for (final Device device : devices) {
            if (TextUtils.isEmpty(device.getDeviceId())) continue;
            MyFavorite favorite = new MyFavorite(device.getDeviceId(), device.getStationName());
            // The index is computed once on the unchanged list, so each device goes to the same
            // slot and later devices end up before earlier ones. For example, [pinned P, X] with
            // devices D1, D2 gives [P, D2, D1, X].
            newNetatmoFavorites.add(getIndexToAdd(currentFavorites), favorite);
        }
        reorderAndPersistFavorites(newNetatmoFavorites, DbOperation.Created);
    }

    private boolean reorderAndPersistFavorites(final List<MyFavorite> myFavorites, @NonNull DbOperation dbOperation) {
        // Any operation other than Updated always counts as a change.
        boolean changesDetected = dbOperation != DbOperation.Updated;
        if (dbOperation != DbOperation.Updated) {
            Timber.v("reorderAndPersistFavorites()");
            // Order numbers start at 1 and follow the list position, for example 1, 2, 3 for three
            // entries. The whole list is then passed to a single insert.
            for (int i = 1; i <= myFavorites.size(); i++) {
                final MyFavorite myFavorite = myFavorites.get(i - 1);
                //order numbers start at 1 and follow the list position
                myFavorite.setOrderNumber(i);
            }
            myFavoriteDao.insert(myFavorites.toArray(new MyFavorite[0]));
        } else {
            //only stored favorites that differ from their DB version are updated
            for (final MyFavorite original : myFavorites) {
                final MyFavorite oldValues = myFavoriteDao.getMyFavoritesById(original.getId());
                // Rows that have no stored version, or equal their stored version, are skipped, so
                // only real differences are written and reported.
                if (oldValues == null || oldValues.equals(original)) {
                    continue;
                }
                myFavoriteDao.update(original);
                changesDetected = true;
            }
        }
        return changesDetected;
    }

    @NonNull
    private List<MyFavorite> removeUserLocation(List<MyFavorite> favorites) {
        List<MyFavorite> favoritesWithoutUserLocation = new ArrayList<>();
        for (final MyFavorite favorite : favorites) {
            if (!favorite.isUserLocation()) {
                favoritesWithoutUserLocation.add(favorite);
            }
        }
        return favoritesWithoutUserLocation;
    }

    /**
     * Only the first two entries are checked, so the result is 0, 1 or 2. For example, [] gives 0,
     * [user, X] gives 1, [user, pinned P, pinned Q] gives 2, and [X, pinned P] also gives 2.
     */
    private int getIndexToAdd(final List<MyFavorite> currentFavorites) {
        int indexToAdd = 0;
        if (currentFavorites.size() > 0) {
            final MyFavorite firstFavorite = currentFavorites.get(0);
            if (firstFavorite.isPinned() || firstFavorite.isUserLocation()) indexToAdd = 1;
        }
        if (currentFavorites.size() > 1) {
            final MyFavorite secondFavorite = currentFavorites.get(1);
            if (secondFavorite.isPinned()) indexToAdd = 2;
        }
        return indexToAdd;
    }

    private void onFavoriteChange() {
        Timber.v("onFavoriteChange()");
        // The stored count is re-read from the DAO on every change, so it follows deletes done
        // through any method of this class.
        generalPreferences.setFavoriteCount(myFavoriteDao.getCount());

        EventBusHelper.post(new FavoritesChangedEvent());
        Timber.i("MyFavoriteBO onFavoriteChange FavoritesChangedEvent");
    }

    private void raiseFavoriteEvent(@NonNull final MyFavorite favorite, @NonNull final DbOperation dbOperation) {
        Timber.v("raiseFavoriteEvent() | %s", dbOperation);

        generalPreferences.setFavoriteCount(myFavoriteDao.getCount());

        // LocationCreated is posted only for inserts; every call posts both the general and the
        // favorite-specific change event.
        if (dbOperation == DbOperation.Created) {
            EventBusHelper.post(new LocationCreated(favorite));
        }
        EventBusHelper.post(new FavoritesChangedEvent());
        Timber.i("MyFavoriteBO raiseFavoriteEvent FavoritesChangedEvent");
        EventBusHelper.post(new FavoriteChangedEvent(favorite));
        Timber.i("MyFavoriteBO raiseFavoriteEvent FavoriteChangedEvent");
        loopCount++;

        // many favorite events may point to a screen flickering loop, tracked only once
        if (!isFlickeringTracked && loopCount >= 5) {
            WeatherExceptionHandler.trackException("Possible Screen Flickering Issue!");
            isFlickeringTracked = true;
        }
    }

    @NonNull
    public MyFavorite createAutomaticLocation() {
        // Builds an unsaved user-location entry. Order number 0 lies below the 1-based numbers
        // assigned by reorderAndPersistFavorites.
        MyFavorite favorite = new MyFavorite();
        favorite.setFavoriteType(FavoriteType.TYPE_LOCATION);
        favorite.setUserLocation(true);
        favorite.setPinned(false);
        favorite.setOrderNumber(0);
        return favorite;
    }
}
