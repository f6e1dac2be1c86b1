/*
 * Wraps the favorites ItemList for a RecyclerView and appends a tail of extra rows after the list
 * items: load-more button, add-location button, first rectangle ad, video tips, live tips or
 * second ad, and bottom ad. The number of tail rows depends on the sizes of the two tips adapters.
 * Positions below itemList.size() go to the wrapped list. Higher positions are mapped by their
 * offset from that size to view types, holders, ids and bindings. Each ad slot launches at most
 * once until a location item is clicked. Dependencies are injected in the constructor before
 * anything else runs.
 */
package com.sysato.androidclient.content.favorites.data.impl;

import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.ads.AdRequestSource;
import com.sysato.ads.manager.AdManager;
import com.sysato.ads.rectangle.RectangleAdManager;
import com.sysato.androidclient.App;
import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ParentViewLifeCycleCallback;
import com.sysato.androidclient.content.ad.AdItemViewHolder;
import com.sysato.androidclient.content.favorites.FavoritesActivityController;
import com.sysato.androidclient.content.favorites.data.ItemList;
import com.sysato.androidclient.content.favorites.data.ItemListControl;
import com.sysato.androidclient.content.favorites.data.impl.rectangletest.OnLoadMoreItemCallback;
import com.sysato.androidclient.content.favorites.data.impl.rectangletest.RectangleFeatureTrackingHandler;
import com.sysato.androidclient.content.favorites.views.VideoTip;
import com.sysato.androidclient.content.favorites.views.VideoTipsViewHolder;
import com.sysato.androidclient.content.favorites.views.ViewHolderAddLocation;
import com.sysato.androidclient.content.favorites.views.ViewHolderLoadMore;
import com.sysato.androidclient.content.media.favorites.LiveTipsAdapter;
import com.sysato.androidclient.content.media.favorites.VideoTipsAdapter;
import com.sysato.androidclient.permission.LocationSettingsState;
import com.sysato.data.interfaces.GeneralPreferences;
import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.data.uimodel.AdSlotType;
import com.sysato.location.legacy.LocationPreferences;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.service.remoteconfig.FeatureToggle;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;

import javax.inject.Inject;

public class WrappedItemListControl implements WrappedItemList, ParentViewLifeCycleCallback, OnLoadMoreItemCallback {

    /**
     * Offsets of the extra rows, counted from itemList.size(): load more 0, add location 1, first
     * rectangle 2, video tips 3, live tips 4, bottom rectangle 5. getItemViewType and bind both
     * test these same offsets, so a change here affects both.
     */
    private static final int BUTTON = 1;
    private static final int POSITION_LOAD_MORE_BUTTON = 0;
    private static final int POSITION_ADD_LOCATION_BUTTON = POSITION_LOAD_MORE_BUTTON + BUTTON;

    private static final int POSITION_FIRST_RECTANGLE_AD = POSITION_ADD_LOCATION_BUTTON + 1;
    private static final int POSITION_VIDEO_TIPS = POSITION_FIRST_RECTANGLE_AD + 1;
    private static final int POSITION_LIVE_TIPS = POSITION_VIDEO_TIPS + 1;
    private static final int POSITION_BOTTOM_RECTANGLE_AD = POSITION_LIVE_TIPS + 1;
    /**
     * RECTANGLE_AD_SUM, LOAD_MORE_BUTTON and BUTTON are used only in size(); the tips rows are
     * counted there from the adapters instead.
     */
    private static final int RECTANGLE_AD_SUM = 2;
    private static final int LOAD_MORE_BUTTON = 1;

    /**
     * Added to the tail offset in getItemId, so the extra rows get ids 1000, 1001 and so on, which
     * stay the same when item rows are added or removed.
     */
    private static final int NON_FAVORITE_ITEM_ID_BASE = 1000;

    /**
     * createViewHolder hands every other view type to the wrapped list, so the wrapped list's
     * types must differ from these ids and from the two rectangle ids.
     */
    @IdRes
    public static final int LOAD_MORE_TYPE_ID = R.id.item_load_more;
    @IdRes
    public static final int ADD_LOCATION_TYPE_ID = R.id.item_add_location;
    @IdRes
    public static final int VIDEO_TIPS_TYPE_ID = R.id.item_video_tips;

