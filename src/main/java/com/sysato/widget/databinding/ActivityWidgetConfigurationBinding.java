/*
 * Gives typed access to the views of the widget configuration screen, either by inflating its
 * layout or by binding a tree that is already inflated. Both inflate overloads end in bind, which
 * finds each required view by ID in a fixed order, wraps the included clock section in its own
 * binding, and hands everything to the private constructor. The first missing ID stops the lookups
 * and raises a NullPointerException naming it, so a returned binding always holds all its views.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;
import com.sysato.widget.onboarding.WidgetTipsView;

public final class ActivityWidgetConfigurationBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a root of another type fails with
   * ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the included section's binding, so its child views are reached through this object
   * rather than through further lookups here.
   */
  @NonNull
  public final ItemWidgetSettingsShowClockBinding containerShowClock;

  @NonNull
  public final TextView createWidgetTextView;

  @NonNull
  public final TextView favoriteLocationsLabelView;

  @NonNull
  public final RecyclerView favoriteLocationsRecyclerView;

  @NonNull
  public final LinearLayout layoutShowClock;

  @NonNull
  public final TextView locationsHelperTextView;

  @NonNull
  public final TextView noLocationsLabelView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final WidgetTipsView widgetConfigTipsView;

  private ActivityWidgetConfigurationBinding(@NonNull LinearLayout rootView,
      @NonNull ItemWidgetSettingsShowClockBinding containerShowClock,
      @NonNull TextView createWidgetTextView, @NonNull TextView favoriteLocationsLabelView,
      @NonNull RecyclerView favoriteLocationsRecyclerView, @NonNull LinearLayout layoutShowClock,
      @NonNull TextView locationsHelperTextView, @NonNull TextView noLocationsLabelView,
      @NonNull NestedScrollView scrollView, @NonNull WidgetTipsView widgetConfigTipsView) {
    this.rootView = rootView;
    this.containerShowClock = containerShowClock;
    this.createWidgetTextView = createWidgetTextView;
    this.favoriteLocationsLabelView = favoriteLocationsLabelView;
    this.favoriteLocationsRecyclerView = favoriteLocationsRecyclerView;
    this.layoutShowClock = layoutShowClock;
    this.locationsHelperTextView = locationsHelperTextView;
    this.noLocationsLabelView = noLocationsLabelView;
    this.scrollView = scrollView;
    this.widgetConfigTipsView = widgetConfigTipsView;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no parent-derived layout params and is not attached anywhere.
   */
  @NonNull
  public static ActivityWidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root layout params
    // suited to that parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_widget_configuration, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first null, so only one missing ID is ever reported: if both createWidgetTextView
   * and scrollView were absent, the message would name createWidgetTextView and scrollView would
   * never be checked.
   */
  @NonNull
  public static ActivityWidgetConfigurationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container_show_clock;
      // findChildViewById searches below the root and skips the root view itself, so this ID must
      // sit on a descendant.
      View containerShowClock = ViewBindings.findChildViewById(rootView, id);
      if (containerShowClock == null) {
        break missingId;
      }
      ItemWidgetSettingsShowClockBinding binding_containerShowClock = ItemWidgetSettingsShowClockBinding.bind(containerShowClock);

      id = R.id.createWidgetTextView;
      TextView createWidgetTextView = ViewBindings.findChildViewById(rootView, id);
      if (createWidgetTextView == null) {
        break missingId;
      }

      id = R.id.favoriteLocationsLabelView;
      TextView favoriteLocationsLabelView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLocationsLabelView == null) {
        break missingId;
      }

      id = R.id.favoriteLocationsRecyclerView;
      RecyclerView favoriteLocationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLocationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_show_clock;
      LinearLayout layoutShowClock = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowClock == null) {
        break missingId;
      }

      id = R.id.locationsHelperTextView;
      TextView locationsHelperTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationsHelperTextView == null) {
        break missingId;
      }

      id = R.id.noLocationsLabelView;
      TextView noLocationsLabelView = ViewBindings.findChildViewById(rootView, id);
      if (noLocationsLabelView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.widget_config_tips_view;
      WidgetTipsView widgetConfigTipsView = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigTipsView == null) {
        break missingId;
      }

      // Reached only after all nine lookups found their views.
      return new ActivityWidgetConfigurationBinding((LinearLayout) rootView,
          binding_containerShowClock, createWidgetTextView, favoriteLocationsLabelView,
          favoriteLocationsRecyclerView, layoutShowClock, locationsHelperTextView,
          noLocationsLabelView, scrollView, widgetConfigTipsView);
    }
    // Reached only through break, so id still holds the failed lookup. It resolves to a name such
    // as "com.sysato.widget:id/scrollView".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means a layout lacking a required ID breaks as soon
    // as the binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
