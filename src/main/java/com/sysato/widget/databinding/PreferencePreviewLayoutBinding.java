/*
 * Binds a layout whose root is itself a ColorPanelView. No child lookup happens: bind checks for
 * null and casts the root. As a result, rootView and preferencePreviewColorPanel refer to the same
 * view.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.widget.R;
import com.sysato.widget.general.settings.ColorPanelView;

public final class PreferencePreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ColorPanelView rootView;

  @NonNull
  public final ColorPanelView preferencePreviewColorPanel;

  private PreferencePreviewLayoutBinding(@NonNull ColorPanelView rootView,
      @NonNull ColorPanelView preferencePreviewColorPanel) {
    this.rootView = rootView;
    this.preferencePreviewColorPanel = preferencePreviewColorPanel;
  }

  @Override
  @NonNull
  public ColorPanelView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferencePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferencePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives fitting layout params, and addView attaches only when asked, so bind
    // receives the panel itself.
    View root = inflater.inflate(R.layout.preference_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferencePreviewLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check the binding would hold null in fields
    // marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that isn't a ColorPanelView throws ClassCastException here. No missing-ID message can
    // occur because nothing is looked up.
    ColorPanelView preferencePreviewColorPanel = (ColorPanelView) rootView;

    return new PreferencePreviewLayoutBinding((ColorPanelView) rootView,
        preferencePreviewColorPanel);
  }
}