    @Inject RectangleAdManager rectangleAdManager;
    @Inject LocationPreferences locationPreferences;
    @Inject GeneralPreferences generalPreferences;
    @Inject FeatureToggleService featureToggleService;
    @Inject AdManager adController;
    @Inject
    AppSessionPreferences appSessionPreferences;
    @NonNull private final ItemList itemList;
    @NonNull
    private final VideoTipsAdapter videoTipsAdapter;
    @NonNull
    private final LiveTipsAdapter liveTipsAdapter;
    @NonNull private final RectangleFeatureTrackingHandler featureTrackingHandler;
    /**
     * One-shot flags. Each is set false when a launch is started for its slot and set back to true
     * only when a location item is clicked, so rebinding a row during scrolling does not request a
     * new ad.
     */
    private boolean shouldLoadRectangle1Ad = true;
    private boolean shouldLoadRectangle2Ad = true;
    /**
     * Initialised from the favorite count and changed only through setLoadMoreButtonVisible; it is
     * read when the load-more row is bound.
     */
    private boolean isLoadMoreButtonVisible;
    /**
     * Set true once either tips adapter reports showing at least one item, and never reset here.
     * It gates the second rectangle when that ad sits at offset 4.
     */
    private boolean isTipsListDisplayed = false;

    public WrappedItemListControl(@NonNull MainActivity activity, @NonNull ItemList.OnChangeCallback onChangeCallback, @NonNull RectangleFeatureTrackingHandler featureTrackingHandler) {
        // Injection must run first, because generalPreferences is read a few lines below and would
        // otherwise be null.
        App.getInjector().inject(this);
        // The wrapped list is always an ItemListControl, which the cast in onLoadMoreItemClicked
        // relies on; this object is passed as its third argument.
        this.itemList = new ItemListControl(activity, onChangeCallback, this);
        videoTipsAdapter = new VideoTipsAdapter(activity, itemList);
        liveTipsAdapter = new LiveTipsAdapter(activity, itemList);
        this.featureTrackingHandler = featureTrackingHandler;
        // Example: with 4 saved favorites the button starts visible; with 3 or fewer it starts
        // hidden.
        isLoadMoreButtonVisible = generalPreferences.getFavoriteCount() > 3;
        videoTipsAdapter.setOnItemDisplayedListener(itemsCount -> {
            if (itemsCount > 0) {
                isTipsListDisplayed = true;
            }
        });
        // Same effect as the video listener; the inner check only skips writing a value that is
        // already true.
        liveTipsAdapter.setOnItemDisplayedListener(itemsCount -> {
            if (itemsCount > 0) {
                if (!isTipsListDisplayed) {
                    isTipsListDisplayed = true;
                }
            }
        });
    }

    @Override
    public int size() {
        // Example: 5 items and tips adapter sizes of 1 each give 5 + 1 + 1 + 2 + 1 + 1 = 11 rows,
        // so positions 5 to 10 are the extra rows at offsets 0 to 5.
        return itemList.size() + videoTipsAdapter.getSize() + liveTipsAdapter.getSize() + RECTANGLE_AD_SUM + LOAD_MORE_BUTTON + BUTTON;
    }

