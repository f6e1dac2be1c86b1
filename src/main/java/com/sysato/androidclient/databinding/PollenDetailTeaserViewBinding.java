/*
 * Wraps the root of the pollen_detail_teaser_view layout, a PollenTeaserView; there are no child
 * views to look up, so binding only checks the root and casts it.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.pollen.impl.PollenTeaserView;

public final class PollenDetailTeaserViewBinding implements ViewBinding {
  @NonNull
  private final PollenTeaserView rootView;

  private PollenDetailTeaserViewBinding(@NonNull PollenTeaserView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PollenTeaserView getRoot() {
    return rootView;
  }

  @NonNull
  public static PollenDetailTeaserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollenDetailTeaserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.pollen_detail_teaser_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollenDetailTeaserViewBinding bind(@NonNull View rootView) {
    // An explicit check despite the annotation, which is not enforced at run time; a null root
    // fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PollenDetailTeaserViewBinding((PollenTeaserView) rootView);
  }
}
