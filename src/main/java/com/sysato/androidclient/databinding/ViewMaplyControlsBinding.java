/*
 * Binds the map controls layout, a ConstraintLayout root with date and time text views, a
 * play/pause CheckBox, a reload CircularAnimationView, a SegmentedNowSeekBar and a slider date
 * LinearLayout. It can be inflated on its own through the inflate overloads. ViewMaplyBinding also
 * calls bind on the included controls view it finds in the map layout. bind looks up all six
 * children by id in a fixed order and throws a NullPointerException naming the first id not found,
 * so a returned binding never holds a null reference.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;
import com.sysato.androidclient.views.CircularAnimationView;
import com.sysato.androidclient.views.SegmentedNowSeekBar;

public final class ViewMaplyControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView maplyControlsDateTextView;

  @NonNull
  public final CheckBox maplyControlsPlayPauseButton;

  @NonNull
  public final CircularAnimationView maplyControlsReloadBtn;

  @NonNull
  public final SegmentedNowSeekBar maplyControlsSeekBar;

  @NonNull
  public final LinearLayout maplyControlsSliderDateContainer;

  @NonNull
  public final TextView maplyControlsTimeTextView;

  private ViewMaplyControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView maplyControlsDateTextView, @NonNull CheckBox maplyControlsPlayPauseButton,
      @NonNull CircularAnimationView maplyControlsReloadBtn,
      @NonNull SegmentedNowSeekBar maplyControlsSeekBar,
      @NonNull LinearLayout maplyControlsSliderDateContainer,
      @NonNull TextView maplyControlsTimeTextView) {
    this.rootView = rootView;
    this.maplyControlsDateTextView = maplyControlsDateTextView;
    this.maplyControlsPlayPauseButton = maplyControlsPlayPauseButton;
    this.maplyControlsReloadBtn = maplyControlsReloadBtn;
    this.maplyControlsSeekBar = maplyControlsSeekBar;
    this.maplyControlsSliderDateContainer = maplyControlsSliderDateContainer;
    this.maplyControlsTimeTextView = maplyControlsTimeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMaplyControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMaplyControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout parameters still come from the parent. The manual
    // addView below does the attaching, and it throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.view_maply_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMaplyControlsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in this order: date, play/pause, reload, seek bar, slider date container, time.
    // If both the reload view and the time view were absent, the message would name only the
    // reload id, since the first failure breaks out of the block.
    missingId: {
      id = R.id.maply_controls_date_textView;
      TextView maplyControlsDateTextView = rootView.findViewById(id);
      if (maplyControlsDateTextView == null) {
        break missingId;
      }

      id = R.id.maply_controls_playPauseButton;
      CheckBox maplyControlsPlayPauseButton = rootView.findViewById(id);
      if (maplyControlsPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.maply_controls_reloadBtn;
      // findViewById is generic, so a view of another class under this id causes a
      // ClassCastException here rather than the missing-view exception.
      CircularAnimationView maplyControlsReloadBtn = rootView.findViewById(id);
      if (maplyControlsReloadBtn == null) {
        break missingId;
      }

      id = R.id.maply_controls_seekBar;
      SegmentedNowSeekBar maplyControlsSeekBar = rootView.findViewById(id);
      if (maplyControlsSeekBar == null) {
        break missingId;
      }

      id = R.id.maply_controls_slider_date_container;
      LinearLayout maplyControlsSliderDateContainer = rootView.findViewById(id);
      if (maplyControlsSliderDateContainer == null) {
        break missingId;
      }

      id = R.id.maply_controls_time_textView;
      TextView maplyControlsTimeTextView = rootView.findViewById(id);
      if (maplyControlsTimeTextView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when bind is given a root that is not a
      // ConstraintLayout, including when called from ViewMaplyBinding on the included view.
      return new ViewMaplyControlsBinding((ConstraintLayout) rootView, maplyControlsDateTextView,
          maplyControlsPlayPauseButton, maplyControlsReloadBtn, maplyControlsSeekBar,
          maplyControlsSliderDateContainer, maplyControlsTimeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
