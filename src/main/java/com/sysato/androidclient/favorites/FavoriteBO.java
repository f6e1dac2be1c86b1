/*
 * Keeps stored favorites consistent with their pollen regions, warning regions and widget
 * settings. Every deletion goes through deleteFavorite, which removes the database row at once and
 * then starts a background pollen-region delete. replaceWithAlternate inserts the new favorite,
 * deletes the old one by city code and then updates widget settings. updateFavorites asks the
 * favorite repository to refresh locations, and only its callback starts the warning-region and
 * pollen-region updates. onAppUpdate first prunes pollen regions that no location favorite
 * references, then removes auto-location duplicates, then refreshes.
 */
package com.sysato.androidclient.favorites;

import android.text.TextUtils;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.utils.RxUtilKt;
import com.sysato.data.database.favorite.MyFavoriteDao;
import com.sysato.data.database.favorite.model.Favorite;
import com.sysato.data.database.favorite.model.FavoriteType;
import com.sysato.data.datasource.PollenRegionsDataSource;
import com.sysato.data.datasource.widgetSettings.WidgetSettingsDataSource;
import com.sysato.data.mapper.FavoriteKt;
import com.sysato.data.repository.favorite.FavoriteRegionRepository;
import com.sysato.data.repository.favorite.FavoriteRepository;
import com.sysato.shared.appupdate.AppUpdateConsumer;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * A single shared instance, which also gets app-update callbacks through onAppUpdate.
 */
@Singleton
public class FavoriteBO implements AppUpdateConsumer {

    private final MyFavoriteDao myFavoriteDao;
    private final PollenRegionsDataSource pollenRegionsDataSource;
    private final WidgetSettingsDataSource widgetSettingsDataSource;
    private final FavoriteRegionRepository favoriteRegionRepository;
    private final FavoriteRepository favoriteRepository;

    @Inject
    public FavoriteBO(MyFavoriteDao myFavoriteDao,
                      PollenRegionsDataSource pollenRegionsDataSource,
                      WidgetSettingsDataSource widgetSettingsDataSource,
                      FavoriteRegionRepository favoriteRegionRepository,
                      FavoriteRepository favoriteRepository) {

        this.myFavoriteDao = myFavoriteDao;
        this.pollenRegionsDataSource = pollenRegionsDataSource;
        this.widgetSettingsDataSource = widgetSettingsDataSource;
        this.favoriteRegionRepository = favoriteRegionRepository;
        this.favoriteRepository = favoriteRepository;
    }

    /**
     * One refresh updates every favorite, so the loop stops at the first favorite with a null or
     * empty name and refreshes at most once; if every name is set, nothing is refreshed.
     */
    public void updateFavoritesIfNameEmpty() {
        for (Favorite f : myFavoriteDao.getSortedFavorites(-1)) {
            if(f.getName() == null || f.getName().isEmpty()) {
                updateFavorites();
                return;
            }
        }
    }

    /**
     * Both deletes run in one background task, favorites first and then pollen regions. The method
     * returns before either has finished.
     */
    public void deleteAllAsync() {
        RxUtilKt.executeOnBackground(() -> {
            myFavoriteDao.deleteAll();
            pollenRegionsDataSource.deleteAllBlocking();
        });
    }

    /**
     * The database delete is synchronous and can throw to the caller. The pollen-region delete
     * runs on the io scheduler, and onErrorComplete swallows its errors. Favorites with no pollen
     * region id skip that step.
     */
    private void deleteFavorite(Favorite favorite) {
        myFavoriteDao.delete(favorite);

        String pollenRegionId = favorite.getPollenRegionId();
        if (pollenRegionId != null) {
            favoriteRegionRepository.deletePollenRegionRx(pollenRegionId)
                    .subscribeOn(Schedulers.io())
                    .onErrorComplete()
                    .subscribe();
        }
    }

    /**
     * If the direct delete throws, the exception is tracked and every favorite sharing this city
     * code is deleted instead. Exceptions from that fallback reach the caller.
     */
    public void delete(final Favorite favorite) {
        Timber.v("delete(%s)", favorite);
        try {
            deleteFavorite(favorite);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
            deleteByCityCode(favorite.getCityCode());
        }
    }

    public void deleteByCityCode(String cityCode) {
        Timber.v("deleteByCityCode(%s)", cityCode);
        for (Favorite f : loadAllFavoritesWithCityCode(cityCode)) {
            deleteFavorite(f);
        }
    }

