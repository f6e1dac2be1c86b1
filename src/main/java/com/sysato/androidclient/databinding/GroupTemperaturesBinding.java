/*
 * Binds the group_temperatures layout, a LinearLayout holding the max, min and slash text views.
 * inflate loads the layout and passes the root to bind. bind uses the root itself as
 * groupTemperature, then looks up the three text views in the order max, min, slash. If one is
 * missing, it throws NullPointerException with the resource name of the first missing view.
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
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class GroupTemperaturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object getRoot returns: the root cast to LinearLayout, not a separate child.
   */
  @NonNull
  public final LinearLayout groupTemperature;

  @NonNull
  public final TextView txtMaxTemperature;

  @NonNull
  public final TextView txtMinTemperature;

  @NonNull
  public final TextView txtSlash;

  private GroupTemperaturesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupTemperature, @NonNull TextView txtMaxTemperature,
      @NonNull TextView txtMinTemperature, @NonNull TextView txtSlash) {
    this.rootView = rootView;
    this.groupTemperature = groupTemperature;
    this.txtMaxTemperature = txtMaxTemperature;
    this.txtMinTemperature = txtMinTemperature;
    this.txtSlash = txtSlash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupTemperaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupTemperaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; the parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.group_temperatures, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupTemperaturesBinding bind(@NonNull View rootView) {
    // The root view doubles as the temperature group.
    LinearLayout groupTemperature = (LinearLayout) rootView;

    int id;
    // Each lookup stores its id before running, so the exception below names, for example,
    // txt_min_temperature when the max view was found but the min view was not.
    missingId: {
      id = R.id.txt_max_temperature;
      TextView txtMaxTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxTemperature == null) {
        break missingId;
      }

      id = R.id.txt_min_temperature;
      TextView txtMinTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtMinTemperature == null) {
        break missingId;
      }

      id = R.id.txt_slash;
      TextView txtSlash = ViewBindings.findChildViewById(rootView, id);
      if (txtSlash == null) {
        break missingId;
      }

      // Reached only when all three text views exist; the root is passed twice, once as the root
      // and once as groupTemperature.
      return new GroupTemperaturesBinding((LinearLayout) rootView, groupTemperature,
          txtMaxTemperature, txtMinTemperature, txtSlash);
    }
    // Resolved only on failure, turning the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
