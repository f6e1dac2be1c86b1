/*
 * Binds a ConstraintLayout root that holds three text views and three switch rows, with each
 * switch row wrapped in its own ViewPrefSwitchBinding. inflate creates the views and passes the
 * root to bind. bind finds each child in a fixed order, binds each switch row as soon as it is
 * found, and constructs the instance once all six are present. A missing child stops the lookup at
 * that point with a NullPointerException that names its resource.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ListFunctionalItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built from the view found under R.id.analyticsSwitch; the row's own views are reached through
   * this nested binding.
   */
  @NonNull
  public final ViewPrefSwitchBinding analyticsSwitch;

  @NonNull
  public final TextView analyticsText;

  @NonNull
  public final TextView audienceMeasurementText;

  @NonNull
  public final ViewPrefSwitchBinding audienceSwitch;

  @NonNull
  public final ViewPrefSwitchBinding crashReportSwitch;

  @NonNull
  public final TextView crashReportText;

  private ListFunctionalItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPrefSwitchBinding analyticsSwitch, @NonNull TextView analyticsText,
      @NonNull TextView audienceMeasurementText, @NonNull ViewPrefSwitchBinding audienceSwitch,
      @NonNull ViewPrefSwitchBinding crashReportSwitch, @NonNull TextView crashReportText) {
    this.rootView = rootView;
    this.analyticsSwitch = analyticsSwitch;
    this.analyticsText = analyticsText;
    this.audienceMeasurementText = audienceMeasurementText;
    this.audienceSwitch = audienceSwitch;
    this.crashReportSwitch = crashReportSwitch;
    this.crashReportText = crashReportText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFunctionalItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFunctionalItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToParent is not forwarded; the root is
    // added by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_functional_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFunctionalItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.analyticsSwitch;
      View analyticsSwitch = rootView.findViewById(id);
      if (analyticsSwitch == null) {
        break missingId;
      }
      // The row is bound as soon as it is found; if ViewPrefSwitchBinding.bind throws, the
      // remaining lookups do not run.
      ViewPrefSwitchBinding binding_analyticsSwitch = ViewPrefSwitchBinding.bind(analyticsSwitch);

      id = R.id.analytics_text;
      TextView analyticsText = rootView.findViewById(id);
      if (analyticsText == null) {
        break missingId;
      }

      id = R.id.audience_measurement_text;
      TextView audienceMeasurementText = rootView.findViewById(id);
      if (audienceMeasurementText == null) {
        break missingId;
      }

      id = R.id.audienceSwitch;
      View audienceSwitch = rootView.findViewById(id);
      if (audienceSwitch == null) {
        break missingId;
      }
      ViewPrefSwitchBinding binding_audienceSwitch = ViewPrefSwitchBinding.bind(audienceSwitch);

      id = R.id.crashReportSwitch;
      View crashReportSwitch = rootView.findViewById(id);
      if (crashReportSwitch == null) {
        break missingId;
      }
      ViewPrefSwitchBinding binding_crashReportSwitch = ViewPrefSwitchBinding.bind(crashReportSwitch);

      id = R.id.crash_report_text;
      TextView crashReportText = rootView.findViewById(id);
      if (crashReportText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new ListFunctionalItemsBinding((ConstraintLayout) rootView,
          binding_analyticsSwitch, analyticsText, audienceMeasurementText, binding_audienceSwitch,
          binding_crashReportSwitch, crashReportText);
    }
    // Example: with the first five lookups successful and crash_report_text absent, id is
    // R.id.crash_report_text and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
