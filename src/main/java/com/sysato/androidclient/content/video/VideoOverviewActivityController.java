/*
 * Drives the video overview screen, a tabbed ViewPager with one CategoryFragment per video
 * category. On resume it starts app indexing, loads ads and, when needsReload is set, calls
 * refresh. refresh shows the loading view, hides the error and pager, and fetches the category
 * list. On the UI thread, the fetch callback either fills the pager through initViewPager or shows
 * the error view. A static weak reference marks the resumed controller, and fetch results are
 * applied only to that controller. Each programmatic selection, swipe or tap refreshes ads and
 * tracks a page view.
 */
package com.sysato.androidclient.content.video;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.viewpagerindicator.TabPageIndicator;
import com.sysato.androidclient.R;
import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.ads.AdLoadRequest;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.DeeplinkActivityController;
import com.sysato.androidclient.dataservices.DataCallback;
import com.sysato.androidclient.dataservices.DataFetcher;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.DataMetadata;
import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.PageChangeListener;
import com.sysato.androidclient.webservices.model.Category;

import java.lang.ref.WeakReference;
import java.util.Locale;

import javax.inject.Inject;

public class VideoOverviewActivityController extends DeeplinkActivityController {

    private static WeakReference<VideoOverviewActivityController> activeController;
    /**
     * Key for the current page index in the saved instance bundle, prefixed with the class name to
     * keep it apart from other keys.
     */
    private static final String PAGE_STATE_KEY = VideoOverviewActivityController.class.getCanonicalName() + "/c.v.i";

    @Inject
    DataFetcher dataFetcher;
    @Inject
    TrackingInterface trackingInterface;

