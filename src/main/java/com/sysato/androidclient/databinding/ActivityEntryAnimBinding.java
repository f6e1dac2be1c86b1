/*
 * Binds the activity_entry_anim layout to typed fields: a progress include and five image views
 * under a ConstraintLayout root. Both inflate overloads build the view tree and then call bind,
 * which looks up each child by id in a fixed order. bind returns an instance only when every
 * lookup found a view, so a returned binding never holds a null view field. Otherwise it throws
 * NullPointerException naming the first id it could not find. The progress view is wrapped in its
 * own ItemProgressSunBinding rather than stored raw.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class ActivityEntryAnimBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the top view to ConstraintLayout,
   * so a layout whose top view has another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built by bind from the view found at item_progress, so that include's own
   * children are reached through it.
   */
  @NonNull
  public final ItemProgressSunBinding itemProgress;

  @NonNull
  public final ImageView splashCloudLeft;

  @NonNull
  public final ImageView splashCloudRight1;

  @NonNull
  public final ImageView splashCloudRight2;

  @NonNull
  public final ImageView splashCloudUnder;

  @NonNull
  public final ImageView splashLogo;

  private ActivityEntryAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemProgressSunBinding itemProgress, @NonNull ImageView splashCloudLeft,
      @NonNull ImageView splashCloudRight1, @NonNull ImageView splashCloudRight2,
      @NonNull ImageView splashCloudUnder, @NonNull ImageView splashLogo) {
    this.rootView = rootView;
    this.itemProgress = itemProgress;
    this.splashCloudLeft = splashCloudLeft;
    this.splashCloudRight1 = splashCloudRight1;
    this.splashCloudRight2 = splashCloudRight2;
    this.splashCloudUnder = splashCloudUnder;
    this.splashLogo = splashLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntryAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntryAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater shape layout params for that container,
    // while attachment is left to the next step. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_entry_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntryAnimBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // Each null lookup breaks out of this block, skipping the constructor and reaching the throw
    // with id still set. For example, if splash_cloud_right_2 is absent, the first three lookups
    // succeed and the error names splash_cloud_right_2.
    missingId: {
      id = R.id.item_progress;
      View itemProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemProgress == null) {
        break missingId;
      }
      // The include is found and null-checked before it is wrapped, so a missing include is
      // reported by its own id rather than failing inside the nested bind.
      ItemProgressSunBinding binding_itemProgress = ItemProgressSunBinding.bind(itemProgress);

      id = R.id.splash_cloud_left;
      ImageView splashCloudLeft = ViewBindings.findChildViewById(rootView, id);
      if (splashCloudLeft == null) {
        break missingId;
      }

      id = R.id.splash_cloud_right_1;
      ImageView splashCloudRight1 = ViewBindings.findChildViewById(rootView, id);
      if (splashCloudRight1 == null) {
        break missingId;
      }

      id = R.id.splash_cloud_right_2;
      ImageView splashCloudRight2 = ViewBindings.findChildViewById(rootView, id);
      if (splashCloudRight2 == null) {
        break missingId;
      }

      id = R.id.splash_cloud_under;
      ImageView splashCloudUnder = ViewBindings.findChildViewById(rootView, id);
      if (splashCloudUnder == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ActivityEntryAnimBinding((ConstraintLayout) rootView, binding_itemProgress,
          splashCloudLeft, splashCloudRight1, splashCloudRight2, splashCloudUnder, splashLogo);
    }
    // Turns the numeric id back into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
