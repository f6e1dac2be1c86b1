/*
 * Binds the Netatmo detail fragment layout, which has a FrameLayout root, to a container, an
 * interval DropdownButton, an empty-state text, a ListView and a nested loading spinner binding.
 * inflate creates the tree and passes it to bind. bind resolves the five children in a fixed order
 * and stops at the first one missing, throwing with that id's resource name.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.views.DropdownButton;

public final class FragmentNetatmoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout activityBoardingContainerContent;

  @NonNull
  public final DropdownButton btnSelectInterval;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LayoutSpinnerBinding loading;

  private FragmentNetatmoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout activityBoardingContainerContent,
      @NonNull DropdownButton btnSelectInterval, @NonNull TextView emptyView,
      @NonNull ListView listview, @NonNull LayoutSpinnerBinding loading) {
    this.rootView = rootView;
    this.activityBoardingContainerContent = activityBoardingContainerContent;
    this.btnSelectInterval = btnSelectInterval;
    this.emptyView = emptyView;
    this.listview = listview;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetatmoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetatmoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own view, so bind gets the right
    // tree; parent still shapes the layout params, and attachToParent true requires a non-null
    // parent because the view is added by hand.
    View root = inflater.inflate(R.layout.fragment_netatmo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetatmoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it names the failing view; with
    // listview absent, for instance, the message names R.id.listview and later children such as
    // loading are never searched.
    missingId: {
      id = R.id.activity_boarding_container_content;
      LinearLayout activityBoardingContainerContent = ViewBindings.findChildViewById(rootView, id);
      if (activityBoardingContainerContent == null) {
        break missingId;
      }

      id = R.id.btn_select_interval;
      DropdownButton btnSelectInterval = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectInterval == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The loading view is wrapped in its own binding, which checks its inner views and can throw
      // by itself.
      LayoutSpinnerBinding binding_loading = LayoutSpinnerBinding.bind(loading);

      // Casting rootView assumes the layout root is a FrameLayout.
      return new FragmentNetatmoDetailBinding((FrameLayout) rootView,
          activityBoardingContainerContent, btnSelectInterval, emptyView, listview,
          binding_loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