    /**
     * The user-location and pinned flags are copied from the favorite being replaced. A
     * replacement with the same city code is rejected before insert, because
     * deleteByCityCode(toReplace.getCityCode()) would otherwise delete the row just inserted as
     * well.
     */
    public void replaceWithAlternate(@NonNull Favorite toReplace, @NonNull com.sysato.data.uimodel.Favorite replaceWith) {
        Favorite favorite = FavoriteKt.toDBModel(replaceWith, null);
        favorite.setUserLocation(toReplace.isUserLocation());
        favorite.setPinned(toReplace.isPinned());

        if(favorite.getCityCode()!=null && favorite.getCityCode().equals(toReplace.getCityCode())){
            WeatherExceptionHandler.trackException("That is some nasty server bug here. We got a replacement with the SAME city code for: "+toReplace);
            return;
        }
        myFavoriteDao.insert(favorite);
        deleteByCityCode(toReplace.getCityCode());
        // The widget update gets both the old and the new favorite and runs on io with its errors
        // swallowed. It starts only after the database insert and delete have returned.
        widgetSettingsDataSource.updateOnFavouriteChangeRx(toReplace, favorite)
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .subscribe();
    }

    @Nullable
    private Favorite tryLoadFirstFavoriteWith(@Nullable final String cityCode) {
        if (TextUtils.isEmpty(cityCode)) {
            return null;
        }

        final List<Favorite> result = myFavoriteDao.getFavoritesForCityCode(cityCode);
        if (result.size() > 0) {
            return result.get(0);
        }

        Timber.w("tryLoadFirstFavoriteFor(%s) - none found, returning NULL", cityCode);
        return null;
    }

    /**
     * A null or empty city code returns an empty list without querying, so deleteByCityCode(null)
     * deletes nothing.
     */
    @NonNull
    private List<Favorite> loadAllFavoritesWithCityCode(@Nullable final String cityCode) {
        if (TextUtils.isEmpty(cityCode)) {
            return new ArrayList<>();
        }

        return myFavoriteDao.getFavoritesForCityCode(cityCode);
    }

    /**
     * Only IllegalStateException is turned into null. Other exceptions reach the caller.
     */
    @Nullable
    private List<Favorite> getFavoritesByType(FavoriteType type) {
        try {
            return myFavoriteDao.getMyFavoritesByType(type.toInt());
        } catch (IllegalStateException e) {
            Timber.v(e);
            return null;
        }
    }

    /**
     * Example: location favorites with pollen region ids A, A and null give the set {A}, and only
     * A is kept by the cleanup. The cleanup blocks the calling thread. Duplicate removal and the
     * refresh still run when the query returned null.
     */
    @Override
    @AnyThread
    public void onAppUpdate(@NonNull UpdateOrigin aUpdateOrigin) {
        // If the query fails, this list is null and the pollen cleanup is skipped.
        final List<Favorite> favorites = getFavoritesByType(FavoriteType.TYPE_LOCATION);

        if (favorites != null) {
            HashSet<String> pollenRegionsInUse = new HashSet<>();
            for (Favorite fav : favorites) {
                if (fav.getPollenRegionId() != null) {
                    pollenRegionsInUse.add(fav.getPollenRegionId());
                }
            }
            pollenRegionsDataSource.cleanupPollenRegionsBlocking(pollenRegionsInUse);
        }
        myFavoriteDao.deleteAutoLocationDuplicates();
        updateFavorites();
        Timber.i("MyFavoriteBO onAppUpdate");
    }

    /**
     * Only triggers the same refresh that app updates use; no language value is passed along.
     */
    public void onLanguageChanged() {
        Timber.i("When the user language changes, refresh all locations the new language and update stored favorites entries");
        updateFavorites();
    }

    /**
     * The two region updates start only when refreshLocationsJavaAdapter invokes the callback.
     * They run independently on io, and failures are swallowed, so neither blocks the other. The
     * callback returns null as its result.
     */
    private void updateFavorites() {
        favoriteRepository.refreshLocationsJavaAdapter(() -> {
            favoriteRegionRepository.updateWarningRegionsRx()
                    .onErrorComplete()
                    .subscribeOn(Schedulers.io())
                    .subscribe();
            favoriteRegionRepository.updateAllFavoritePollenRegionRx()
                    .onErrorComplete()
                    .subscribeOn(Schedulers.io())
                    .subscribe();

            return null;
        });
    }

    @NonNull
    private List<Favorite> removeUserLocation(final List<Favorite> favorites) {
        final List<Favorite> result = new ArrayList<>();
        for (final Favorite obs : favorites) {
            if (Boolean.TRUE.equals(obs.isUserLocation())) {
                continue;
            }

            result.add(obs);
        }

        return result;
    }


}
