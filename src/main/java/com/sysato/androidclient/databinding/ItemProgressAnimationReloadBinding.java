/*
 * Wraps the item_progress_animation_reload layout, whose root is a single ImageView with no child
 * lookups. Both inflate overloads inflate the layout and pass the root to bind, which only
 * null-checks and casts it.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ItemProgressAnimationReloadBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemProgressAnimationReloadBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressAnimationReloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressAnimationReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated ImageView itself is returned; it joins parent only
    // through the addView call below.
    View root = inflater.inflate(R.layout.item_progress_animation_reload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressAnimationReloadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with ClassCastException.
    return new ItemProgressAnimationReloadBinding((ImageView) rootView);
  }
}
