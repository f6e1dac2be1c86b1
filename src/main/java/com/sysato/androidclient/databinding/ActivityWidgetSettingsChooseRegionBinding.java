/*
 * Binds the region-choice settings layout, exposing its LinearLayout root and one text view for
 * the chosen livecams. The inflate methods inflate the layout and defer to bind, which looks up
 * that single required child and throws with its resource name when it is absent.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ActivityWidgetSettingsChooseRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtChosenLivecams;

  private ActivityWidgetSettingsChooseRegionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtChosenLivecams) {
    this.rootView = rootView;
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
    // The parent only supplies layout parameters during inflation. With attachToParent true it is
    // then added to explicitly and must be non-null.
    View root = inflater.inflate(R.layout.activity_widget_settings_choose_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetSettingsChooseRegionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single lookup the break can only come from this ID, so the exception always names
      // this text view's resource.
      id = R.id.txt_chosen_livecams;
      TextView txtChosenLivecams = rootView.findViewById(id);
      if (txtChosenLivecams == null) {
        break missingId;
      }

      return new ActivityWidgetSettingsChooseRegionBinding((LinearLayout) rootView,
          txtChosenLivecams);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
