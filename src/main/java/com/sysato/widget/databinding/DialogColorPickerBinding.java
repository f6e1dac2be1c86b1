/*
 * Holds typed references to the color picker dialog's views: two ColorPanelView instances, the
 * ColorPickerView and two LinearLayouts, all under a RelativeLayout root. inflate loads the layout
 * and hands the root to bind, which treats the three picker views as required and the two
 * LinearLayouts as optional. The required views are checked in order, so a missing one ends
 * binding with a NullPointerException naming the first absent id. The optional views are stored as
 * found, possibly null.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;
import com.sysato.widget.general.settings.ColorPanelView;
import com.sysato.widget.general.settings.ColorPickerView;

public final class DialogColorPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ColorPanelView colorPanelNew;

  @NonNull
  public final ColorPanelView colorPanelOld;

  @NonNull
  public final ColorPickerView colorPickerView;

  /**
   * Null when the inflated layout has no view with this id, so callers must check it before use;
   * the same holds for layout1.
   */
  @Nullable
  public final LinearLayout dialogColorPickerExtraLayoutLandscape;

  @Nullable
  public final LinearLayout layout1;

  private DialogColorPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ColorPanelView colorPanelNew, @NonNull ColorPanelView colorPanelOld,
      @NonNull ColorPickerView colorPickerView,
      @Nullable LinearLayout dialogColorPickerExtraLayoutLandscape, @Nullable LinearLayout layout1) {
    this.rootView = rootView;
    this.colorPanelNew = colorPanelNew;
    this.colorPanelOld = colorPanelOld;
    this.colorPickerView = colorPickerView;
    this.dialogColorPickerExtraLayoutLandscape = dialogColorPickerExtraLayoutLandscape;
    this.layout1 = layout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps its layout parameters while leaving the actual
    // attach to the step below.
    View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.color_panel_new;
      ColorPanelView colorPanelNew = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelNew == null) {
        break missingId;
      }

      id = R.id.color_panel_old;
      ColorPanelView colorPanelOld = ViewBindings.findChildViewById(rootView, id);
      if (colorPanelOld == null) {
        break missingId;
      }

      id = R.id.color_picker_view;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      // No null check follows this lookup or the next one, so their absence is allowed, and the id
      // assigned here is never reported.
      id = R.id.dialog_color_picker_extra_layout_landscape;
      LinearLayout dialogColorPickerExtraLayoutLandscape = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DialogColorPickerBinding((RelativeLayout) rootView, colorPanelNew, colorPanelOld,
          colorPickerView, dialogColorPickerExtraLayoutLandscape, layout1);
    }
    // id still holds the value from the lookup that broke out. For example, if the new panel was
    // found but the old one was not, it is R.id.color_panel_old.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
