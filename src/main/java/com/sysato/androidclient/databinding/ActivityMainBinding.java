/*
 * Binds the activity_main layout, whose root is a DrawerLayout containing a banner ad view, a hint
 * view and a fragment container for the navigation drawer. inflate builds and optionally attaches
 * the tree. bind then looks up the three children by id in order and exposes the root twice, as
 * getRoot and as drawerLayout. It returns a binding only when every lookup succeeded; a missing
 * child ends in a NullPointerException naming its id.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.ads.banner.BannerAdView;
import com.sysato.androidclient.views.HintView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BannerAdView bannerAdView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final HintView hintViewLayout;

  @NonNull
  public final FragmentContainerView navigationDrawer;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull BannerAdView bannerAdView,
      @NonNull DrawerLayout drawerLayout, @NonNull HintView hintViewLayout,
      @NonNull FragmentContainerView navigationDrawer) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.drawerLayout = drawerLayout;
    this.hintViewLayout = hintViewLayout;
    this.navigationDrawer = navigationDrawer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView. With false, the
   * returned root is detached but has layout params suited to parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // Lookup order decides which id is reported when several are missing: bannerAdView first, then
    // hintViewLayout, then navigation_drawer.
    missingId: {
      id = R.id.bannerAdView;
      BannerAdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      // The drawer is the root itself, so it is cast instead of looked up and gets no null check.
      // A root of another type throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.hintViewLayout;
      HintView hintViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintViewLayout == null) {
        break missingId;
      }

      id = R.id.navigation_drawer;
      // Typed lookup: a view of another class at this id throws ClassCastException at the
      // assignment rather than returning null.
      FragmentContainerView navigationDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawer == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, bannerAdView, drawerLayout,
          hintViewLayout, navigationDrawer);
    }
    // Maps the failed numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
