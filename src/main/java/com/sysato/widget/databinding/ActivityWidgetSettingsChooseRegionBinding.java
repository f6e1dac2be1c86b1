/*
 * Gives typed access to the two views of the activity_widget_settings_choose_region layout: the
 * included livecam list section, held as its own binding, and a text view. Both inflate overloads
 * end in bind, which looks up the two IDs in order and throws a NullPointerException naming the
 * first one not found.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;

public final class ActivityWidgetSettingsChooseRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewWidgetSettingsLivecamListBinding livecamListContent;

  @NonNull
  public final TextView txtChosenLivecams;

  private ActivityWidgetSettingsChooseRegionBinding(@NonNull LinearLayout rootView,
      @NonNull ViewWidgetSettingsLivecamListBinding livecamListContent,
      @NonNull TextView txtChosenLivecams) {
    this.rootView = rootView;
    this.livecamListContent = livecamListContent;
    this.txtChosenLivecams = txtChosenLivecams;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetSettingsChooseRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetSettingsChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root suitable layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_widget_settings_choose_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The livecam list is looked up first, so if both IDs are absent the message names
   * livecam_list_content.
   */
  @NonNull
  public static ActivityWidgetSettingsChooseRegionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.livecam_list_content;
      View livecamListContent = ViewBindings.findChildViewById(rootView, id);
      if (livecamListContent == null) {
        break missingId;
      }
      ViewWidgetSettingsLivecamListBinding binding_livecamListContent = ViewWidgetSettingsLivecamListBinding.bind(livecamListContent);

      id = R.id.txt_chosen_livecams;
      TextView txtChosenLivecams = ViewBindings.findChildViewById(rootView, id);
      if (txtChosenLivecams == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new ActivityWidgetSettingsChooseRegionBinding((LinearLayout) rootView,
          binding_livecamListContent, txtChosenLivecams);
    }
    // Only the break paths reach this line, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
