/*
 * Holds typed references to the views of the pollen advertisement test layout, built either by
 * inflating that layout or by binding an existing view tree. inflate creates the views unattached,
 * optionally adds the root to a parent, then hands the root to bind. bind looks up each required
 * child by id and throws, naming the missing view, if any is absent. The layout root is exposed
 * twice: through getRoot and as advertisementPollenTestRootLayout.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

@SuppressWarnings("AndroidJdkLibsChecker")
public final class ActivityAdvertisementPollenTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout advertisementPollenTestAdViewContainer;

  @NonNull
  public final Button advertisementPollenTestReloadButton;

  @NonNull
  public final LinearLayout advertisementPollenTestRootLayout;

  @NonNull
  public final SwitchCompat advertisementPollenTestThemeSwitch;

  private ActivityAdvertisementPollenTestBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout advertisementPollenTestAdViewContainer,
      @NonNull Button advertisementPollenTestReloadButton,
      @NonNull LinearLayout advertisementPollenTestRootLayout,
      @NonNull SwitchCompat advertisementPollenTestThemeSwitch) {
    this.rootView = rootView;
    this.advertisementPollenTestAdViewContainer = advertisementPollenTestAdViewContainer;
    this.advertisementPollenTestReloadButton = advertisementPollenTestReloadButton;
    this.advertisementPollenTestRootLayout = advertisementPollenTestRootLayout;
    this.advertisementPollenTestThemeSwitch = advertisementPollenTestThemeSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertisementPollenTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is never added to a parent and gets no
    // layout params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertisementPollenTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself, and
    // attaching is done by hand below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_advertisement_pollen_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertisementPollenTestBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.advertisement_pollen_test_adViewContainer;
      FrameLayout advertisementPollenTestAdViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (advertisementPollenTestAdViewContainer == null) {
        break missingId;
      }

      id = R.id.advertisement_pollen_test_reloadButton;
      Button advertisementPollenTestReloadButton = ViewBindings.findChildViewById(rootView, id);
      if (advertisementPollenTestReloadButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up. Binding a view that is not a LinearLayout
      // therefore throws ClassCastException instead of the missing-view error.
      LinearLayout advertisementPollenTestRootLayout = (LinearLayout) rootView;

      id = R.id.advertisement_pollen_test_themeSwitch;
      SwitchCompat advertisementPollenTestThemeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (advertisementPollenTestThemeSwitch == null) {
        break missingId;
      }

      // Reached only when all three looked-up children were found.
      return new ActivityAdvertisementPollenTestBinding((LinearLayout) rootView,
          advertisementPollenTestAdViewContainer, advertisementPollenTestReloadButton,
          advertisementPollenTestRootLayout, advertisementPollenTestThemeSwitch);
    }
    // At this point id still holds the lookup that failed, so the message names that view. For
    // example, "com.sysato.androidclient:id/advertisement_pollen_test_themeSwitch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
