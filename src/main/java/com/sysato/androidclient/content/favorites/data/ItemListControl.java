/*
 * Keeps the in-memory rows of the favorites RecyclerView in step with the favorites store. The
 * constructor shows placeholder rows at once, then replaces them with rows built from stored
 * favorites on a background thread and delivered on the main thread. loadDataFromDb repeats that
 * build but publishes only when the result differs or a persist just finished. The adapter calls
 * getItemViewType, createViewHolder and bind per position, drags reorder the list through swap,
 * and item callbacks report deletions and pin changes back here.
 */
package com.sysato.androidclient.content.favorites.data;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.App;
import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.favorites.data.impl.ItemAutoLocationImpl;
import com.sysato.androidclient.content.favorites.data.impl.ItemBaseEmpty;
import com.sysato.androidclient.content.favorites.data.impl.ItemLocationImpl;
import com.sysato.androidclient.content.favorites.data.impl.ItemTouristRegionImpl;
import com.sysato.androidclient.content.favorites.data.impl.rectangletest.OnLoadMoreItemCallback;
import com.sysato.androidclient.content.favorites.data.impl.rectangletest.OnLocationItemClickedCallback;
import com.sysato.androidclient.content.favorites.views.AutoLocationViewHolder;
import com.sysato.androidclient.content.favorites.views.BaseLocationViewHolder;
import com.sysato.androidclient.content.favorites.views.FavoriteLocationViewHolder;
import com.sysato.androidclient.content.favorites.views.TouristLocationViewHolder;
import com.sysato.androidclient.permission.LocationPermissionManager;
import com.sysato.androidclient.permission.LocationSettingsState;
import com.sysato.androidclient.refactor.models.CurrentWeatherViewModel;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.data.interfaces.GeneralPreferences;
import com.sysato.data.repository.favorite.FavoriteRepository;
import com.sysato.data.uimodel.Favorite;
import com.sysato.location.legacy.LocationFacade;
import com.sysato.location.legacy.LocationPreferences;
import com.sysato.location.service.DeviceLocationService;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.tracking.TrackingInterface;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class ItemListControl implements ItemList, LifecycleEventObserver {
    /**
     * Cap on placeholder rows and on rows shown before the user asks for more.
     */
    private static final int INITIAL_LOAD_SIZE = 3;

    @Inject
    FavoriteDataSource favoriteDataSource;

    @Inject
    FavoriteRepository favoriteRepository;

    @Inject
    DeviceLocationService deviceLocationService;

    @Inject
    LocationPermissionManager locationPermissionManager;

    @Inject
    TrackingInterface trackingInterface;

    @Inject
    WeatherDataUtils weatherDataUtils;

    @Inject
    LocationFacade locationFacade;

    @Inject
    LocationPreferences locationPreferences;

    @Inject
    GeneralPreferences generalPreferences;

    /**
     * Starts as an ArrayList and is replaced on each reload, by a CopyOnWriteArrayList when
     * loadDataFromDb publishes.
     */
    @NonNull
    private List<ItemBase> items = new ArrayList<>();

    @NonNull
    private final OnChangeCallback onChangeCallback;

    @NonNull
    private final OnLoadMoreItemCallback onLoadMoreItemCallback;

    @NonNull
    private final MainActivity activity;

    /**
     * While true, a stored list longer than INITIAL_LOAD_SIZE is cut to that size and the
     * load-more button is shown; nothing in this class resets it.
     */
    public boolean isInitialLoad = true;

    /**
     * Holds only the persistAll subscription, so that a lifecycle stop cancels the save and its
     * follow-up reload.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set when a persist completes so the following reload publishes even if the rebuilt list
     * equals the current one.
     */
    private boolean itemsChanged = false;


    public ItemListControl(@NonNull MainActivity activity, @NonNull OnChangeCallback onChangeCallback, @NonNull OnLoadMoreItemCallback onLoadMoreItemCallback) {
        // Injection must run first because the placeholder loop below reads generalPreferences.
        App.getInjector().inject(this);
        this.activity = activity;
        this.onChangeCallback = onChangeCallback;
        this.onLoadMoreItemCallback = onLoadMoreItemCallback;

        // Placeholder count is min(stored favorite count, 3): 7 favorites give 3 empty rows and 2
        // give 2, so the list has height before the database answers.
        for (long index = 0; index < Math.min(generalPreferences.getFavoriteCount(), INITIAL_LOAD_SIZE); index++) {
            items.add(new ItemBaseEmpty());
        }

        // Replaces the placeholders without comparing lists; if the load fails the consumer is
        // never called and the placeholders stay.
        getItemsFromDbAsync(itemList -> {
            items = itemList;
            onChangeCallback.onContentChanged();
        });
    }

    @Override
    public boolean getIsPinned(int pos) {
        return items.get(pos).getIsPinned();
    }

    @Override
    public int getItemViewType(int position) {
        ItemBase item = items.get(position);

        // A null row is reported and mapped to type 0, which createViewHolder handles through its
        // fallback branch.
        if (item == null) {
            WeatherExceptionHandler.trackException("ItemListControl getItemViewType null item at position " + position);
            return 0;
        }
        return item.getViewType();
    }

    @Override
    public long getItemId(int position) {
        // Unlike getItemViewType, an out-of-range position returns 0 here instead of throwing.
        if (items.size() > position) {
            ItemBase item = items.get(position);
            if (item != null) {
                return item.getItemId();
            } else {
                WeatherExceptionHandler.trackException("ItemListControl getItemId null item at position " + position);
            }
        }
        return 0;
    }

    @Override
    @NonNull
    public List<CurrentWeatherViewModel> getAsViewModelList(Context context) {
        final List<CurrentWeatherViewModel> viewModels = new ArrayList<>();

        for (final ItemBase item : items) {
            // Only ItemLocationImpl rows provide view models; rows whose getOrCreateViewModel
            // returns null are left out.
            if (item instanceof ItemLocationImpl) {
                final CurrentWeatherViewModel orCreateViewModel = ((ItemLocationImpl) item).getOrCreateViewModel(context);
                if (orCreateViewModel != null) {
                    viewModels.add(orCreateViewModel);
                }
            }
        }
        return viewModels;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == R.id.favorite_type_location) {
            return FavoriteLocationViewHolder.create(parent, weatherDataUtils);
        } else if (viewType == R.id.favorite_type_tourist_region) {
            return TouristLocationViewHolder.create(parent);
        } else if (viewType == R.id.favorite_type_auto_location) {
            return AutoLocationViewHolder.create(parent, weatherDataUtils, locationPermissionManager, locationPreferences, trackingInterface);
        } else {
            // Any unmapped type is reported and still gets an automatic-location holder, so the
            // adapter always receives a holder.
            WeatherExceptionHandler.trackException("Unmapped view type: " + viewType);
        }
        return AutoLocationViewHolder.create(parent, weatherDataUtils, locationPermissionManager, locationPreferences, trackingInterface);
    }

    @Override
    public void bind(int position, RecyclerView.ViewHolder viewHolderBase, @NotNull LifecycleOwner lifecycleOwner, @NotNull OnLocationItemClickedCallback onLocationItemClickedCallback) {
        // Holders that are not BaseLocationViewHolder get no data bound.
        if (viewHolderBase instanceof BaseLocationViewHolder) {
            ((BaseLocationViewHolder) viewHolderBase).bind(this.items.get(position), lifecycleOwner, onLocationItemClickedCallback);
        }

        // Registering here ties the cancellation in onStateChanged to the lifecycle of whoever
        // binds the rows.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Events whose target state is below STARTED, such as ON_STOP and ON_DESTROY, cancel a
        // pending persistAll; clear keeps the container usable for later saves.
        if (!event.getTargetState().isAtLeast(Lifecycle.State.STARTED)) {
            compositeDisposable.clear();
        }

    }

    @Override
    public void onDragFinishedAndOrderChanged(int changedItemPosition) {
        ItemBase item = items.get(changedItemPosition);
        // A pinned row that was dragged loses its pin before the new order is saved.
        if (item.getIsPinned()) {
            item.unpinItem(true);
        }
        reorderAndPersist();
    }

    @Override
    public void onLocationSettingsStateChange(@NonNull LocationSettingsState locationSettingsState) {
        // Iterates a copy so rows may change the list, for example through onItemDeleted, while
        // being notified.
        for (ItemBase itemBase : new ArrayList<>(items)) {
            if (itemBase instanceof ItemAutoLocation) {
                ItemAutoLocation autoLocation = (ItemAutoLocation) itemBase;
                autoLocation.onLocationSettingsStateChange(locationSettingsState);
            }
        }
    }

    @Override
    public void persistAll() {
        Timber.i("persistAll() - will call onContentChanged() at end");
        final List<Favorite> favoriteList = new ArrayList<>();
        for (ItemBase item : items) {
            // Rows such as those that opt out of persistence contribute nothing, so the saved list
            // may be shorter than items.
            if (item.skipPersistence()) {
                continue;
            }
            favoriteList.add(item.getRawFavorite());
        }

        // doOnComplete sets itemsChanged before the completion handler runs loadDataFromDb, which
        // forces that reload to publish; failures are only reported.
        compositeDisposable.add(favoriteDataSource.persistRx(favoriteList)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> itemsChanged = true)
                .subscribe(this::loadDataFromDb, WeatherExceptionHandler::trackException));
    }

    @Override
    public void unpinOthers(@NonNull ItemBase itemToPin) {
        for (ItemBase item : items) {
            // Compares by identity, so only the row passed in keeps its pin.
            if (item != itemToPin && item.getIsPinned()) {
                item.unpinItem(true);
            }
        }
    }

    private void reorderAndPersist() {
        Timber.i("reorderAndPersist()");
        final List<Favorite> favoriteList = new ArrayList<>();
        for (ItemBase item : items) {
            if (item.skipPersistence()) {
                continue;
            }
            favoriteList.add(item.getRawFavorite());
        }

        // Fire-and-forget: not tracked in compositeDisposable, so it is not cancelled on stop, and
        // errors are reported then swallowed with no reload or change callback.
        favoriteDataSource.reorderAndPersistRx(favoriteList)
                .subscribeOn(Schedulers.io())
                .doOnError(WeatherExceptionHandler::trackException)
                .onErrorComplete()
                .subscribe();

        // Logged as soon as the save is scheduled, not when it finishes.
        Timber.i("ItemListControl reorderAndPersist reorderAndPersist");
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public void onItemDeleted(ItemBase itemBase) {
        Timber.d("onItemDeleted() - will call onContentChanged() at end");
        // Removal uses equals; if the row is absent nothing is removed but listeners are still
        // notified.
        items.remove(itemBase);
        onChangeCallback.onContentChanged();
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void loadDataFromDb() {
        getItemsFromDbAsync(itemList -> {
            // For example, a reload that yields the same rows with itemsChanged false leaves items
            // and the adapter untouched.
            if (!items.equals(itemList) || itemsChanged) {
                items = new CopyOnWriteArrayList<>(itemList);
                onChangeCallback.onContentChanged();
                itemsChanged = false;
            }
        });
    }

    @Override
    public void swap(int i, int j) {
        // Changes only memory; the new order is written when onDragFinishedAndOrderChanged runs.
        Collections.swap(items, i, j);
    }

    private void getItemsFromDbAsync(Consumer<List<ItemBase>> consumer) {
        // Started and not awaited, so the read below may see names before or after this update.
        favoriteRepository.updateFavoritesIfNameEmptyRx()
                .doOnError(WeatherExceptionHandler::trackException)
                .onErrorComplete()
                .subscribe();

        final List<ItemBase> newItems = new ArrayList<>();
        final List<Favorite> favoriteList = new ArrayList<>();
        // Subscribed outside compositeDisposable, so a load still delivers after the lifecycle
        // stops; results arrive on the main thread.
        favoriteDataSource.getSortedFavoritesRx(locationFacade.isUserLocationVisible())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<Favorite>>() {
                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull List<Favorite> favorites) {
                        // For example, 5 stored favorites on the initial load keep the first 3 and
                        // show the load-more button, while any later load keeps all 5 and hides
                        // it.
                        if (isInitialLoad && favorites.size() > INITIAL_LOAD_SIZE) {
                            favoriteList.addAll(favorites.subList(0, INITIAL_LOAD_SIZE));
                            onLoadMoreItemCallback.setLoadMoreButtonVisible(true);
                        } else {
                            favoriteList.addAll(favorites);
                            onLoadMoreItemCallback.setLoadMoreButtonVisible(false);
                        }

                        boolean hasAutomaticLocation = favorites.stream().anyMatch(Favorite::isUserLocation);
                        boolean autoLocationItemAdded = false;
                        for (Favorite favorite : favoriteList) {

                            // Already judged on the full list above, so a user-location favorite
                            // in position 5 still prevents a new automatic location on the
                            // initial load.
                            if (favorite.isUserLocation()) {
                                hasAutomaticLocation = true;
                            }

                            switch (favorite.getFavoriteType()) {
                                case TYPE_LOCATION -> {
                                    if (favorite.isUserLocation()) {
                                        // Only the first user-location favorite becomes an
                                        // automatic-location row; any later ones are dropped.
                                        if (!autoLocationItemAdded) {
                                            newItems.add(new ItemAutoLocationImpl(activity, favorite, trackingInterface, favoriteRepository, ItemListControl.this, locationFacade, deviceLocationService, locationPreferences));
                                            autoLocationItemAdded = true;
                                        }
                                    } else {
                                        newItems.add(new ItemLocationImpl(favorite, trackingInterface, favoriteRepository, ItemListControl.this));
                                    }
                                }
                                case TYPE_TOURIST_REGION ->
                                        newItems.add(new ItemTouristRegionImpl(favorite, trackingInterface, favoriteRepository, ItemListControl.this));
                                // Unknown and unhandled types are reported and produce no row, so
                                // the row count can be lower than the favorite count.
                                case UNKNOWN ->
                                        WeatherExceptionHandler.trackException("unknown favorite type");
                                default ->
                                        WeatherExceptionHandler.trackException("not implemented favorite type: " + favorite.getFavoriteType());
                            }
                        }

                        // Runs after truncation. 5 stored favorites without a user location give 3
                        // rows plus the prepended automatic location, which makes 4.
                        // getContainsAutoLocation also reports the prepended entry.
                        addAutomaticLocationToItems(newItems, hasAutomaticLocation);

                        consumer.accept(newItems);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable throwable) {
                        // Only reported; the consumer is not called, so the current rows stay as
                        // they are.
                        WeatherExceptionHandler.trackException("failed to load favorites from db: " + throwable.toString());
                    }
                });
    }

    private void addAutomaticLocationToItems(List<ItemBase> itemList, boolean hasAutomaticLocation) {
        // With an empty store and a visible user location the result is a single
        // automatic-location row; with the user location hidden it stays empty.
        if (!hasAutomaticLocation && locationFacade.isUserLocationVisible()) {
            final Favorite autoLocation = Favorite.createAutomaticLocation();

            // The created favorite goes at position 0 and is not saved here; persistAll later
            // includes it unless its row skips persistence.
            itemList.add(0, new ItemAutoLocationImpl(activity, autoLocation, trackingInterface, favoriteRepository, this, locationFacade, deviceLocationService, locationPreferences));
        }
    }

    @Override
    public boolean getContainsAutoLocation() {
        // Reads the current rows, so it is false while only placeholders are shown.
        return items.stream().anyMatch(item -> item instanceof ItemAutoLocationImpl);
    }

}
