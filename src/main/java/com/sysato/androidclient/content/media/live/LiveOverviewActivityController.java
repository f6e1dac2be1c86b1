/*
 * Loads the live categories, puts a top category in front and shows each category as a page in a
 * view pager with a tab indicator. onCreate binds the views, restores the saved page and attaches
 * to an activity-scoped view model whose callbacks drive the loading, content and error states.
 * setupPager picks the start page: a saved page beats a country deep-link parameter, and that
 * beats the first page. Each page that is shown, swiped or tapped is tracked and triggers a banner
 * ad request, and each resume requests an interstitial. The selected page is saved on pause and
 * into the instance state.
 */
package com.sysato.androidclient.content.media.live;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.sysato.log.Logger;
import com.sysato.androidclient.BaseActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.ads.AdRequestResult;
import com.sysato.androidclient.ads.AdUnitIdType;
import com.sysato.androidclient.ads.AdvertisementType;
import com.sysato.androidclient.ads.base.AdRequest;
import com.sysato.androidclient.content.BaseContentController;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.repository.AttachFlag;
import com.sysato.androidclient.dataservices.repository.DataCallback;
import com.sysato.androidclient.dataservices.repository.LifecycleFlag;
import com.sysato.androidclient.deeplink.DeeplinkResolver;
import com.sysato.androidclient.deeplink.RequestParam;
import com.sysato.androidclient.hockey.CrashLogger;
import com.sysato.androidclient.injection.AppComponent;
import com.sysato.androidclient.location.LocationProvider;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.PageChangeListener;
import com.sysato.androidclient.utils.WeatherTabPagerIndicator;
import com.sysato.androidclient.webservices.model.LiveCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class LiveOverviewActivityController extends BaseContentController implements
    DataCallback<LiveCategory[]> {

  /**
   * The bundle key is prefixed with the class name so it cannot clash with other entries in the
   * activity's saved state.
   */
  private final static String viewPagerInfoKey =
      LiveOverviewActivityController.class.getCanonicalName() + ".viewpager_info";

  @Inject
  TrackingInterface trackingInterface;

  @Inject
  LocationProvider locationProvider;

  @Inject
  DeeplinkResolver deeplinkResolver;

  private View loadingView;
  private TextView errorView;
  private ViewPager viewPager;
  private WeatherTabPagerIndicator pagerIndicator;
  /**
   * Holds the selected page index, taken from the instance state or from the last pause, and read
   * by setupPager.
   */
  private Bundle savedState;
  /**
   * The top category followed by the loaded ones; null until the first successful load.
   */
  private List<LiveCategory> categories;

  @Override
  public void onSuccess(LiveCategory[] data) {
    onCategoriesLoaded(data);
  }

  @Override
  protected void injectMembers(AppComponent appComponent, Context applicationContext) {
    appComponent.inject(this);
  }

  @Override
  public ContentConstants.Type getContentType() {
    return ContentConstants.Type.LIVE;
  }

  @Override
  public String getTitle() {
    return getString(R.string.title_live);
  }

  @Override
  public void onCreate(final Bundle savedInstanceState, final BaseActivity activity) {
    super.onCreate(savedInstanceState, activity);

    bindViews();

    if (savedInstanceState != null) {
      savedState = savedInstanceState.getBundle(viewPagerInfoKey);
    }
    // The view model is scoped to the activity, so it outlives this controller's view rebinding
    // and is shared with anything else in that activity.
    final LiveOverviewViewModel viewModel = ViewModelProviders.of(activity, new LiveOverviewViewModelFactory(activity.getApplicationContext()))
            .get(LiveOverviewViewModel.class);
    viewModel.attach(this, AttachFlag.AUTO_FETCH, LifecycleFlag.NO_ACTION_ON_RESUME);
  }

  @Override
  public int getContentView() {
    return R.layout.view_multi_page_content;
  }

  @Override
  public boolean hasChildren() {
    return false;
  }

  @Override
  public void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBundle(viewPagerInfoKey, saveViewPagerState());
  }

  /**
   * The ad targets the livecams deep link for the current request and region parameters, with one
   * trailing slash removed, together with the current location.
   */
  protected AdRequest createBannerAd() {
    final String livecamsPath = deeplinkResolver.createDeeplink(
        getString(R.string.deeplink_host_livecams), getRequestParam(),
        regionParam).toString();
    return AdRequest.create(activity, AdUnitIdType.LiveCams,
        trimTrailingSlash(livecamsPath), locationProvider.getLocation());
  }

  protected void bindViews() {
    loadingView = activity.findViewById(R.id.loading);
    errorView = (TextView) activity.findViewById(R.id.error_text);
    viewPager = (ViewPager) activity.findViewById(R.id.pager);
    pagerIndicator = (WeatherTabPagerIndicator) activity.findViewById(R.id.indicator);
  }

  protected void hideLoading() {
    loadingView.setVisibility(View.GONE);
  }

  @Override
  protected void onPauseCustom() {
    // Saving on pause lets a later setupPager return to the same page.
    savedState = saveViewPagerState();
  }

  @Override
  protected void onResumeCustom() {
    super.onResumeCustom();

    adController.request(createBannerAd(),
        AdvertisementType.INTERSTITIAL, activity);
  }

  protected void showLoadingView() {
    loadingView.setVisibility(View.VISIBLE);
    loadingView.setAlpha(1);
  }

  /**
   * The top category is always at index 0, which shifts every loaded category by one. An empty
   * response is logged but still gives a single top page.
   */
  private List<LiveCategory> buildCategoryList(LiveCategory[] data) {
    List<LiveCategory> categories = new ArrayList<>();
    categories.add(LiveCategory.createTopCategory());
    if (data.length == 0) {
      CrashLogger.logError("Response from RWDS was empty, this should not happen");
    }
    Collections.addAll(categories, data);
    return categories;
  }

  /**
   * Matches the country case-insensitively against the full list, so the result already counts the
   * top category. Returns -1 for an empty name or no match.
   */
  private int findCountryIndex(String countryName) {
    if (TextUtils.isEmpty(countryName)) {
      return -1;
    }

    for (int i = 0; i < categories.size(); i++) {
      final LiveCategory category = categories.get(i);
      if (countryName.equalsIgnoreCase(category.getCountry())) {
        return i;
      }
    }

    return -1;
  }

  private Bundle saveViewPagerState() {
    final Bundle state = new Bundle();
    state.putInt("viewpager_selected_item",
        viewPager.getCurrentItem());
    return state;
  }

  /**
   * Creates a fresh LiveCategoryFragment for the category at each position and takes page titles
   * from the same list.
   */
  private class CategoryPagerAdapter extends androidx.fragment.app.i {

    private final List<LiveCategory> categories;

    private CategoryPagerAdapter(FragmentManager fm, List<LiveCategory> categories) {
      super(fm);
      this.categories = categories;
    }

    @Override
    public int getCount() {
      return this.categories.size();
    }

    @Override
    public Fragment getItem(int position) {
      return LiveCategoryFragment.newInstance(categories.get(position), position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return categories.get(position).getTitle();
    }
  }

  private void hideErrorView() {
    errorView.setVisibility(View.GONE);
  }

  private void hideContent() {
    // Null checks let this run even if the views were not found.
    if (viewPager != null) {
      viewPager.setVisibility(View.GONE);
    }
    if (pagerIndicator != null) {
      pagerIndicator.setVisibility(View.GONE);
    }
  }

  private void setupPager() {
    hideLoading();

    // With no category list, the error view is shown instead of a pager.
    if (categories == null) {
      showErrorView();
      return;
    }

    int countryIndex = -1;
    if (hasRequestParam(RequestParam.Type.COUNTRY_NAME)) {
      countryIndex = findCountryIndex(getRequestParam().getValue());
    }

    final CategoryPagerAdapter pagerAdapter = new CategoryPagerAdapter(
        activity.getSupportFragmentManager(), categories);
    viewPager.setAdapter(pagerAdapter);

    pagerIndicator.setViewPager(viewPager);
    pagerIndicator.setVisibility(View.VISIBLE);
    viewPager.setVisibility(View.VISIBLE);

    // tracking listener
    pagerIndicator.setOnPageChangeListener(new PageChangeListener(new PageChangeListener.PageChangeCallback() {
      @Override
      public void onInit(int position) {
        String title = pagerAdapter.getPageTitle(position).toString();
        trackAndRequestAds(title, activity);
      }

      @Override
      public void onPageSwiped(int position) {
        String name = pagerAdapter.getPageTitle(position).toString();
        trackingInterface.trackEvent("navigation", "navigation_swipe_livecam_main", name);
        trackAndRequestAds(name, activity);
      }

      @Override
      public void onPageTapped(int position) {
        String name = pagerAdapter.getPageTitle(position).toString();
        trackingInterface.trackEvent("navigation", "navigation_tap_livecam_main", name);
        trackAndRequestAds(name, activity);
      }
    }));

    // Later assignments win. For example, a country match at 3 and a saved page of 1 give 1, while
    // with no saved page the result is 3.
    int indexToSelect = 0;
    if (countryIndex >= 0) {
      indexToSelect = countryIndex;
    }
    if (savedState != null && savedState.containsKey("viewpager_selected_item")) {
      indexToSelect = savedState.getInt("viewpager_selected_item");
    }

    // The pager moves only if the target differs from the current page and is in range. For
    // example, a saved 5 with 4 pages stays put. Otherwise the current page is tracked and ads are
    // requested right here.
    if (indexToSelect != viewPager.getCurrentItem() && indexToSelect < pagerAdapter.getCount()) {
      selectItem(indexToSelect);
    } else {
      trackAndRequestAds(pagerAdapter.getPageTitle(viewPager.getCurrentItem()).toString(), activity);
    }
  }

  /**
   * Removes a single trailing slash, so "a/b/" becomes "a/b". Because of endsWith, lastIndexOf
   * finds that final character.
   */
  private String trimTrailingSlash(String path) {
    if (path.endsWith("/")) {
      path = path.substring(0, path.lastIndexOf("/"));
    }
    return path;
  }

  private void selectItem(final int index) {
    // Jumps without smooth scrolling, and the indicator is synced to the same index.
    viewPager.setCurrentItem(index, false);
    pagerIndicator.setCurrentItem(index);
  }

  private void showErrorView() {
    errorView.setVisibility(View.VISIBLE);
    errorView.setAlpha(1);
  }

  /**
   * Any ad result other than the two handled cases calls neither banner hook.
   */
  private void trackAndRequestAds(String name, Context context) {
    trackingInterface.trackScreen("livecam-main", name);

    final AdRequestResult result =
        adController.request(createBannerAd(),
            AdvertisementType.BANNER, context);

    switch (result) {
      case DO_NOT_SHOW_ADS:
        onNoBannerRequest();
        break;

      case CAN_SHOW_ADS:
        onBannerRequest();
        break;
    }
  }

    @Override
    public void showLoading() {
      Logger.v("showLoading()");
      showLoadingView();
      hideErrorView();
      hideContent();
    }

    /**
     * Rebuilds the list, which puts the top category first, and sets up the pager again on every
     * successful load.
     */
    public void onCategoriesLoaded(LiveCategory[] data) {
      Logger.v("onSuccess() - data.length == %d", data.length);
      categories = buildCategoryList(data);
      hideLoading();
      setupPager();
    }

    /**
     * Hides both loading and content so that only the error text stays visible.
     */
    @Override
    public void onError(DataFetchingError dataFetchingError) {
      Logger.e("onError() | %s", dataFetchingError.toString());
      hideLoading();
      hideContent();
      showErrorView();
    }
}
