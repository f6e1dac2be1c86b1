/*
 * Shows video categories as ViewPager pages with tabs, loaded through VideosViewModel each time
 * the screen resumes. fetchData shows the spinner and hides the error and the pager before calling
 * the view model. The observer then builds a new adapter on changed data, shows the existing pager
 * on no change, or shows a tappable error text that retries. The selected page is saved in
 * instance state and handed back to the adapter when pages are built. Page selections are tracked
 * as navigation events plus a view event.
 */
package com.sysato.androidclient.content.media.video;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sysato.ads.AdRequestSource;
import com.sysato.analytics.tracking.TrackingManager;
import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.DeeplinkActivityController;
import com.sysato.androidclient.dataservices.repository.OnChangeViewModelObserver;
import com.sysato.androidclient.deeplink.WebInfoController;
import com.sysato.androidclient.utils.TrackableOnPageChangeListener;
import com.sysato.data.uimodel.Category;
import com.sysato.data.util.DataFetchingError;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.tracking.GenericEventTrackingData;

import java.util.List;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

public class VideosActivityController extends DeeplinkActivityController {

    /**
     * Bundle key prefixed with the class's canonical name so it is set apart from other saved
     * keys.
     */
    private static final String SAVE_CURRENT_VIEWPAGER_ITEM =
            VideosActivityController.class.getCanonicalName() + "/c.v.i";

    private View loadingSpinner;

    private TextView errorTextView;

    private ViewPager viewPager;

    private TabLayout tabLayout;

    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Page read from a restored bundle, or 0 when the controller starts fresh.
     */
    private int initialViewPagerItem;

    /**
     * Page current at the last save, or -1 after restoring from a bundle; both values go to
     * setPositionFromArgument.
     */
    private int lastSelectedItem;

    protected Lazy<VideosViewModel> videosViewModel = KoinJavaComponent.inject(VideosViewModel.class);

    protected Lazy<TrackingManager> trackingManager = KoinJavaComponent.inject(TrackingManager.class);

