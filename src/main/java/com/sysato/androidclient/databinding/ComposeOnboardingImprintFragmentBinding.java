/*
 * Wraps the compose_onboarding_imprint_fragment layout, whose root is itself a
 * FragmentContainerView, in a typed holder. Both inflate methods end in bind, and bind can also
 * take a root that is already inflated, so every path builds the holder the same way.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ComposeOnboardingImprintFragmentBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private ComposeOnboardingImprintFragmentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeOnboardingImprintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeOnboardingImprintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here, so parent only supplies layout parameters. The addView
    // below does the attaching, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.compose_onboarding_imprint_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeOnboardingImprintFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the container, so rootView and fragmentContainerView always hold the same
    // object. A root of any other type fails here with a ClassCastException.
    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;

    return new ComposeOnboardingImprintFragmentBinding((FragmentContainerView) rootView,
        fragmentContainerView);
  }
}