    /**
     * Only ever set to true here, in onCreate and onContentPaused, so once onCreate has run every
     * onContentResumed calls refresh.
     */
    private boolean needsReload = false;
    private ViewPager viewPager;
    private TabPageIndicator tabIndicator;
    private View loadingView;
    private TextView errorView;
    private View shadowView;
    private Category[] categories;
    /**
     * Pager index to restore after a refresh or instance save, where -1 means none. As a field
     * default it starts at 0, so without saved state page 0 is selected unless a deeplink matches.
     */
    private int restoredPage;
    private int initialPage;


    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.VIDEO;
    }

    @Override
    public int getContentLayout() {
        return R.layout.view_multi_page_content;
    }

    @Override
    public String getTitle() {
        return getString(R.string.title_videos);
    }

    @Override
    public boolean hasChildren() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindViews();

        // Must follow bindViews and precede the first resume, because initViewPager reads the page
        // values set here.
        restoreState(savedInstanceState);

        needsReload = true;

        activity.getSupportActionBar().setTitle(R.string.title_videos);
    }

    @Override
    public void createOptionsMenu(MenuInflater menuInflater, Menu menu) {
        super.createOptionsMenu(menuInflater, menu);
        menuInflater.inflate(R.menu.refresh, menu);
    }

    @Override
    public boolean handleOptionsItem(MenuItem item) {
        boolean handled = false;
        int itemId = item.getItemId();

        if (R.id.action_refresh == itemId) {
            trackingInterface.trackEvent("menu", "menu_context_videos_detail", "reload");
            // remember current page
            restoredPage = viewPager.getCurrentItem();
            // Requests categories as not cacheable, whereas the resume path requests them as
            // cacheable.
            refresh(false);
            handled = true;
        }
        return handled;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (viewPager != null) {
            // Saved so that a recreated controller can start on the same tab through restoreState;
            // restoredPage also keeps it for a reload in this instance.
            outState.putInt(PAGE_STATE_KEY, viewPager.getCurrentItem());
            // remember current page
            restoredPage = viewPager.getCurrentItem();
        }
    }

    protected AdLoadRequest createAdUnitFactory() {
        return AdLoadRequest.create(activity, AdController.AdUnitIdType.Videos);
    }

    /**
     * The views change before the fetch so the loading view shows while the request runs; the
     * callbacks then hide it.
     */
    protected void refresh(boolean cacheable) {
        showLoadingView();
        hideErrorView();
        hideViewPager();
        fetchCategories(cacheable);
    }

    protected void fetchCategories(final boolean cacheable) {
        // The pooled request selects categories with the "videos" parameter, and the caller
        // decides whether it is cacheable.
        final com.sysato.androidclient.dataservices.Request request = com.sysato.androidclient.dataservices.Request.obtain()
                .setType(com.sysato.androidclient.dataservices.Request.RequestType.CATEGORIES)
                .setParameter("videos")
                .setCacheable(cacheable);
        dataFetcher.fetch(request, Category[].class, new DataCallback<Category[]>() {
            @Override
            public void success(Category[] result, DataMetadata metaData) {
                onCategoriesLoaded(result, metaData);
            }

            @Override
            public void failure(DataFetchingError error) {
                request.recycle();
                onCategoriesFailed(error);
            }

            public void onCategoriesLoaded(final Category[] result, DataMetadata metaData) {
                request.recycle();
                // The result is applied on the UI thread to whichever controller is active at that
                // moment, which may not be the one that started the fetch. If none is active, the
                // result is dropped.
                getTaskManager().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both checks are needed: the static field is null until the first
                        // onContentResumed, and its referent is null after onContentPaused clears
                        // it.
                        if (activeController != null && activeController.get() != null) {
                            VideoOverviewActivityController controller = activeController.get();
                            controller.categories = result;
                            controller.initViewPager();
                        }
                    }
                });
            }
        });
    }

    protected void bindViews() {
        loadingView = activity.findViewById(R.id.loading);
        errorView = (TextView) activity.findViewById(R.id.error_text);
        viewPager = (ViewPager) activity.findViewById(R.id.pager);
        tabIndicator = (TabPageIndicator) activity.findViewById(R.id.indicator);
        shadowView = activity.findViewById(R.id.shadow);
    }

    protected void onCategoriesFailed(DataFetchingError error) {
        // As on the success path, the error view is shown only on the currently active controller.
        getTaskManager().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activeController != null && activeController.get() != null) {
                    VideoOverviewActivityController controller = activeController.get();
                    controller.hideLoadingView();
                    controller.hideViewPager();
                    controller.showErrorView();
                }
            }
        });
    }

    protected void hideErrorView() {
        errorView.setVisibility(View.GONE);
    }

    protected void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Null checks let this run before bindViews has found the views; the show helpers and
     * hideErrorView and hideLoadingView do not check.
     */
    protected void hideViewPager() {
        if (viewPager != null) {
            viewPager.setVisibility(View.GONE);
        }
        if (tabIndicator != null) {
            tabIndicator.setVisibility(View.GONE);
        }
        if (shadowView != null) {
            shadowView.setVisibility(View.GONE);
        }
    }

    protected void initViewPager() {
        hideLoadingView();

        // A null array from a successful fetch leads to the error view. An empty array builds a
        // pager with no pages, and no page is selected.
        if (categories == null) {
            showErrorView();
        } else {
            final CategoryPagerAdapter pagerAdapter = new CategoryPagerAdapter(activity.getSupportFragmentManager(), categories);

            viewPager.setVisibility(View.VISIBLE);
            tabIndicator.setVisibility(View.VISIBLE);
            shadowView.setVisibility(View.VISIBLE);

            viewPager.setAdapter(pagerAdapter);
            tabIndicator.setViewPager(viewPager);
            // The PageChangeListener wrapper reports swipes and tab taps separately; onInit does
            // nothing here.
            tabIndicator.setOnPageChangeListener(new PageChangeListener(new PageChangeListener.PageChangeCallback() {
                @Override
                public void onInit(int pageNumber) {
                }

                @Override
                public void onPageSwiped(int pageNumber) {
                    String tabName = pagerAdapter.getPageTitle(pageNumber).toString();
                    trackingInterface.trackEvent("navigation", "navigation_swipe_videos", tabName);
                    // Swipes and taps both track a navigation event under different actions and
                    // then call trackPageSelected.
                    trackPageSelected(tabName, true);
                }

                @Override
                public void onPageTapped(int pageNumber) {
                    String tabName = pagerAdapter.getPageTitle(pageNumber).toString();
                    trackingInterface.trackEvent("navigation", "navigation_tap_videos", tabName);
                    trackPageSelected(tabName, false);
                }
            }));

            // prefer the deeplinked category, then the remembered page, then the initial page
            int categoryIndex = findCategoryIndex(deeplinkPath);
            if (categoryIndex >= 0) {
                selectPage(pagerAdapter, categoryIndex);
            } else if (restoredPage > -1 && restoredPage < pagerAdapter.getCount()) {
                selectPage(pagerAdapter, restoredPage);
            } else if (initialPage < pagerAdapter.getCount()) {
                selectPage(pagerAdapter, initialPage);
            }
        }
    }

    private int findCategoryIndex(String category) {
        // deeplinkPath is matched against category names ignoring case, and a null or empty path
        // returns -1 without scanning.
        if (!TextUtils.isEmpty(category)) {
            for (int i = 0; i < categories.length; ++i) {
                if (category.equalsIgnoreCase(categories[i].getName())) {
                    return i;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override
    protected void onContentPaused() {
        needsReload = true;
        // Clearing the shared reference makes pending category callbacks skip this controller
        // while it is paused.
        activeController.clear();
        adController.pauseAds();
    }

    @Override
    protected void onContentResumed() {
        // Registered before refresh so that the fetch callback finds this controller.
        activeController = new WeakReference<>(this);

        activity.getSupportActionBar().setTitle(R.string.title_videos);

        String appIndexingUrl = getString(R.string.deeplink_host_videos);
        String header = activity.getString(R.string.app_indexing_title_videos, getString(R.string.app_name));
        // App indexing receives the videos deeplink host, the current deeplink path and URI, and a
        // title built from the app name.
        activity.startAppIndexing(appIndexingUrl, deeplinkPath, deeplinkUri, header);

        if (needsReload) {
            refresh(true);
        }

        // Ads are loaded on every resume, whether or not categories are refreshed.
        adController.loadAds(createAdUnitFactory(), new AdLoadListener());
    }

    protected void showErrorView() {
        errorView.setVisibility(View.VISIBLE);
        // Alpha is set to fully opaque together with visibility, so a view left at a lower alpha
        // becomes fully visible again.
        errorView.setAlpha(1.f);
    }

    protected void showLoadingView() {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.setAlpha(1.f);
    }

    protected void trackPageSelected(String tabName, boolean swiped) {
        // Each selection refreshes ads and then tracks the tab title as a page under "videos".
        adController.refreshAds(createAdUnitFactory(), true);
        trackingInterface.trackPage("videos", tabName);
    }

    private void selectPage(CategoryPagerAdapter pagerAdapter, int position) {
        // false switches pages without the smooth-scroll animation.
        viewPager.setCurrentItem(position, false);
        trackPageSelected(pagerAdapter.getPageTitle(position).toString(), false);
    }

    private void restoreState(Bundle savedState) {
        // Without saved state, initialPage is 0 and restoredPage keeps its value. With saved
        // state, restoredPage becomes -1 and initialPage takes the bundle's page. Example: a
        // bundle page of 3 selects page 3 unless a deeplink matches.
        initialPage = 0;
        if (savedState != null) {
            restoredPage = -1;
            initialPage = savedState.getInt(PAGE_STATE_KEY, 0);
        }
    }

    /**
     * Declares no methods of its own, and a new instance is passed to loadAds on each resume.
     */
    private class AdLoadListener implements AdController.AdEventListener {

    }

    private static class CategoryPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * FragmentStatePagerAdapter keeps only saved state for off-screen pages and recreates
         * their fragments through getItem when needed.
         */
        private final Category[] categories;

        private CategoryPagerAdapter(FragmentManager fm, Category[] categories) {
            super(fm);
            this.categories = categories;
        }

        @Override
        public int getCount() {
            return categories.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets a new CategoryFragment built from that category's getCategory value.
            return CategoryFragment.newInstance(categories[position].getCategory());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles are upper-cased with German locale rules, so the tab names sent to
            // tracking are upper case as well.
            return categories[position].getShortName().toUpperCase(Locale.GERMAN);
        }
    }
}
