/*
 * Shows the items of one live category as a list with a region spinner, switching between loading,
 * list and error states. onFragmentCreated reads the category from the arguments and derives a
 * string key from its country. It then gets a view model stored under that key and attaches this
 * fragment as its data callback, so the view model drives showLoading, onSuccess and onError.
 * onCreateView binds the views and gives the view model's regions to the spinner, and each
 * selection is passed back to the view model. The three view-state methods use the views bound in
 * onCreateView, so they rely on it having run first.
 */
package com.sysato.androidclient.content.media.live;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.sysato.log.Logger;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.BaseContentFragment;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.repository.AttachFlag;
import com.sysato.androidclient.dataservices.repository.DataCallback;
import com.sysato.androidclient.dataservices.repository.LifecycleFlag;
import com.sysato.androidclient.injection.AppComponent;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.tracking.TrackingListener;
import com.sysato.androidclient.webservices.model.LiveCategory;
import com.sysato.androidclient.webservices.model.LiveItem;
import com.sysato.androidclient.webservices.model.LiveRegion;

import java.util.Arrays;

import javax.inject.Inject;

public class LiveCategoryFragment extends BaseContentFragment implements
    DataCallback<LiveItem[]>, TrackingListener {

  @Inject
  TrackingInterface trackingInterface;

  private LiveCategoryViewModel viewModel;
  private String key;
  private View errorTextView;
  private View loadingView;
  private LiveItemList itemList;

  @Override
  public void onSuccess(LiveItem[] data) {
    showItems(data);
  }

  /**
   * The category and the pager position go into the arguments under fixed keys; onFragmentCreated
   * reads the category back under the same key.
   */
  public static LiveCategoryFragment newInstance(LiveCategory category, int positionInViewPager) {
    final LiveCategoryFragment fragment = new LiveCategoryFragment();

    final Bundle args = new Bundle();
    args.putSerializable("LIVE_CATEGORY_KEY", category);
    args.putInt("position_in_viewpager", positionInViewPager);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void injectMembers(AppComponent appComponent, Context applicationContext) {
    appComponent.inject(this);
  }

  @Override
  public void onFragmentCreated(Bundle savedInstanceState) {
    final Bundle arguments = getArguments();
    final LiveCategory category = (LiveCategory) arguments.getSerializable("LIVE_CATEGORY_KEY");

    // A missing category gives an empty key, so such fragments share one view model slot.
    if (category != null) {
      key = category.getCountry();
    } else {
      key = "";
    }

    // The key selects which stored view model instance this fragment gets, and the factory only
    // builds one when none exists under that key yet.
    viewModel = ViewModelProviders.of(LiveCategoryFragment.this,
        new LiveCategoryViewModelFactory(category, -1, getActivity())).get(key, LiveCategoryViewModel.class);
    viewModel.attach(this, AttachFlag.AUTO_FETCH, LifecycleFlag.NO_ACTION_ON_RESUME);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Logger.d("onCreateView() | key = %s", key);

    final View view = inflater.inflate(R.layout.fragment_live_category, container, false);

    errorTextView = view.findViewById(R.id.error_text);
    loadingView = view.findViewById(R.id.loading);

    LiveRegionSpinner customSpinner = view.findViewById(R.id.custom_spinner);
    // The spinner's regions come from the view model, and the chosen region is handed straight
    // back to it.
    customSpinner.setAutoHide(true);
    itemList = view.findViewById(R.id.listview);

    customSpinner.setRegions(viewModel.getRegions(), region -> {
        onRegionSelected(region);
    });

    return view;
  }

  private void onRegionSelected(LiveRegion region) {
    viewModel.selectRegion(region);
  }

  /**
   * This fragment has no deferred work to run.
   */
  @Override
  protected Runnable getPendingTask(final Context context) {
    return null;
  }

  @Override
  protected void onTabVisible(final boolean isVisible) {
  }

  /**
   * Shows only the loading view; showItems and onError each show exactly one view in the same way.
   */
  @Override
  public void showLoading() {
    Logger.v("showLoading() - key: %s", key);
    loadingView.setVisibility(View.VISIBLE);
    itemList.setVisibility(View.GONE);
    errorTextView.setVisibility(View.GONE);
  }

  public void showItems(LiveItem[] items) {
    // An empty array still takes this path and shows an empty list, not the error text.
    Logger.v("onSuccess() - key: %s | data.length == %d", key, items.length);
    loadingView.setVisibility(View.GONE);
    itemList.setVisibility(View.VISIBLE);
    errorTextView.setVisibility(View.GONE);

    // Arrays.asList wraps the array in a fixed-size list instead of copying it.
    itemList.setItems(Arrays.asList(items), getActivity());
  }

  @Override
  public void onError(DataFetchingError dataFetchingError) {
    Logger.e("onError() | %s", dataFetchingError.toString());
    loadingView.setVisibility(View.GONE);
    itemList.setVisibility(View.GONE);
    errorTextView.setVisibility(View.VISIBLE);
  }
}
