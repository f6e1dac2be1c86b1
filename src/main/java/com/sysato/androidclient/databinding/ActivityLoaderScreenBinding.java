/*
 * Binds the activity_loader_screen layout: a ConstraintLayout root holding a loading TextView and
 * a nested progress layout. inflate builds and optionally attaches the tree. bind then finds the
 * text view and the progress view by id and wraps the latter in an ItemProgressSunBinding. Any
 * missing view ends in a NullPointerException naming its id, so a returned binding always has
 * every field set.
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
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class ActivityLoaderScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemIsLoading;

  /**
   * Wraps the included progress layout instead of exposing the raw view, so its inner views are
   * reached through this field.
   */
  @NonNull
  public final ItemProgressSunBinding loadingSpinnerProgress;

  private ActivityLoaderScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemIsLoading, @NonNull ItemProgressSunBinding loadingSpinnerProgress) {
    this.rootView = rootView;
    this.itemIsLoading = itemIsLoading;
    this.loadingSpinnerProgress = loadingSpinnerProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoaderScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoaderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets layout params fit that container;
    // attachment, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_loader_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoaderScreenBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // Lookups run in field order, so if both views are missing, the error reports item_is_loading.
    missingId: {
      id = R.id.item_is_loading;
      TextView itemIsLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemIsLoading == null) {
        break missingId;
      }

      id = R.id.loading_spinner_progress;
      // Found as a plain View and null-checked before ItemProgressSunBinding.bind sees it, so an
      // absent include is reported here by its own id.
      View loadingSpinnerProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerProgress == null) {
        break missingId;
      }
      ItemProgressSunBinding binding_loadingSpinnerProgress = ItemProgressSunBinding.bind(loadingSpinnerProgress);

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivityLoaderScreenBinding((ConstraintLayout) rootView, itemIsLoading,
          binding_loadingSpinnerProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
