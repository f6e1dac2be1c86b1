/*
 * Binds the Netatmo configuration layout, which has a FrameLayout root, to typed references.
 * inflate creates the view tree and hands it to bind. bind looks up each required child by id,
 * wraps the sunset subview in its own binding, and fails with the resource name of any id that is
 * absent.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class ActivityNetatmoConfigurationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerNetatmo;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final ViewNetatmoSunsetBinding viewNetatmoSunset;

  private ActivityNetatmoConfigurationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerNetatmo, @NonNull TextView txtDescription,
      @NonNull ViewNetatmoSunsetBinding viewNetatmoSunset) {
    this.rootView = rootView;
    this.containerNetatmo = containerNetatmo;
    this.txtDescription = txtDescription;
    this.viewNetatmoSunset = viewNetatmoSunset;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetatmoConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetatmoConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the inflated view rather than the parent, while
    // parent still supplies layout params; attaching is then done by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_netatmo_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetatmoConfigurationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ids are checked in order and id holds the one being looked up, so a break leaves the failing
    // id behind; for example, a missing txt_description leaves id at R.id.txt_description for the
    // message below.
    missingId: {
      id = R.id.container_netatmo;
      LinearLayout containerNetatmo = ViewBindings.findChildViewById(rootView, id);
      if (containerNetatmo == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.view_netatmo_sunset;
      View viewNetatmoSunset = ViewBindings.findChildViewById(rootView, id);
      if (viewNetatmoSunset == null) {
        break missingId;
      }
      // The nested binding runs its own id checks and can throw for views missing inside the
      // sunset subview.
      ViewNetatmoSunsetBinding binding_viewNetatmoSunset = ViewNetatmoSunsetBinding.bind(viewNetatmoSunset);

      // This cast fails if the layout's root is not a FrameLayout.
      return new ActivityNetatmoConfigurationBinding((FrameLayout) rootView, containerNetatmo,
          txtDescription, binding_viewNetatmoSunset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
