/*
 * Binds the location detail screen, a FrameLayout root holding an error text, a switch, a lockable
 * pager and a tab layout. inflate builds the tree and can attach it, then calls bind. bind looks
 * the four views up by ID in a fixed order and throws on the first one missing, so a returned
 * binding has all four set.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.views.CustomSwitch;
import com.sysato.androidclient.views.CustomTabLayout;
import com.sysato.androidclient.views.LockableViewPager;

public final class LocationDetailScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final CustomSwitch listDiagramSwitch;

  @NonNull
  public final LockableViewPager pager;

  @NonNull
  public final CustomTabLayout tabLayout;

  private LocationDetailScreenBinding(@NonNull FrameLayout rootView, @NonNull TextView errorText,
      @NonNull CustomSwitch listDiagramSwitch, @NonNull LockableViewPager pager,
      @NonNull CustomTabLayout tabLayout) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.listDiagramSwitch = listDiagramSwitch;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static LocationDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("SameParameterValue")
  @NonNull
  public static LocationDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false yields parent-based layout params without adding the
    // view. Manual attaching below means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.location_detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationDetailScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order error text, switch, pager, tab layout. The first null breaks out
    // with id still set to that view, so later views are never searched. For example, a missing
    // pager stops the lookup before the tab layout, and the message names the pager ID.
    missingId: {
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.list_diagram_switch;
      CustomSwitch listDiagramSwitch = ViewBindings.findChildViewById(rootView, id);
      if (listDiagramSwitch == null) {
        break missingId;
      }

      id = R.id.pager;
      LockableViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new LocationDetailScreenBinding((FrameLayout) rootView, errorText, listDiagramSwitch, pager, tabLayout);
    }
    // Reached only through a break, so the resource name always matches the single view that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
