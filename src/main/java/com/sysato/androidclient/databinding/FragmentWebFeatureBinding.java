/*
 * Wraps the fragment_web_feature layout, whose root is a ComposeView and which exposes no child
 * views, so bind only checks the root for null and casts it.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class FragmentWebFeatureBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private FragmentWebFeatureBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebFeatureBinding bind(@NonNull View rootView) {
    // Checked explicitly because, with no child lookups, nothing else touches rootView before the
    // cast; casting null succeeds, so without this check the binding would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentWebFeatureBinding((ComposeView) rootView);
  }
}