    protected Lazy<WebInfoController> webInfoController = KoinJavaComponent.inject(WebInfoController.class);

    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.VIDEOS;
    }

    @Override
    public boolean hasChildren() {
        return false;
    }

    @Override
    public int getContentView() {
        return R.layout.view_multi_page_content;
    }

    @Override
    public String getTitle() {
        return getString(R.string.title_videos);
    }

    @Override
    public void onCreate(final Bundle savedInstance, @NonNull final MainActivity activity) {
        super.onCreate(savedInstance, activity);

        findUIElements();

        setupInitialViewPagerItem(savedInstance);
    }

    @Override
    public void onSaveInstanceState(final Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // Also stores the page in lastSelectedItem so a later rebuild without a restored bundle
        // can return to it.
        if (viewPager != null) {
            savedInstanceState.putInt(SAVE_CURRENT_VIEWPAGER_ITEM, viewPager.getCurrentItem());
            lastSelectedItem = viewPager.getCurrentItem();
        }
    }

    @NotNull
    @Override
    public AdRequestSource buildAdRequest() {
        // Ads for this screen are keyed only on the current favorite; the other request fields
        // stay null.
        return AdRequestSource.build(null, null, getCurrentFavorite(), null, null);
    }

    /**
     * The cache flag is passed inverted as the second argument to fetchNetwork.
     */
    protected void fetchData(boolean useCache) {
        showLoadingSpinner();
        hideErrorView();
        hideViewPager();

        fetchVideoCategories(useCache);
    }

    protected void findUIElements() {
        loadingSpinner = activity.findViewById(R.id.loading);

        errorTextView = activity.findViewById(R.id.error_text);
        // Tapping the error text retries the load with the cache allowed.
        errorTextView.setOnClickListener(view -> {
            fetchData(true);
        });

        viewPager = activity.findViewById(R.id.pager);

        tabLayout = activity.findViewById(R.id.tab_layout);
    }

    private void hideLoadingSpinner() {
        loadingSpinner.setVisibility(View.GONE);
    }

    @Override
    protected void onResumeCustom() {
        super.onResumeCustom();

        // Every resume reloads the categories, with the cache allowed.
        fetchData(true);
    }

    private void showLoadingSpinner() {
        loadingSpinner.setVisibility(View.VISIBLE);
        loadingSpinner.setAlpha(1);
    }

    private void fetchVideoCategories(boolean useCache) {
        // Each callback catches any exception and reports it instead of letting it leave the
        // observer.
        OnChangeViewModelObserver<List<Category>> observer = new OnChangeViewModelObserver<List<Category>>() {
            @Override
            public void onDataChange(@NonNull List<Category> data) {
                try {
                    hideErrorView();
                    initViewPager(data);
                } catch (Exception e) {
                    WeatherExceptionHandler.trackException(e);
                }

            }

            @Override
            public void onNoChange() {
                try {
                    hideLoadingSpinner();
                    hideErrorView();
                    showViewPager();
                } catch (Exception e) {
                    WeatherExceptionHandler.trackException(e);
                }
            }

            @Override
            public void onError(@NonNull DataFetchingError error) {
                try {
                    handleLoadingFailure(error);
                } catch (Exception e) {
                    WeatherExceptionHandler.trackException(e);
                }
            }
        };

        videosViewModel.getValue().fetchNetwork(observer, !useCache);
    }

    private void handleLoadingFailure(DataFetchingError error) {
        hideLoadingSpinner();
        hideViewPager();

        // EMPTY_RESPONSE shows the no-videos text; any other error shows the loading-failed text.
        boolean isEmptyData = error == DataFetchingError.EMPTY_RESPONSE;

        showErrorView(isEmptyData);
    }

    private void hideErrorView() {
        errorTextView.setVisibility(View.GONE);
    }

    /**
     * Null checks let this run even when the pager or the tab views were not found.
     */
    private void hideViewPager() {
        if (viewPager != null) {
            viewPager.setVisibility(View.GONE);
        }

        if (tabLayout != null) {
            tabLayout.setVisibility(View.GONE);
        }
    }

    private void showViewPager() {
        if (viewPager != null) {
            viewPager.setVisibility(View.VISIBLE);
        }

        if (tabLayout != null) {
            tabLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initViewPager(List<Category> data) {

        hideLoadingSpinner();

        // Built from the videos deeplink host and the request parameter (the videos segment takes
        // no parameter type), and handed to the adapter.
        String videoFallbackURI = webInfoController.getValue().buildWebUri(getString(R.string.deeplink_host_videos),
                getRequestParam(),
                null).toString();

        // A fresh adapter is built on each data change and replaces the previous one on the pager.
        VideosAdapter viewAdapter = new VideosAdapter(activity.getSupportFragmentManager(),
                data, videoFallbackURI);

        viewPager.setVisibility(View.VISIBLE);
        viewPager.setAdapter(viewAdapter);

        tabLayout.setupWithViewPager(viewPager);
        // Tabs show only with two or more categories; for example a single category hides the tab
        // strip.
        tabLayout.setVisibility(viewAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);

        // Removing the previous listener keeps repeated loads from stacking listeners and tracking
        // each page change more than once.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }

        // onInit does nothing; taps and swipes send different action names, and both then send a
        // view event for the category.
        pageChangeListener = new TrackableOnPageChangeListener(new TrackableOnPageChangeListener.OnPageSelectedListener() {
            @Override
            public void onInit(final int position) {
            }

            @Override
            public void onTabSelected(final int position) {
                String categoryName = viewAdapter.getVideoCategoryShortName(position);
                trackingManager.getValue().trackEvent(new GenericEventTrackingData("navigation",
                        "navigation_tap_videos", categoryName));

                trackView(categoryName);
            }

            @Override
            public void onPagerSwiped(final int position) {
                String categoryName = viewAdapter.getVideoCategoryShortName(position);
                trackingManager.getValue().trackEvent(new GenericEventTrackingData("navigation",
                        "navigation_swipe_videos", categoryName));

                trackView(categoryName);
            }
        });
        viewPager.addOnPageChangeListener(pageChangeListener);

        //Set the view pager to default position
        String trackCategoryName = viewAdapter.setPositionFromArgument(getRequestParam(), viewPager, lastSelectedItem, initialViewPagerItem);

        // The adapter selects the starting page and returns the category name to track; null means
        // no initial view event is sent.
        if (trackCategoryName != null) {
            trackView(trackCategoryName);
        }
    }

    private void trackView(@NonNull String categoryName) {
        trackingManager.getValue().trackView(new VideosViewTrackingData(categoryName));
    }

    /**
     * A fresh start uses page 0 and keeps lastSelectedItem, while a restored bundle sets
     * lastSelectedItem to -1 and uses the saved page.
     */
    private void setupInitialViewPagerItem(final Bundle savedInstance) {
        initialViewPagerItem = 0;

        if (savedInstance != null) {
            lastSelectedItem = -1;
            initialViewPagerItem = savedInstance.getInt(SAVE_CURRENT_VIEWPAGER_ITEM, 0);
        }
    }

    /**
     * Alpha is reset to fully opaque each time before the message is set.
     */
    private void showErrorView(boolean isEmptyData) {
        errorTextView.setVisibility(View.VISIBLE);
        errorTextView.setAlpha(1);
        errorTextView.setText(getString(isEmptyData ? R.string.no_videos_available : R.string.data_loading_failed));
    }
}