    public int itemsCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A negative offset marks an item row. When the tips sizes add up to 0 the tail ends at
        // offset 3; when they add up to 1 it ends at offset 4; when they add up to 2 it ends at
        // offset 5.
        int overheadPosition = position - itemList.size();
        if (overheadPosition >= POSITION_LOAD_MORE_BUTTON) {
            if (overheadPosition == POSITION_LOAD_MORE_BUTTON) {
                return LOAD_MORE_TYPE_ID;
            } else if (overheadPosition == POSITION_ADD_LOCATION_BUTTON) {
                return ADD_LOCATION_TYPE_ID;
            } else if (overheadPosition == POSITION_FIRST_RECTANGLE_AD) {
                return R.id.item_rectangle_1;
            } else if (overheadPosition == POSITION_VIDEO_TIPS) {
                return VIDEO_TIPS_TYPE_ID;
            } else if (overheadPosition == POSITION_LIVE_TIPS) {
                // with only one tips entry, this position holds the 2nd rectangle
                if (videoTipsAdapter.getSize() + liveTipsAdapter.getSize() == 1) {
                    return R.id.item_rectangle_2;
                } else {
                    return VIDEO_TIPS_TYPE_ID;
                }
            } else if (overheadPosition == POSITION_BOTTOM_RECTANGLE_AD) {
                return R.id.item_rectangle_2;
            } else {
                // index out of bounds
                WeatherExceptionHandler.trackException("No ItemView available, Index out of Bounds");
                // Falls back to the tips view type so that a holder can still be created for the
                // position.
                return VIDEO_TIPS_TYPE_ID;
            }
        } else {
            return itemList.getItemViewType(position);
        }
    }

    @Override
    public long getItemId(int position) {
        if (itemList.size() <= position) { // List Header / Footer (Create fake id for viewTypes, so no item animates when the buttons update)
            // Example: with 5 items, position 7 is offset 2 and gets id 1002.
            return position - itemList.size() + NON_FAVORITE_ITEM_ID_BASE;
        } else {
            return itemList.getItemId(position);
        }
    }

    @Override
    public void onLocationSettingsStateChange(@NonNull LocationSettingsState settingsState) {
        itemList.onLocationSettingsStateChange(settingsState);
    }

    @Override
    public void onDragFinishedAndOrderChanged(int from) {
        // Accepts from values up to and including itemList.size(), with -1 treated as no drag; any
        // other value is ignored without being reported.
        if (from <= itemList.size() && from != -1) {
            itemList.onDragFinishedAndOrderChanged(from);
        }
    }

    @Override
    public void setLoadMoreButtonVisible(boolean visible) {
        isLoadMoreButtonVisible = visible;
    }

    @Override
    public boolean getIsPinned(int position) {
        // Short-circuit: the wrapped list is asked only for positions up to its size, and every
        // later row is reported as not pinned.
        return position <= itemList.size() && itemList.getIsPinned(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Extra-row types are matched first. The two rectangle holders carry their slot type,
        // which displayRectangleAd later passes to the ad manager.
        if (viewType == LOAD_MORE_TYPE_ID) {
            return ViewHolderLoadMore.createViewHolder(parent);
        } else if (viewType == ADD_LOCATION_TYPE_ID) {
            return ViewHolderAddLocation.createViewHolder(parent);
        } else if (viewType == VIDEO_TIPS_TYPE_ID) {
            return new VideoTipsViewHolder(parent);
        } else if (viewType == R.id.item_rectangle_1) {
            return new AdItemViewHolder(parent, AdSlotType.RECTANGLE_1);
        } else if (viewType == R.id.item_rectangle_2) {
            return new AdItemViewHolder(parent, AdSlotType.RECTANGLE_2);
        } else {
            return itemList.createViewHolder(parent, viewType);
        }
    }

    @Override
    public void swap(int from, int to) {
        // Both indices may equal itemList.size(). If either is larger, nothing is swapped and the
        // case is only reported.
        if (itemList.size() >= from && itemList.size() >= to) {
            itemList.swap(from, to);
        } else {
            WeatherExceptionHandler.trackException("Could not handle swap, index out of bounds");
        }
    }

    @Override
    public void bind(int position, @NonNull RecyclerView.ViewHolder holder, @NonNull LifecycleOwner lifecycleOwner, @NonNull MainActivity activity, @NonNull FavoritesActivityController controller) {
        int overheadPosition = position - itemList.size();
        if (overheadPosition >= POSITION_LOAD_MORE_BUTTON) {
            if (overheadPosition == POSITION_LOAD_MORE_BUTTON) {
                if (holder instanceof ViewHolderLoadMore) {
                    ((ViewHolderLoadMore) holder).bind(this, isLoadMoreButtonVisible);
                }
            } else if (overheadPosition == POSITION_ADD_LOCATION_BUTTON) {
                if (holder instanceof ViewHolderAddLocation) {
                    ViewHolderAddLocation viewHolder = (ViewHolderAddLocation) holder;
                    viewHolder.bind(activity, () -> featureTrackingHandler.trackAddButtonClick());
                } else {
                    WeatherExceptionHandler.trackException("Could not bind to AddLocation ViewHolder, wrong instance of ViewHolder");
                }
            } else if (overheadPosition == POSITION_FIRST_RECTANGLE_AD) {
                // Offset 2 launches the first rectangle only on its first bind after construction
                // or after a location click.
                if (shouldLoadRectangle1Ad) {
                    shouldLoadRectangle1Ad = false;
                    displayRectangleAd(holder, lifecycleOwner);
                }
            } else if (overheadPosition == POSITION_LIVE_TIPS || overheadPosition == POSITION_VIDEO_TIPS) {
                if (holder instanceof VideoTipsViewHolder) {
                    int tipsSlotShift = 0;
                    // With exactly one tips entry and that entry a live tip, tipsSlotShift = 1 moves the
                    // live tips slot from overhead 4 onto overhead 3.
                    if (videoTipsAdapter.getSize() == 0 && liveTipsAdapter.getSize() == 1) tipsSlotShift = 1;
                    final boolean videoEmpty = videoTipsAdapter.getSize() == 0;
                    final boolean liveHasTips = liveTipsAdapter.getSize() > 0;

                    // Example: live size 1 with video size 0 gives a shift of 1, so offset 3 binds
                    // the live tips. When both sizes are 1 the shift is 0, so offset 3 binds the
                    // video tips and offset 4 binds the live tips.
                    if (overheadPosition == POSITION_LIVE_TIPS - tipsSlotShift) {
                        liveTipsAdapter.loadTips();
                        ((VideoTipsViewHolder) holder).bindItem(new VideoTip(liveTipsAdapter, false, false));
                    } else if (overheadPosition == POSITION_VIDEO_TIPS - tipsSlotShift) {
                        // also display live tips list if video tips empty and live tips not empty
                        if (videoEmpty && liveHasTips) {
                            liveTipsAdapter.loadTips();
                            ((VideoTipsViewHolder) holder).bindItem(new VideoTip(liveTipsAdapter, false, false));
                        }
                        videoTipsAdapter.loadTips();
                        ((VideoTipsViewHolder) holder).bindItem(new VideoTip(videoTipsAdapter, true, false));
                    } else {
                        WeatherExceptionHandler.trackException("Could not bind to ViewHolder, index out of bounds | pos = " + position + " | overhead = " + overheadPosition);
                    }
                } else if (holder instanceof AdItemViewHolder) {
                    // The second rectangle at offset 4 needs an unused slot, a tips row that has
                    // already shown items, and at least one tips entry.
                    if (shouldLoadRectangle2Ad &&
                            isTipsListDisplayed &&
                            (videoTipsAdapter.getSize() > 0 || liveTipsAdapter.getSize() > 0)) {
                        shouldLoadRectangle2Ad = false;
                        displayRectangleAd(holder, lifecycleOwner);
                    }
                } else {
                    WeatherExceptionHandler.trackException("Could not bind to ViewHolder, ViewHolder not instance of ViewHolderVideoTips");
                }
            } else if (overheadPosition == POSITION_BOTTOM_RECTANGLE_AD) {
                // The bottom rectangle at offset 5 also needs both tips lists to be non-empty and
                // the remote toggle to be on. It shares shouldLoadRectangle2Ad with offset 4, so
                // only one of the two launches until the next location click.
                if (shouldLoadRectangle2Ad && videoTipsAdapter.getSize() > 0 && liveTipsAdapter.getSize() > 0 && featureToggleService.getState(FeatureToggle.LOCATION_RECTANGLE_2_AD_ENABLED)) {
                    shouldLoadRectangle2Ad = false;
                    displayRectangleAd(holder, lifecycleOwner);
                }
            }
        } else {
            // Item rows are bound by the wrapped list; the lambda runs when a location item is
            // clicked.
            itemList.bind(position, holder, lifecycleOwner, (autoLocation, favorite) -> {
                // allow both rectangle ads to load again after a location was clicked
                shouldLoadRectangle1Ad = true;
                shouldLoadRectangle2Ad = true;

                if (autoLocation) {
                    if (favorite.isValid()) {
                        featureTrackingHandler.trackAutoLocationClick(favorite);
                    } else {
                        // An invalid auto-location entry sets a preference flag instead of
                        // tracking the click.
                        locationPreferences.setAutoLocationTapForecastRedirect(true);
                    }
                } else {
                    // exclude the auto location entry from the favorite index
                    int favoriteIndex = position - (itemList.getContainsAutoLocation() ? 1 : 0);
                    // Example: with the auto-location entry present, position 3 is reported as
                    // favorite index 2.
                    featureTrackingHandler.trackLocationClick(favorite, favoriteIndex);
                }
            });
        }
    }

    @Override
    public void updateData() {
        // Reloads the wrapped list from the database and leaves isInitialLoad unchanged, unlike
        // onLoadMoreItemClicked.
        itemList.loadDataFromDb();
    }

    @Override
    public void onLoadMoreItemClicked() {
        ((ItemListControl)itemList).isInitialLoad = false;
        itemList.loadDataFromDb();
    }

    @Override
    public void onParentViewResume() {
        // DO NOTHING
    }

    @Override
    public void onParentViewPause() {
        // DO NOTHING
    }

    private void displayRectangleAd(@NonNull RecyclerView.ViewHolder holder, @NonNull LifecycleOwner lifecycleOwner) {
        if (holder instanceof AdItemViewHolder) {
            AdItemViewHolder adItemViewHolder = (AdItemViewHolder) holder;
            // The slot type comes from the holder, as set in createViewHolder. The request uses an
            // empty ad source, the fixed placement name "locations" and the given lifecycle owner.
            rectangleAdManager.launch(
                    adItemViewHolder, AdRequestSource.empty(),
                    adItemViewHolder.getAdSlotType(),
                    "locations",
                    lifecycleOwner
            );
        } else {
            WeatherExceptionHandler.trackException("Could not bind to ViewHolder, ViewHolder not instance of ViewHolderRectangle");
        }
    }
}
