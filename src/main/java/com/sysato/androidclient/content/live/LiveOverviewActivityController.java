/*
 * Runs the live-categories screen. On resume it stores itself in a static weak reference and
 * fetches the category list through DataFetcher. The fetch may use the cache on resume but skips
 * it on the refresh menu item. A synthetic TOP category is put in front of the fetched ones, and
 * the list feeds a ViewPager of LiveCategoryFragment pages with a tab indicator. Fetch callbacks
 * reach the controller only through the weak reference, so after onReset clears it, a late result
 * or error changes no views. The selected page and region survive recreation, refresh and reset in
 * a Bundle built by saveViewState and read by initViewPager and the adapter.
 */
package com.sysato.androidclient.content.live;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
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
import com.sysato.androidclient.views.DropdownButton;
import com.sysato.androidclient.webservices.model.LiveCategory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class LiveOverviewActivityController extends DeeplinkActivityController {
	// Set while the controller is resumed, cleared on reset; callbacks resolve the live controller through it.
	private static WeakReference<LiveOverviewActivityController> controllerRef;

	/**
	 * Key under which the saveViewState bundle is stored in the instance state, and read back in
	 * onCreate.
	 */
	public static final String VIEWPAGER_INFO_KEY = LiveOverviewActivityController.class.getCanonicalName() + ".viewpager_info";

	/**
	 * The prefix plus a page index forms the view tag that saveViewState uses to find that page's
	 * region DropdownButton.
	 */
	static final String SELECTOR_TAG_PREFIX = LiveOverviewActivityController.class.getCanonicalName() + "/selector_";

	private View loadingView;
	private TextView errorText;
	private ViewPager viewPager;
	private View shadowView;
	private TabPageIndicator tabIndicator;

	/**
	 * Pager state to restore, taken from onCreate or captured on refresh and reset. It is null
	 * when nothing was saved, and initViewPager and the adapter accept that.
	 */
	private Bundle savedState;

	private List<LiveCategory> categories;

	/**
	 * Set in onCreate and onReset. While it is true, onResume reloads the categories and allows
	 * the cache.
	 */
	private boolean shouldReloadOnResume = false;

	@Inject
	DataFetcher dataFetcher;
	@Inject
	TrackingInterface trackingInterface;

	@Override
	public ContentConstants.Type getContentType() {
		return ContentConstants.Type.LIVE;
	}

	@Override
	public int getLayoutId() {
		return R.layout.view_multi_page_content;
	}

	@Override
	public String getTitle() {
		return getString(R.string.title_live);
	}

	@Override
	public boolean hasChildren() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bindViews();
		if (savedInstanceState != null) {
			// getBundle returns null when the key is absent, so savedState stays null.
			this.savedState = savedInstanceState.getBundle(VIEWPAGER_INFO_KEY);
		}

		shouldReloadOnResume = true;
	}

	@Override
	public void onCreateOptionsMenu(MenuInflater inflater, android.view.Menu menu) {
		super.onCreateOptionsMenu(inflater, menu);
		inflater.inflate(R.menu.refresh, menu);
	}

	@Override
	public boolean onMenuItemSelected(MenuItem item) {
		boolean consumed = false;

		if (R.id.action_refresh == item.getItemId()) {
			consumed = true;
			trackingInterface.trackEvent("menu", "menu_context_livecam_main", "reload");
			// Captures the current page and region before the reload so that initViewPager can
			// select them again. Passing false bypasses the cache.
			savedState = saveViewState();
			loadContent(false);
		}

		return consumed;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBundle(VIEWPAGER_INFO_KEY, saveViewState());
	}

	protected AdLoadRequest getAdSlot() {
		return AdLoadRequest.create(activity, AdController.AdUnitIdType.LiveCams);
	}

	// Prepends a synthetic "TOP" category to the fetched ones.
	protected List<LiveCategory> buildCategoryList(LiveCategory[] categories) {
		// Capacity is one more than the fetched array to hold the TOP entry. For example, three
		// fetched categories give a four-item list with TOP at index 0, so every fetched category
		// moves up one index.
		List<LiveCategory> categoryList = new ArrayList<LiveCategory>(categories.length + 1);
		LiveCategory category = new LiveCategory();
		category.setCountry("TOP");
		// With null regions, findRegionIndex returns -1 for the TOP page.
		category.setRegions(null);
		category.setIsTopCategory(true);
		categoryList.add(category);

		Collections.addAll(categoryList, categories);
		return categoryList;
	}

	protected void loadContent(boolean useCache) {
		// The screen is put into the loading state before the request, because the result arrives
		// later through the callback.
		showLoading();
		hideErrorText();
		hideViews();
		fetchCategories(useCache);
	}

	protected void fetchCategories(boolean useCache) {
		Request request = Request.obtain().setType(Request.RequestType.LIVE_CATEGORIES).setUseCache(useCache);

		// The request is recycled in both the success path and the failure path.
		dataFetcher.fetch(request, LiveCategory[].class, new DataCallback<LiveCategory[]>() {
			@Override
			public void success(LiveCategory[] categories, DataMetadata metadata) {
				handleCategories(categories, metadata);
			}

			@Override
			public void failure(DataFetchingError e) {
				request.recycle();

				showError();
			}

			public void handleCategories(LiveCategory[] categories, DataMetadata metadata) {
				request.recycle();
				// Resolves whichever controller is currently resumed. If onReset has cleared the
				// reference, the fetched categories are dropped.
				LiveOverviewActivityController controller = controllerRef.get();
				if (controller == null) {
					return;
				}
				// The list is built by this instance but stored on the resolved controller, which
				// then builds its pager.
				controller.categories = buildCategoryList(categories);
				controller.initViewPager();
			}
		});
	}

	protected void bindViews() {
		loadingView = activity.findViewById(R.id.loading);
		errorText = (TextView) activity.findViewById(R.id.error_text);
		viewPager = (ViewPager) activity.findViewById(R.id.pager);
		shadowView = activity.findViewById(R.id.shadow);
		tabIndicator = (TabPageIndicator) activity.findViewById(R.id.indicator);
	}

	/**
	 * Records the current page and, if that page's dropdown has a selection, its region index. For
	 * example, page 2 with region 1 selected gives viewpager_selected_item=2 and
	 * in_fragment_current_selected_region=1.
	 */
	protected Bundle saveViewState() {
		Bundle viewState = new Bundle();
		int currentItem = viewPager.getCurrentItem();
		viewState.putInt("viewpager_selected_item", currentItem);

		DropdownButton selector = (DropdownButton) viewPager.findViewWithTag(SELECTOR_TAG_PREFIX + currentItem);

		if (selector != null) {
			Integer selectedRegionIndex = selector.getSelectedIndex();

			if (selectedRegionIndex != null) {
				viewState.putInt("in_fragment_current_selected_region", selectedRegionIndex);
			}

		}

		return viewState;
	}

	protected void showError() {
		// Runs through the UI handler and checks the weak reference again when it runs, so nothing
		// happens if the controller was reset in the meantime.
		getUiHandler().post(new Runnable() {
			@Override
			public void run() {
				if (controllerRef != null && controllerRef.get() != null) {
					LiveOverviewActivityController controller = controllerRef.get();
					controller.hideLoading();
					controller.hideViews();
					controller.showErrorText();
				}
			}
		});
	}

	protected void hideErrorText() {
		errorText.setVisibility(View.GONE);
	}

	protected void hideLoading() {
		loadingView.setVisibility(View.GONE);
	}

	protected void hideViews() {
		// Each view is checked for null so that hiding works even when the layout lacks that view.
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
		hideLoading();
		// A null list means no categories were delivered, so only the error text is shown.
		if (categories == null) {
			showErrorText();
		} else {
			// country and region are inherited deeplink values. A missing or unmatched country
			// gives -1.
			int initialIndex = findCountryIndex(country);

			// The adapter gets the deeplink page index and region name so that page opens with the
			// linked region selected.
			final CategoryPagerAdapter adapter = new CategoryPagerAdapter(activity.getSupportFragmentManager(), categories, savedState, initialIndex, region);

			viewPager.setVisibility(View.VISIBLE);
			tabIndicator.setVisibility(View.VISIBLE);
			shadowView.setVisibility(View.VISIBLE);
			viewPager.setAdapter(adapter);

			tabIndicator.setViewPager(viewPager);
			tabIndicator.setOnPageChangeListener(new PageChangeListener(new PageChangeListener.PageChangeCallback() {
				@Override
				public void onInit(int position) {
					String pageTitle = adapter.getPageTitle(position).toString();
					trackPage(pageTitle);
				}

				@Override
				public void onSwipe(int position) {
					String pageTitle = adapter.getPageTitle(position).toString();
					trackingInterface.trackEvent("navigation", "navigation_swipe_livecam_main", pageTitle);
					trackPage(pageTitle);
				}

				@Override
				public void onTabSelected(int position) {
					String pageTitle = adapter.getPageTitle(position).toString();
					trackingInterface.trackEvent("navigation", "navigation_tab_livecam_main", pageTitle);
					trackPage(pageTitle);
				}
			}));

			// With no deeplink match, the pager falls back to the first page, which is TOP.
			if (initialIndex < 0) {
				initialIndex = 0;
			}

			// A saved page overrides the deeplink. For example, a deeplink to index 3 with saved
			// item 1 opens page 1.
			if (savedState != null && savedState.containsKey("viewpager_selected_item")) {
				initialIndex = savedState.getInt("viewpager_selected_item");
			}

			// The page is switched only when it differs from the current one and is within range.
			// Otherwise the current page is tracked directly, so with current 0 and initial 0 page
			// 0 is tracked here.
			if (initialIndex != viewPager.getCurrentItem() && initialIndex < adapter.getCount()) {
				selectItem(initialIndex);
			} else {
				trackPage(adapter.getPageTitle(viewPager.getCurrentItem()).toString());
			}
		}
	}

	@Override
	protected void onReset() {
		shouldReloadOnResume = true;
		// Clearing the reference stops pending fetch callbacks from touching this controller. The
		// view state is saved so the next reload restores the page and region.
		controllerRef.clear();
		adManager.clearState();
		savedState = saveViewState();
	}

	@Override
	protected void onResume() {
		// A fresh reference is created on each resume, and every callback resolves the controller
		// through it.
		controllerRef = new WeakReference<LiveOverviewActivityController>(this);
		activity.registerAppIndexing(getString(R.string.deeplink_host_livecams), country, region, getString(R.string.app_indexing_title_livecams));

		if (shouldReloadOnResume) {
			loadContent(true);
		}

		adManager.showAd(getAdSlot(), new AdStateListener());
	}

	protected void selectItem(int index) {
		// Jumps without a scroll animation and keeps the tab indicator on the same index.
		viewPager.setCurrentItem(index, false);
		tabIndicator.setCurrentItem(index);
	}

	protected void showErrorText() {
		errorText.setVisibility(View.VISIBLE);
		errorText.setAlpha(1.0f);
	}

	protected void showLoading() {
		loadingView.setVisibility(View.VISIBLE);
		loadingView.setAlpha(1.0f);
	}

	protected void trackPage(String pageTitle) {
		// Every tracked page view also refreshes the ad slot.
		trackingInterface.trackScreen("livecam-main", pageTitle);
		adManager.updateAd(getAdSlot(), true);
	}

	/**
	 * Matches case-insensitively and returns the first hit. categories must be non-null, which
	 * initViewPager checks before calling this.
	 */
	private int findCountryIndex(String country) {
		if (TextUtils.isEmpty(country)) {
			return -1;
		} else {
			for (int i = 0; i < categories.size(); i++) {
				String currentCountry = categories.get(i).getCountry();

				if (country.equalsIgnoreCase(currentCountry)) {
					return i;
				}
			}

			return -1;
		}
	}

	/**
	 * Builds LiveCategoryFragment pages on demand from the category list.
	 */
	private static class CategoryPagerAdapter extends FragmentStatePagerAdapter {
		private final List<LiveCategory> categories;
		private final Bundle savedState;
		private final String regionName;
		private final int initialCategoryIndex;

		private CategoryPagerAdapter(FragmentManager supportFragmentManager, List<LiveCategory> categories, Bundle savedState, int initialCategoryIndex, String regionName) {
			super(supportFragmentManager);
			this.categories = categories;
			this.savedState = savedState;
			this.regionName = regionName;
			this.initialCategoryIndex = initialCategoryIndex;
		}

		@Override
		public int getCount() {
			return categories.size();
		}

		@Override
		public Fragment getItem(int position) {
			int regionIndex = -1;

			// The deeplinked page takes the deeplink region. Any other page whose position equals
			// the saved item takes the saved region, and all other pages get -1. getInt yields 0
			// when the key is absent, so a bundle without a saved item matches page 0.
			if (position == initialCategoryIndex) {
				regionIndex = findRegionIndex(regionName);
			} else if (savedState != null && position == savedState.getInt("viewpager_selected_item")) {
				regionIndex = savedState.getInt("in_fragment_current_selected_region", -1);
			}

			return LiveCategoryFragment.newInstance(categories.get(position), regionIndex, position);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// The country is upper-cased with the German locale, so "deutschland" becomes
			// "DEUTSCHLAND".
			return categories.get(position).getCountry().toUpperCase(Locale.GERMAN);
		}

		private int findRegionIndex(String region) {
			// Only called for the deeplinked page. An empty name, null regions (as on TOP) or no
			// case-insensitive match all give -1.
			if (TextUtils.isEmpty(region)) {
				return -1;
			} else {
				String[] regions = categories.get(initialCategoryIndex).getRegions();

				for (int i = 0; regions != null && i < regions.length; i++) {
					String currentRegion = regions[i];

					if (currentRegion.equalsIgnoreCase(region)) {
						return i;
					}
				}

				return -1;
			}
		}
	}

	private class AdStateListener implements AdController.AdEventListener {
	}
}
